package app.word;

/**
 * One word of a verse with its meaning, as QuranQueries.loadWordMeanings reads it from quran_kata.
 * The meaning is HTML (strike, underline and superscript markers already converted).
 */
public class WordMeaning {

    private String word;
    private String meaning;

    /**
     * Both fields are null until their setters run.
     */
    public WordMeaning() {
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getMeaning() {
        return meaning;
    }

    /**
     * Holds HTML markup, not plain text.
     */
    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }
}
