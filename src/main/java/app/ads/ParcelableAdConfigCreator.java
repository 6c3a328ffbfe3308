/*
 * Rebuilds a ParcelableAdConfig from a parcel by walking its SafeParcel fields up to the end
 * position returned by the header check, dispatching on each field id.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableAdConfigCreator implements
		Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int marker = SafeParcelReader.validateObjectHeader(parcel);
		IBinder delegate = null;
		// These defaults stand when a field is absent from the parcel.
		boolean enabled = false;
		IBinder binder = null;
		while (parcel.dataPosition() < marker) {
			int fieldHeader = SafeParcelReader.readHeader(parcel);
			int field = SafeParcelReader.getFieldId(fieldHeader);
			switch (field) {
				case 1:
					enabled =
							SafeParcelReader.readBoolean(parcel, fieldHeader);
					break;
				case 2:
					delegate = SafeParcelReader.readIBinder(parcel, fieldHeader);
					break;
				case 3:
					binder = SafeParcelReader.readIBinder(parcel, fieldHeader);
					break;
				default:
					// Unknown ids are skipped by their declared size, so parcels carrying extra
					// fields still read.
					SafeParcelReader.skipUnknownField(parcel, fieldHeader);
					break;
			}
		}
		// Throws if the read position is not exactly at the object's end.
		SafeParcelReader.ensureAtEnd(parcel, marker);
		return new app.ads.ParcelableAdConfig(
				enabled, delegate, binder);
	}
	
	@Override
	public final Object[] newArray(int size) {
		return new app.ads.ParcelableAdConfig[size];
	}
}
