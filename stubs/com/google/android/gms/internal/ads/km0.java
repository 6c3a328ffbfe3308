package com.google.android.gms.internal.ads;

/**
 * Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (its names change with
 * each release; the app builds without that SDK): the callback of a future, told of its failure
 * (a) or its value (b).
 */
public interface km0 {
    void a(Throwable error);

    void b(Object value);
}
