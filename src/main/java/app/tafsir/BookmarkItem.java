package app.tafsir;

/**
 * The month value is used as a 1-based surah number and the page value as an ayat number. Only the
 * note can change.
 */
public class BookmarkItem {
    private int month;
    private String label;
    private int page;
    private String note;

    public BookmarkItem(int month, String label, int page, String note) {
        this.month = month;
        this.label = label;
        this.page = page;
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public int getPage() {
        return page;
    }

    public int getMonth() {
        return month;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
