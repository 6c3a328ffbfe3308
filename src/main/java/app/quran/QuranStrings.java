/*
 * Fixed display labels for translation choices, the main menu, hadith collections, reciters,
 * prayer categories and text modes. Callers can select an entry by its index, so reordering an
 * array changes which item each index picks.
 */
package app.quran;

public class QuranStrings {

    /**
     * Three translation labels, index 0 to 2.
     */
    public static final String[] translationNames = {
            "Kemenag th. 2002",
            "Kemenag th. 1990",
            "Malay"
    };

    public static final String[] menuItems = {
            "Daftar Surah",
            "Penanda",
            "Ayat Pilihan"
    };

    public static final String[] hadithBooks = {
            "Bulughul Maram",
            "Riadhush Shalihin",
            "Fathul Bari",
            "Hadits Arba'in"
    };

    /**
     * Fourteen reciter names. An index into this array selects a reciter, so insert new names only
     * at the end to keep the existing indexes.
     */
    public static final String[] reciterNames = {
            "Mishari Rasyid Al-Afasy",
            "Saad Al-Ghamidi",
            "Hani Ar Rifai",
            "Abdul Basit",
            "Abdullah Basfar",
            "Abdullah Al-Mathrud",
            "Abdurrahman As-Sudais",
            "Abu Bakar Asy-Syathiri",
            "Ali Jaber",
            "Ali Al-Hudzaifi",
            "Mahmud Al Husary",
            "Mahir Al Muaiqly",
            "Saud As Syuraim",
            "Yasser Ad Dussary"
    };

    /**
     * Same order as PrayerData.allDoas: prophets, believers, other.
     */
    public static final String[] categoryNames = {
            "Para Nabi",
            "Orang Saleh",
            "Lainnya"
    };

    /**
     * Three ways to show a verse: translation, transliteration or Arabic script.
     */
    public static final String[] translationTypes = {
            "Terjemahan",
            "Latin",
            "Teks Arab"
    };
}
