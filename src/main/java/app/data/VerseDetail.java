/*
 * Holds one verse's data: Arabic text, translation, commentary, reference, chapter and verse
 * numbers, page, juz, an index and a bookmark flag. Each constructor fills a different subset and
 * leaves the rest at Java defaults of null, 0 or false. Page, juz, index and translation have no
 * setters, so they can only be set at construction.
 */
package app.data;

public class VerseDetail {

    private String arabicText;
    private String commentary;
    private String translation;
    private String reference;

    private int verse;
    private int chapter;
    private int page;
    private int juz;
    private int index;

    private boolean bookmarked;

    /**
     * Leaves every field at its default; only the fields with setters can be filled afterwards.
     */
    public VerseDetail() {

    }

    public int getIndex() {
        return index;
    }

    public String getCommentary() {
        return commentary;
    }

    public int getVerse() {
        return verse;
    }

    public int getChapter() {
        return chapter;
    }

    public int getPage() {
        return page;
    }

    public int getJuz() {
        return juz;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public String getArabicText() {
        return arabicText;
    }

    public String getTranslation() {
        return translation;
    }

    public String getReference() {
        return reference;
    }

    public void setCommentary(String commentary) {
        this.commentary = commentary;
    }

    public void setVerse(int verse) {
        this.verse = verse;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public void setArabicText(String arabicText) {
        this.arabicText = arabicText;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Fills everything except commentary, which stays null.
     */
    public VerseDetail(int chapter, int verse, int page, int juz, int index,
                       String translation, String arabicText, String reference, boolean bookmarked) {

        this.chapter = chapter;
        this.verse = verse;

        this.index = index;
        this.page = page;
        this.juz = juz;

        this.translation = translation;
        this.arabicText = arabicText;
        this.reference = reference;
        this.bookmarked = bookmarked;
    }

    /**
     * Takes commentary instead of translation, reference and bookmark, which stay null and false.
     */
    public VerseDetail(int chapter, int verse, int page, int juz, int index,
                       String arabicText, String commentary) {

        this.chapter = chapter;
        this.verse = verse;

        this.index = index;
        this.page = page;
        this.juz = juz;

        this.arabicText = arabicText;
        this.commentary = commentary;
    }


    /**
     * Page, juz and index stay 0 with this constructor.
     */
    public VerseDetail(int chapter, int verse, String arabicText) {

        this.chapter = chapter;
        this.verse = verse;
        this.arabicText = arabicText;
    }


    /**
     * Parameter order is page, juz, chapter, verse, unlike the other constructors, which start
     * with chapter. All four are int, so swapping them compiles without error and silently stores
     * wrong values.
     */
    public VerseDetail(int page, int juz, int chapter, int verse, String arabicText) {
        this.page = page;
        this.juz = juz;

        this.chapter = chapter;
        this.verse = verse;

        this.arabicText = arabicText;
    }

}
