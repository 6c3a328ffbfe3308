/*
 * Defines a Play services Feature named CLIENT_TELEMETRY at version 1, and a one-element array
 * that holds it.
 */
package app.ipc.compat;

public final class TelemetryTypes {
    public static final com.google.android.gms.common.Feature clientTelemetry = new com.google.android.gms.common.Feature("CLIENT_TELEMETRY", 1L);
    public static final com.google.android.gms.common.Feature[] clientTelemetryList = {clientTelemetry};
}
