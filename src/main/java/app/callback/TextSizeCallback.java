package app.callback;

/**
 * Told the new text size each time TextSizeDialog's size buttons change it.
 */
public interface TextSizeCallback {
    /**
     * No range is fixed here; any bounds on textSize belong to the caller.
     */
    void onTextSizeChanged(int textSize);
}
