package app.adsettings;

/**
 * Video settings that native ad options carry; none are read here.
 */
public final class VideoSettings {
}
