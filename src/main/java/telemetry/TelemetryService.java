package telemetry;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc.compat.ProxyBase;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * Binder proxy of the client-telemetry service: a record goes out as one one-way call.
 */
final class TelemetryService extends ProxyBase {
    static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";

    TelemetryService(IBinder binder) {
        super(binder, DESCRIPTOR);
    }

    void sendTelemetry(TelemetryData record) {
        Parcel parcel = obtainRequestParcel();
        // A parcelable goes as 1 and its fields, a missing one as 0.
        if (record == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Flags 0: the record is written as a call argument, not as a return value.
            record.writeToParcel(parcel, 0);
        }
        // Transaction code 1, one-way: the call returns at once and gets no reply or error back.
        transactOneway(1, parcel);
    }
}
