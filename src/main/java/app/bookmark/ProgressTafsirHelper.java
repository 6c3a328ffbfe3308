/*
 * Opens progress_tafsir.db at version 1, filled on first use from the bundled asset of the same
 * name; onCreate and onUpgrade make no tables.
 */
package app.bookmark;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ProgressTafsirHelper extends SQLiteOpenHelper {

    private final Context context;

    public ProgressTafsirHelper(Context context) {
        super(context, "progress_tafsir.db", null, 1);
        this.context = context;
        copyDatabaseFromAssets();
        this.getReadableDatabase();
    }

    private void copyDatabaseFromAssets() {
        String filePath = context.getDatabasePath("progress_tafsir.db").getAbsolutePath();
        File dbFile = new File(filePath);

        if(!dbFile.exists()){
            // Opening and closing first creates the databases folder and an empty file, so the
            // FileOutputStream below has a folder to write into; the copy then overwrites that
            // file.
            this.getReadableDatabase();
            this.close();

            try{
                InputStream input = context.getAssets().open("progress_tafsir.db");
                OutputStream output = new FileOutputStream(filePath);

                byte[] buffer = new byte[1024];
                int length;
                while((length = input.read(buffer)) > 0){
                    output.write(buffer, 0, length);
                }
                output.flush();
                output.close();
                input.close();
            }catch (Exception e){
                // A failed copy is only logged; the empty file stays, so the next construction
                // finds it exists and skips the copy.
                Log.e("MMedia", "Err :"+ e.getMessage());
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {}

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {}
}
