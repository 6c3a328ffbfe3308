/*
 * Reads a ParcelableFlagBinder back from a parcel, looping over SafeParcel fields up to the end
 * position from the header: id 1 sets the flag, id 2 sets the binder, and other ids are skipped.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableFlagBinderCreator implements
		Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int marker = SafeParcelReader.validateObjectHeader(parcel);
		IBinder binder = null;
		// The flag stays false and the binder null when the parcel omits those fields.
		boolean enabled = false;

		while (parcel.dataPosition() < marker) {
			int fieldHeader = SafeParcelReader.readHeader(parcel);
			int field = SafeParcelReader.getFieldId(fieldHeader);
			switch (field) {
				case 1:
					enabled =
							SafeParcelReader.readBoolean(parcel, fieldHeader);
					break;
				case 2:
					binder = SafeParcelReader.readIBinder(parcel, fieldHeader);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, fieldHeader);
					break;
			}
		}
		// Fails if reading stopped anywhere other than the object's end.
		SafeParcelReader.ensureAtEnd(parcel, marker);
		return new app.ads.ParcelableFlagBinder(
				enabled, binder);
	}
	
	@Override
	public final Object[] newArray(int size) {
		return new app.ads.ParcelableFlagBinder[size];
	}
}
