package app.listener;

/**
 * Actions of the ayah menu sheet (AyahCounterDialog), carried out by the reader. The sheet calls
 * onPlayFromHere from its play row, onShareAyat from its download row, onBookmark from its repeat
 * row, onShare from its share row and onNewFolder from its save row; onRepeatCount whenever its
 * repeat count changes.
 */
public interface AyahMenuListener {
    void onNewFolder();

    /**
     * times is the count after each change; this interface enforces no range on it.
     */
    void onRepeatCount(int times);

    void onBookmark();

    void onShare();

    void onShareAyat();

    void onPlayFromHere();
}
