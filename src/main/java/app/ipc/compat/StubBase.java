/*
 * Server-side binder base that registers itself as the local interface for its descriptor. Codes
 * above LAST_CALL_TRANSACTION go to Binder's own handling first, while user codes have their
 * interface token checked. Any code Binder does not handle, and every checked call, goes to
 * onCustomTransact, which subclasses override.
 */
package app.ipc.compat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class StubBase extends Binder implements IInterface {
    protected StubBase(String str) {
        attachInterface(this, str);
    }

    public final IBinder asBinder() {
        return this;
    }

    protected boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onCustomTransact(code, data, reply, flags);
    }
}
