/*
 * Called by the Play services API machinery to create the connection object for the telemetry API.
 * It passes the context, looper, client settings and both connection callbacks to a new
 * TelemetryServiceClient, which then handles binding to the service.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

/**
 * Builds the service client behind TelemetryClient's API descriptor.
 */
final class TelemetryClientBuilder extends Api.AbstractClientBuilder<TelemetryServiceClient, TelemetryLoggingOptions> {
    @Override
    public TelemetryServiceClient buildClient(Context context, Looper looper, ClientSettings clientSettings,
            TelemetryLoggingOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        return new TelemetryServiceClient(context, looper, clientSettings, callbacks, listener);
    }
}
