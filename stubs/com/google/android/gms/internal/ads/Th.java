package com.google.android.gms.internal.ads;

/**
 * Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (its names change with
 * each release; the app builds without that SDK): a loaded native custom-format ad. Only passed
 * around, so it has no members.
 */
public interface Th {
}
