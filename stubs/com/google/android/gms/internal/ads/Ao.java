package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (its names change with
 * each release; the app builds without that SDK): the SDK's client-side error reporter. Here it
 * writes the error to the log.
 */
public final class Ao {
    private Ao() {
    }

    public static Ao c(Context context) {
        return new Ao();
    }

    public void b(Throwable error, String origin) {
        Log.w("Ads", origin, error);
    }
}
