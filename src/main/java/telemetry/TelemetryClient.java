/*
 * Google Play services client that logs TelemetryData. The static block builds the Api descriptor
 * once per class load from a TelemetryClientBuilder and a fresh client key, and every instance
 * connects through it with default settings. Each log call wraps the data in a TelemetryCallback
 * and submits it as a best-effort write.
 */
package telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import app.ipc.compat.TelemetryTypes;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {
    public static final int DEFAULT_PRIORITY;
    private static final Api API;
    private static final Api.AbstractClientBuilder clientBuilder;
    private static final Api.ClientKey clientKey;

    static {
        DEFAULT_PRIORITY = 0;
        clientKey = new Api.ClientKey<>();
        clientBuilder = new TelemetryClientBuilder();
        API = new Api<>("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context, TelemetryLoggingOptions settings) {
        super(context, API, settings, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> log(TelemetryData sendRequest) {
        com.google.android.gms.common.api.internal.TaskApiCall.Builder builder = com.google.android.gms.common.api.internal.TaskApiCall.builder();
        // The call declares the clientTelemetry feature and turns off automatic resolution if that
        // feature is missing.
        builder.setFeatures(TelemetryTypes.clientTelemetry);
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new TelemetryCallback(sendRequest));
        // Returns a pending task that completes once TelemetryCallback calls setResult(null).
        return doBestEffortWrite(builder.build());
    }
}
