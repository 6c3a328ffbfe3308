package app.bookmark;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the legacy "user_pref.db" at version 1 so that DatabaseActivity can read its old
 * bookmarks before deleting it. onCreate and onUpgrade do nothing.
 */
public class UserPrefDbHelper extends SQLiteOpenHelper {

    public UserPrefDbHelper(Context context) {
        super(context, "user_pref.db", null, 1);
    }

    /**
     * Creates nothing, so if user_pref.db is absent, opening it yields an empty database with no
     * tables.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {}

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {}
}
