package com.google.android.gms.internal.ads;

/**
 * Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (its names change with
 * each release; the app builds without that SDK): the callback an ad load answers through, with an
 * error message (s1) or the result (r1).
 */
public interface KH {
    void s1(String message);

    void r1(Object result);
}
