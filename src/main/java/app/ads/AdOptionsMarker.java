package app.ads;

/**
 * Marks NativeAdOptions' constructor as the builder's; never instantiated.
 */
final class AdOptionsMarker {
    /**
     * The constructor is private, so no code outside this class can create one.
     */
    private AdOptionsMarker() {
    }
}
