package app.search;

/**
 * One saved search (search_text_history): the query, its result count and the translation used.
 */
public class SearchHistoryItem {

    private String text;
    /**
     * The verse count the search found, shown in the row's value column.
     */
    private int wordCount;
    /**
     * The translation searched, or "NA" when none.
     */
    private String translation;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }
}
