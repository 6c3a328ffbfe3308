package request;

/**
 * Gives the request that an ad load sends.
 */
public interface AdRequestFactory {
    /**
     * Returns the request object; its type is left to the implementation.
     */
    Object create();
}
