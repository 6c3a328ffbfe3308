/*
 * Copies bookmark rows from an old database into a new one, one table at a time. Each copy method
 * first reads every old row into VerseDetail objects, then inserts them one by one into the table
 * of the same name in newDb. VerseDetail only carries data here: its arabicText and commentary
 * fields hold the bookmark_date and backup_flag strings. Both databases must be open, and
 * exceptions are logged, not thrown.
 */
package app.bookmark;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.data.VerseDetail;

import java.util.ArrayList;

public class BookmarkMigrator {

    /**
     * CONFLICT_IGNORE skips a row that clashes with a constraint in newDb instead of failing. The
     * whole loop sits in one try, so any other insert error stops the remaining rows and leaves
     * those already inserted in place.
     */
    public static void copyBookmarkAyat(SQLiteDatabase oldDb, SQLiteDatabase newDb) {
        ArrayList<VerseDetail> oldBookmarks = readAyatBookmarks(oldDb);
        try {
            if (!oldBookmarks.isEmpty()) {
                for (VerseDetail item : oldBookmarks) {
                    newDb.insertWithOnConflict("bookmark_ayat", null,
                            toAyatBookmarkValues(item), SQLiteDatabase.CONFLICT_IGNORE);
                }
            }
        } catch (SQLiteConstraintException e) {
            Log.i("W", "Abc");
        } catch (Exception e) {
            Log.i("W", "Cde");
        }
    }

    /**
     * Same pattern as copyBookmarkAyat for the tafsir table, with the values built inline: only
     * chapter, verse, date and flag are written.
     */
    public static void copyBookmarkTafsir(SQLiteDatabase oldDb, SQLiteDatabase newDb) {
        ArrayList<VerseDetail> oldBookmarks = readTafsirBookmarks(oldDb);
        try {
            if (!oldBookmarks.isEmpty()) {
                for (VerseDetail item : oldBookmarks) {
                    ContentValues cvBookmarkTafsir = new ContentValues();
                    cvBookmarkTafsir.put("surah_id", item.getChapter());
                    cvBookmarkTafsir.put("ayat_id", item.getVerse());
                    cvBookmarkTafsir.put("bookmark_date", item.getArabicText());
                    cvBookmarkTafsir.put("backup_flag", item.getCommentary());
                    newDb.insertWithOnConflict("bookmark_tafsir", null,
                            cvBookmarkTafsir, SQLiteDatabase.CONFLICT_IGNORE);
                }
            }
        }catch (SQLiteConstraintException e) {
            Log.i("W", "Abc");
        }catch (Exception e) {
            Log.i("W", "Cde");
        }
    }

    /**
     * Builds a bookmark_ayat row; juz, row_juz and bookmark_type are not read from VerseDetail and
     * are always written as 0.
     */
    private static ContentValues toAyatBookmarkValues(VerseDetail item) {
        ContentValues cv = new ContentValues();
        cv.put("surah_id", item.getChapter());
        cv.put("ayat_id", item.getVerse());
        cv.put("juz", 0);
        cv.put("row_juz", 0);
        cv.put("bookmark_type", 0);
        cv.put("bookmark_date", item.getArabicText());
        cv.put("backup_flag", item.getCommentary());

        return cv;
    }

    /**
     * Reads every old bookmark_ayat row; the copy never reads the three zero constructor
     * arguments. A missing column or query error ends reading, and the rows collected so far,
     * possibly none, are returned.
     */
    private static ArrayList<VerseDetail> readAyatBookmarks(SQLiteDatabase db) {
        ArrayList<VerseDetail> bookmarks = new ArrayList<>();

        try (Cursor cursor = db.rawQuery("SELECT * FROM bookmark_ayat", null)) {
            if (cursor.moveToFirst()) {
                do{
                    bookmarks.add(new VerseDetail(
                            cursor.getInt(cursor.getColumnIndexOrThrow("surah_id")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("ayat_id")),
                            0, 0, 0,
                            cursor.getString(cursor.getColumnIndexOrThrow("bookmark_date")),
                            cursor.getString(cursor.getColumnIndexOrThrow("backup_flag")))
                    );
                } while (cursor.moveToNext());

            }
        } catch (Exception e) {
            Log.i("Copy Data A", "Gagal menyalin data!");
        }

        return bookmarks;
    }

    /**
     * Takes chapter and verse from the old nomor_surah and nomor_ayat columns; on error, returns
     * whatever was read so far.
     */
    private static ArrayList<VerseDetail> readTafsirBookmarks(SQLiteDatabase db) {
        ArrayList<VerseDetail> bookmarks = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT * FROM bookmark_tafsir", null)) {
            if (cursor.moveToFirst()) {
                do{
                    VerseDetail item = new VerseDetail();
                    item.setChapter(cursor.getInt(cursor.getColumnIndexOrThrow("nomor_surah")));
                    item.setVerse(cursor.getInt(cursor.getColumnIndexOrThrow("nomor_ayat")));
                    item.setArabicText(cursor.getString(cursor.getColumnIndexOrThrow("bookmark_date")));
                    item.setCommentary(cursor.getString(cursor.getColumnIndexOrThrow("backup_flag")));

                    bookmarks.add(item);
                } while (cursor.moveToNext());

            }
        } catch (Exception e) {
            Log.i("Copy Data C", "Gagal menyalin data!");
        }

        return bookmarks;
    }
}
