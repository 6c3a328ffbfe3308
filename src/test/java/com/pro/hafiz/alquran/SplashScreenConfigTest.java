/*
 * Takes the launch intent from the manifest, starts the splash with it and moves the paused main
 * looper by hand, to time when the splash hands over. On a fresh install the splash opens
 * DatabaseActivity. Once the install flag is set false, it opens the surah list instead.
 */
package com.pro.hafiz.alquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import app.media.PreferenceStore;

/** The launcher: after one second the splash opens the first start on a fresh install, else the main screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SplashScreenConfigTest {

    @Test
    public void opensTheFirstStartThenTheMainScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The manifest's launcher must be the splash, or the rest of the test would start the
        // wrong screen.
        assertEquals(SplashScreenConfig.class.getName(), launch.getComponent().getClassName());

        SplashScreenConfig splash = Robolectric.buildActivity(SplashScreenConfig.class, launch).setup().get();
        // 900 ms is still short of the one-second delay, so nothing may have started yet; the next
        // 200 ms carries it past.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(DatabaseActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself once it has handed over.
        assertTrue(splash.isFinishing());

        // once the databases are installed the flag is off and the splash goes straight to the main screen
        new PreferenceStore(RuntimeEnvironment.getApplication()).setBoolean("db01112024a", false);
        SplashScreenConfig again = Robolectric.buildActivity(SplashScreenConfig.class, launch).setup().get();
        // Nothing has been idled for this second splash yet, so one full second covers its delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("com.pro.hafiz.alquran.daftarsurah.DaftarSurahActivity",
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
