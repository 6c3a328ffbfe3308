/*
 * Opens favorit.db at version 1 with empty onCreate and onUpgrade, so the helper creates no tables
 * itself. The static copyFavorites uses readFavorites to load every tb_ayat row from a source
 * database, then inserts each row's kategori, id_surah and id_ayat into tb_ayat_pilihan of a
 * destination database.
 */
package app.bookmark;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import app.favorite.FavoriteAyat;

public class FavoriteDbHelper extends SQLiteOpenHelper {
	public FavoriteDbHelper (Context context){
	super(context, "favorit.db", null, 1);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
	}
	
	// Copies the rows of tb_ayat in src into tb_ayat_pilihan of dst.
public static void copyFavorites(SQLiteDatabase src, SQLiteDatabase dst){
		// readFavorites catches its own errors, so a failed read yields an empty or partial list
		// and only those rows are copied.
		ArrayList<FavoriteAyat> data = readFavorites(src);
		if(!data.isEmpty()){
			try {
				for(FavoriteAyat item : data){
					ContentValues values = new ContentValues();
					values.put("kategori", item.getFolder());
					values.put("id_surah", item.getSurahNumber());
					values.put("id_ayat", item.getAyatNumber());
					// CONFLICT_IGNORE skips a row that breaks a constraint without throwing. There
					// is no transaction, so an exception partway through the loop keeps the rows
					// already inserted and drops the rest.
					dst.insertWithOnConflict("tb_ayat_pilihan", null, values, SQLiteDatabase.CONFLICT_IGNORE);
				}
			}catch (SQLiteConstraintException e) {
				Log.i("W", "Abc");
			}
			catch(Exception e){
				Log.i("W", "Cde");
			}
		}
	}
	
	
private static ArrayList<FavoriteAyat> readFavorites (SQLiteDatabase db){
		ArrayList<FavoriteAyat> result = new ArrayList<FavoriteAyat>();

		// Columns are looked up by name, so a missing kategori, id_surah or id_ayat column throws
		// and ends the read with the rows gathered so far.
		try (Cursor cursor = db.rawQuery("SELECT * FROM tb_ayat", null)) {
			if (cursor.moveToFirst()) {
				do {
					FavoriteAyat ayatList = new FavoriteAyat();
					ayatList.setFolder(cursor.getString(cursor.getColumnIndexOrThrow(
							"kategori")));
					ayatList.setSurahNumber(cursor.getInt(cursor.getColumnIndexOrThrow(
							"id_surah")));
					ayatList.setAyatNumber(cursor.getInt(cursor.getColumnIndexOrThrow(
							"id_ayat")));
					result.add(ayatList);
				} while (cursor.moveToNext());
			}
		}
		catch(Exception e){
			Log.i("Copy Data C","Gagal menyalin data!");
		}
		return result;
	}
@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
}
