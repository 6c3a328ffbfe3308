package app.ads;

/**
 * Gives the request that an ad load sends.
 */
public interface AdRequestFactory {
    /**
     * Called on every RewardedAdLoader.run, and its result goes straight to the load.
     */
    Object build();
}
