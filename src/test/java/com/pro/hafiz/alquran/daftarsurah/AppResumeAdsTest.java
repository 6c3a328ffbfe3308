package com.pro.hafiz.alquran.daftarsurah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.pro.hafiz.alquran.DatabaseActivity;
import com.pro.hafiz.alquran.SplashScreenConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The application of the manifest (AppResumeAds): when the app comes back to the foreground it asks
 * for an app-open ad, gets no fill, and the app carries on without one.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppResumeAdsTest {

    @Test
    public void backInTheForegroundAsksForAnAppOpenAdAndCarriesOnWithoutOne() {
        // The manifest's application class must be the one that requests app-open ads.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppResumeAds);
        // Android starts the manifest's providers with the process; Robolectric only on demand
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<SplashScreenConfig> splash = Robolectric.buildActivity(SplashScreenConfig.class).setup();

        // to the background and back
        splash.pause().stop();
        // ProcessLifecycleOwner waits 700 ms after the last activity stops before it reports the
        // process stopped. 800 ms passes that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        // Clears earlier logs, so the check below sees only the request made on this return.
        ShadowLog.clear();
        splash.start().resume();
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        shadowOf(Looper.getMainLooper()).idle();

        // Code 3 is the Mobile Ads no-fill error, which the app logs under this tag.
        assertTrue(ShadowLog.getLogsForTag("APP_OPEN_ADS").stream().anyMatch(log -> log.msg.contains("\"Code\": 3")));
        // no ad shows, and the splash goes on to the next screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(DatabaseActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
