package app.ads;

/**
 * Told how a rewarded-ad load ended.
 */
public abstract class AdLoadCallback {
}
