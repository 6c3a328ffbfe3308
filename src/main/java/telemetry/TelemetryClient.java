package telemetry;

import android.content.Context;

import api.ApiClient;
import api.ApiDescriptor;

import app.ipc.compat.TelemetryTypes;

import service.TelemetryLogger;
import service.TelemetryOptions;
import service.TelemetryRecord;

import tasks.PendingTask;

/**
 * Client that writes telemetry records through the shared API descriptor.
 */
public final class TelemetryClient extends ApiClient implements TelemetryLogger {
    public static final int DEFAULT_PRIORITY;
    private static final ApiDescriptor API;
    private static final ApiDescriptor.ClientBuilder clientBuilder;
    private static final ApiDescriptor.ClientKey clientKey;

    static {
        // DEFAULT_PRIORITY is 0.
        DEFAULT_PRIORITY = 0;
        clientKey = new ApiDescriptor.ClientKey<>();
        clientBuilder = new TelemetryClientBuilder();
        // The descriptor name, builder and key are fixed once per class load, so every instance
        // shares one API identity.
        API = new ApiDescriptor<>("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context, TelemetryOptions settings) {
        super(context, API, settings, ApiClient.Settings.DEFAULT);
    }

    @Override
    public final PendingTask<Void> log(TelemetryRecord sendRequest) {
        // Builds a write call tagged with the client telemetry feature.
        com.google.android.gms.common.api.internal.c_2.a_2 builder = com.google.android.gms.common.api.internal.c_2.a();
        builder.d(TelemetryTypes.clientTelemetry);
        // Passes false for this call setting; what that flag controls is decided by the builder.
        builder.c(false);
        builder.b(new TelemetryCallback(sendRequest));
        // Returns a pending task that completes once TelemetryCallback calls complete(null).
        return write(builder.a());
    }
}
