package app.bookmark;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens "data_user.db" (bookmarks and search history) at version 1; onCreate and onUpgrade do
 * nothing, so the schema comes only from the asset copy that DatabaseActivity puts in place.
 */
public class BookmarkDbHelper extends SQLiteOpenHelper {

    public BookmarkDbHelper(Context context) {
        // Raising this version only runs the empty onUpgrade. Schema changes have to arrive with
        // the copied asset file.
        super(context, "data_user.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {}

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {}
}
