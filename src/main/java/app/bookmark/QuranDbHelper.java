package app.bookmark;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens "alquran_database.db" at version 1; onCreate and onUpgrade do nothing, so the schema
 * comes only from the asset copy that DatabaseActivity puts in place. Read only.
 */
public class QuranDbHelper extends SQLiteOpenHelper {

    public QuranDbHelper(Context context) {
        super(context, "alquran_database.db", null, 1);
    }

    /**
     * Runs only when the file does not exist yet. It adds no tables, so without the asset copy the
     * database stays empty.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {}

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {}
}
