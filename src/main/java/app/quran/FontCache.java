/*
 * Loads typefaces from the app assets and keeps one instance per font name for the rest of the
 * process. Later requests for the same name get the cached object.
 */
package app.quran;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import androidx.collection.SimpleArrayMap;

public class FontCache {

    // thread-safe
    private static final SimpleArrayMap<String, Typeface> cache = new SimpleArrayMap<>();

    public static Typeface getTypeface(@NonNull Context context, @NonNull String fontName) {
        // The whole check, create and store sequence runs under the map's lock, so two threads
        // can't both create the same font.
        synchronized (cache) {
            if (cache.containsKey(fontName)) {
                return cache.get(fontName);
            }

            // The name is put into a fixed asset path. For example, "arabic" loads
            // "fonts/arabic.ttf".
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s.ttf", fontName));

            cache.put(fontName, typeface);
            return typeface;
        }
    }
}
