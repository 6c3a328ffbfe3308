/*
 * Holds one hadith row as four mutable fields that start at null or 0 until the setters fill them;
 * no field is checked or derived from another.
 */
package app.hadith;

/**
 * One hadith of a book's list (QuranQueries.getHadithList): its title, book, page and number.
 */
public class HadithItem {

    /**
     * Null until setTitle is called; each getter returns whatever its setter last stored.
     */
    private String title;
    private int bookId;
    private int pageId;
    private int number;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
