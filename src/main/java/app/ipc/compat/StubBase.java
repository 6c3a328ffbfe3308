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

    /**
     * Subclasses must override this; the base version throws a NullPointerException.
     */
    protected boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        throw null;
    }

    /**
     * Codes above 0xFFFFFF go to the framework's handler first and fall through only if it
     * declines. Lower codes must carry this interface's token; enforceInterface throws otherwise.
     */
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return onCustomTransact(i, parcel, parcel2, i2);
    }
}
