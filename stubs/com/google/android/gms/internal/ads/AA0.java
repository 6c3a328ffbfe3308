package com.google.android.gms.internal.ads;

/**
 * Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (its names change with
 * each release; the app builds without that SDK): a factory, that is a provider that builds its
 * value.
 */
public interface AA0 extends RA0 {
}
