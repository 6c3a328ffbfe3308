package com.google.android.gms.internal.ads;

/**
 * Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (its names change with
 * each release; the app builds without that SDK): the check that a provider did not give null.
 */
public final class JA0 {
    private JA0() {
    }

    public static <T> T b(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
