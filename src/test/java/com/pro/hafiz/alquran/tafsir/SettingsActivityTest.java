/*
 * Drives the tafsir settings screen, built without intent extras, and reads the results back
 * through PreferenceStore under their stored keys. The tests cover the opening state, rows and
 * switches writing their keys, the mode row starting TafsirActivity, and the font size bar
 * followed by the back button reopening the reader at the saved surah and ayah. start() idles the
 * main looper after setup so posted work has run before any assert.
 */
package com.pro.hafiz.alquran.tafsir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media.PreferenceStore;

/** The tafsir settings, opened from the reader's settings button (no extras). */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Row and control ids in one place; each row is expected to hold its switch as child 0 and its
     * label as child 1, which rowsAndSwitchesSetTheirKeys relies on.
     */
    private static final int ROW_FONT_STYLE = R.id.tafsir_settings_row_font_style, ROW_AUTO_SCROLL = R.id.tafsir_settings_row_auto_scroll,
            ROW_NIGHT_MODE = R.id.tafsir_settings_row_night_mode, ROW_BOOKMARK = R.id.tafsir_settings_row_bookmark,
            ROW_VERSE_NUMBERS = R.id.tafsir_settings_row_verse_numbers, ROW_TAJWEED = R.id.tafsir_settings_row_tajweed,
            LIGHT_THEME = R.id.tafsir_settings_light_theme_button, SEEK_BAR = R.id.tafsir_settings_font_size_seek_bar,
            AUTO_SCROLL_SWITCH = R.id.tafsir_settings_auto_scroll_switch, MODE_SWITCH = R.id.tafsir_settings_night_mode_switch,
            FONT_STYLE_LABEL = R.id.tafsir_settings_font_style_label, BACK_BUTTON = R.id.nav_back_button;

    /**
     * Built on the same application context the activity runs in, so values set here before
     * start() are there when the screen reads its preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final PreferenceStore prefs = new PreferenceStore(context);

    @Test
    public void opensWithoutRestartingTheReader() {
        SettingsActivity settings = start();
        assertFalse(settings.isFinishing());
        assertNull(shadowOf(settings).getNextStartedActivity());
        // With no value stored for it, the night-mode switch starts checked.
        assertTrue(((SwitchButton) settings.findViewById(MODE_SWITCH)).isChecked());
    }

    @Test
    public void rowsAndSwitchesSetTheirKeys() {
        SettingsActivity settings = start();
        // a tap on a row toggles the labelled switch that the row shows
        for (int rowId : new int[]{ROW_FONT_STYLE, ROW_TAJWEED, ROW_NIGHT_MODE, ROW_BOOKMARK, ROW_VERSE_NUMBERS}) {
            android.view.ViewGroup row = settings.findViewById(rowId);
            SwitchButton shown = (SwitchButton) row.getChildAt(0);
            boolean before = shown.isChecked();
            row.performClick();
            assertEquals(!before, shown.isChecked());
            assertFalse(((TextView) row.getChildAt(1)).getText().toString().isEmpty());
        }
        // The light theme button sets a fixed group of keys; each default below is the opposite of
        // the expected value, so a key that was never written fails its assert.
        settings.findViewById(LIGHT_THEME).performClick();
        assertFalse(prefs.getBoolean("yV4Q", true));
        assertTrue(prefs.getBoolean("bU5R", false));
        assertFalse(prefs.getBoolean("rW3T", true));
        assertFalse(prefs.getBoolean("oG0A", true));
        assertFalse(prefs.getBoolean("iK9X", true));
        assertTrue(prefs.getBoolean("kR3N", false));

        ((SwitchButton) settings.findViewById(AUTO_SCROLL_SWITCH)).setChecked(true);
        assertTrue(prefs.getBoolean("yV4Q", false));
        assertFalse(settings.isFinishing());
    }

    @Test
    public void modeRowOpensTheReaderOnceInModeTwo() {
        SettingsActivity settings = start();
        // The auto-scroll row stores mode 2 under "pB4A" and starts TafsirActivity; the null
        // second intent proves it is started only once.
        settings.findViewById(ROW_AUTO_SCROLL).performClick();
        assertEquals(2, prefs.getIntValue("pB4A", 1));
        assertEquals(TafsirActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void sizeChangesTheTextAndBackReopensTheTafsirInPlace() {
        // Stored before start() so the back button has a position to reopen.
        prefs.setTafsirSurah(2);
        prefs.setTafsirAyah(3);
        SettingsActivity settings = start();
        ((SeekBar) settings.findViewById(SEEK_BAR)).setProgress(25);
        assertEquals(context.getString(R.string.font_size_sample, 25), ((TextView) settings.findViewById(FONT_STYLE_LABEL)).getText().toString());
        assertEquals(25, prefs.getIntValue("qV5A", 0));

        settings.findViewById(BACK_BUTTON).performClick();
        // The back button's intent is fed into a new TafsirActivity to prove it reopens at the
        // saved place.
        Intent reader = shadowOf(settings).getNextStartedActivity();
        assertTrue(settings.isFinishing());
        TafsirActivity tafsir = Robolectric.buildActivity(TafsirActivity.class, reader).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2. Al-Baqarah", ((TextView) tafsir.findViewById(R.id.title_textview)).getText().toString());
        // Ayah 3 is page 2, since pages are zero-based.
        assertEquals(2, ((ViewPager) tafsir.findViewById(R.id.viewpager)).getCurrentItem());
    }

    private SettingsActivity start() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }
}
