/*
 * Starts ActivityNewFolder with a surah, an ayah and a translation column in its extras, fills its
 * form through the view binding, and reads back what was saved by querying ayat_pilihan.db
 * directly. The folder and surah fields offer suggestions through their adapters' filters, which
 * publish their results off the main thread, so the tests sleep and drain the looper until one
 * suggestion appears. A press on save either writes the row and finishes the activity, or shows a
 * snackbar message and writes nothing. The preview label follows the surah and ayah in the form.
 */
package com.pro.hafiz.alquran.daftarsurah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.pro.hafiz.alquran.AssetDatabases;

import app.binding.ActivityNewFolderBinding;
import app.bookmark.AyatPilihanDao;
import app.bookmark.AyatPilihanHelper;
import app.bookmark.QuranQueries;

/**
 * The ayah menu's "save to folder" (AlQuranActivity.onNewFolder → IntentLauncher.launchNewFolder):
 * ActivityNewFolder with the reader's extras (surah, ayah, translation column).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ActivityNewFolderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The Quran database as DatabaseActivity installs it on the first start. */
    @Before
    public void installQuranDatabase() throws Exception {
        // The form looks up surah names and verse texts in this database, so it must be in place
        // before the activity starts.
        AssetDatabases.install(context, "alquran_database.db");
    }

    @Test
    public void savesTheVerseInTheChosenFolder() throws Exception {
        // An existing folder gives the folder field something to suggest, and its row also appears
        // in the final result.
        AyatPilihanDao.insertAyat(context, "Doa Harian", 1, 1);
        ActivityNewFolder activity = start(2, 3);
        ActivityNewFolderBinding form = ActivityNewFolderBinding.bind(activity.findViewById(com.pro.hafiz.alquran.R.id.container));

        // The extras preselect surah 2, written as "number. name", and the preview shows verse 3
        // from the "indonesia" column.
        assertEquals("2. Al-Baqarah", form.secondField.getText().toString());
        assertEquals(QuranQueries.getVerseColumn(context, 2, 3, "indonesia"), form.labelOne.getText().toString());

        form.firstField.setText("do");
        // "do" matches the only existing folder.
        assertEquals(List.of("Doa Harian"), suggestions(form.firstField.getAdapter()));
        form.secondField.setText("baqa");
        // "baqa" matches inside the name, not only at its start.
        assertEquals(List.of("2. Al-Baqarah"), suggestions(form.secondField.getAdapter()));
        form.secondField.setText("2. Al-Baqarah");
        // Calls the selection handler directly with position 0, the only suggestion, in place of a
        // tap on the dropdown row.
        form.secondField.getOnItemClickListener().onItemClick(null, null, 0, 0);

        form.firstField.setText("Hafalan");
        form.inputText.setText("5");
        // Typing ayah 5 updates the preview at once, before any save.
        assertEquals(QuranQueries.getVerseColumn(context, 2, 5, "indonesia"), form.labelOne.getText().toString());
        form.saveText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // The query orders by folder name, so the old row comes before the new one.
        assertEquals(List.of("Doa Harian 1 1", "Hafalan 2 5"), savedRows());
    }

    @Test
    public void emptyOrWrongFieldsShowTheirMessageAndSaveNothing() throws Exception {
        ActivityNewFolder activity = start(2, 3);
        ActivityNewFolderBinding form = ActivityNewFolderBinding.bind(activity.findViewById(com.pro.hafiz.alquran.R.id.container));

        // With the folder name empty, this is the message shown.
        assertEquals("Nama folder tidak boleh kosong", saveAndReadMessage(activity, form));

        form.firstField.setText("Hafalan");
        form.secondField.setText("Al-Baqarah");
        // A name without its number, a non-numeric prefix and a number past the last surah are
        // each rejected with the same message.
        assertEquals("Pilih nama surah yang benar", saveAndReadMessage(activity, form));
        form.secondField.setText("Surah. Al-Baqarah");
        assertEquals("Pilih nama surah yang benar", saveAndReadMessage(activity, form));
        form.secondField.setText("200. Al-Baqarah");
        assertEquals("Pilih nama surah yang benar", saveAndReadMessage(activity, form));
        // the preview still follows the surah last chosen
        form.inputText.setText("5");
        // Surah 2 still comes from the extras, since none of the rejected texts replaced it.
        assertEquals(QuranQueries.getVerseColumn(context, 2, 5, "indonesia"), form.labelOne.getText().toString());

        form.secondField.setText("2. Al-Baqarah");
        form.inputText.setText("");
        // An empty ayah field clears the preview.
        assertEquals("", form.labelOne.getText().toString());
        assertEquals("Masukkan nomor ayat yang benar", saveAndReadMessage(activity, form));
        // 287 is one past Al-Baqarah's 286 verses.
        form.inputText.setText("287");
        assertEquals("Masukkan nomor ayat yang benar", saveAndReadMessage(activity, form));

        assertFalse(activity.isFinishing());
        // No save went through, and savedRows returns an empty list even when the database file
        // was never created.
        assertEquals(List.of(), savedRows());
    }

    @Test
    public void aFailedFirstCopyOfTheFolderDatabaseStillSavesTheVerse() throws Exception {
        // The helper is built over a context whose asset access throws a disk-full error and is
        // then closed, so the activity starts after that failed attempt and must still save the
        // row.
        new AyatPilihanHelper(new ContextWrapper(context) {
            @Override
            public AssetManager getAssets() {
                throw new IllegalStateException("No space left on device");
            }
        }).close();
        ActivityNewFolder activity = start(2, 3);
        ActivityNewFolderBinding form = ActivityNewFolderBinding.bind(activity.findViewById(com.pro.hafiz.alquran.R.id.container));

        form.firstField.setText("Hafalan");
        form.inputText.setText("5");
        form.saveText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("Hafalan 2 5"), savedRows());
    }

    private ActivityNewFolder start(int surah, int ayah) {
        // Surah and ayah go in as ints and the translation column as a string, under the reader's
        // keys.
        Intent intent = new Intent(context, ActivityNewFolder.class)
                .putExtra("jP8W", surah).putExtra("yU6E", ayah).putExtra("hN6S", "indonesia");
        ActivityNewFolder activity = Robolectric.buildActivity(ActivityNewFolder.class, intent).setup().get();
        // Runs the work posted during setup, so the form is filled before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits for the field's filter to publish its suggestions. */
    private static List<String> suggestions(ListAdapter adapter) throws InterruptedException {
        // Polls up to 100 times at 20 ms, about 2 s in all, and stops as soon as exactly one
        // suggestion is shown. If none settles, it returns the last list, so the assertion shows
        // what was seen.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            shown.clear();
            for (int p = 0; p < adapter.getCount(); p++) shown.add(adapter.getItem(p).toString());
            if (shown.size() == 1) break;
        }
        return shown;
    }

    private static String saveAndReadMessage(ActivityNewFolder activity, ActivityNewFolderBinding form) {
        form.saveText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Finds the snackbar's text by the material library's id; it is null when no snackbar is
        // shown.
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        String text = message == null ? null : message.getText().toString();
        // Lets the snackbar's display time run out, so the next save in the same test looks only
        // at its own message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return text;
    }

    private List<String> savedRows() {
        List<String> rows = new ArrayList<>();
        File file = context.getDatabasePath("ayat_pilihan.db");
        // If the file was never created, nothing has been saved.
        if (!file.exists()) return rows;
        // Opened read-only, and each row is joined into "folder surah ayah" so whole rows can be
        // compared as strings.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT kategori || ' ' || id_surah || ' ' || id_ayat FROM tb_ayat_pilihan ORDER BY kategori", null)) {
            while (cursor.moveToNext()) rows.add(cursor.getString(0));
        }
        return rows;
    }
}
