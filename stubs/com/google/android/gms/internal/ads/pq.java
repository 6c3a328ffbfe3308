package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (its names change with
 * each release; the app builds without that SDK): the loader behind a rewarded interstitial ad
 * load. With no SDK there is nothing to load from, so d() fails with IllegalStateException, which
 * the caller reports.
 */
public final class pq {
    public pq(Context context, String adUnitId) {
    }

    public void d(Object request, Object callback) {
        throw new IllegalStateException("The Mobile Ads SDK is not in this app");
    }
}
