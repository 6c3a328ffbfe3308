/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry
 * that this build reaches serves. Real package and names, only the members that
 * DaftarSurahActivity and AppResumeAds use. Every ad load fails with "no fill" (code 3), so the
 * app runs on and shows no ad.
 */
package com.google.android.gms.ads;

/** Events of an ad on screen. No ad loads here, so none of them is ever called. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
