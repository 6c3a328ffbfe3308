/*
 * Static methods that store, remove and list verses saved under user-named categories in table
 * tb_ayat_pilihan. Each call opens its own AyatPilihanHelper in try-with-resources, so the
 * database is opened per call (copied from assets on first use) and closed again, and no
 * connection is shared between calls. Results of writes reach the user as Toasts rather than
 * return values.
 */
package app.bookmark;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import app.adapter.CategoryItem;
import app.favorite.FavoriteAyat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AyatPilihanDao {

    /**
     * Adds one (category, chapter, verse) row. With CONFLICT_ABORT, repeating a stored triple
     * breaks the table's UNIQUE constraint and throws SQLiteConstraintException, so the user sees
     * "already exists" and no second copy is stored. Any other failure shows a generic save error,
     * and nothing is rethrown.
     */
    public static void insertAyat(Context context, String category, int chapter, int verse) {
        try(AyatPilihanHelper db = new AyatPilihanHelper(context)) {
            ContentValues cv = new ContentValues();
            cv.put("kategori", category);
            cv.put("id_surah", chapter);
            cv.put("id_ayat", verse);

            try {
                db.getReadableDatabase().insertWithOnConflict("tb_ayat_pilihan", null,
                        cv, SQLiteDatabase.CONFLICT_ABORT);

                Toast.makeText(context, "Kategori tersimpan", Toast.LENGTH_SHORT).show();
            } catch (SQLiteConstraintException e) {
                Toast.makeText(context, "Kategori ini sudah ada", Toast.LENGTH_SHORT).show();
            }catch (Exception e) {
                Toast.makeText(context, "Gagal menyimpan data", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Removes the one row matching all three values. A triple that isn't stored deletes nothing
     * and is not an error. On failure the exception is rethrown after the log and toast, and the
     * outer try-with-resources still closes the helper.
     */
    public static void deleteAyat(Context context, String category, int chapter, int verse) {
        try(AyatPilihanHelper db = new AyatPilihanHelper(context)) {
            try {
                db.getReadableDatabase().delete("tb_ayat_pilihan",
                        "kategori=? AND id_surah=? AND id_ayat=?" ,
                        new String[]{category, String.valueOf(chapter), String.valueOf(verse)});
            }catch (Exception e) {
                Log.e("RsC", "Err :" + e.getMessage());
                // The caller keeps the verse on its list when the delete fails.
                Toast.makeText(context, "Gagal menghapus data", Toast.LENGTH_SHORT).show();
                throw e;
            }
        }
    }

    /**
     * Removes every verse filed under the category, which also drops it from getCategories;
     * failures only show a toast.
     */
    public static void deleteCategory(Context context, String category) {
        try(AyatPilihanHelper db = new AyatPilihanHelper(context)) {
            try {
                db.getReadableDatabase().delete("tb_ayat_pilihan", "kategori=?" ,
                        new String[]{category});
            }catch (Exception e) {
                Toast.makeText(context, "Gagal menghapus data", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Groups all rows by category. Sorting on kategori puts the LinkedHashMap keys in ascending
     * order. For example, rows (Sabar,2,153), (Doa,2,201) and (Doa,3,8) give {Doa=[2:201, 3:8],
     * Sabar=[2:153]}. The order of verses inside a category is whatever the query yields. On a
     * query error, the map built so far is returned with only a log line.
     */
    public static LinkedHashMap<String, List<FavoriteAyat>> getAyatsByCategory(Context context) {
        LinkedHashMap<String, List<FavoriteAyat>> dataMap = new LinkedHashMap<>();

        try(AyatPilihanHelper db = new AyatPilihanHelper(context)) {
            try (Cursor cursor = db.getReadableDatabase().query("tb_ayat_pilihan",
                        new String[]{"id_surah", "id_ayat", "kategori"},
                        null, null,
                        null, null, "kategori ASC")) {

                if(cursor.moveToFirst()) {
                    do {
                        String category = cursor.getString(cursor.getColumnIndexOrThrow("kategori"));
                        int verse = cursor.getInt(cursor.getColumnIndexOrThrow("id_ayat"));
                        int chapter = cursor.getInt(cursor.getColumnIndexOrThrow("id_surah"));
                        List<FavoriteAyat> childList;

                        if(dataMap.containsKey(category)) {
                            childList = dataMap.get(category);
                        } else {
                            childList = new ArrayList<>();
                            dataMap.put(category, childList);
                        }

                        if(childList != null) {
                            childList.add(new FavoriteAyat(category, chapter, verse, false));
                        }

                    }while(cursor.moveToNext());
                }

            }catch (Exception e) {
                Log.i("AYP", "Gagal memuat data");
            }
        }

        return dataMap;
    }

    /**
     * Lists each category once via SELECT DISTINCT; without ORDER BY, SQLite chooses the order. An
     * empty table or a failed query yields an empty list, the latter with a toast.
     */
    public static ArrayList<CategoryItem> getCategories(Context context) {
        ArrayList<CategoryItem> categoryList = new ArrayList<>();

        try(AyatPilihanHelper db = new AyatPilihanHelper(context)) {

            try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT DISTINCT kategori " +
                        "FROM tb_ayat_pilihan", null)) {

                if(cursor.moveToFirst()) {
                    do {
                        CategoryItem item = new CategoryItem();
                        item.setCategory(cursor.getString(cursor.getColumnIndexOrThrow("kategori")));
                        categoryList.add(item);
                    }while(cursor.moveToNext());
                }
            } catch (Exception e) {
                Toast.makeText(context, "Gagal memuat data", Toast.LENGTH_SHORT).show();
            }
        }

        return categoryList;
    }
}
