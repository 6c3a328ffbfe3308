/*
 * Holds the settings for a native ad request as immutable values, built through the nested
 * NativeAdOptionsBuilder. Callers chain the builder's setters, each of which stores one value and
 * returns the same builder, then call build(). build() hands the builder to the package-private
 * constructor, which copies every value out through the builder's static read methods, and the
 * getters then return those copies.
 */
package app.ads;

import app.adsettings.VideoSettings;

@Deprecated
public final class NativeAdOptions {
  private final boolean startMuted;
  private final int preferredImageSize;
  private final int imageOrientation;
  private final VideoSettings videoOptions;
  private final boolean requestMultipleImages;
  private final int adChoicesPlacement;
  private final boolean returnUrlsForImageAssets;

  /**
   * Reads all seven fields at construction, so setter calls made on the builder afterwards do not
   * change this object; only the VideoSettings reference is shared with the builder rather than
   * duplicated.
   */
  NativeAdOptions(NativeAdOptionsBuilder builder, AdOptionsMarker marker) {
    this.startMuted = NativeAdOptionsBuilder
        .readStartMuted(builder);
    this.preferredImageSize =
        NativeAdOptionsBuilder
            .readPreferredImageSize(builder);
    this.imageOrientation =
        NativeAdOptionsBuilder
            .readImageOrientation(builder);
    this.requestMultipleImages = NativeAdOptionsBuilder
        .readRequestMultipleImages(builder);
    this.adChoicesPlacement =
        NativeAdOptionsBuilder
            .readAdChoicesPlacement(builder);
    this.videoOptions =
        NativeAdOptionsBuilder
            .readVideoOptions(builder);
    this.returnUrlsForImageAssets =
        NativeAdOptionsBuilder
            .readReturnUrlsForImageAssets(builder);
  }

  public int getAdChoicesPlacement() {
    return this.adChoicesPlacement;
  }

  @Deprecated
  public int getPreferredImageSize() {
    return this.preferredImageSize;
  }

  public int getImageOrientation() {
    return this.imageOrientation;
  }

  public VideoSettings getVideoOptions() {
    return this.videoOptions;
  }

  public boolean getRequestMultipleImages() {
    return this.requestMultipleImages;
  }

  public boolean getStartMuted() {
    return this.startMuted;
  }

  public final boolean getReturnUrlsForImageAssets() {
    return this.returnUrlsForImageAssets;
  }

  public static final class NativeAdOptionsBuilder {
    private boolean startMuted = false;
    /**
     * These defaults are what the getters return for any setter never called, for example
     * getPreferredImageSize gives -1 and getAdChoicesPlacement gives 1.
     */
    private int preferredImageSize = -1;
    private int imageOrientation = 0;
    private boolean requestMultipleImages = false;
    private int adChoicesPlacement = 1;
    /**
     * Has no default, so getVideoOptions returns null unless setVideoOptions was called with a
     * value.
     */
    private VideoSettings videoOptions;
    private boolean returnUrlsForImageAssets = false;

    /**
     * These package-private static readers let the outer constructor pull the builder's private
     * fields without exposing them as public getters.
     */
    static int readAdChoicesPlacement(
        NativeAdOptionsBuilder builder) {
      return builder.adChoicesPlacement;
    }

    static int readPreferredImageSize(
        NativeAdOptionsBuilder builder) {
      return builder.preferredImageSize;
    }

    static int readImageOrientation(
        NativeAdOptionsBuilder builder) {
      return builder.imageOrientation;
    }

    static VideoSettings readVideoOptions(
        NativeAdOptionsBuilder builder) {
      return builder.videoOptions;
    }

    static boolean readRequestMultipleImages(
        NativeAdOptionsBuilder builder) {
      return builder.requestMultipleImages;
    }

    static boolean readStartMuted(
        NativeAdOptionsBuilder builder) {
      return builder.startMuted;
    }

    static boolean readReturnUrlsForImageAssets(
        NativeAdOptionsBuilder builder) {
      return builder.returnUrlsForImageAssets;
    }

    /**
     * Setters store their argument without checking its range and return this for chaining.
     */
    @Deprecated
    public NativeAdOptionsBuilder setPreferredImageSize(int size) {
      this.preferredImageSize = size;
      return this;
    }

    public NativeAdOptionsBuilder setImageOrientation(int orientation) {
      this.imageOrientation = orientation;
      return this;
    }

    public NativeAdOptionsBuilder setAdChoicesPlacement(int placement) {
      this.adChoicesPlacement = placement;
      return this;
    }

    public NativeAdOptionsBuilder setRequestMultipleImages(
            boolean requestMultiple) {
      this.requestMultipleImages = requestMultiple;
      return this;
    }

    public NativeAdOptionsBuilder setReturnUrlsForImageAssets(
            boolean returnUrls) {
      this.returnUrlsForImageAssets = returnUrls;
      return this;
    }

    public NativeAdOptionsBuilder setStartMuted(boolean startMuted) {
      this.startMuted = startMuted;
      return this;
    }

    public NativeAdOptionsBuilder setVideoOptions(VideoSettings videoOptions) {
      this.videoOptions = videoOptions;
      return this;
    }

    /**
     * Each call creates a new snapshot, so one builder can produce several objects that differ by
     * the setters called between builds.
     */
    public NativeAdOptions build() {
      return new NativeAdOptions(this, null);
    }
  }
}
