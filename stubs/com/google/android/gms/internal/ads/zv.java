package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (its names change with
 * each release; the app builds without that SDK): the factory of the context an ad request handler
 * works in.
 */
public abstract class zv implements AA0 {
    public abstract Context a();
}
