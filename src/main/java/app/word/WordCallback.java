package app.word;

/**
 * Called when QuranQueries.loadWordMeanings has filled its list (also when it found nothing).
 */
public interface WordCallback {
    /**
     * Runs after the list is filled, so an empty list means nothing matched.
     */
    void onWordsLoaded();
}
