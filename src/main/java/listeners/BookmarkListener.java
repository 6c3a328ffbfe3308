package listeners;

/**
 * Taps and long presses on a row of the bookmark list (BookmarkAdapter).
 */
public interface BookmarkListener {
    /**
     * position is the row's index in the bookmark list.
     */
    void onItemClick(int position);

    void onItemLongClick(int position);
}
