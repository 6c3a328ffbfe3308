/*
 * Drives the reciter picker under Robolectric with a paused main looper, so the helpers drain
 * queued main-thread work before reading any view. open() builds the activity from an intent
 * carrying the "AaBbDdGg" extra, as the settings screen sends it. row() scrolls the RecyclerView
 * so the holder at a position is bound before it is fetched. One test checks the row count, label
 * numbering and highlight colour against the stored index, then that a tap changes it; the other
 * checks that a row's action button starts SurahReciterActivity with the row position as
 * "ReciterIds".
 */
package com.pro.hafiz.alquran.reciter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.pro.hafiz.alquran.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.media.PreferenceStore;
import app.quran.QuranStrings;

/**
 * Job 25 (reciter picker), opened as the reader settings open it (SettingsQuranActivity
 * openReciterList): lists the reciters, marks the chosen one, a tap chooses it, the row's action
 * button opens the reciter's surah manager.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReciterListActivityTest {

    /**
     * With the looper paused, setup() leaves posted work queued, so the idle below is what lets
     * the adapter lay out its rows before tests look them up.
     */
    private ReciterListActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReciterListActivity.class);
        intent.putExtra("AaBbDdGg", "Settings");
        ReciterListActivity activity = Robolectric.buildActivity(ReciterListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private ReciterAdapter.ReciterViewHolder row(ReciterListActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // helper scrolls first and idles so that layout runs; the cast assumes the adapter's own
        // holder type.
        activity.binding.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (ReciterAdapter.ReciterViewHolder) activity.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsMarksAndChoosesAReciter() {
        PreferenceStore prefs = new PreferenceStore(RuntimeEnvironment.getApplication());
        // The index is stored before open() so the adapter reads it while binding; index 2 is the
        // third reciter, which is why its label starts with "3. ".
        prefs.setSelectedReciterIndex(2);
        ReciterListActivity activity = open();

        assertEquals(QuranStrings.reciterNames.length, activity.binding.recyclerView.getAdapter().getItemCount());
        int accent = ContextCompat.getColor(activity, R.color.colorAccent);
        // The label is the one-based position, a dot, a space and the name: position 2 shows "3. "
        // followed by the name.
        assertEquals("3. " + QuranStrings.reciterNames[2], row(activity, 2).binding.labelText.getText().toString());
        assertEquals(accent, row(activity, 2).binding.labelText.getCurrentTextColor());
        // Row 1 keeps text_color, which shows the accent on row 2 comes from the stored choice and
        // is not applied to every row.
        assertEquals(ContextCompat.getColor(activity, R.color.text_color), row(activity, 1).binding.labelText.getCurrentTextColor());

        // A tap on row 1 stores 1 as the new choice and finishes the picker; the two asserts below
        // read that back through the same preferences.
        row(activity, 1).itemView.performClick();
        assertEquals(1, prefs.getSelectedReciterIndex());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void actionButtonOpensTheSurahManager() {
        ReciterListActivity activity = open();
        // The drawable check proves the button shows an icon and is not only a click target.
        assertNotNull(row(activity, 4).binding.actionButton.getDrawable());
        row(activity, 4).binding.actionButton.performClick();

        // Robolectric only records the started intent here; the surah manager itself is not
        // created.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurahReciterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("ReciterIds", -1));
    }
}
