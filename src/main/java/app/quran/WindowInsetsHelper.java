/*
 * Sets view padding from window insets only on API 35 and above. On older versions applyInsets
 * installs nothing. The padding uses the system-bar top inset and the keyboard bottom inset.
 */
package app.quran;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsHelper {

    public static boolean supportsEdgeToEdge() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    }

    /**
     * Left and right padding are forced to 0, and any earlier padding is replaced. The bottom uses
     * the IME inset, so it is 0 while the keyboard is hidden.
     */
    private static WindowInsetsCompat applyInsetsPadding(boolean includeTop, boolean includeBottom, @NonNull View view, @NonNull WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());

        view.setPadding(0, includeTop ? systemBars.top : 0, 0, includeBottom ? ime.bottom : 0);
        // Returning CONSUMED stops the insets from being dispatched further to this view's
        // children.
        return WindowInsetsCompat.CONSUMED;
    }

    public static void applyInsets(@NonNull View view, final boolean includeTop, final boolean includeBottom) {
        if (supportsEdgeToEdge()) {
            // The flags are captured by the lambda, and the padding is recomputed on every insets
            // dispatch, such as when the keyboard opens.
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> applyInsetsPadding(includeTop, includeBottom, v, insets));
        }
    }
}
