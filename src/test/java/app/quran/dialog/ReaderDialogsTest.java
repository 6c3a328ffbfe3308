/*
 * Shows the asbabun nuzul text-size dialog and the first-use sheet from a bare FragmentActivity,
 * after copying the Quran database out of the assets, and checks what each writes to the shared
 * PreferenceStore. The size dialog opens at the stored size and gets a callback that stores every
 * new size, so a second dialog opens at the size the first one left. The first-use sheet is shown
 * only while its boolean preference is true. That preference turns false through the sheet's own
 * button, but not when the host pauses.
 */
package app.quran.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import com.pro.hafiz.alquran.AssetDatabases;
import com.pro.hafiz.alquran.R;

import app.media.PreferenceStore;

/**
 * The reader's asbabun nuzul dialog and first-use sheet. AlQuranActivity does not compile yet, so
 * they are shown the way it shows them (AlQuranActivity:310-321, 889-892) from a plain
 * FragmentActivity: the dialogs themselves need nothing of their host.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderDialogsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same key, with the same default of 16, is read when a dialog is built and written by the
     * callback, so this store carries the size from one dialog to the next.
     */
    private final PreferenceStore prefs = new PreferenceStore(context);
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        // The dialog reads the verse's text from this database, so it must be in place before any
        // dialog is shown; REPLACE_EXISTING overwrites a copy from an earlier run.
        AssetDatabases.install(context, "alquran_database.db");
        // setup() takes the host to resumed, so its fragment manager can commit the dialog.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    /** AlQuranActivity's "rT6L" branch. */
    private TextSizeDialog showAsbab(int surah, int ayah) {
        // With nothing stored, the dialog starts at 16.
        TextSizeDialog dialog = TextSizeDialog.newInstance(surah, ayah, prefs.getIntValue("aO5Y", 16));
        FragmentManager fm = host.get().getSupportFragmentManager();
        dialog.show(fm, "s8bfrg");
        // The callback is set on the fragment object itself, so setting it after show() still
        // comes before every click.
        dialog.setCallback(size -> prefs.setIntValue("aO5Y", size));
        // Runs the pending show transaction; until then getDialog() is null.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void asbabunNuzulSizeButtonsChangeAndKeepTheSize() {
        TextSizeDialog dialog = showAsbab(112, 1);
        TextView text = dialog.getDialog().findViewById(R.id.textView1);
        assertTrue(text.getText().toString().startsWith("Diriwayatkan oleh at-Tirmidzi"));
        assertEquals(16f, text.getTextSize(), 0.01f);

        // button2 steps up and button1 steps down by one: 16 → 17 → 18 → 17.
        dialog.getDialog().findViewById(R.id.button2).performClick();
        dialog.getDialog().findViewById(R.id.button2).performClick();
        dialog.getDialog().findViewById(R.id.button1).performClick();

        assertEquals(17f, text.getTextSize(), 0.01f);
        assertEquals("Ukuran huruf 17 px", ((TextView) dialog.getDialog().findViewById(R.id.textView2)).getText().toString());
        // The callback has stored the last size reported.
        assertEquals(17, prefs.getIntValue("aO5Y", 16));

        dialog.dismiss();
        // The new dialog takes its starting size of 17 from the preference.
        TextSizeDialog again = showAsbab(2, 1);
        TextView againText = again.getDialog().findViewById(R.id.textView1);
        assertEquals(17f, againText.getTextSize(), 0.01f);
        // a verse without asbabun nuzul shows an empty text
        assertEquals("", againText.getText().toString());

        // the smaller button stops at size 1
        for (int i = 0; i < 20; i++) again.getDialog().findViewById(R.id.button1).performClick();
        // Twenty steps down from 17 would end at -3, but the stored size stays at 1.
        assertEquals(1, prefs.getIntValue("aO5Y", 16));
    }

    /** AlQuranActivity:889-892. */
    private FirstUseDialog showFirstUseIfDue() {
        // The same check the host makes before it shows the sheet.
        if (!prefs.getBoolean("showFirstUseInfo", true)) return null;
        FirstUseDialog dialog = new FirstUseDialog();
        dialog.show(host.get().getSupportFragmentManager(), "oA8UfMg");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void firstUseSheetShowsUntilGotIt() {
        FirstUseDialog dialog = showFirstUseIfDue();
        assertTrue(dialog.getDialog().isShowing());

        // leaving the reader closes it without "got it": it comes back next time
        host.pause();
        // Lets the dismissal caused by the pause finish before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertTrue(prefs.getBoolean("showFirstUseInfo", true));
        // The host is resumed first, so a new sheet can be committed and shown.
        host.resume();

        dialog = showFirstUseIfDue();
        // listText1 is the sheet's "got it" action, and it clears the preference.
        dialog.getDialog().findViewById(R.id.listText1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isAdded());
        assertFalse(prefs.getBoolean("showFirstUseInfo", true));
        // With the preference false, the check returns before any sheet is built.
        assertNull(showFirstUseIfDue());
    }
}
