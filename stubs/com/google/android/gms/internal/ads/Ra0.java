package com.google.android.gms.internal.ads;

/**
 * Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (its names change with
 * each release; the app builds without that SDK): a static provider of one part of an ad request
 * handler. What the SDK gives is not known here: null.
 */
public final class Ra0 {
    private Ra0() {
    }

    public static Object c() {
        return null;
    }
}
