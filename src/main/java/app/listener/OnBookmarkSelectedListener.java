package app.listener;

/**
 * Reports a chosen verse (a bookmark, a juz part, a surah row or a verse link) to the screen that
 * opens it.
 */
public interface OnBookmarkSelectedListener {
    /**
     * Nothing is checked here, so each implementer must cope with a surah or ayah its data does
     * not hold.
     */
    void onBookmarkSelected(int surah, int ayah);
}
