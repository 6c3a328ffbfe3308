package telemetry;

import remote.RemoteAction;

import service.ServiceClient;
import service.TelemetryRecord;

import tasks.TaskCompletion;

/**
 * Remote action that sends one telemetry record and then marks the task as done.
 */
public final class TelemetryCallback implements RemoteAction {
    public final TelemetryRecord request;

    public TelemetryCallback(TelemetryRecord sendRequest) {
        super();
        this.request = sendRequest;
    }

    @Override
    public final void accept(Object o, Object o2) {
        // Both arguments are cast without checks, so other types fail with ClassCastException.
        ServiceClient client = (TelemetryServiceClient) o;
        TaskCompletion completion = (TaskCompletion) o2;
        int priority = TelemetryClient.DEFAULT_PRIORITY;
        ((TelemetryService) client.getService()).sendTelemetry(this.request);
        // Completion runs only after sendTelemetry returns; an exception from it skips this line.
        completion.complete(null);
    }
}
