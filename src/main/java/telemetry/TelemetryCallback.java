/*
 * Remote step that the GoogleApi machinery runs once connected: it sends the held TelemetryData
 * through the client's service, then completes the task with null.
 */
package telemetry;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;

import com.google.android.gms.common.internal.TelemetryData;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryCallback implements RemoteCall {
    public final TelemetryData request;

    public TelemetryCallback(TelemetryData sendRequest) {
        super();
        this.request = sendRequest;
    }

    @Override
    public final void accept(Object serviceClient, Object taskCompletion) throws RemoteException {
        TelemetryServiceClient client = (TelemetryServiceClient) serviceClient;
        TaskCompletionSource completion = (TaskCompletionSource) taskCompletion;
        client.getService().sendTelemetry(this.request);
        // Reached only if sendTelemetry returns; a RemoteException skips it and propagates out of
        // accept.
        completion.setResult(null);
    }
}
