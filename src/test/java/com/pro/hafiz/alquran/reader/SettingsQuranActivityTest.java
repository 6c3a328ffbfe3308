/*
 * Tests SettingsQuranActivity against PreferenceStore. Each test seeds the reading position that
 * the reader would have saved and opens the screen with the uG0K flag. It then clicks controls,
 * reads the stored values back, and expects the screen to finish and start AlQuranActivity at the
 * seeded position. The surah-mode test leaves by the back button with the eO0B/lY8T position. The
 * juz-mode test shows that a single style pick leaves at once with the vM3O/hH3X position.
 */
package com.pro.hafiz.alquran.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.MySeekBar;

import app.media.PreferenceStore;

/** Reader settings, opened by AlQuranActivity.openSettings (extra uG0K = surah mode). */
@RunWith(RobolectricTestRunner.class)
public class SettingsQuranActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built on the same application context as the activity, so values the screen writes are read
     * back here.
     */
    private final PreferenceStore prefs = new PreferenceStore(context);

    private SettingsQuranActivity open(boolean surahMode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("uG0K", surahMode);
        Intent intent = new Intent(context, SettingsQuranActivity.class).putExtras(bundle);
        // setup carries the activity through create, start and resume, so its views and listeners
        // are ready before any click.
        return Robolectric.buildActivity(SettingsQuranActivity.class, intent).setup().get();
    }

    private static void click(SettingsQuranActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs any work the click posted to the main looper before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The reader Intent that leaving started, as IntentLauncher.launchAlQuran builds it. */
    private static Intent reader(SettingsQuranActivity activity) {
        // Leaving must both finish the settings screen and start the reader.
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlQuranActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void changesAreSavedAndClosingReopensTheReaderWhereItWas() {
        // what the reader saved (vG8X) before it opened the settings
        prefs.setIntValue("eO0B", 112);
        prefs.setIntValue("lY8T", 3);
        // aTmB8e starts true, so a later click can be seen turning it off.
        prefs.setBoolean("aTmB8e", true);
        SettingsQuranActivity activity = open(true);

        // Each click stores one value; the assertions below read every one of them back.
        click(activity, R.id.quran_settings_check_box_one);
        click(activity, R.id.quran_settings_check_box_two);
        click(activity, R.id.quran_settings_radio_button_fourteen);
        click(activity, R.id.quran_settings_radio_button_eleven);
        click(activity, R.id.quran_settings_radio_button_nine);
        click(activity, R.id.quran_settings_radio_button_one);
        click(activity, R.id.quran_settings_radio_button_six);
        ((MySeekBar) activity.findViewById(R.id.quran_settings_seek_bar_one)).setProgress(30);
        ((MySeekBar) activity.findViewById(R.id.quran_settings_seek_bar_two)).setProgress(21);

        // The false defaults are never returned, so each assertion checks a value the screen
        // stored.
        assertFalse(prefs.getBoolean("Jv4RqPh", true));
        assertFalse(prefs.getBoolean("fV9DeRq", true));
        assertEquals("Uthmanic", prefs.getString("fD0Y", ""));
        assertEquals("madinah", prefs.getString("pM6I", ""));
        assertFalse(prefs.getBoolean("aTmB8e", true));
        assertEquals("melayu", prefs.getString("sM3W", ""));
        assertEquals(2, prefs.getIntValue("fY4N", 0));
        assertEquals("transliterasi", prefs.getString("uR3S", ""));
        assertEquals(4, prefs.getVerseTextAlignment());
        assertEquals("Tafsir Jalalayn", prefs.getString("uuD6T", ""));
        // Both sizes are set directly on the seek bars; the stored 30 and 21 show that the change
        // listener still wrote them.
        assertEquals(30, prefs.getArabicTextSize());
        assertEquals(21, prefs.getTranslationTextSize());
        // The title shows the Arabic size, formatted through arabic_font_size with 30.
        assertEquals(context.getString(R.string.arabic_font_size, 30),
                ((TextView) activity.findViewById(R.id.quran_settings_title_text)).getText().toString());

        // The back button is what closes the screen in surah mode; the Intent must carry the
        // seeded 112, 3 and surah mode.
        click(activity, R.id.nav_back_button);

        Intent next = reader(activity);
        assertEquals(112, next.getIntExtra("jP8W", 0));
        assertEquals(3, next.getIntExtra("yU6E", 0));
        assertTrue(next.getBooleanExtra("hN6S", false));
    }

    @Test
    public void inJuzModeAStylePickLeavesAtOnceForTheSavedJuzRow() {
        // The saved juz position, which the reader Intent must carry back.
        prefs.setIntValue("vM3O", 30);
        prefs.setIntValue("hH3X", 17);
        SettingsQuranActivity activity = open(false);

        // A single style pick, with no back click after it, so the screen has to finish on its
        // own.
        click(activity, R.id.quran_settings_radio_button_sixteen);

        // The default of 1 in this read would make an unsaved pick fail.
        assertEquals(2, prefs.getIntValue("pB4A", 1));
        Intent next = reader(activity);
        assertEquals(30, next.getIntExtra("jP8W", 0));
        assertEquals(17, next.getIntExtra("yU6E", 0));
        // The default of true here makes the check fail unless surah mode was actually put as
        // false.
        assertFalse(next.getBooleanExtra("hN6S", true));
    }
}
