package ads.rewarded;

/**
 * Told how a rewarded interstitial load ended.
 */
public abstract class AdLoadCallback {
}
