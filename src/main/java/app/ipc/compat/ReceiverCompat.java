/*
 * Registers a broadcast receiver for a filter. On API level TIRAMISU and newer it passes
 * RECEIVER_EXPORTED; on older levels it uses the overload without flags. It returns whatever
 * registerReceiver returns.
 */
package app.ipc.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class ReceiverCompat extends androidx.core.content.ContextCompat {
    @Deprecated
    @ResultIgnorabilityUnspecified
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (BuildCompat.isAtLeastT()) {
            // Inside this branch isAtLeastT is true, so the ternary always yields
            // RECEIVER_EXPORTED.
            return context.registerReceiver(broadcastReceiver, intentFilter, true != BuildCompat.isAtLeastT() ? 0 : Context.RECEIVER_EXPORTED);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
