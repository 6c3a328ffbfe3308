/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry
 * that this build reaches serves. Real package and names, only the members that
 * DaftarSurahActivity and AppResumeAds use. Every ad load fails with "no fill" (code 3), so the
 * app runs on and shows no ad.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
