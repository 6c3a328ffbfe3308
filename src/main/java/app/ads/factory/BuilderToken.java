package app.ads.factory;

/**
 * Marks AdType's constructor as the builder's; AdType does not keep it.
 */
final class BuilderToken {
    /**
     * The constructor is private, so no code outside this class can create one.
     */
    private BuilderToken() {
    }
}
