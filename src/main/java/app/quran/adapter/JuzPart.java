package app.quran.adapter;

/**
 * One rub' (an eighth of a juz) in the juz list: where it starts and the last ayah of it in that
 * surah (SurahNames.juzRanges). Tapping it opens the reader at its first ayah.
 */
public class JuzPart {

    private final int juzNumber;
    private final int partNumber;
    private final int surahNumber;
    private final int startVerse;
    private final int endVerse;

    public JuzPart(int juzNumber, int partNumber, int surahNumber, int startVerse, int endVerse) {
        this.juzNumber = juzNumber;
        this.partNumber = partNumber;
        this.surahNumber = surahNumber;
        this.startVerse = startVerse;
        this.endVerse = endVerse;
    }

    public int getPartNumber() {
        return partNumber;
    }

    public int getSurahNumber() {
        return surahNumber;
    }

    /**
     * This is the rub's first ayah, not its last.
     */
    public int getAyah() {
        return startVerse;
    }

    public int getTargetSurah() {
        return surahNumber;
    }

    /**
     * The reader opens at the rub's first ayah, so this is always the same as getAyah().
     */
    public int getTargetAyah() {
        return startVerse;
    }
}
