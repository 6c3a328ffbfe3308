/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry
 * that this build reaches serves. Real package and names, only the members that
 * DaftarSurahActivity and AppResumeAds use. Every ad load fails with "no fill" (code 3), so the
 * app runs on and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /** Reports the (empty) initialization on the main thread. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }

    /**
     * Ignored here, unlike the real class, which applies it.
     */
    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    }
}
