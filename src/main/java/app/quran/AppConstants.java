/*
 * Shared string tables: the bookmark confirmation messages and the names of the twelve database
 * files.
 */
package app.quran;

public class AppConstants {

    /**
     * Index 0 is the message for a surah bookmark and index 1 is the message for a juz bookmark.
     */
    public static final String[] bookmarkMessages = {
            "Ditambahkan ke penanda surah",
            "Ditambahkan ke penanda juz"
    };

    /**
     * Twelve entries. Only the order of this array fixes each name's index.
     */
    public static final String[] databaseFiles = {
            "quran.db",
            "proquran.db",
            "myquran.db",
            "myquran1.db",
            "myquran2.db",
            "myquran3.db",
            "tafsirquran6.db",
            "tafsirquran7.db",
            "tafsirquran8.db",
            "tafsirquran9.db",
            "search.db",
            "alquran_database.db"
    };
}
