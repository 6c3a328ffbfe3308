/*
 * Holds one verse's tafsir row: surah and verse numbers, Arabic text, translation, commentary and
 * four extra fields. Setters are public and getters package-private, so any class can fill it but
 * only this package reads it. Unset fields stay 0 or null.
 */
package app.tafsir;

public class TafsirItem {
    private int surahNumber;
    private int verseNumber;
    private String arabicText;
    private String translation;
    private String commentary;
    /**
     * Footnote, note, source and reference fill the adapter's four labels in that order. A value
     * of exactly "-" hides its label, and the value itself keys the extra-note lookup.
     */
    private String footnote;
    private String note;
    private String source;
    private String reference;

    int getSurahNumber() {
        return surahNumber;
    }

    int getVerseNumber() {
        return verseNumber;
    }

    String getArabicText() {
        return arabicText;
    }

    String getCommentary() {
        return commentary;
    }

    String getFootnote() {
        return footnote;
    }

    String getNote() {
        return note;
    }

    String getSource() {
        return source;
    }

    String getReference() {
        return reference;
    }

    String getTranslation() {
        return translation;
    }

    public void setArabicText(String arabicText) {
        this.arabicText = arabicText;
    }

    public void setVerseNumber(int verseNumber) {
        this.verseNumber = verseNumber;
    }

    public void setSurahNumber(int surahNumber) {
        this.surahNumber = surahNumber;
    }

    public void setCommentary(String commentary) {
        this.commentary = commentary;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }
}
