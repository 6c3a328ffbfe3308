package com.google.android.gms.internal.ads;

import android.os.IBinder;

/**
 * Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (its names change with
 * each release; the app builds without that SDK): the binder stub of qi. h6 wraps a binder as a
 * qi.
 */
public final class pi {
    private pi() {
    }

    public static qi h6(IBinder binder) {
        return () -> binder;
    }
}
