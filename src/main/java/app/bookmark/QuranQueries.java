/*
 * Read-only lookups over a bundled Quran SQLite database and surah text assets, turning rows into
 * list items or plain string arrays for screens to show. Almost every static method opens its own
 * QuranDbHelper in try-with-resources, runs one query keyed by surah and verse numbers (or juz,
 * hizb, book and page), copies the first row or all rows, and lets the helper close on exit, so no
 * database connection is shared between calls. Most database and asset failures are caught inside
 * the method and replaced by fallback values such as empty lists, empty or null strings, or fixed
 * messages. The one instance method, loadWordMeanings, uses the Context stored at construction and
 * reports completion through a callback. Several methods put caller-supplied column names straight
 * into projections or SQL text, so those names must be real columns.
 */
package app.bookmark;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.data.VerseState;
import app.hadith.HadithItem;
import app.quran.SurahNames;
import app.surah.SurahItem;
import app.tafsir.TafsirItem;
import app.word.WordCallback;
import app.word.WordMeaning;
import app.word.WordSource;

import com.pro.hafiz.alquran.R;

public class QuranQueries {

    /**
     * Only loadWordMeanings reads this field; every static method takes its own Context argument
     * instead.
     */
    private final Context context;

    public QuranQueries(Context context) {
        this.context = context;
    }

    /**
     * Ambil daftar surah (Nama dan Nomor).
     */
    public static List<SurahItem> getSurahList() {
        List<SurahItem> list = new ArrayList<>();
        // Builds exactly 114 entries from indexes 0 to 113 of SurahNames.names, so that array must
        // hold at least 114 names or this loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i <= 113; i++) {
            SurahItem item = new SurahItem();
            int number = i + 1;
            String name = SurahNames.names[i];
            item.setNumber(number);
            // The number is one more than the array index, and the label joins them, e.g. index 1
            // gives number 2 and a label of "2. " followed by names[1].
            item.setName(String.format("%s. %s", number, name));
            list.add(item);
        }
        return list;
    }

    /**
     * Ambil daftar ayat kitab suci sesuai filter.
     */
    public static List<VerseState> getAyatList(Context context, String targetText, String targetTranslate, String targetLatin, boolean showLatin, boolean surahMode, int id) {
        List<VerseState> list = new ArrayList<>();
        // Closing the helper when the block exits also closes the database it opened; the returned
        // list holds plain objects that stay usable afterwards.
        try (SQLiteOpenHelper databaseHelper = new QuranDbHelper(context)) {
            SQLiteDatabase db = databaseHelper.getReadableDatabase();
            try {
                // targetText, targetTranslate and targetLatin are column names placed directly
                // into the projection. An unknown name makes the query throw, and the method
                // returns an empty list.
                String[] columns = {"nomorsurah", "nomorayat", "asbab_id", targetText, targetTranslate, targetLatin, "juz", "flag_juz", "hizb", "hadits_id", "row_juz"};
                // The meaning of id depends on surahMode. It is a surah number when surahMode is true,
                // otherwise a juz number.
                String selection = surahMode ? "nomorsurah =?" : "juz =?";
                String[] selectionArgs = {Integer.toString(id)};
                try (Cursor cursor = db.query("alquran", columns, selection, selectionArgs, null, null, null)) {
                // Rows are copied in whatever order the query returns them, since no ORDER BY is
                // given.
                if (cursor.moveToFirst()) {
                    do {
                        VerseState item = new VerseState();
                        item.setSurah(cursor.getInt(cursor.getColumnIndexOrThrow("nomorsurah")));
                        item.setAyah(cursor.getInt(cursor.getColumnIndexOrThrow("nomorayat")));
                        item.setTitle(cursor.getString(cursor.getColumnIndexOrThrow(targetText)));
                        item.setNote(cursor.getString(cursor.getColumnIndexOrThrow(targetTranslate)));
                        // The transliteration column is read only when showLatin is set. Otherwise the
                        // name is an empty string, never null.
                        item.setName(showLatin ? cursor.getString(cursor.getColumnIndexOrThrow(targetLatin)) : "");
                        item.setJuzNumber(cursor.getInt(cursor.getColumnIndexOrThrow("juz")));
                        item.setAsbabId(cursor.getInt(cursor.getColumnIndexOrThrow("asbab_id")));
                        item.setJuzLabel(cursor.getString(cursor.getColumnIndexOrThrow("flag_juz")));
                        item.setRowInJuz(cursor.getInt(cursor.getColumnIndexOrThrow("row_juz")));
                        item.setHizb(cursor.getString(cursor.getColumnIndexOrThrow("hizb")));
                        item.setHadithId(cursor.getInt(cursor.getColumnIndexOrThrow("hadits_id")));
                        list.add(item);
                    } while (cursor.moveToNext());
                }
                }
            } catch (Exception e) {
                // Items copied before a failure stay in the list, so a mid-read error returns a
                // partial list; the log line does not include the exception.
                Log.i("SDQ", String.format("Gagal memuat data"));
            }
        }
        return list;
    }

    /**
     * Cari ayat kitab suci berdasarkan kata pencarian.
     */
    public static ArrayList<VerseState> searchVerses(Context context, String query, String targetText, String targetTranslate) {
        ArrayList<VerseState> verses = new ArrayList<>();
        try (SQLiteOpenHelper databaseHelper = new QuranDbHelper(context)) {
            try {
                // The two caller-supplied column names are concatenated into the SELECT list,
                // while the search term itself is passed as a bound argument.
                String sql = "SELECT alq.nomorsurah, alq.nomorayat, alq." + targetText + ", alq." + targetTranslate + ", st.searchtext FROM "
                        + "alquran AS alq, search_term AS st WHERE alq.nomorsurah = st.surah_id AND alq.nomorayat = st.ayat_id AND st.searchtext LIKE ?";
                // The term is wrapped in % on both sides for a substring match, e.g. "rahman"
                // matches any searchtext containing it; a % or _ inside the term also acts as a
                // LIKE wildcard.
                try (Cursor cursor = databaseHelper.getReadableDatabase().rawQuery(sql, new String[]{"%" + query + "%"})) {
                if (cursor.moveToFirst()) {
                    do {
                        // One item is produced per matching search_term row, so a verse with
                        // several matching search rows appears several times in the result.
                        VerseState item = new VerseState();
                        item.setSurah(cursor.getInt(cursor.getColumnIndexOrThrow("nomorsurah")));
                        item.setAyah(cursor.getInt(cursor.getColumnIndexOrThrow("nomorayat")));
                        item.setNote(cursor.getString(cursor.getColumnIndexOrThrow(targetTranslate)));
                        item.setTitle(cursor.getString(cursor.getColumnIndexOrThrow(targetText)));
                        // The matched search text is kept in the code field so the caller can see
                        // which searchtext row hit.
                        item.setCode(cursor.getString(cursor.getColumnIndexOrThrow("searchtext")));
                        verses.add(item);
                    } while (cursor.moveToNext());
                }
                }
            } catch (Exception e) {
                Log.e("SearchHelper", "Err :" + e.getMessage());
            }
        }
        return verses;
    }

    /**
     * Ambil teks surah dari berkas aset, dipecah per bagian.
     */
    public static String[] loadSurahText(Context context, int id) {
        String stringData;
        String partText;
        // With File.separator being "/", the asset path is streams/surah/<id>.txt, e.g. id 2 opens
        // streams/surah/2.txt.
        try (InputStream inputStream = context.getAssets().open(String.format("streams%ssurah%s%s.txt", File.separator, File.separator, id));
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String[] data;
            // Seeding with the first line and prefixing each later line with a newline rebuilds
            // the text without a trailing newline; an empty file makes the first readLine return
            // null, the constructor throws, and the catch returns the fallback.
            StringBuilder builder = new StringBuilder(reader.readLine());
            while ((partText = reader.readLine()) != null) {
                builder.append("\n").append(partText);
            }
            stringData = builder.toString();
            // Sections are separated by a line holding only "#", e.g. "A\n#\nB\n#\nC" gives {"A",
            // "B", "C"}; because readLine strips line endings, files with \r\n endings split the
            // same way. The section count depends on the file.
            data = stringData.split("\n#\n");
            return data;
        } catch (Exception e) {
            // A missing asset or any read error yields five empty strings, so indexes 0 to 4 are
            // present on this path.
            return new String[]{"", "", "", "", ""};
        }
    }

    /**
     * Ambil nomor baris juz untuk juz dan hizb tertentu.
     */
    public static int getRowJuz(Context context, int juz, String hizb) {
        // Stays 1 when no row matches the juz and hizb pair or when the query fails.
        int row = 1;
        try (SQLiteOpenHelper databaseHelper = new QuranDbHelper(context)) {
            try {
                SQLiteDatabase db = databaseHelper.getReadableDatabase();
                String[] columns = {"row_juz"};
                String selection = "juz =? AND hizb =?";
                String[] selectionArgs = {Integer.toString(juz), hizb};
                try (Cursor cursor = db.query("alquran", columns, selection, selectionArgs, null, null, null)) {
                // Only the first matching row is read; when several verses share the juz and hizb,
                // the row the database returns first decides the result.
                if (cursor.moveToFirst()) {
                    row = cursor.getInt(cursor.getColumnIndexOrThrow("row_juz"));
                }
                }
                db.close();
            } catch (Exception e) {
                /* do nothing */
            }
        }
        return row;
    }

    /**
     * Ambil dua kolom teks untuk satu ayat.
     */
    public static String[] getVerseColumns(Context context, int surahNumber, int verseNumber, String column1, String column2) {
        // Both slots stay null when no verse matches; only an exception replaces them with empty
        // strings.
        String[] data = new String[2];
        try (SQLiteOpenHelper databaseHelper = new QuranDbHelper(context)) {
            try {
                SQLiteDatabase db = databaseHelper.getReadableDatabase();
                try (Cursor cursor = db
                        .query("alquran", new String[]{column1, column2}, "nomorsurah =? AND nomorayat =?", new String[]{Integer.toString(surahNumber),
                                Integer.toString(verseNumber)}, null, null, null)) {
                if (cursor.moveToFirst()) {
                    data[0] = cursor.getString(cursor.getColumnIndexOrThrow(column1));
                    data[1] = cursor.getString(cursor.getColumnIndexOrThrow(column2));
                }
                }
                db.close();
            } catch (Exception e) {
                data = new String[]{"", ""};
            }
        }
        return data;
    }

    /**
     * Ambil teks ayat, transliterasi dan terjemahan.
     */
    public static String[] getVerseTexts(Context context, int surahNumber, int verseNumber, String column1, String column2) {
        // Starting with three empty strings means a missing verse returns empties rather than
        // nulls; the slots follow column1, transliteration, column2.
        String[] data = {"", "", ""};
        try (SQLiteOpenHelper databaseHelper = new QuranDbHelper(context)) {
            try (Cursor cursor = databaseHelper.getReadableDatabase()
                        .query("alquran", new String[]{column1, "transliterasi", column2}, "nomorsurah =? AND nomorayat =?", new String[]{Integer
                                .toString(surahNumber), Integer.toString(verseNumber)}, null, null, null)) {
                if (cursor.moveToFirst()) {
                    data[0] = cursor.getString(cursor.getColumnIndexOrThrow(column1));
                    data[1] = cursor.getString(cursor.getColumnIndexOrThrow("transliterasi"));
                    data[2] = cursor.getString(cursor.getColumnIndexOrThrow(column2));
                }
            } catch (Exception e) {
                data = new String[]{"", "", ""};
            }
        }
        return data;
    }

    /**
     * Ambil satu kolom untuk satu ayat.
     */
    public static String getVerseColumn(Context context, int surahNumber, int verseNumber, String column) {
        // Empty when no row matches or the query fails; a NULL stored in the column makes
        // getString return null.
        String data = "";
        try (SQLiteOpenHelper databaseHelper = new QuranDbHelper(context)) {
            try (Cursor cursor = databaseHelper.getReadableDatabase().query("alquran", new String[]{column}, "nomorsurah =? AND nomorayat =?", new String[]{Integer.toString(surahNumber), Integer
                        .toString(verseNumber)}, null, null, null)) {
                if (cursor.moveToFirst()) {
                    data = cursor.getString(cursor.getColumnIndexOrThrow(column));
                }
            } catch (Exception e) {
                /* do nothing */
            }
        }
        return data;
    }

    /**
     * Ambil informasi posisi juz, hizib dan rub.
     */
    public static String getJuzHizbRubu(Context context, int surahNumber, int verseNumber) {
        // This fallback text is what callers receive when the verse is not found or the lookup
        // fails.
        String juzHizbRub = "\u0394 Nomor ayat tidak valid!";
        try (SQLiteOpenHelper databaseHelper = new QuranDbHelper(context)) {
            try {
                SQLiteDatabase db = databaseHelper.getReadableDatabase();
                try (Cursor cursor = db
                        .query("alquran", new String[]{"juz", "hizb_number", "rubu_number"}, "nomorsurah =? AND nomorayat =?", new String[]{Integer.toString(surahNumber),
                                Integer.toString(verseNumber)}, null, null, null)) {
                if (cursor.moveToFirst()) {
                    // The three integers fill the juz_hizb_rubu_format string resource in the
                    // order juz, hizb_number, rubu_number.
                    juzHizbRub = context.getResources().getString(R.string.juz_hizb_rubu_format, cursor.getInt(cursor.getColumnIndexOrThrow("juz")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("hizb_number")), cursor.getInt(cursor.getColumnIndexOrThrow("rubu_number")));
                }
                }
                db.close();
            } catch (Exception e) {
                juzHizbRub = "\u0394 Nomor ayat tidak valid!";
            }
        }
        return juzHizbRub;
    }

    /**
     * Ambil informasi posisi hizib dan rub.
     */
    public static String getHizbRubuInfo(Context context, int surahNumber, int verseNumber) {
        // Empty on no match or error; otherwise the two numbers fill the hizb_rubu_format string
        // resource in the order hizb, rubu.
        String hizbRubu = "";
        try (SQLiteOpenHelper databaseHelper = new QuranDbHelper(context)) {
            try {
                SQLiteDatabase db = databaseHelper.getReadableDatabase();
                try (Cursor cursor = db.query("alquran", new String[]{"hizb_number", "rubu_number"}, "nomorsurah =? AND nomorayat =?", new String[]{Integer
                        .toString(surahNumber), Integer.toString(verseNumber)}, null, null, null)) {
                if (cursor.moveToFirst()) {
                    hizbRubu = context.getResources().getString(R.string.hizb_rubu_format, cursor.getInt(cursor.getColumnIndexOrThrow("hizb_number")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("rubu_number")));
                }
                }
                db.close();
            } catch (Exception e) {
                hizbRubu = "";
            }
        }
        return hizbRubu;
    }

    /**
     * Ambil daftar hadits dari buku kitab.
     */
    public static ArrayList<HadithItem> getHadithList(Context context, int bookId) {
        ArrayList<HadithItem> hadithItems = new ArrayList<>();
        try (SQLiteOpenHelper databaseHelper = new QuranDbHelper(context)) {
            // Rows come back ordered by page_id ascending, so list position follows page order
            // within the book, and each item's pageId can be passed to getHadithDetail.
            try (Cursor cursor = databaseHelper.getReadableDatabase().query("tb_hadits", new String[]{"judul_hadits", "kitab_id", "page_id", "nomor"}, "kitab_id =?",
                        new String[]{Integer.toString(bookId)}, null, null, "page_id ASC")) {
                if (cursor.moveToFirst()) {
                    do {
                        HadithItem hadithItem = new HadithItem();
                        hadithItem.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("judul_hadits")));
                        hadithItem.setBookId(cursor.getInt(cursor.getColumnIndexOrThrow("kitab_id")));
                        hadithItem.setPageId(cursor.getInt(cursor.getColumnIndexOrThrow("page_id")));
                        hadithItem.setNumber(cursor.getInt(cursor.getColumnIndexOrThrow("nomor")));
                        hadithItems.add(hadithItem);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                // On failure a short toast is shown and whatever rows were read so far are
                // returned.
                Toast.makeText(context, "Gagal memuat data", Toast.LENGTH_SHORT).show();
            }
        }
        return hadithItems;
    }

    /**
     * Ambil detail hadits: sumber, judul, perawi, teks arab dan latin.
     */
    public static String[] getHadithDetail(Context context, int bookId, int pageId) {
        // Slots are, in order: source, title, narrator, Arabic text and Latin text; they stay null
        // when no row matches and become empty strings only on an exception.
        String[] hadithData = new String[5];
        try (SQLiteOpenHelper databaseHelper = new QuranDbHelper(context)) {
            try {
                SQLiteDatabase db = databaseHelper.getReadableDatabase();
                try (Cursor cursor = db.query("tb_hadits", new String[]{"sumber", "judul_hadits", "perawi_hadits", "arab_hadits", "latin_hadits"}, "kitab_id =? AND "
                        + "page_id =?", new String[]{Integer.toString(bookId), Integer.toString(pageId)}, null, null, null)) {
                if (cursor.moveToFirst()) {
                    hadithData[0] = cursor.getString(cursor.getColumnIndexOrThrow("sumber"));
                    hadithData[1] = cursor.getString(cursor.getColumnIndexOrThrow("judul_hadits"));
                    hadithData[2] = cursor.getString(cursor.getColumnIndexOrThrow("perawi_hadits"));
                    hadithData[3] = cursor.getString(cursor.getColumnIndexOrThrow("arab_hadits"));
                    hadithData[4] = cursor.getString(cursor.getColumnIndexOrThrow("latin_hadits"));
                }
                }
                db.close();
            } catch (Exception e) {
                hadithData = new String[]{"", "", "", "", ""};
            }
        }
        return hadithData;
    }

    /**
     * Ambil jumlah hadits yang berkaitan.
     */
    public static int getRelatedHadithCount(Context context, int surahNumber, int verseNumber) {
        int hadithCount = 1;
        try (SQLiteOpenHelper databaseHelper = new QuranDbHelper(context)) {
            try (Cursor cursor = databaseHelper.getReadableDatabase().query("hadis_terkait", new String[]{"id_hadis"}, "surah =? AND ayat =?", new String[]{Integer
                        .toString(surahNumber), Integer.toString(verseNumber)}, null, null, null)) {
                if (cursor.moveToFirst()) {
                    // getCount gives the number of hadis_terkait rows for this verse, the same
                    // rows getRelatedHadithIds walks.
                    hadithCount = cursor.getCount();
                }
            } catch (Exception e) {
                /* do nothing */
            }
        }
        return hadithCount;
    }

    /**
     * Ambil nomor hadits (page_id di kitab 1) yang berkaitan dengan satu ayat.
     */
    public static ArrayList<Integer> getRelatedHadithIds(Context context, int surahNumber, int verseNumber) {
        ArrayList<Integer> hadithIds = new ArrayList<>();
        try (SQLiteOpenHelper databaseHelper = new QuranDbHelper(context)) {
            try (Cursor cursor = databaseHelper.getReadableDatabase().query("hadis_terkait", new String[]{"id_hadis"}, "surah =? AND ayat =?", new String[]{Integer
                    .toString(surahNumber), Integer.toString(verseNumber)}, null, null, null)) {
                // A fresh cursor sits before the first row, so moveToNext alone visits every row;
                // index 0 is id_hadis, the only projected column, and no matching rows gives an
                // empty list.
                while (cursor.moveToNext()) {
                    hadithIds.add(cursor.getInt(0));
                }
            } catch (Exception e) {
                /* do nothing */
            }
        }
        return hadithIds;
    }

    /**
     * Ambil arti per kata untuk satu ayat.
     */
    public void loadWordMeanings(int surahNumber, int verseNumber, String verseText, String scriptType, ArrayList<WordMeaning> meaningItems,
                                 WordCallback callback) {
        // Uses the Context captured in the constructor, which is why this method needs an
        // instance.
        try (SQLiteOpenHelper databaseHelper = new QuranDbHelper(context)) {
            SQLiteDatabase db = databaseHelper.getReadableDatabase();
            // The word source is picked by script: exactly "indopak" uses the IndoPak splitter,
            // any other value uses the per-verse lookup; scriptType must not be null, and an
            // exception here is not caught by this method.
            String words = scriptType.equals("indopak") ? WordSource.getIndopakWords(verseText) : WordSource.getWordsForVerse(verseText, surahNumber, verseNumber);
            // Words are split on single spaces, so array position k holds word number k+1 as
            // numbered in quran_kata.
            String[] wordArray = words.split(" ");
            try (Cursor cursor = db.rawQuery("SELECT indo, akar, nomorkata FROM quran_kata WHERE idsurah =" + surahNumber + " AND idayat= "
                        + verseNumber, null)) {
                if (cursor.moveToFirst()) {
                    final int colIndex = cursor.getColumnIndexOrThrow("nomorkata");
                    final int colIndex2 = cursor.getColumnIndexOrThrow("indo");
                    do {
                        WordMeaning item = new WordMeaning();
                        // nomorkata is 1-based, e.g. nomorkata 3 reads wordArray[2]; a word number
                        // beyond the split word count throws, which ends the loop and keeps the
                        // items already added.
                        item.setWord(wordArray[cursor.getInt(colIndex) - 1]);
                        // Stored shorthand is expanded in sequence: every letter x becomes ², cz
                        // becomes kalian, fz becomes mereka, square brackets become strike tags
                        // and braces become underline tags, e.g. "{a} [b]" turns into "<u>a</u>
                        // <strike>b</strike>".
                        item.setMeaning(cursor.getString(colIndex2).replace("x", "²").replace("cz", "kalian").replace("fz", "mereka").replace("[", "<strike>").replace("]",
                                "</strike>").replace("{", "<u>").replace("}", "</u>"));
                        // Results are appended to the caller's list, which is never cleared here,
                        // so repeated calls with the same list accumulate items.
                        meaningItems.add(item);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                Toast.makeText(context, "Gagal memuat data", Toast.LENGTH_SHORT).show();
            }
            // Runs after the query whether rows loaded, none matched or the read failed, so the
            // caller gets one completion signal; an exception thrown before the query, such as in
            // the word lookup, leaves the method before this call.
            callback.onWordsLoaded();
        }
    }

    /**
     * Ambil data tafsir jalalain.
     */
    public static String getTafsirJalalayn(Context context, int surahNumber, int verseNumber) {
        // Empty when the verse has no Jalalayn entry or the query fails.
        String tafsirJalalain = "";
        try (SQLiteOpenHelper databaseHelper = new QuranDbHelper(context)) {
            try (Cursor cursor = databaseHelper.getReadableDatabase().query("tafsir_jalalayn", new String[]{"tafsir_text"}, "surah_id =? AND ayat_id =?",
                        new String[]{Integer.toString(surahNumber), Integer.toString(verseNumber)}, null, null, null)) {
                if (cursor.moveToFirst()) {
                    tafsirJalalain = cursor.getString(cursor.getColumnIndexOrThrow("tafsir_text"));
                }
            } catch (Exception e) {
                /* do nothing */
            }
        }
        return tafsirJalalain;
    }

    /**
     * Ambil data tafsir Ibnu Katsir.
     */
    public static ArrayList<TafsirItem> getTafsirIbnKatsir(Context context, int surahNumber, int verseNumber) {
        ArrayList<TafsirItem> tafsirItems = new ArrayList<>();
        try (SQLiteOpenHelper databaseHelper = new QuranDbHelper(context)) {
            try {
                // The inner join drops any tafsir row whose surah and verse have no alquran row;
                // the Arabic text and translation always come from the indopak and indonesia_old
                // columns, regardless of which columns the caller uses elsewhere.
                String sql = "SELECT surah_id, ayat_id, tafsir_text, tambahan_1, tambahan_2, tambahan_3, tambahan_4, alquran.indopak, alquran.indonesia_old FROM tafsir_ibnukatsir"
                        + " INNER JOIN alquran ON alquran.nomorsurah = tafsir_ibnukatsir.surah_id AND alquran.nomorayat = tafsir_ibnukatsir.ayat_id"
                        + " WHERE tafsir_ibnukatsir.surah_id = " + surahNumber
                        + " AND tafsir_ibnukatsir.ayat_id =" + verseNumber;
                try (Cursor cursor = databaseHelper.getReadableDatabase().rawQuery(sql, null)) {
                // Every joined row becomes one item, so a verse with several tafsir rows yields
                // several items, and a failure keeps the items added so far.
                if (cursor.moveToFirst()) {
                    do {
                        TafsirItem tafsirItem = new TafsirItem();
                        tafsirItem.setSurahNumber(cursor.getInt(cursor.getColumnIndexOrThrow("surah_id")));
                        tafsirItem.setVerseNumber(cursor.getInt(cursor.getColumnIndexOrThrow("ayat_id")));
                        tafsirItem.setArabicText(cursor.getString(cursor.getColumnIndexOrThrow("indopak")));
                        tafsirItem.setTranslation(cursor.getString(cursor.getColumnIndexOrThrow("indonesia_old")));
                        tafsirItem.setCommentary(cursor.getString(cursor.getColumnIndexOrThrow("tafsir_text")));
                        // The four tambahan columns map in order to footnote, note, source and
                        // reference.
                        tafsirItem.setFootnote(cursor.getString(cursor.getColumnIndexOrThrow("tambahan_1")));
                        tafsirItem.setNote(cursor.getString(cursor.getColumnIndexOrThrow("tambahan_2")));
                        tafsirItem.setSource(cursor.getString(cursor.getColumnIndexOrThrow("tambahan_3")));
                        tafsirItem.setReference(cursor.getString(cursor.getColumnIndexOrThrow("tambahan_4")));
                        tafsirItems.add(tafsirItem);
                    } while (cursor.moveToNext());
                }
                }
            } catch (Exception e) {
                Log.e("RsC", "Err :" + e.getMessage());
            }
        }
        return tafsirItems;
    }

    /**
     * Ambil teks asbabun nuzul.
     */
    public static String getAsbab(Context context, int surahNumber, int verseNumber) {
        // Empty when tag_surah has no row for the verse or the query fails.
        String asbabunNuzul = "";
        try (SQLiteOpenHelper databaseHelper = new QuranDbHelper(context)) {
            try (Cursor cursor = databaseHelper.getReadableDatabase().query("tag_surah", new String[]{"asbabun"}, "surah =? AND ayat =?", new String[]{Integer.toString(surahNumber),
                        Integer.toString(verseNumber)}, null, null, null)) {
                if (cursor.moveToFirst()) {
                    asbabunNuzul = cursor.getString(cursor.getColumnIndexOrThrow("asbabun"));
                }
            } catch (Exception e) {
                /* do nothing */
            }
        }
        return asbabunNuzul;
    }

    /**
     * Ambil dua kolom teks untuk satu ayat, berisi pesan gagal bila terjadi kesalahan.
     */
    public static String[] getVerseTextPair(Context context, String column1, String column2, int surahNumber, int verseNumber) {
        // Both slots stay null when no verse matches; the projected nomorayat column is never
        // read.
        String[] data = new String[2];
        try (SQLiteOpenHelper databaseHelper = new QuranDbHelper(context)) {
            try {
                SQLiteDatabase db = databaseHelper.getReadableDatabase();
                try (Cursor cursor = db.query("alquran", new String[]{"nomorayat", column1, column2},
                        "nomorsurah =? AND nomorayat =?", new String[]{Integer.toString(surahNumber), Integer.toString(verseNumber)},
                        null, null, null)) {
                if (cursor.moveToFirst()) {
                    data = new String[]{cursor.getString(cursor.getColumnIndexOrThrow(column1)),
                            cursor.getString(cursor.getColumnIndexOrThrow(column2))};
                }
                }
                db.close();
            } catch (Exception e) {
                // Unlike getVerseColumns, an error fills both slots with a visible failure message
                // instead of empty strings.
                data = new String[]{"Gagal memuat data", "Gagal memuat data"};
            }
        }
        return data;
    }

}
