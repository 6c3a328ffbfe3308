package app.ads.factory;

/**
 * What a successful load hands to the load callback.
 */
public final class LoadResult {
}
