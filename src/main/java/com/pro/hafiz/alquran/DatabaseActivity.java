/*
 * Shows a loading screen while a background thread deletes old database files, copies the bundled
 * Quran, user and tafsir databases from assets when missing, and moves bookmarks and favourites
 * out of older databases. The worker then posts back to the main thread. On success that opens the
 * surah list and clears the migration flag the splash screen checks; if a copy failed, it shows a
 * toast and closes. copyFailed is the state shared between the worker and the main thread.
 */
package com.pro.hafiz.alquran;

import app.bookmark.AyatPilihanHelper;
import app.bookmark.QuranDbHelper;
import app.bookmark.BookmarkDbHelper;
import app.bookmark.UserPrefDbHelper;
import app.bookmark.BookmarkMigrator;
import app.bookmark.TafsirDatabaseHelper;
import app.bookmark.FavoriteDbHelper;
import app.quran.AppConstants;
import app.binding.LoadingViewBinding;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.pro.hafiz.alquran.daftarsurah.DaftarSurahActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DatabaseActivity extends BaseActivity {

    // Set when an asset copy fails, so the migration flag stays and the next start copies again.
    private volatile boolean copyFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LoadingViewBinding.inflate(getLayoutInflater()).getRootView());
        overridePendingTransition(R.anim.loading_enter, R.anim.loading_exit);

        runMigrationAsync(this);
    }

    private void runMigrationAsync(Context context) {

        // A single-thread executor keeps the disk work off the main thread; shutdown right after
        // lets the queued task finish and then ends the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> migrateDatabases(context));
        executor.shutdown();

    }

    private void migrateDatabases(Context context) {

        

        // 1: Menghapus database lama
        for (String file : AppConstants.databaseFiles) {
            // Each listed old database is deleted when its file exists.
            File dbFile = new File(context.getDatabasePath(file).getAbsolutePath());
            if (dbFile.exists()) {
                context.deleteDatabase(file);
            }
        }

        // 2: Menyalin database baru dari assets
        String QURAN_DB_PATH = context.getDatabasePath("alquran_database.db").getAbsolutePath();
        // Each bundled database is copied only when its file is absent. Opening its helper first
        // creates the file and the databases directory, which FileOutputStream needs, and the
        // asset copy then overwrites that file.
        if (!new File(QURAN_DB_PATH).exists()) {

            SQLiteOpenHelper mDbHelper = new QuranDbHelper(context);
            mDbHelper.getReadableDatabase();
            mDbHelper.close();

            copyAssetToFile(context, QURAN_DB_PATH, "alquran_database.db");

        }

        String DATAUSER_DB_PATH = context.getDatabasePath("data_user.db").getAbsolutePath();
        if (!new File(DATAUSER_DB_PATH).exists()) {

            BookmarkDbHelper mDbHelper = new BookmarkDbHelper(context);
            mDbHelper.getReadableDatabase();
            mDbHelper.close();

            copyAssetToFile(context, DATAUSER_DB_PATH, "data_user.db");

        }

        String TAMBAHAN_TAFSIR_DB_PATH = context.getDatabasePath("tambahan_tafsir.db").getAbsolutePath();
        if (!new File(TAMBAHAN_TAFSIR_DB_PATH).exists()) {

            TafsirDatabaseHelper mDbHelper = new TafsirDatabaseHelper(context);
            mDbHelper.getReadableDatabase();
            mDbHelper.close();

            copyAssetToFile(context, TAMBAHAN_TAFSIR_DB_PATH, "tambahan_tafsir.db");

        }

        // 3: Migrasi data dari user_pref.db jika ada

        String USER_PREF_DB_PATH = context.getDatabasePath("user_pref.db").getAbsolutePath();
        // Bookmarks move from the old user preference database into data_user, after which the old
        // file is deleted so this runs only once. After a failed copy it waits for the next start's.
        if (!copyFailed && new File(USER_PREF_DB_PATH).exists()) {

            // 3a: Migrasi bookmark data
            BookmarkDbHelper mDbHelper = new BookmarkDbHelper(context);
            UserPrefDbHelper userPrefDbHelper = new UserPrefDbHelper(context);

            // Both databases stay open until the two bookmark copies finish, and each is closed
            // before the old file is deleted.
            SQLiteDatabase db = userPrefDbHelper.getReadableDatabase();
            SQLiteDatabase dataUserDb = mDbHelper.getReadableDatabase();

            BookmarkMigrator.copyBookmarkAyat(db, dataUserDb);
            BookmarkMigrator.copyBookmarkTafsir(db, dataUserDb);

            db.close();
            dataUserDb.close();
            userPrefDbHelper.close();
            mDbHelper.close();

            context.deleteDatabase("user_pref.db");
        }

        String FAVORIT_DB_PATH = context.getDatabasePath("favorit.db").getAbsolutePath();
        // Favourites move the same way, into the database opened by AyatPilihanHelper, and
        // favorit.db is deleted so this runs only once.
        if (new File(FAVORIT_DB_PATH).exists()) {

            // 3b: Migrasi data favorit
            AyatPilihanHelper ayatPilihanHelper = new AyatPilihanHelper(context);
            FavoriteDbHelper favoriteDbHelper = new FavoriteDbHelper(context);

            SQLiteDatabase db = favoriteDbHelper.getReadableDatabase();
            SQLiteDatabase dataUserDb = ayatPilihanHelper.getReadableDatabase();

            FavoriteDbHelper.copyFavorites(db, dataUserDb);

            db.close();
            dataUserDb.close();
            favoriteDbHelper.close();
            ayatPilihanHelper.close();

            context.deleteDatabase("favorit.db");
        }

        // 4: Lanjutkan ke layar utama
        new Handler(Looper.getMainLooper()).post(this::openDaftarSurahAndFinish);
    }

    private void openDaftarSurahAndFinish() {
        // The activity may have closed while the worker ran.
        if (isFinishing() || isDestroyed()) return;
        if (copyFailed) {
            Toast.makeText(this, "Gagal memuat data", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // The flag is cleared only when no copy failed. The splash screen reads the same key with
        // a default of true, so from then on it opens the surah list directly.
        prefs.setBoolean("db01112024a", false);

        Intent intent = new Intent(this, DaftarSurahActivity.class);
        startActivity(intent);

        finish();
        overridePendingTransition(R.anim.loading_enter, R.anim.loading_exit);
    }

    private void copyAssetToFile(Context context, String outFileName, String srcName) {

        // Open your local db as the input stream, and the empty Database as the output stream
        try (InputStream myInput = context.getAssets().open(srcName);
             OutputStream myOutput = new FileOutputStream(outFileName))
        {

            // transfer bytes from the input file to the output file
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, so the loop copies chunks of up to 1024 bytes
            // until then.
            while ((length = myInput.read(buffer))>0){
                myOutput.write(buffer, 0, length);
            }

            myOutput.flush();

        }
        catch (Exception e)
        {
            // A failed copy leaves no partial file, and the main screen does not open.
            Log.e("MMedia", "Copy DB " + e.getMessage());
            // deleteDatabase takes the bare file name because the file lives in the databases
            // directory.
            context.deleteDatabase(new File(outFileName).getName());
            copyFailed = true;
        }

    }

}
