package app.adclient;

import android.os.IInterface;

/**
 * Binder interface of the ads SDK's app-event listener, as ParcelableAdConfig carries it.
 */
public interface AdDelegate extends IInterface {
}
