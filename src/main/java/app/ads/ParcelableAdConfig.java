/*
 * Carries an enabled flag and two binders through a Parcel in SafeParcel form. The constructor
 * wraps the delegate binder as an AdDelegate, and writeToParcel turns it back into a binder.
 * writeToParcel writes the three values under field numbers 1 to 3, and ParcelableAdConfigCreator
 * reads them back by the same numbers.
 */
package app.ads;

import app.adclient.AdDelegate;
import app.adclient.AdDelegateStub;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.internal.ads.pi;
import com.google.android.gms.internal.ads.qi;

@Deprecated
public final class ParcelableAdConfig extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ParcelableAdConfig> CREATOR = 
      new ParcelableAdConfigCreator();

  private final AdDelegate delegate;
  private final boolean enabled;
  private final IBinder binder;

  ParcelableAdConfig(boolean enabled, IBinder
      delegate, IBinder binder) {
    this.enabled = enabled;
    // A null binder leaves the delegate null, so getDelegate may return null.
    this.delegate =
        delegate != null ? AdDelegateStub.asInterface(delegate) : null;
    this.binder = binder;
  }

  public final AdDelegate getDelegate() {
    return this.delegate;
  }

  public final qi getBinderInterface() {
    // Wraps the stored binder with pi.h6 on every call rather than caching the result, and returns
    // null when no binder was received.
    return this.binder != null ? pi.h6(
        this.binder) : null;
  }

  public final boolean getEnabled() {
    return this.enabled;
  }

  /**
   * Serializes object to a Parcel.
   */               
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int marker = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeBoolean(dest, ENABLED_FIELD_NUMBER,
            this.enabled);
    SafeParcelWriter.writeIBinder(dest,
            DELEGATE_FIELD_NUMBER,
            this.delegate == null ? null
                : this.delegate.asBinder(), false);
    SafeParcelWriter.writeIBinder(dest,
            BINDER_FIELD_NUMBER,
            this.binder, false);
    SafeParcelWriter.finishObjectHeader(dest, marker);
  }

  /**
   * These numbers must match the case labels in ParcelableAdConfigCreator, or the fields are
   * skipped as unknown on reading.
   */
  private static final int ENABLED_FIELD_NUMBER = 1;
  private static final int DELEGATE_FIELD_NUMBER = 2;
  private static final int BINDER_FIELD_NUMBER = 3;
}
