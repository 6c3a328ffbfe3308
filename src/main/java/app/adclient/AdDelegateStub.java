/*
 * Turns a binder into an AdDelegate. A binder in this process that already implements AdDelegate
 * is returned as it is; any other binder is wrapped in a Proxy under the same descriptor.
 */
package app.adclient;

import android.os.IBinder;
import android.os.IInterface;

import app.ipc.compat.ProxyBase;
import app.ipc.compat.StubBase;

/**
 * Binder stub of AdDelegate; asInterface gives the local object or a proxy to the remote one.
 */
public abstract class AdDelegateStub extends StubBase implements AdDelegate {
    static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAppEventListener";

    protected AdDelegateStub() {
        super(DESCRIPTOR);
    }

    public static AdDelegate asInterface(IBinder binder) {
        // A null binder gives null, not a proxy.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof AdDelegate ? (AdDelegate) local : new Proxy(binder);
    }

    private static final class Proxy extends ProxyBase implements AdDelegate {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
