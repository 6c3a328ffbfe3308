package app.ads2;

/**
 * Told how a rewarded-ad load ended.
 */
public abstract class AdLoadCallback {
}
