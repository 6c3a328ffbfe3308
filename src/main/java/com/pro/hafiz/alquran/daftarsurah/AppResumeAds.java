package com.pro.hafiz.alquran.daftarsurah;

import S0.g_2;
import S0.l_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.d_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.y_2;

import java.util.Date;

import app.media.PreferenceStore;

/**
 * Application that shows an app-open ad when the app returns to the foreground. It registers for
 * activity callbacks to track the visible activity, and for a process lifecycle owner to learn
 * when that happens.
 */
public class AppResumeAds extends Application implements Application.ActivityLifecycleCallbacks, d_2 {
    private static final String LOG_TAG = "APP_OPEN_ADS";
    private AppOpenAdManager appOpenAdManager;
    private Activity currentActivity;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        y_2.o().b().a(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    @Override public void a(@NonNull m_2 owner) {}

    @Override public void b(@NonNull m_2 owner) {}

    @Override public void c(@NonNull m_2 owner) {}

    @Override public void e(@NonNull m_2 owner) {}

    @Override public void f(@NonNull m_2 owner) {
        // Uses the last started activity. If this runs before any activity has started,
        // currentActivity is still null.
        appOpenAdManager.showAdIfAvailable(currentActivity, () -> {});
    }

    @Override public void g(@NonNull m_2 owner) {}

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The activity is not replaced while an ad is on screen, so the ad's own activity never
        // becomes the target.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivityResumed(@NonNull Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {}

    @Override
    public void onActivityStopped(@NonNull Activity activity) {}

    private static class AppOpenAdManager {

        private boolean isAdAvailable() {
            // A loaded ad counts as usable only for 4 hours after loading. With loadTime at 0, the
            // age is huge and the check fails.
            return appOpenAd != null && wasLoadedWithin(4);
        }

        private U0.a_2 appOpenAd = null;
        private boolean loadingAd = false;
        private boolean isShowingAd = false;
        private long loadTime = 0;

        public AppOpenAdManager() {
        }

        private void loadAd(@NonNull Context context) {
            // Stops a second request from starting while one is in flight or a fresh ad is already
            // held.
            if (loadingAd || isAdAvailable()) {
                return;
            }

            loadingAd = true;
            g_2 request = new g_2.a_2().g();
            U0.a_2.c(context, "ca-app-pub-0000000000000000/0000000000", request, new U0.a_2.a_3() {
                @Override
                public void b(@NonNull U0.a_2 ad) {
                    appOpenAd = ad;
                    loadingAd = false;
                    loadTime = (new Date()).getTime();
                }

                @Override
                public void a(@NonNull S0.m_2 loadAdError) {
                    loadingAd = false;
                    Log.i(LOG_TAG, loadAdError.toString());
                }
            });

        }

        private boolean wasLoadedWithin(long maxHours) {
            long dateInMillis = (new Date()).getTime() - loadTime;
            // Converts hours to milliseconds, for example 4 × 3600000 = 14400000.
            long milliMaxHours = maxHours * 3600000;
            return dateInMillis < milliMaxHours;
        }

        public void showAdIfAvailable(@NonNull final Activity activity, @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {
            PreferenceStore prefs = new PreferenceStore(activity);
            boolean isExcludedReciter = prefs.getReciter().equals("kL3Z");

            if (isShowingAd) {
                return;
            }

            // With ads enabled but no ad ready, the caller is released right away and a load
            // starts for the next time.
            if (!isAdAvailable() && prefs.isAdsEnabled()) {
                onShowAdCompleteListener.onShowAdComplete();
                this.loadAd(activity);
                return;
            }

            if (isAdAvailable() && prefs.isAdsEnabled()) {
                appOpenAd.d(new l_2() {
                    @Override
                    public void b() {
                        // The ad is dropped after dismissal or a failed show, so it is never shown
                        // twice, and a new one is requested.
                        appOpenAd = null;
                        isShowingAd = false;
                        onShowAdCompleteListener.onShowAdComplete();
                        loadAd(activity);
                    }

                    @Override
                    public void c(@NonNull S0.b_2 adError) {
                        appOpenAd = null;
                        isShowingAd = false;
                        onShowAdCompleteListener.onShowAdComplete();
                        loadAd(activity);
                    }

                    @Override
                    public void e() {}
                });

                // Set before showing, so that an overlapping foreground event returns early.
                isShowingAd = true;
                appOpenAd.e(activity);
            } else if (!isExcludedReciter) {
                this.loadAd(activity);
            }
        }
    }

}
