package callback;

/**
 * Base of the ad callbacks; a subclass overrides only what it needs.
 */
public abstract class AdCallback {
}
