/*
 * Holds the PendingIntent flag that requests a mutable intent: FLAG_MUTABLE on API level S and
 * newer, otherwise 0, which adds no flag.
 */
package app.ipc.compat;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int mutableFlag;

    static {
        mutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
    }
}
