package telemetry;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;

import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryData;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Remote action that sends one telemetry record and then marks the task as done.
 */
public final class TelemetryCallback implements RemoteCall {
    public final TelemetryData request;

    public TelemetryCallback(TelemetryData sendRequest) {
        super();
        this.request = sendRequest;
    }

    @Override
    public final void accept(Object o, Object o2) throws RemoteException {
        // Both arguments are cast without checks, so other types fail with ClassCastException.
        GmsClient client = (TelemetryServiceClient) o;
        TaskCompletionSource completion = (TaskCompletionSource) o2;
        int priority = TelemetryClient.DEFAULT_PRIORITY;
        ((TelemetryService) client.getService()).sendTelemetry(this.request);
        // Completion runs only after sendTelemetry returns; an exception from it skips this line.
        completion.setResult(null);
    }
}
