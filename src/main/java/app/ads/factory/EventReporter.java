package app.ads.factory;

/**
 * Where a RequestHandler reports its events.
 */
public final class EventReporter {
}
