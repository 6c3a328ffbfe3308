/*
 * Stores and reads bookmarks, search history and tafsir reading progress in SQLite through static
 * methods. Each method opens its own helper, runs one statement or query, and lets
 * try-with-resources close the helper. Ayat bookmarks live in bookmark_ayat, where bookmark_type 0
 * marks surah-grouped rows and 1 juz-grouped rows. Tafsir bookmarks live in bookmark_tafsir and
 * search terms in search_text_history, all under BookmarkDbHelper. Rows of progress_data under
 * ProgressTafsirHelper are only updated here, never inserted. Most failures end in a toast or log
 * entry instead of an exception, so most readers return whatever was collected before the error.
 */
package app.bookmark;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.search.SearchHistoryItem;
import app.data.VerseDetail;
import app.media.AppUtils;
import app.quran.AppConstants;
import app.quran.SurahNames;
import app.tafsir.BookmarkItem;

public class BookmarkDao {
	/**
	 * Inserts one bookmark_ayat row, where typeProm is stored as bookmark_type and also indexes
	 * AppConstants.bookmarkMessages for the success toast. With CONFLICT_ABORT, a row that breaks
	 * a table constraint throws SQLiteConstraintException, which shows the duplicate notice and
	 * adds no second row.
	 */
	public static void addAyatBookmark(final Context context, int surahNumber, int ayatNumber, int juzNumber, 
			int rowJuz, int typeProm, String bookmarkTime, String bcFlag) {
		ContentValues newRecord = new ContentValues();
		newRecord.put("surah_id", surahNumber);
		newRecord.put("ayat_id", ayatNumber);
		newRecord.put("juz", juzNumber);
		newRecord.put("row_juz", rowJuz);
		newRecord.put("bookmark_type", typeProm);
		newRecord.put("bookmark_date", bookmarkTime);
		newRecord.put("backup_flag",bcFlag);
	
		 try(SQLiteOpenHelper helper = new BookmarkDbHelper(context)){
			 try{
				 SQLiteDatabase db = helper.getReadableDatabase();
				 db.insertWithOnConflict("bookmark_ayat", null, newRecord, SQLiteDatabase.CONFLICT_ABORT);
				 db.close();
				 // The message lookup runs after the insert, so a typeProm outside the array still
				 // stores the row and then falls through to the generic failure toast.
				 Toast.makeText(context, 
							 AppConstants.bookmarkMessages[typeProm], Toast.LENGTH_SHORT).show();
			 }
			 catch (SQLiteConstraintException e){
					Toast.makeText(context, "Penanda sudah ada!", Toast.LENGTH_SHORT).show();
			 }
			 catch(Exception e){
				 Toast.makeText(context, "Gagal menyimpan data", Toast.LENGTH_SHORT).show();
			 }
		 }
	 
	}
	
	/**
	 * Removes only type 0 (surah) bookmarks of one surah, so juz bookmarks that point into that
	 * surah survive.
	 */
	public static void  deleteAyatBookmarksBySurah(final Context context, String surahNumber){
		 try (SQLiteOpenHelper helper = new BookmarkDbHelper(context)) {
			 try{
				 SQLiteDatabase db = helper.getReadableDatabase();
				 db.delete("bookmark_ayat", "surah_id =?"+" AND bookmark_type =?", 
						 new String[]{surahNumber, "0"});
			     // VACUUM rebuilds the database file to give back the space freed by the delete.
			     db.execSQL("VACUUM");
			     
			 }
			 catch(Exception e){
				 Toast.makeText(context, "Gagal menghapus data", Toast.LENGTH_SHORT).show();
			 }
		 }
	}
	
	/**
	 * Deletes one bookmark picked by surah, ayat and type together, so the same ayat bookmarked
	 * under the other type stays.
	 */
	public static void deleteAyatBookmark (final Context context, int surahNumber, int ayatNumber, int typeProm){
		 try (SQLiteOpenHelper helper = new BookmarkDbHelper(context)) {
			 try{
				 SQLiteDatabase db = helper.getReadableDatabase();
				 db.delete("bookmark_ayat", "surah_id =?"+" AND ayat_id =?"+" AND bookmark_type =?", 
						 new String[]{Integer.toString(surahNumber), Integer.toString(ayatNumber), 
						 Integer.toString(typeProm)});
			     
			 }
			 catch(Exception e){
				 Toast.makeText(context, "Gagal menghapus data", Toast.LENGTH_SHORT).show();
			 }
		 }
	}
	
	/**
	 * Tafsir bookmarks carry no type or juz, take their time from AppUtils.getTimestamp and start
	 * with backup_flag "N". Duplicates are handled the same way as in addAyatBookmark.
	 */
	public static void addTafsirBookmark (final Context context, int surahNumber, int ayatNumber) {
		try (SQLiteOpenHelper helper = new BookmarkDbHelper(context)){
			 try{
			 SQLiteDatabase db = helper.getReadableDatabase();
			 ContentValues newRecord = new ContentValues();
			 newRecord.put("surah_id", surahNumber);
			 newRecord.put("ayat_id", ayatNumber);
			 newRecord.put("bookmark_date", AppUtils.getTimestamp());
			 newRecord.put("backup_flag","N");
			 db.insertWithOnConflict("bookmark_tafsir", null, newRecord, SQLiteDatabase.CONFLICT_ABORT);
			 Toast.makeText(context,
					 "Penanda berhasil dibuat", Toast.LENGTH_SHORT).show();
			 }
			 catch (SQLiteConstraintException e){
					Toast.makeText(context, "Penanda sudah ada!", Toast.LENGTH_SHORT).show();
			 }
			 catch(Exception e){
				 Toast.makeText(context, "Gagal menyimpan data", Toast.LENGTH_SHORT).show();
			 }
		 }
	 
	}
	
	/**
	 * Clears every tafsir bookmark of the surah whatever its ayat, then vacuums.
	 */
	public static void  deleteTafsirBookmarksBySurah(final Context context, String surahNumber){
		 try (SQLiteOpenHelper helper = new BookmarkDbHelper(context)) {
			 try{
				 SQLiteDatabase db = helper.getReadableDatabase();
				 db.delete("bookmark_tafsir", "surah_id=?", 
						 new String[]{surahNumber});
			     db.execSQL("VACUUM");
			 }
			 catch(Exception e){
				 Toast.makeText(context, "Gagal menghapus data", Toast.LENGTH_SHORT).show();
			 
			}
		 }
	}
	
	public static void  deleteTafsirBookmark(final Context context, int surahNumber, int ayatNumber){
		 try (SQLiteOpenHelper helper = new BookmarkDbHelper(context)) {
			 try{
				 SQLiteDatabase db = helper.getReadableDatabase();
				 db.delete("bookmark_tafsir", "surah_id =?"+" AND ayat_id =?", 
						 new String[]{Integer.toString(surahNumber), Integer.toString(ayatNumber)});
			     db.execSQL("VACUUM");
			 }
			 catch(Exception e){
				 Toast.makeText(context, "Gagal menghapus data", Toast.LENGTH_SHORT).show();
			}
		 }
	}
	
	/**
	 * param must hold three strings in placeholder order: search text, translation choice, then
	 * search_id.
	 */
	public static void deleteSearchHistory(final Context context, String[] param) {
		
		 try (SQLiteOpenHelper helper = new BookmarkDbHelper(context)) {
			 try{
				 SQLiteDatabase db = helper.getReadableDatabase();
				 db.delete("search_text_history", "text=? AND pilihan_terjemahan=? AND search_id = ?", 
						 param);
				 db.close();
			 }
			 catch(Exception e){
				 Toast.makeText(context, "Gagal menghapus data", Toast.LENGTH_SHORT).show();
			 }
		 }
	}
	
	/**
	 * Resetting read_date to an empty string keeps the progress row, so updateReadDate can stamp
	 * it again later; without the row, that update would match nothing.
	 */
	public static void clearProgressForAyat(final Context context, int surahNumber, int ayatNumber){
		 try (SQLiteOpenHelper helper = new ProgressTafsirHelper(context)) {
			 try{
				 SQLiteDatabase db = helper.getReadableDatabase();
				 ContentValues newData = new ContentValues();
				 newData.put("read_date", "");
				 db.update("progress_data", newData, "surah = ? AND ayat = ?", 
						 new String[]{Integer.toString(surahNumber), Integer.toString(ayatNumber)});
			     db.execSQL("VACUUM");
			     
			 }
			 catch (Exception e){
				 Log.e("HSTR", "Err :" + e.getMessage());
				 
			 }
		 }
	}
	
	/**
	 * Applies the same reset to every ayat row of the surah in one UPDATE.
	 */
	public static void clearProgressForSurah(final Context context, int surahNumber){
		 try (SQLiteOpenHelper helper = new ProgressTafsirHelper(context)) {
			 try {
				 SQLiteDatabase db = helper.getReadableDatabase();
				 ContentValues newData = new ContentValues();
				 newData.put("read_date", "");
				 db.update("progress_data", newData, "surah = ?", 
						 new String[]{Integer.toString(surahNumber)});
			     db.execSQL("VACUUM");
			 }
			 catch (Exception e) {
				 Log.e("HSTR", "Err :" + e.getMessage());
			 }
		 }
	}
	
	
	/**
	 * Groups tafsir bookmarks under keys of the form "N. " plus the surah name; for surah 2 the
	 * key is "2. " plus SurahNames.names[1]. The query orders by surah_id and LinkedHashMap keeps
	 * insertion order, so groups come out by ascending surah.
	 */
	public static LinkedHashMap<String, List<BookmarkItem>> getTafsirBookmarks(
			final Context context) {
		LinkedHashMap<String, List<BookmarkItem>> fillMaps = new LinkedHashMap<>();
		 try (SQLiteOpenHelper helper = new BookmarkDbHelper(context)) {
			 try{
			 SQLiteDatabase db = helper.getReadableDatabase();
			 try (Cursor cursor = db.rawQuery("SELECT surah_id, ayat_id, bookmark_date FROM "+
			 		"bookmark_tafsir ORDER BY surah_id", null)) {
			 if (cursor.moveToFirst()) {
				 do {
					 int curSurah = cursor.getInt(cursor.getColumnIndexOrThrow("surah_id"));
					 int curAyat = cursor.getInt(cursor.getColumnIndexOrThrow("ayat_id"));
					 String bkTime = cursor.getString(cursor.getColumnIndexOrThrow("bookmark_date"));
					 // surah_id is treated as 1-based, so a 0 or an id past the names array
					 // throws. The catch logs it, and the map keeps only the groups built before
					 // that row.
					 String surah = SurahNames.names[curSurah - 1];
					 String key = curSurah + ". "+surah;
					 List<BookmarkItem> items;
					 if (fillMaps.containsKey(key)) {
						 items = fillMaps.get(key);
					 } 
					 else {
						 items = new ArrayList<>();
						 fillMaps.put(key, items);
					 }
					 if (items != null) {
						 items.add(new BookmarkItem(curSurah, surah, curAyat, bkTime));
					 } 
				 } while (cursor.moveToNext());
			 }
			 }
		 }
		 catch (Exception e){
				 Log.e("MMedia", "Err :" + e.getMessage());
		 }
		 }
	
		return fillMaps;
	}
	
	/**
	 * Returns every ayat bookmark of both types as one flat list, newest first.
	 */
	public static ArrayList<VerseDetail> getAyatBookmarks(final Context context) {
		ArrayList<VerseDetail> newList = new ArrayList<>();
		 try (SQLiteOpenHelper helper = new BookmarkDbHelper(context)) {
			 try{
				 SQLiteDatabase db = helper.getReadableDatabase();
				 // bookmark_date is read as DD?MM?YY?HH?MM?SS with one separator character between
				 // fields. SQLite substr is 1-based, so characters 7-8, 4-5 and 1-2 rebuild the
				 // date as YY-MM-DD, and characters 10-11, 13-14 and 16-17 give HH:MM:SS. Sorting
				 // these strings descending orders by year, month, day and then time, which
				 // sorting the raw day-first text would not. The two derived columns feed only
				 // ORDER BY and are not read below.
				 try (Cursor cursor = db.rawQuery("SELECT surah_id, ayat_id, juz, row_juz, "+
						 "bookmark_type, bookmark_date, "+
						 "(substr(bookmark_date, 7, 2) || '-' || substr(bookmark_date, 4, 2) || '-' || "+
						 "substr(bookmark_date, 1, 2)) AS new_date, "+
						 "(substr(bookmark_date, 10, 2) || ':' || substr(bookmark_date, 13, 2) || "+
						 "':' || substr(bookmark_date, 16, 2)) AS new_time FROM bookmark_ayat "+
						 "ORDER BY new_date DESC, new_time DESC", null)) {
				 if (cursor.moveToFirst()) {
					 do {
						 newList.add(new VerseDetail(
								 cursor.getInt(cursor.getColumnIndexOrThrow(
										 "surah_id")),
								 cursor.getInt(cursor.getColumnIndexOrThrow(
										 "ayat_id")),			 
								 cursor.getInt(cursor.getColumnIndexOrThrow(
										 "juz")),
								 cursor.getInt(cursor.getColumnIndexOrThrow(
										 "row_juz")),
								 cursor.getInt(cursor.getColumnIndexOrThrow(
										 "bookmark_type")), 	
								 cursor.getString(cursor.getColumnIndexOrThrow(
										 "bookmark_date")),
								 "-",
								 "-",
								 false
						 ));
					 } while (cursor.moveToNext());
				 }
				 }
				 db.close();
			 }
			 catch (Exception e){
				 Log.i("BookmarkAyat", "Gagal memuat data"+e);
			 }				 
		 }
	
		return newList;
	}
	
	/**
	 * Reads only type 0 rows and groups them under the same "N. name" keys as getTafsirBookmarks,
	 * in ascending surah order. Within a surah the row order is whatever SQLite returns, since
	 * only surah_id is sorted. On a failure, such as an out-of-range surah id, the toast shows and
	 * the partly filled map is returned.
	 */
	public static LinkedHashMap<String, List<VerseDetail>> getAyatBookmarksBySurah(final Context context) {
		LinkedHashMap<String, List<VerseDetail>> fillLStMap = new LinkedHashMap<>();
		 try (SQLiteOpenHelper helper = new BookmarkDbHelper(context)) {
			 try{
				 SQLiteDatabase db = helper.getReadableDatabase();
				 try (Cursor cursor = db.query("bookmark_ayat", new String[] {"surah_id",
						 "ayat_id", "bookmark_date"}, "bookmark_type =?", new String[] {"0"},
						 null, null, "surah_id ASC")) {
				 if (cursor.moveToFirst()){
					 do{
						 int surahN = cursor.getInt(cursor.getColumnIndexOrThrow("surah_id"));
						 int ayatNumber = cursor.getInt(cursor.getColumnIndexOrThrow("ayat_id"));
						 String bookmarkTime = cursor.getString(cursor.getColumnIndexOrThrow(
								 "bookmark_date"));
						 String surah = SurahNames.names[surahN - 1];
						 String key = surahN +". "+surah;
						 
						 List<VerseDetail> items;
						 if (fillLStMap.containsKey(key)) {
							 items = fillLStMap.get(key);
						 } 
						 else {
							 items = new ArrayList<>();
							 fillLStMap.put(key, items);
						 }
						 if (items != null) {
							 items.add(new VerseDetail(surahN, ayatNumber, bookmarkTime));
						 }		 
					 }while (cursor.moveToNext());
				 }
				 }
			 }
			 catch (Exception e){
				 Toast.makeText(context, "Gagal memuat data", Toast.LENGTH_SHORT).show();
			 }
		 }
	
		return fillLStMap;
	}
	
	/**
	 * Includes rows whose read_date was reset to an empty string, grouped and keyed like the
	 * tafsir bookmarks.
	 */
	public static LinkedHashMap<String, List<BookmarkItem>> getProgressBySurah(final Context context) {
		LinkedHashMap<String, List<BookmarkItem>> fillMaps = new LinkedHashMap<>();
		 try (SQLiteOpenHelper helper = new ProgressTafsirHelper(context)) {
			 // This open sits outside the try whose catch logs errors, so a failure to open the
			 // progress database is thrown to the caller.
			 SQLiteDatabase db = helper.getReadableDatabase();
			 try (Cursor cursor = db.rawQuery("SELECT surah, ayat, read_date FROM "+
				 		"progress_data ORDER BY surah", null)) {
				 if (cursor.moveToFirst()) {
					 do {
						 int curSurah = cursor.getInt(cursor.getColumnIndexOrThrow("surah"));
						 int curAyat = cursor.getInt(cursor.getColumnIndexOrThrow("ayat"));
						 String bkTime = cursor.getString(cursor.getColumnIndexOrThrow("read_date"));
						 String surah = SurahNames.names[curSurah - 1];
						 String key = curSurah + ". "+surah;
						 List<BookmarkItem> items;
						 if (fillMaps.containsKey(key)) {
							 items = fillMaps.get(key);
						 } 
						 else {
							 items = new ArrayList<>();
							 fillMaps.put(key, items);
						 }
						 if (items != null) {
							 items.add(new BookmarkItem(curSurah, surah, curAyat, bkTime));
						 } 
					 } while (cursor.moveToNext());
				 }
			 }
			 catch (Exception e){
				 Log.e("MMedia", "Err :" + e.getMessage());
			 }
		 }
	
		return fillMaps;
	}
	
	/**
	 * Groups type 1 bookmarks under keys like "Juz 30". Ordering by juz, surah_id and ayat_id
	 * makes the groups ascend by juz and each list ascend by position within its juz.
	 */
	public static LinkedHashMap<String, List<VerseDetail>> getJuzBookmarks(final Context context) {
		LinkedHashMap<String, List<VerseDetail>> fillLMap = new LinkedHashMap<>();
		 try (SQLiteOpenHelper helper = new BookmarkDbHelper(context)) {
			 try{
				 SQLiteDatabase db = helper.getReadableDatabase();
				 
				 try (Cursor cursor = db.rawQuery("SELECT * FROM bookmark_ayat WHERE bookmark_type"+
				 " = '1' ORDER BY juz ASC, surah_id ASC, ayat_id ASC", null)) {
				 
				 if (cursor.moveToFirst()){
					 do{
						 int surahN = cursor.getInt(cursor.getColumnIndexOrThrow("surah_id"));
						 int ayatNumber = cursor.getInt(cursor.getColumnIndexOrThrow("ayat_id"));
						 int juzNumber = cursor.getInt(cursor.getColumnIndexOrThrow("juz"));
						 int rowJuz = cursor.getInt(cursor.getColumnIndexOrThrow("row_juz"));
						 String bookmarkTime = cursor.getString(cursor.getColumnIndexOrThrow("bookmark_date"));
						 String juz = "Juz "+juzNumber;
						 List<VerseDetail> lrItems;
						 if (fillLMap.containsKey(juz)){
							 lrItems = fillLMap.get(juz);
						 } 
						 else {
							 lrItems = new ArrayList<>();
							 fillLMap.put(juz, lrItems);
						 }
						 if (lrItems != null) {
							 // This VerseDetail constructor takes juz and row_juz first, unlike
							 // the surah-based one in getAyatBookmarksBySurah.
							 lrItems.add(new VerseDetail(juzNumber, rowJuz, surahN, ayatNumber, bookmarkTime));
						 }		 
					 }while (cursor.moveToNext());
				 }
				 }
				 db.close();
			 }
			 catch (Exception e){
				 Log.i("TAG", "Gagal memuat data");
			 }
		 }
		return fillLMap;
	}
	
	public static void deleteJuzBookmarks(final Context context, int juzNumber ){
		 try (SQLiteOpenHelper helper = new BookmarkDbHelper(context)) {
			 try{
				 SQLiteDatabase db = helper.getReadableDatabase();
				 // Only type 1 (juz) rows of the juz go. Surah bookmarks in the same juz stay.
				 db.delete("bookmark_ayat", "juz =? AND bookmark_type =?", new String[]{Integer.toString(juzNumber), "1"});
				 db.close();
			 }
			 catch(Exception e){
				 Toast.makeText(context, "Gagal menghapus data", Toast.LENGTH_SHORT).show();
			 }
			 
		 }
	}
	
	/**
	 * Returns the history of one search_id, sorted alphabetically by text; word_count is read back
	 * as an int although saveSearchHistory writes it as a string.
	 */
	public static List<SearchHistoryItem> getSearchHistory(final Context context, int searchID) {
		List<SearchHistoryItem> results = new ArrayList<>();
		 try (SQLiteOpenHelper helper = new BookmarkDbHelper(context)) {
			 try{
				 SQLiteDatabase db = helper.getReadableDatabase();
				 try (Cursor cursor = db.query("search_text_history", new String[] {
						 "text", "word_count", "pilihan_terjemahan"},
						 "search_id =?", new String[] {Integer.toString(searchID)},
						 null, null, "text")) {
				 if (cursor.moveToFirst()) {
					 do {
						 SearchHistoryItem historyItem = new SearchHistoryItem();
						 historyItem.setText(cursor.getString(cursor.getColumnIndexOrThrow("text")));
						 historyItem.setWordCount(cursor.getInt(cursor.getColumnIndexOrThrow("word_count")));
						 historyItem.setTranslation(cursor.getString(
								 cursor.getColumnIndexOrThrow("pilihan_terjemahan")));
						 results.add(historyItem);
					 } while (cursor.moveToNext());
				 }
				 }
				 db.close();
			 }
			 catch(Exception e){
				 Toast.makeText(context, "Gagal memuat data", Toast.LENGTH_SHORT).show();
			 }
		 }
		return results;
	}
	
	/**
	 * Records a search term for one search_id. If the insert breaks a table constraint, the
	 * exception is only logged, so no toast appears.
	 */
	public static void saveSearchHistory(final Context context, String text, int wordCount, String translations,
			int searchID) {

		 ContentValues contentValues = new ContentValues();
		 contentValues.put("text", text);
		 contentValues.put("word_count", String.valueOf(wordCount));
		 contentValues.put("pilihan_terjemahan", translations);
		 contentValues.put("search_id", searchID);
		 try (SQLiteOpenHelper helper = new BookmarkDbHelper(context)) {
			 try{
				 SQLiteDatabase db = helper.getReadableDatabase();
				 db.insertWithOnConflict("search_text_history", null, contentValues, SQLiteDatabase.CONFLICT_ABORT);
				 db.close();
				 
			 }
			 catch (SQLiteConstraintException e){
					Log.i("W", "Abc");
			   }
			 catch(Exception e){
				 Toast.makeText(context, "Gagal menyimpan data", Toast.LENGTH_SHORT).show();
			 }
		 }
	}
	
	/**
	 * Stamps the current timestamp onto an existing progress row. The update never inserts, so a
	 * surah/ayat pair with no row in progress_data stays unrecorded.
	 */
	public static void updateReadDate(final Context context, int surahNumber, 
			int ayatNumber) {
	
		 try (SQLiteOpenHelper helper = new ProgressTafsirHelper(context)) {
			 try{
				 SQLiteDatabase db = helper.getReadableDatabase();
				 ContentValues rDateC = new ContentValues();
				 rDateC.put("read_date", AppUtils.getTimestamp());
				 db.update("progress_data", rDateC, "surah = ? AND ayat = ?", new String[] {
						 Integer.toString(surahNumber), Integer.toString(ayatNumber)
				 });
			 }
			 catch (Exception e){
				 Log.e("HSTR", "Err :" + e.getMessage());
			 }
	
		 }
	}
}
