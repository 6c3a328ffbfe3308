/*
 * Static helpers for turning a timestamp string into relative time, hiding the soft keyboard, and
 * parsing an int with a fallback.
 */
package app.quran;

import android.app.Activity;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppUtils {

    /**
     * Parses dateStr as "dd-MM-yy HH:mm:ss" in the device's default locale and time zone. The
     * result is formatted relative to now, with one second as the smallest unit, for example "5
     * minutes ago". Unparseable text is returned unchanged after logging.
     */
    public static String formatRelativeTime(String dateStr) {
        try {
            long now = System.currentTimeMillis();
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between threads.
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yy HH:mm:ss");
            Date date = format.parse(dateStr);

            return date != null
                    ? String.valueOf(DateUtils.getRelativeTimeSpanString(date.getTime(), now, DateUtils.SECOND_IN_MILLIS))
                    : "";
        } catch (ParseException e) {
            Log.e("Time", "Ex: " + e.getMessage());
            return dateStr;
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        // The window token comes from the focused view, so the keyboard is hidden only when some
        // view has focus.
        if (activity.getCurrentFocus() != null && imm != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Any failure returns 1, including null, "abc" or "2147483648" (which overflows int).
     */
    public static int parseIntOrDefault(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception ignored) {
            return 1;
        }
    }
}
