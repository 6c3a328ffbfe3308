package app.ipc.compat;

import android.os.Build;

public final class PendingIntentFlags {
    public static final int mutableFlag;

    static {
        // On API 31 and later this holds the 0x2000000 flag bit; on older versions it is 0.
        mutableFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
    }
}
