package random;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Draws from the calling thread's ThreadLocalRandom.
 */
public final class DefaultRandomSource extends RandomSource {
    @Override
    public int nextInt() {
        // Each thread has its own generator, so no locking is needed.
        return ThreadLocalRandom.current().nextInt();
    }
}
