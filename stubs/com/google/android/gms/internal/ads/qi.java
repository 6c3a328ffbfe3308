package com.google.android.gms.internal.ads;

import android.os.IInterface;

/**
 * Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (its names change with
 * each release; the app builds without that SDK): the binder interface of an ad-event listener
 * that ad option parcels carry. None of its calls are made here.
 */
public interface qi extends IInterface {
}
