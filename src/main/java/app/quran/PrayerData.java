/*
 * Static data for the themed verse index and the prayer lists. topics and subtopics are parallel:
 * row i of subtopics holds the subtopics of topics[i]. The three doa tables share one row layout,
 * and allDoas groups them in a fixed order. All arrays are public and mutable, so any change made
 * through one reference is seen by every reader.
 */
package app.quran;

public class PrayerData {

    /**
     * Fourteen topics. Each index here must match the same row index in subtopics.
     */
    public static final String[] topics = {
            "Al Qur'an, Taurat dan Injil",
            "Surga",
            "Alam Semesta",
            "Makhluk",
            "Hati, Akal dan Nafsu",
            "Ahlak",
            "Baik, Buruk dan Jahat",
            "Nikmat, Musibah, Laknat dan Azab",
            "Pernikahan, Talak dan Rujuk",
            "Harta dan Warisan",
            "Muamalah",
            "Hukum-hukum",
            "Kisah Beberapa Nabi",
            "Beberapa Perumpamaan"
    };

    /**
     * Also fourteen rows, with lengths from 2 to 13. For example, subtopics[12] holds the 13
     * prophet entries for topics[12], "Kisah Beberapa Nabi". Adding a topic needs a row added at
     * the same index.
     */
    public static final String[][] subtopics = {
            {"Al-Qur'an", "Taurat", "Injil"},
            {"Gambaran Surga", "Penghuni Surga", "Bidadari Surga"},
            {"Langit dan Bumi", "Matahari dan Bulan", "Siang dan Malam", "Angin dan Hujan"},
            {"Manusia", "Malaikat", "Jin", "Hewan", "Setan"},
            {"Hati", "Akal", "Nafsu"},
            {"Beberapa Ahlak Terpuji", "Beberapa Ahlak Tercela"},
            {"Kebaikan", "Keburukan", "Kejahatan"},
            {"Nikmat", "Musibah", "Laknat", "Azab"},
            {"Pernikahan", "Berkeluarga", "Talak dan Rujuk", "Zihar"},
            {"Rezeki", "Harta benda", "Warisan dan Wasiat"},
            {"Utang Piutang", "Jual Beli", "Imbalan"},
            {"Qisas", "Zina", "Mencuri", "Berbangsa dan bernegara"},
            {"Nabi dan Rasul", "Nabi Adam", "Nabi Nuh", "Nabi Hud", "Nabi Shaleh", "Nabi Ibrahim",
                    "Nabi Luth", "Nabi Yaqub", "Nabi Syuaib", "Nabi Musa", "Nabi Daud", "Nabi Sulaiman", "Nabi Isa"},
            {"Perumpamaan baik", "Perumpamaan buruk"}
    };

    /**
     * Each row is {surah number, verse number, description}. The numbers are kept as strings, so
     * callers must parse them; for example {"7","23",...} refers to verse 23 of surah 7. Rows are
     * grouped by prophet, not sorted by surah. There are 23 rows.
     */
    public static final String[][] prophetDoas = {
            {"7", "23", "Nabi Adam memohon ampunan Allah"},
            {"2", "124", "Doa Nabi Ibrahim agar keturunannya dijadikan pemimpin"},
            {"2", "128", "Doa Nabi Ibrahim agar ia dan keturunannya dijadikan muslim"},
            {"14", "35", "Doa Nabi Ibrahim memohon keamanan Mekah"},
            {"14", "37", "Doa Nabi Ibrahim memohon rezeki"},
            {"14", "40", "Doa Nabi Ibrahim agar ia dan keturunannya mendirikan shalat"},
            {"14", "41", "Doa Nabi Ibrahim memohon ampunan bagi orang yang beriman"},
            {"26", "83", "Doa Nabi Ibrahim agar diberi hikmah"},
            {"37", "100", "Doa Nabi Ibrahim agar mendapatkan anak yang shaleh"},
            {"60", "5", "Doa Nabi Ibrahim"},
            {"23", "26", "Doa Nabi Nuh memohon pertolongan Allah"},
            {"23", "29", "Doa Nabi Nuh memohon diberkahi"},
            {"11", "47", "Doa Nabi Nuh ketika memohon ampun atas kekeliruannya"},
            {"71", "28", "Doa Nabi Nuh untuk kedua orang tua dan tamunya"},
            {"28", "16", "Doa Nabi Musa sewaktu menyesali perbuatannya"},
            {"28", "21", "Doa Nabi Musa sewaktu ketakutan"},
            {"28", "24", "Doa Nabi Musa memohon kebaikan dari Allah"},
            {"27", "19", "Doa Nabi Sulaiman agar senantiasa menjadi hamba yang bersyukur"},
            {"38", "35", "Doa Nabi Sulaiman agar dianugerahi kerajaan"},
            {"21", "87", "Doa Nabi Yunus sewaktu berada di dalam perut ikan"},
            {"21", "89", "Doa Nabi Zakaria memohon keturunan"},
            {"3", "38", "Doa Nabi Zakaria memohon keturunan yang baik"},
            {"12", "101", "Doa Nabi Yusuf agar diwafatkan dalam keadaan muslim"},
    };

    /**
     * Same three-field row layout as prophetDoas, with 8 rows of prayers attributed to believers
     * and groups.
     */
    public static final String[][] believerDoas = {
            {"40", "7", "Doa para malaikat untuk orang-orang yang beriman"},
            {"66", "11", "Doa Istri Fir'aun"},
            {"18", "10", "Doa Ashabul Kahfi"},
            {"3", "53", "Doa para pengikut setia Nabi Isa"},
            {"7", "126", "Doa para ahli sihir Fir'aun"},
            {"23", "109", "Doa segolongan hamba Allah"},
            {"2", "250", "Doa para pengikut Thalut ketika melihat musuh"},
            {"5", "83", "Doa orang-orang Nasrani yang beriman"}
    };

    /**
     * 14 rows in the same layout. Descriptions are not unique (2:286 and 23:118 share one), so a
     * row should be identified by its surah and verse.
     */
    public static final String[][] generalDoas = {
            {"2", "201", "Doa memohon kebaikan dunia akhirat"},
            {"2", "286", "Doa memohon ampunan dan rahmat Allah"},
            {"23", "118", "Doa memohon ampunan dan rahmat Allah"},
            {"20", "114", "Doa ketika menuntut ilmu"},
            {"17", "24", "Doa untuk kedua orang tua"},
            {"46", "15", "Doa untuk kedua orang tua dan anak cucu"},
            {"17", "80", "Doa sewaktu shalat tahajjud"},
            {"3", "8", "Doa memohon rahmat Allah dan ketetapan hati"},
            {"3", "16", "Doa memohon ampunan dan dijauhkan dari siksa neraka"},
            {"3", "147", "Doa memohon ampunan dan ketetapan hati"},
            {"20", "25", "Doa memohon kelapangan hati"},
            {"25", "65", "Doa agar dijauhkan dari azab Jahannam"},
            {"25", "74", "Doa untuk diri sendiri dan keluarga"},
            {"59", "10", "Doa memohon ampunan untuk diri sendiri dan orang-orang yang beriman"},
    };

    /**
     * Holds the same array objects, not copies, in the order prophets, believers, general. This
     * order matches QuranStrings.categoryNames, so allDoas[i] is the list for category i.
     */
    public static final String[][][] allDoas = {
            prophetDoas,
            believerDoas,
            generalDoas
    };
}
