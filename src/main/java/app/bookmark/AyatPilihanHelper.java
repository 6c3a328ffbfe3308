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
 * Opens "ayat_pilihan.db" at version 1; onCreate and onUpgrade do nothing, so the schema comes
 * only from the bundled asset copy.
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

            try {
                InputStream input;
                input = context.getAssets().open("ayat_pilihan.db");
                OutputStream output = new FileOutputStream(filePath);

                byte[] buffer = new byte[1024];
                int length;
                // Copies 1024 bytes at a time until read returns -1 at end of stream.
                while((length = input.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
                output.flush();
                output.close();
                input.close();
            }catch (Exception e) {
                // A failed copy is only logged, leaving whatever file was opened.
                Log.e("MMedia", "Err :" + e.getMessage());
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {}

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {}
}
