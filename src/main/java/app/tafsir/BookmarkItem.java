package app.tafsir;

/**
 * A 1-based surah number and an ayat number. Only the note can change.
 */
public class BookmarkItem {
    private int surah;
    private String label;
    private int ayah;
    private String note;

    public BookmarkItem(int surah, String label, int ayah, String note) {
        this.surah = surah;
        this.label = label;
        this.ayah = ayah;
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public int getAyah() {
        return ayah;
    }

    public int getSurah() {
        return surah;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
