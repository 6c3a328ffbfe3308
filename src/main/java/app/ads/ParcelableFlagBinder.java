/*
 * Parcelable pair of an enabled flag and one binder, written as SafeParcel fields 1 and 2 and read
 * back by ParcelableFlagBinderCreator.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.internal.ads.pi;
import com.google.android.gms.internal.ads.qi;

public final class ParcelableFlagBinder extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ParcelableFlagBinder> CREATOR = 
      new ParcelableFlagBinderCreator();
  
  private final boolean enabled;
  private final IBinder binder;

  ParcelableFlagBinder(boolean enabled, IBinder binder) {
    this.enabled = enabled;
    this.binder = binder;
  }

  public boolean getEnabled() {
    return this.enabled;
  }

  public final qi getBinderInterface() {
    // Returns a fresh pi.h6 wrapper around the binder on each call, or null when the parcel held
    // no binder.
    return this.binder != null ? pi.h6(
        this.binder) : null;
  }

  /**
   * Serializes object to a Parcel.
   */               
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int marker = SafeParcelWriter.beginObjectHeader(dest);
    // The flag is written through the getter while the binder goes in directly; with the false
    // argument a null binder is left out of the parcel rather than written as an empty field.
    SafeParcelWriter.writeBoolean(dest, ENABLED_FIELD_NUMBER,
            getEnabled());
    SafeParcelWriter.writeIBinder(dest,
            BINDER_FIELD_NUMBER,
            this.binder, false);
    SafeParcelWriter.finishObjectHeader(dest, marker);
  }

  /**
   * Must match the case labels in ParcelableFlagBinderCreator.
   */
  private static final int ENABLED_FIELD_NUMBER = 1;
  private static final int BINDER_FIELD_NUMBER = 2;
}
