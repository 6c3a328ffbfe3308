/*
 * Holds Quran metadata in public static final arrays that callers index directly, as
 * GotoAyatDialog does with ayahCounts[chapter - 1] and juzRanges[chapter - 1][part]. Nothing here
 * checks bounds, so a surah outside 1..114 or a juz outside 1..30 ends in
 * ArrayIndexOutOfBoundsException. Several fields are aliases of one array, so all of them share
 * the same contents. When the class loads, the static block builds the two picker lists from names
 * and juzStarts; these two arrays are declared above the block, so they are already set when it
 * runs. Only the arrays hold data: there are no methods, and the class is never instantiated.
 */
package app.quran;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static Quran metadata (public facts, Hafs numbering): surah names, ayah counts, place of
 * revelation, juz starts and the eight rub' (quarter hizb) parts of every juz. Arrays per surah
 * are indexed by surah number - 1, arrays per juz by juz number - 1.
 */
public final class SurahNames {

    /**
     * Private so no instance can be made; every member is static and reached through the class
     * name.
     */
    private SurahNames() {
    }

    /**
     * Latin (Indonesian) transliteration of the 114 surah names.
     */
    public static final String[] names = {
            "Al-Fatihah", "Al-Baqarah", "Ali 'Imran", "An-Nisa'", "Al-Ma'idah", "Al-An'am",
            "Al-A'raf", "Al-Anfal", "At-Taubah", "Yunus", "Hud", "Yusuf",
            "Ar-Ra'd", "Ibrahim", "Al-Hijr", "An-Nahl", "Al-Isra'", "Al-Kahf",
            "Maryam", "Taha", "Al-Anbiya'", "Al-Hajj", "Al-Mu'minun", "An-Nur",
            "Al-Furqan", "Asy-Syu'ara'", "An-Naml", "Al-Qasas", "Al-'Ankabut", "Ar-Rum",
            "Luqman", "As-Sajdah", "Al-Ahzab", "Saba'", "Fatir", "Yasin",
            "As-Saffat", "Sad", "Az-Zumar", "Gafir", "Fussilat", "Asy-Syura",
            "Az-Zukhruf", "Ad-Dukhan", "Al-Jasiyah", "Al-Ahqaf", "Muhammad", "Al-Fath",
            "Al-Hujurat", "Qaf", "Az-Zariyat", "At-Tur", "An-Najm", "Al-Qamar",
            "Ar-Rahman", "Al-Waqi'ah", "Al-Hadid", "Al-Mujadilah", "Al-Hasyr", "Al-Mumtahanah",
            "As-Saff", "Al-Jumu'ah", "Al-Munafiqun", "At-Tagabun", "At-Talaq", "At-Tahrim",
            "Al-Mulk", "Al-Qalam", "Al-Haqqah", "Al-Ma'arij", "Nuh", "Al-Jinn",
            "Al-Muzzammil", "Al-Muddassir", "Al-Qiyamah", "Al-Insan", "Al-Mursalat", "An-Naba'",
            "An-Nazi'at", "'Abasa", "At-Takwir", "Al-Infitar", "Al-Mutaffifin", "Al-Insyiqaq",
            "Al-Buruj", "At-Tariq", "Al-A'la", "Al-Gasyiyah", "Al-Fajr", "Al-Balad",
            "Asy-Syams", "Al-Lail", "Ad-Duha", "Asy-Syarh", "At-Tin", "Al-'Alaq",
            "Al-Qadr", "Al-Bayyinah", "Az-Zalzalah", "Al-'Adiyat", "Al-Qari'ah", "At-Takasur",
            "Al-'Asr", "Al-Humazah", "Al-Fil", "Quraisy", "Al-Ma'un", "Al-Kausar",
            "Al-Kafirun", "An-Nasr", "Al-Lahab", "Al-Ikhlas", "Al-Falaq", "An-Nas"
    };

    /**
     * The same array as {@link #names}, under the names other callers use.
     */
    public static final String[] surahNames = names;
    /**
     * Same reference as names, not a copy: final only fixes the reference, so a write such as
     * latinNames[0] = "x" would also show through names, surahNames and titles. GotoAyatDialog
     * reads surah labels for the rubu' rows through this alias, using the surah number from
     * juzRanges minus 1.
     */
    public static final String[] latinNames = names;
    /**
     * A further alias of names. Any code that sorts or edits one of these arrays in place changes
     * what every other caller sees.
     */
    public static final String[] titles = names;

    /**
     * Surah names in Arabic script.
     */
    public static final String[] arabicNames = {
            "الفاتحة", "البقرة", "آل عمران", "النساء", "المائدة", "الأنعام", "الأعراف", "الأنفال",
            "التوبة", "يونس", "هود", "يوسف", "الرعد", "إبراهيم", "الحجر", "النحل",
            "الإسراء", "الكهف", "مريم", "طه", "الأنبياء", "الحج", "المؤمنون", "النور",
            "الفرقان", "الشعراء", "النمل", "القصص", "العنكبوت", "الروم", "لقمان", "السجدة",
            "الأحزاب", "سبأ", "فاطر", "يس", "الصافات", "ص", "الزمر", "غافر",
            "فصلت", "الشورى", "الزخرف", "الدخان", "الجاثية", "الأحقاف", "محمد", "الفتح",
            "الحجرات", "ق", "الذاريات", "الطور", "النجم", "القمر", "الرحمن", "الواقعة",
            "الحديد", "المجادلة", "الحشر", "الممتحنة", "الصف", "الجمعة", "المنافقون", "التغابن",
            "الطلاق", "التحريم", "الملك", "القلم", "الحاقة", "المعارج", "نوح", "الجن",
            "المزمل", "المدثر", "القيامة", "الإنسان", "المرسلات", "النبأ", "النازعات", "عبس",
            "التكوير", "الانفطار", "المطففين", "الانشقاق", "البروج", "الطارق", "الأعلى", "الغاشية",
            "الفجر", "البلد", "الشمس", "الليل", "الضحى", "الشرح", "التين", "العلق",
            "القدر", "البينة", "الزلزلة", "العاديات", "القارعة", "التكاثر", "العصر", "الهمزة",
            "الفيل", "قريش", "الماعون", "الكوثر", "الكافرون", "النصر", "المسد", "الإخلاص",
            "الفلق", "الناس"
    };

    /**
     * Number of ayat in each surah.
     */
    public static final int[] ayahCounts = {
            7, 286, 200, 176, 120, 165, 206, 75, 129, 109, 123, 111, 43, 52, 99, 128, 111, 110, 98,
            135, 112, 78, 118, 64, 77, 227, 93, 88, 69, 60, 34, 30, 73, 54, 45, 83, 182, 88,
            75, 85, 54, 53, 89, 59, 37, 35, 38, 29, 18, 45, 60, 49, 62, 55, 78, 96, 29,
            22, 24, 13, 14, 11, 11, 18, 12, 12, 30, 52, 52, 44, 28, 28, 20, 56, 40, 31,
            50, 40, 46, 42, 29, 19, 36, 25, 22, 17, 19, 26, 30, 20, 15, 21, 11, 8, 8,
            19, 5, 8, 8, 11, 11, 8, 3, 9, 5, 4, 7, 3, 6, 3, 5, 4, 5, 6
    };

    /**
     * The same array as {@link #ayahCounts}, under the names other callers use.
     */
    public static final int[] verseCounts = ayahCounts;
    /**
     * Same array as ayahCounts and verseCounts, so a count read through any of the three is
     * identical. GotoAyatDialog uses ayahCounts[chapter - 1] as the number of go-to rows, so surah
     * 1 gives 7 rows and surah 2 gives 286. A change through one alias changes them all.
     */
    public static final int[] ayatCounts = ayahCounts;

    /**
     * Place of revelation; {@link #categoryIndexes} holds an index into this array per surah.
     */
    public static final String[] categories = {"Makkiyah", "Madaniyah"};

    /**
     * 0 (Makkiyah) or 1 (Madaniyah) for each surah.
     */
    public static final int[] categoryIndexes = {
            0, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0,
            0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 1, 0, 1,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0
    };

    /**
     * For each surah, the juz in which it starts.
     */
    public static final int[] juzForPage = {
            1, 1, 3, 4, 6, 7, 8, 9, 10, 11, 11, 12, 13, 13, 14, 14, 15, 15, 16,
            16, 17, 17, 18, 18, 18, 19, 19, 20, 20, 21, 21, 21, 21, 22, 22, 22, 23, 23,
            23, 24, 24, 25, 25, 25, 25, 26, 26, 26, 26, 26, 26, 27, 27, 27, 27, 27, 27,
            28, 28, 28, 28, 28, 28, 28, 28, 28, 29, 29, 29, 29, 29, 29, 29, 29, 29, 29,
            29, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30,
            30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30
    };

    /**
     * For each juz, the surah in which it starts.
     */
    public static final int[] surahForPage = {
            1, 2, 2, 3, 4, 4, 5, 6, 7, 8,
            9, 11, 12, 15, 17, 18, 21, 23, 25, 27,
            29, 33, 36, 39, 41, 46, 51, 58, 67, 78
    };

    /**
     * For each juz, where it starts: "surah name ayat n".
     */
    public static final String[] juzStarts = {
            "Al-Fatihah ayat 1", "Al-Baqarah ayat 142", "Al-Baqarah ayat 253",
            "Ali 'Imran ayat 93", "An-Nisa' ayat 24", "An-Nisa' ayat 148",
            "Al-Ma'idah ayat 82", "Al-An'am ayat 111", "Al-A'raf ayat 88",
            "Al-Anfal ayat 41", "At-Taubah ayat 93", "Hud ayat 6",
            "Yusuf ayat 53", "Al-Hijr ayat 1", "Al-Isra' ayat 1",
            "Al-Kahf ayat 75", "Al-Anbiya' ayat 1", "Al-Mu'minun ayat 1",
            "Al-Furqan ayat 21", "An-Naml ayat 56", "Al-'Ankabut ayat 46",
            "Al-Ahzab ayat 31", "Yasin ayat 28", "Az-Zumar ayat 32",
            "Fussilat ayat 47", "Al-Ahqaf ayat 1", "Az-Zariyat ayat 31",
            "Al-Mujadilah ayat 1", "Al-Mulk ayat 1", "An-Naba' ayat 1"
    };

    /**
     * Items of the surah wheel: "1. Al-Fatihah" ... "114. An-Nas".
     */
    public static final List<String> surahItems;

    /**
     * Items of the juz wheel: "Juz 1" ... "Juz 30".
     */
    public static final List<String> juzItems;

    static {
        // Sized to names.length (114) up front, so the loop fills the list without the ArrayList
        // having to grow.
        List<String> surahs = new ArrayList<>(names.length);
        // Iterates every surah by 0-based index; the label number is the index plus one, so that
        // it matches the 1-based surah numbering used elsewhere.
        for (int i = 0; i < names.length; i++) {
            // Builds the label as "number. name", for example i = 0 gives "1. Al-Fatihah" and i =
            // 113 gives "114. An-Nas". Because list position i matches surah i + 1, a picker
            // position maps straight back to a surah number by adding one.
            surahs.add((i + 1) + ". " + names[i]);
        }
        // Wrapped as unmodifiable, so a caller that tries to add, remove or set an item gets
        // UnsupportedOperationException rather than changing the shared wheel items. The wrapper
        // reads the local list directly, but nothing else keeps a reference to that list.
        surahItems = Collections.unmodifiableList(surahs);

        // Only the length of juzStarts (30) is used here; the text of each start is not copied
        // into the items.
        List<String> juz = new ArrayList<>(juzStarts.length);
        // One label per juz, so the list position p stands for juz p + 1.
        for (int i = 0; i < juzStarts.length; i++) {
            // Gives "Juz 1" for i = 0 and "Juz 30" for i = 29; as with the surah wheel, adding one
            // to a list position gives the juz number.
            juz.add("Juz " + (i + 1));
        }
        // Unmodifiable for the same reason as surahItems. juzRanges is declared below this block,
        // so it would still be null here; the block therefore must not read it.
        juzItems = Collections.unmodifiableList(juz);
    }

    /**
     * The 240 rub' of the Quran, eight per juz: juzRanges[juz - 1][part - 1] is {surah, first
     * ayah, last ayah}. A rub' that runs on into the next surah ends here at the last ayah of the
     * surah it starts in.
     */
    public static final int[][][] juzRanges = {
            // Juz 1
            {{1, 1, 7}, {2, 26, 43}, {2, 44, 59}, {2, 60, 74},
             {2, 75, 91}, {2, 92, 105}, {2, 106, 123}, {2, 124, 141}},
            // Juz 2
            {{2, 142, 157}, {2, 158, 176}, {2, 177, 188}, {2, 189, 202},
             {2, 203, 218}, {2, 219, 232}, {2, 233, 242}, {2, 243, 252}},
            // Juz 3
            {{2, 253, 262}, {2, 263, 271}, {2, 272, 282}, {2, 283, 286},
             {3, 15, 32}, {3, 33, 51}, {3, 52, 74}, {3, 75, 92}},
            // Juz 4
            {{3, 93, 112}, {3, 113, 132}, {3, 133, 152}, {3, 153, 170},
             {3, 171, 185}, {3, 186, 200}, {4, 1, 11}, {4, 12, 23}},
            // Juz 5
            {{4, 24, 35}, {4, 36, 57}, {4, 58, 73}, {4, 74, 87},
             {4, 88, 99}, {4, 100, 113}, {4, 114, 134}, {4, 135, 147}},
            // Juz 6
            {{4, 148, 162}, {4, 163, 176}, {5, 1, 11}, {5, 12, 26},
             {5, 27, 40}, {5, 41, 50}, {5, 51, 66}, {5, 67, 81}},
            // Juz 7
            {{5, 82, 96}, {5, 97, 108}, {5, 109, 120}, {6, 13, 35},
             {6, 36, 58}, {6, 59, 73}, {6, 74, 94}, {6, 95, 110}},
            // Juz 8
            {{6, 111, 126}, {6, 127, 140}, {6, 141, 150}, {6, 151, 165},
             {7, 1, 30}, {7, 31, 46}, {7, 47, 64}, {7, 65, 87}},
            // Juz 9
            {{7, 88, 116}, {7, 117, 141}, {7, 142, 155}, {7, 156, 170},
             {7, 171, 188}, {7, 189, 206}, {8, 1, 21}, {8, 22, 40}},
            // Juz 10
            {{8, 41, 60}, {8, 61, 75}, {9, 1, 18}, {9, 19, 33},
             {9, 34, 45}, {9, 46, 59}, {9, 60, 74}, {9, 75, 92}},
            // Juz 11
            {{9, 93, 110}, {9, 111, 121}, {9, 122, 129}, {10, 11, 25},
             {10, 26, 52}, {10, 53, 70}, {10, 71, 89}, {10, 90, 109}},
            // Juz 12
            {{11, 6, 23}, {11, 24, 40}, {11, 41, 60}, {11, 61, 83},
             {11, 84, 107}, {11, 108, 123}, {12, 7, 29}, {12, 30, 52}},
            // Juz 13
            {{12, 53, 76}, {12, 77, 100}, {12, 101, 111}, {13, 5, 18},
             {13, 19, 34}, {13, 35, 43}, {14, 10, 27}, {14, 28, 52}},
            // Juz 14
            {{15, 1, 49}, {15, 50, 99}, {16, 1, 29}, {16, 30, 50},
             {16, 51, 74}, {16, 75, 89}, {16, 90, 110}, {16, 111, 128}},
            // Juz 15
            {{17, 1, 22}, {17, 23, 49}, {17, 50, 69}, {17, 70, 98},
             {17, 99, 111}, {18, 17, 31}, {18, 32, 50}, {18, 51, 74}},
            // Juz 16
            {{18, 75, 98}, {18, 99, 110}, {19, 22, 58}, {19, 59, 98},
             {20, 1, 54}, {20, 55, 82}, {20, 83, 110}, {20, 111, 135}},
            // Juz 17
            {{21, 1, 28}, {21, 29, 50}, {21, 51, 82}, {21, 83, 112},
             {22, 1, 18}, {22, 19, 37}, {22, 38, 59}, {22, 60, 78}},
            // Juz 18
            {{23, 1, 35}, {23, 36, 74}, {23, 75, 118}, {24, 1, 20},
             {24, 21, 34}, {24, 35, 52}, {24, 53, 64}, {25, 1, 20}},
            // Juz 19
            {{25, 21, 52}, {25, 53, 77}, {26, 1, 51}, {26, 52, 110},
             {26, 111, 180}, {26, 181, 227}, {27, 1, 26}, {27, 27, 55}},
            // Juz 20
            {{27, 56, 81}, {27, 82, 93}, {28, 12, 28}, {28, 29, 50},
             {28, 51, 75}, {28, 76, 88}, {29, 1, 25}, {29, 26, 45}},
            // Juz 21
            {{29, 46, 69}, {30, 1, 30}, {30, 31, 53}, {30, 54, 60},
             {31, 22, 34}, {32, 11, 30}, {33, 1, 17}, {33, 18, 30}},
            // Juz 22
            {{33, 31, 50}, {33, 51, 59}, {33, 60, 73}, {34, 10, 23},
             {34, 24, 45}, {34, 46, 54}, {35, 15, 40}, {35, 41, 45}},
            // Juz 23
            {{36, 28, 59}, {36, 60, 83}, {37, 22, 82}, {37, 83, 144},
             {37, 145, 182}, {38, 21, 51}, {38, 52, 88}, {39, 8, 31}},
            // Juz 24
            {{39, 32, 52}, {39, 53, 75}, {40, 1, 20}, {40, 21, 40},
             {40, 41, 65}, {40, 66, 85}, {41, 9, 24}, {41, 25, 46}},
            // Juz 25
            {{41, 47, 54}, {42, 13, 26}, {42, 27, 50}, {42, 51, 53},
             {43, 24, 56}, {43, 57, 89}, {44, 17, 59}, {45, 12, 37}},
            // Juz 26
            {{46, 1, 20}, {46, 21, 35}, {47, 10, 32}, {47, 33, 38},
             {48, 18, 29}, {49, 1, 13}, {49, 14, 18}, {50, 27, 45}},
            // Juz 27
            {{51, 31, 60}, {52, 24, 49}, {53, 26, 62}, {54, 9, 55},
             {55, 1, 78}, {56, 1, 74}, {56, 75, 96}, {57, 16, 29}},
            // Juz 28
            {{58, 1, 13}, {58, 14, 22}, {59, 11, 24}, {60, 7, 13},
             {62, 1, 11}, {63, 4, 11}, {65, 1, 12}, {66, 1, 12}},
            // Juz 29
            {{67, 1, 30}, {68, 1, 52}, {69, 1, 52}, {70, 19, 44},
             {72, 1, 28}, {73, 20, 20}, {75, 1, 40}, {76, 19, 31}},
            // Juz 30
            {{78, 1, 40}, {80, 1, 42}, {82, 1, 19}, {84, 1, 25},
             {87, 1, 19}, {90, 1, 20}, {94, 1, 8}, {100, 9, 11}}
    };
}
