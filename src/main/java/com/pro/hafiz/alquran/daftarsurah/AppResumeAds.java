/*
 * Shows an app-open ad when the app's process comes back to the foreground.
 * ActivityLifecycleCallbacks record the most recently started activity, and
 * ProcessLifecycleOwner's onStart passes that activity to AppOpenAdManager. The manager caches one
 * ad, keeps only one load running at a time and treats the ad as stale after four hours. After the
 * ad is dismissed or fails to show, the manager drops it and starts loading the next one. Stored
 * preferences decide whether to show an ad or only to load one.
 */
package com.pro.hafiz.alquran.daftarsurah;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import app.media.PreferenceStore;

public class AppResumeAds extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private static final String LOG_TAG = "APP_OPEN_ADS";
    private AppOpenAdManager appOpenAdManager;
    /**
     * Activities started while an ad is on screen do not replace this value.
     */
    private Activity currentActivity;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        // Process-level onStart fires when the app as a whole returns to the foreground, not on
        // each activity switch.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    @Override public void onCreate(@NonNull LifecycleOwner owner) {}

    @Override public void onResume(@NonNull LifecycleOwner owner) {}

    @Override public void onPause(@NonNull LifecycleOwner owner) {}

    @Override public void onStop(@NonNull LifecycleOwner owner) {}

    @Override public void onStart(@NonNull LifecycleOwner owner) {
        // Uses the last started activity; nothing is shown before any activity has started.
        if (currentActivity != null) {
            appOpenAdManager.showAdIfAvailable(currentActivity, () -> {});
        }
    }

    @Override public void onDestroy(@NonNull LifecycleOwner owner) {}

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The outer class reads the manager's private flag directly, which the nested class
        // allows.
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
            // An ad counts as available only if it has loaded and loadTime is under four hours
            // ago.
            return appOpenAd != null && wasLoadedWithin(4);
        }

        private AppOpenAd appOpenAd = null;
        private boolean loadingAd = false;
        private boolean isShowingAd = false;
        private long loadTime = 0;

        public AppOpenAdManager() {
        }

        private void loadAd(@NonNull Context context) {
            // This guard stops a second request while one is pending and stops a reload while a
            // fresh ad is already held.
            if (loadingAd || isAdAvailable()) {
                return;
            }

            loadingAd = true;
            AdRequest request = new AdRequest.Builder().build();
            // Both callbacks reset loadingAd so that a later call can load again; only a
            // successful load stamps loadTime.
            AppOpenAd.load(context, "ca-app-pub-0000000000000000/0000000000", request, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    appOpenAd = ad;
                    loadingAd = false;
                    loadTime = (new Date()).getTime();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    loadingAd = false;
                    Log.i(LOG_TAG, loadAdError.toString());
                }
            });

        }

        private boolean wasLoadedWithin(long maxHours) {
            // Worked example: an ad loaded 5 hours ago gives 18,000,000 ms, which is not below the
            // 4-hour limit of 14,400,000 ms, so it is stale.
            long dateInMillis = (new Date()).getTime() - loadTime;
            long milliMaxHours = maxHours * 3600000;
            return dateInMillis < milliMaxHours;
        }

        public void showAdIfAvailable(@NonNull final Activity activity, @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {
            PreferenceStore prefs = new PreferenceStore(activity);
            // This reciter check matters only in the final branch, where ads are disabled.
            boolean isExcludedReciter = prefs.getReciter().equals("kL3Z");

            if (isShowingAd) {
                return;
            }

            // With no usable ad and ads enabled, the listener completes at once and a load starts
            // so an ad is ready next time.
            if (!isAdAvailable() && prefs.isAdsEnabled()) {
                onShowAdCompleteListener.onShowAdComplete();
                this.loadAd(activity);
                return;
            }

            if (isAdAvailable() && prefs.isAdsEnabled()) {
                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // An ad is used once: clearing it makes isAdAvailable false, so loadAd
                        // fetches a new one.
                        appOpenAd = null;
                        isShowingAd = false;
                        onShowAdCompleteListener.onShowAdComplete();
                        loadAd(activity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        appOpenAd = null;
                        isShowingAd = false;
                        onShowAdCompleteListener.onShowAdComplete();
                        loadAd(activity);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {}
                });

                // Set before show() so that calls made during the ad return early and activities
                // started meanwhile are not recorded.
                isShowingAd = true;
                appOpenAd.show(activity);
            } else if (!isExcludedReciter) {
                this.loadAd(activity);
            }
        }
    }

}
