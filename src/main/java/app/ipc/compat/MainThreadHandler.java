/*
 * A Handler subclass whose constructors only pass the looper, and optionally a callback, to
 * Handler; it adds no message handling of its own.
 */
package app.ipc.compat;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {
    private final Looper mainLooper = Looper.getMainLooper();

    public MainThreadHandler(Looper looper) {
        super(looper);
    }

    public MainThreadHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
