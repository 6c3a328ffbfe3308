/*
 * Extends GmsClient so that the library's connection handling binds to the client-telemetry
 * service. The base client starts the service with the action string below, uses
 * TelemetryService's descriptor for the interface, and wraps the binder it gets as a
 * TelemetryService proxy. Records are then sent through that proxy.
 */
package telemetry;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import app.ipc.compat.TelemetryTypes;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Connection to Play services' client-telemetry service (service id 270).
 */
final class TelemetryServiceClient extends GmsClient<TelemetryService> {
    TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings,
            ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        super(context, looper, 270, clientSettings, callbacks, listener);
    }

    @Override
    protected TelemetryService createServiceInterface(IBinder binder) {
        // Each new binder is wrapped in a new proxy, whose calls send parcels to that binder.
        return new TelemetryService(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return TelemetryService.DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public Feature[] getApiFeatures() {
        // The features the service must offer come from the shared TelemetryTypes list.
        return TelemetryTypes.clientTelemetryList;
    }
}
