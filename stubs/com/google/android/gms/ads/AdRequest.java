/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry
 * that this build reaches serves. Real package and names, only the members that
 * DaftarSurahActivity and AppResumeAds use. Every ad load fails with "no fill" (code 3), so the
 * app runs on and shows no ad.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error code of a load that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
