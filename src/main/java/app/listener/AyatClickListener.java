package app.listener;

/**
 * Taps on one row of the verse list, by adapter position.
 */
public interface AyatClickListener {
    /** The row's play button: plays this one ayah. */
    void onBookmark(int position);

    /** The Arabic text: opens the row's word-by-word meanings. */
    void onWordClick(int position);

    /** The ayah number: juz, hizb and rubu' of the ayah. */
    void onDefinition(int position);

    /**
     * position is an adapter position, so it indexes the adapter's backing list as it was at the
     * time of the tap.
     */
    void onTafsir(int position);

    /** The related-hadith button. */
    void onNote(int position);

    /** Hint on the hadith button. */
    void onShare(int position);

    /** Hint on the asbabun nuzul button. */
    void onPlayTooltip(int position);

    /** The asbabun nuzul button. */
    void onPlay(int position);

    /** The row itself: the ayah menu. */
    void onWordSelected(int position);
}
