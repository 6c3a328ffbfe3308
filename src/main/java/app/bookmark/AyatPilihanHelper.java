package app.bookmark;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens "ayat_pilihan.db" at version 1; the schema comes from the bundled asset copy, and onCreate
 * makes the same empty table when a database is created without it. onUpgrade does nothing.
 */
public class AyatPilihanHelper extends SQLiteOpenHelper {

    private final Context context;

    public AyatPilihanHelper(Context context) {
        super(context, "ayat_pilihan.db", null, 1);
        this.context = context;
        // The copy must run before the database is opened, or an empty database would be opened
        // instead of the asset.
        copyDatabaseFromAssets();
        this.getReadableDatabase();
    }

    private void copyDatabaseFromAssets() {
        String filePath = context.getDatabasePath("ayat_pilihan.db").getAbsolutePath();
        File dbFile = new File(filePath);

        // Copies only when no file exists yet, so user data written later is never overwritten.
        if (!dbFile.exists()) {
            // Opening and closing first makes the framework create the databases directory so
            // FileOutputStream can write the file.
            this.getReadableDatabase();
            this.close();

            try (InputStream input = context.getAssets().open("ayat_pilihan.db");
                 OutputStream output = new FileOutputStream(filePath)) {

                byte[] buffer = new byte[1024];
                int length;
                // Copies 1024 bytes at a time until read returns -1 at end of stream.
                while((length = input.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
                output.flush();
            }catch (Exception e) {
                // A failed copy leaves no partial file; the open below makes an empty one.
                Log.e("MMedia", "Err :" + e.getMessage());
                context.deleteDatabase("ayat_pilihan.db");
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE tb_ayat_pilihan (kategori TEXT, id_surah INTEGER, id_ayat INTEGER, "
                + "UNIQUE (kategori, id_surah, id_ayat))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {}
}
