/*
 * Reports whether the device runs API level TIRAMISU or newer.
 */
package app.ipc.compat;

import android.os.Build;

final class BuildCompat {
    static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
