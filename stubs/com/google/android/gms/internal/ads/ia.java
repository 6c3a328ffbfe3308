package com.google.android.gms.internal.ads;

/**
 * Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (its names change with
 * each release; the app builds without that SDK): one of the parts an ad request handler is built
 * with. Only passed along, so it has no members.
 */
public final class ia {
    private ia() {
    }
}
