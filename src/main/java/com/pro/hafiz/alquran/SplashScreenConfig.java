/*
 * Splash screen that waits one second and then opens either the database migration screen or the
 * surah list.
 */
package com.pro.hafiz.alquran;

import app.binding.ItemRowBinding;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.pro.hafiz.alquran.daftarsurah.DaftarSurahActivity;

@SuppressLint("CustomSplashScreen")
public class SplashScreenConfig extends BaseActivity {
    /**
     * The no-argument Handler posts to the looper of the creating thread, here the main thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ItemRowBinding.inflate(getLayoutInflater()).getRoot());
        scheduleNavigation();
    }

    private void scheduleNavigation() {
        final int SPLASH_DELAY = 1000;
        handler.postDelayed(this::navigateToNextScreen, SPLASH_DELAY);
    }

    private void navigateToNextScreen() {
        // The flag defaults to true, so every launch goes through the migration screen until it
        // completes without a failed copy.
        if (prefs.getBoolean("db01112024a", true)) {
            startActivity(new Intent(this, DatabaseActivity.class));
        } else {
            startActivity(new Intent(this, DaftarSurahActivity.class));
        }
        finish();
        overridePendingTransition(R.anim.splash_enter, R.anim.splash_exit);
    }

    @Override
    protected void onDestroy() {
        // Dropping pending callbacks keeps the delayed navigation from running after the splash is
        // destroyed.
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
