/*
 * Base for the app's activities: it creates the preference store that subclasses use and, up to
 * API 34, applies the status and navigation bar colours.
 */
package com.pro.hafiz.alquran;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.media.PreferenceStore;

public class BaseActivity extends AppCompatActivity {

    protected PreferenceStore prefs;

    /**
     * True only while the activity is neither finishing nor destroyed.
     */
    public static boolean isActivityAlive(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = new PreferenceStore(this);
        if (prefs.isKeepScreenOn()) {

            // When the keep-screen-on preference is set and the activity is being recreated, the
            // preference is cleared and the whole task restarts from the splash screen.
            if (savedInstanceState != null) {
                prefs.setKeepScreenOn(false);
                startActivity(new Intent(this, SplashScreenConfig.class));
                finishAffinity();

            }
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.status_bar_color));
            window.setNavigationBarColor(ContextCompat.getColor(getApplicationContext(), R.color.navigation_bar_color));
        }


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The marker entry makes the saved bundle carry data; onCreate only checks that the bundle
        // is non-null.
        final String SAVED_STATE_KEY = "yDd3m6S";
        outState.putString(SAVED_STATE_KEY, "finish");
        super.onSaveInstanceState(outState);
    }

}
