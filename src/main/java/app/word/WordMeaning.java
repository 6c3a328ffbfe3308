package app.word;

/**
 * One word of a verse with its meaning (HTML markup) from quran_kata.
 */
public class WordMeaning {

    private String word;
    private String meaning;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }
}
