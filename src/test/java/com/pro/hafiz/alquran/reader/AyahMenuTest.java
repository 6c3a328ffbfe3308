/*
 * Drives the reader's ayah menu through the event bus. Each test opens AlQuranActivity on
 * Al-Fatihah 2 in surah mode and posts the same tap event a verse row would post. It then clicks
 * one menu item and checks the result: a toast and a bookmark row in data_user.db, a share Intent,
 * the Intents for two other screens, or the repeat count kept in PreferenceStore. The test itself
 * is registered on the default EventBus from setUp to tearDown, so events collects every
 * ReadingPosition title posted while a test runs, including its own qD2U taps. The main looper is
 * paused, so clicks and posts are followed by idling it before their results are read.
 */
package com.pro.hafiz.alquran.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.binding.DialogAyahCounterBinding;
import app.bookmark.QuranQueries;
import app.media.AppUtils;
import app.media.PreferenceStore;
import app.media.ReadingPosition;
import app.quran.dialog.AyahCounterDialog;
import com.pro.hafiz.alquran.AssetDatabases;
import com.pro.hafiz.alquran.daftarsurah.ActivityNewFolder;

/**
 * The reader's ayah menu (AyahCounterDialog, tag "s7vfRh"), opened as a tap on a verse row opens it
 * (ReaderFragment.onWordSelected posts "qD2U" with {surah, ayah, juz, row_juz, list row}), for
 * Al-Fatihah 2 in surah mode.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AyahMenuTest {

    /**
     * The application context builds the reader Intent and reads the same preferences and
     * data_user.db file that the reader writes.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every ReadingPosition title seen on the default bus, with no filter, so the tests check
     * single titles with contains rather than comparing whole lists.
     */
    private final List<String> events = new ArrayList<>();
    private AlQuranActivity reader;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadingPosition position) {
        events.add(position.getTitle());
    }

    @Before
    public void openReader() throws Exception {
        // Installed before the reader is built, so both the activity's setup and the queries in
        // row() use these database files.
        AssetDatabases.install(context, "alquran_database.db", "data_user.db");
        // Surah 1, ayah 2 and surah mode true, under the reader's own extra keys.
        Intent intent = new Intent(context, AlQuranActivity.class)
                .putExtra("jP8W", 1).putExtra("yU6E", 2).putExtra("hN6S", true);
        reader = Robolectric.buildActivity(AlQuranActivity.class, intent).setup().get();
        // Lets the work the reader queued while starting run before any test posts a tap.
        shadowOf(Looper.getMainLooper()).idle();
        // Registered only after the reader has settled, so events does not hold anything posted
        // while it opened.
        EventBus.getDefault().register(this);
    }

    @After
    public void close() {
        // The default bus outlives the test, and an instance still registered would keep receiving
        // posts from later tests.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void bookmarkAddsTheAyah() {
        openMenu().bookmarkItem.performClick();
        // Runs whatever the click queued, so the toast, the database write and the bus event are
        // in place before they are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Ditambahkan ke penanda surah", ShadowToast.getTextOfLatestToast());
        // Surah, ayah and bookmark_type are joined into one string. row() also requires exactly
        // one bookmark row, so a duplicate insert fails here.
        assertEquals("1 2 0", row("SELECT surah_id || ' ' || ayat_id || ' ' || bookmark_type FROM bookmark_ayat"));
        assertTrue(events.contains("kS1O"));
    }

    @Test
    public void shareTextSendsArabicTranslationAndReference() {
        openMenu().shareTextItem.performClick();

        // The started Intent carries the ACTION_SEND Intent in its EXTRA_INTENT, so that inner
        // Intent is unwrapped before it is checked.
        Intent send = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The expected Arabic follows the current script preference: the indopak or madinah column
        // of verse 1:2, passed through normalizeArabicMarks.
        String script = new PreferenceStore(context).isIndopakScript() ? "indopak" : "madinah";
        // The text is given as the assertion message, so a failure prints the whole shared text.
        assertTrue(text, text.startsWith(AppUtils.normalizeArabicMarks(QuranQueries.getVerseColumn(context, 1, 2, script))));
        assertTrue(text, text.contains("Segala puji bagi Allah, Tuhan semesta alam."));
        assertTrue(text, text.contains("Q.S Al-Fatihah [1] : 2"));
    }

    @Test
    public void shareImageAndNewFolderOpenTheirScreens() {
        openMenu().shareImageItem.performClick();
        Intent image = shadowOf(reader).getNextStartedActivity();
        assertEquals(ActivityShareAyat.class.getName(), image.getComponent().getClassName());
        assertEquals(1, image.getIntExtra("jP8W", 0));
        assertEquals(2, image.getIntExtra("yU6E", 0));
        assertEquals("Segala puji bagi Allah, Tuhan semesta alam.", image.getStringExtra("yA8E"));

        // openMenu first idles two seconds, which puts this second tap more than a second after
        // the first one.
        openMenu().newFolderItem.performClick();
        Intent folder = shadowOf(reader).getNextStartedActivity();
        assertEquals(ActivityNewFolder.class.getName(), folder.getComponent().getClassName());
        assertEquals(2, folder.getIntExtra("yU6E", 0));
        assertEquals("indonesia_old", folder.getStringExtra("hN6S"));
    }

    @Test
    public void repeatCountChangesAtLeastOneAndIsKept() {
        DialogAyahCounterBinding menu = openMenu();
        // From a starting count of 1, two plus clicks give 3.
        menu.plusButton.performClick();
        menu.plusButton.performClick();
        assertEquals("Ulangi 3 kali", menu.repeatCountText.getText().toString());
        // Four minus clicks from 3 go 2, 1, 1, 1, so the count stops at 1 and never goes below it.
        for (int i = 0; i < 4; i++) menu.minusButton.performClick();
        assertEquals("Ulangi 1 kali", menu.repeatCountText.getText().toString());
        menu.plusButton.performClick();
        // One plus click from 1 gives 2, and that value is already stored without closing the
        // dialog.
        assertEquals(2, new PreferenceStore(context).getRepeatCount());

        // After a dismiss, a new menu shows the stored 2 rather than starting again at 1.
        dialog().dismiss();
        assertEquals("Ulangi 2 kali", openMenu().repeatCountText.getText().toString());
    }

    /** A tap on the row of Al-Fatihah 2 (juz 1, row_juz 2, list row 1), a second after any earlier one. */
    private DialogAyahCounterBinding openMenu() {
        // Advances the paused clock two seconds; this is what spaces each tap from the one before
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ReadingPosition tap = new ReadingPosition();
        // The indexes are in the reader's order: surah 1, ayah 2, juz 1, row_juz 2, list row 1.
        tap.setWordIndexes(new int[]{1, 2, 1, 2, 1});
        tap.setTitle("qD2U");
        EventBus.getDefault().post(tap);
        shadowOf(Looper.getMainLooper()).idle();
        AyahCounterDialog dialog = dialog();
        assertNotNull("no ayah menu", dialog);
        // A dialog still being removed after an earlier dismiss would also be found by its tag;
        // this check rules it out.
        assertFalse(dialog.isRemoving());
        // Binds to the dialog's existing view, so clicks on the binding act on the menu that is
        // shown.
        return DialogAyahCounterBinding.bind(dialog.requireView());
    }

    private AyahCounterDialog dialog() {
        // Returns null when no fragment has the tag; openMenu turns that into a failed assertion.
        return (AyahCounterDialog) reader.getSupportFragmentManager().findFragmentByTag("s7vfRh");
    }

    private String row(String sql) {
        // Opens the app's database file read-only; try-with-resources closes both the cursor and
        // the database after each query.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("data_user.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, null)) {
            // Exactly one row is required, so an empty result or an extra row both fail; the first
            // column is returned as a string.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}
