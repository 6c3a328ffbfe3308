/*
 * Client-side base for a binder proxy. Subclasses get a request parcel already stamped with the
 * interface descriptor, write their arguments into it, and then send it. transactAndRead waits for
 * the reply and rethrows any exception the remote side wrote into it; transactOneway sends without
 * waiting for a reply. Both methods recycle the request parcel, so callers must not touch it after
 * sending.
 */
package app.ipc.compat;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ProxyBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected ProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * The token written here is what the receiving stub checks with enforceInterface before it
     * reads any arguments.
     */
    protected final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    protected final void transactAndRead(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    protected final void transactOneway(int i, Parcel parcel) {
        try {
            this.binder.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // Rethrown unchecked so that this method needs no throws clause
            throw sneakyThrow(e);
        } finally {
            parcel.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
