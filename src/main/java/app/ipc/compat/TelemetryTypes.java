package app.ipc.compat;

public final class TelemetryTypes {
    /**
     * Single entry, with value 1, that makes up clientTelemetryList.
     */
    public static final s1.d_2 clientTelemetry = new s1.d_2("CLIENT_TELEMETRY", 1L);
    public static final s1.d_2[] clientTelemetryList = {clientTelemetry};
}
