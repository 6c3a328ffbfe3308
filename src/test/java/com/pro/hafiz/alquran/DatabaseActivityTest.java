package com.pro.hafiz.alquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.List;

import app.bookmark.QuranQueries;
import app.data.VerseState;
import app.media.PreferenceStore;

/**
 * The first start (DatabaseActivity): installs the asset databases, moves legacy bookmarks and
 * favourites, then opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DatabaseActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartInstallsTheDatabases() throws Exception {
        Intent next = runFirstStart();

        assertEquals("com.pro.hafiz.alquran.daftarsurah.DaftarSurahActivity", next.getComponent().getClassName());
        // The flag reads true on a fresh install. The first start turns it off, and
        // SplashScreenConfig reads the same key to skip this screen.
        assertFalse(new PreferenceStore(context).getBoolean("db01112024a", true));
        for (String db : new String[]{"alquran_database.db", "data_user.db", "tambahan_tafsir.db"}) {
            assertTrue(db, context.getDatabasePath(db).exists());
        }
        // Surah 1 has 7 verses. Row 0 carries the Arabic text as its title and the Indonesian
        // translation as its note.
        List<VerseState> fatihah = QuranQueries.getAyatList(context, "indopak", "indonesia", "latin_kemenag", true, true, 1);
        assertEquals(7, fatihah.size());
        assertEquals("بِسْمِ اللّٰهِ الرَّحْمٰنِ الرَّحِيْمِ", fatihah.get(0).getTitle());
        assertEquals("Dengan nama Allah Yang Maha Pengasih, Maha Penyayang.", fatihah.get(0).getNote());
    }

    @Test
    public void firstStartMovesLegacyBookmarksAndFavourites() throws Exception {
        legacyBookmark();
        // The legacy favourites table tb_ayat must come out as tb_ayat_pilihan in ayat_pilihan.db,
        // and favorit.db is then deleted.
        try (SQLiteDatabase favorit = legacy("favorit.db")) {
            favorit.execSQL("CREATE TABLE tb_ayat (kategori TEXT, id_surah INTEGER, id_ayat INTEGER)");
            favorit.execSQL("INSERT INTO tb_ayat VALUES ('Doa', 112, 1)");
        }

        runFirstStart();

        assertFalse(context.getDatabasePath("user_pref.db").exists());
        assertFalse(context.getDatabasePath("favorit.db").exists());
        // The moved bookmark gets type 0 and keeps its date text unchanged.
        assertEquals("2 5 0 01-02-23 10:11:12", row("data_user.db",
                "SELECT surah_id || ' ' || ayat_id || ' ' || bookmark_type || ' ' || bookmark_date FROM bookmark_ayat"));
        assertEquals("Doa 112 1", row("ayat_pilihan.db",
                "SELECT kategori || ' ' || id_surah || ' ' || id_ayat FROM tb_ayat_pilihan"));
    }

    /** DatabaseActivity whose asset reads fail off the main thread, as a copy does on a full storage. */
    public static class FailingCopy extends DatabaseActivity {
        @Override
        public AssetManager getAssets() {
            // Only reads off the main thread fail. The activity's own setup still loads, and only
            // its background copy breaks.
            if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("No space left on device");
            return super.getAssets();
        }
    }

    @Test
    public void aFailedCopyKeepsTheMainScreenClosedAndIsTriedAgainOnTheNextStart() throws Exception {
        legacyBookmark();
        DatabaseActivity failed = Robolectric.buildActivity(FailingCopy.class).setup().get();
        // Waits up to 200 x 50 ms, about 10 s of real time, for the failing copy to finish the
        // activity.
        for (int i = 0; i < 200 && !failed.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(failed.isFinishing());
        assertNull(shadowOf(failed).getNextStartedActivity());
        // The flag staying on and user_pref.db staying in place are what let the next start copy
        // again without losing the old bookmark.
        assertTrue(new PreferenceStore(context).getBoolean("db01112024a", true));
        assertFalse(context.getDatabasePath("alquran_database.db").exists());
        assertTrue(context.getDatabasePath("user_pref.db").exists());

        runFirstStart();
        assertEquals(7, QuranQueries.getAyatList(context, "indopak", "indonesia", "latin_kemenag", true, true, 1).size());
        // The retry moves the bookmark kept by the failed run.
        assertEquals("2 5", row("data_user.db", "SELECT surah_id || ' ' || ayat_id FROM bookmark_ayat"));
    }

    /** Starts DatabaseActivity as the splash does and waits for it to open the next screen. */
    private Intent runFirstStart() throws InterruptedException {
        DatabaseActivity activity = Robolectric.buildActivity(DatabaseActivity.class).setup().get();
        // Polls up to 200 x 50 ms, about 10 s, because the copy runs on a background thread.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // The screen must finish as it hands over, so Back does not return to it.
                assertTrue(activity.isFinishing());
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("DatabaseActivity did not open the main screen");
    }

    /** An old user_pref.db holding one verse bookmark, as an earlier version left it. */
    private void legacyBookmark() {
        try (SQLiteDatabase userPref = legacy("user_pref.db")) {
            userPref.execSQL("CREATE TABLE bookmark_ayat (surah_id INTEGER, ayat_id INTEGER, bookmark_date TEXT, backup_flag TEXT)");
            userPref.execSQL("CREATE TABLE bookmark_tafsir (nomor_surah INTEGER, nomor_ayat INTEGER, bookmark_date TEXT, backup_flag TEXT)");
            userPref.execSQL("INSERT INTO bookmark_ayat VALUES (2, 5, '01-02-23 10:11:12', 'N')");
        }
    }

    private SQLiteDatabase legacy(String name) {
        File file = context.getDatabasePath(name);
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Sets user_version to 1, which a bare new file would leave at 0.
        db.setVersion(1);
        return db;
    }

    private String row(String name, String sql) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(name).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, null)) {
            // Exactly one row is required. The queries join columns with ||, which yields NULL if
            // any column is NULL, so the non-null check also catches a missing value.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertNotNull(cursor.getString(0));
            return cursor.getString(0);
        }
    }
}
