package app.ads.factory;

/**
 * The ad type settings a RequestHandler is built with.
 */
public final class AdTypeConfig {
}
