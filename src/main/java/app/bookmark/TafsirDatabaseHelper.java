package app.bookmark;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens "tambahan_tafsir.db" (the extra tafsir notes) at version 1; onCreate and onUpgrade do
 * nothing, so the schema comes only from the asset copy that DatabaseActivity puts in place.
 */
public class TafsirDatabaseHelper extends SQLiteOpenHelper {

    public TafsirDatabaseHelper(Context context) {
        // Raising this version only runs the empty onUpgrade and records the new number; no table
        // is changed.
        super(context, "tambahan_tafsir.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {}

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {}
}
