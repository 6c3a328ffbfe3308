package app.ads;

/**
 * A loaded ad, as handed to an AdResultCallback.
 */
@Deprecated
public abstract class AdResult {
}
