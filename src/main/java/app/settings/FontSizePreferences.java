package app.settings;

import android.content.Context;

import androidx.annotation.NonNull;

import app.media.PreferenceStore;

/**
 * The text size of the surah introduction pages, as FontSizeDialog reads and writes it. It is
 * kept in {@link PreferenceStore}, where ChapterDetailFragment reads it with getTextSize().
 */
public class FontSizePreferences {

    private final PreferenceStore store;

    public FontSizePreferences(@NonNull Context context) {
        this.store = new PreferenceStore(context);
    }

    public int getFontSize() {
        // Nothing is cached here, so a size written by setFontSize is read back on the next call.
        return store.getTextSize();
    }

    public void setFontSize(int size) {
        store.setTextSize(size);
    }
}
