package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelFieldReader;

/**
 * Same field loop as the flag creator, plus the delegate binder under id 2.
 */
public final class ParcelableAdConfigCreator implements
		Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int marker = ParcelFieldReader.readObjectHeader(parcel);
		IBinder delegate = null;
		boolean enabled = false;
		IBinder binder = null;
		while (parcel.dataPosition() < marker) {
			int fieldHeader = ParcelFieldReader.readFieldHeader(parcel);
			int field = ParcelFieldReader.getFieldId(fieldHeader);
			switch (field) {
				case 1:
					enabled =
							ParcelFieldReader.readBoolean(parcel, fieldHeader);
					break;
				case 2:
					delegate = ParcelFieldReader.readBinder(parcel, fieldHeader);
					break;
				case 3:
					binder = ParcelFieldReader.readBinder(parcel, fieldHeader);
					break;
				// Skipping unknown ids keeps the reader tolerant of fields it does not know.
				default:
					ParcelFieldReader.skipField(parcel, fieldHeader);
					break;
			}
		}
		ParcelFieldReader.checkObjectEnd(parcel, marker);
		return new app.ads.ParcelableAdConfig(
				enabled, delegate, binder);
	}
	
	@Override
	public final Object[] newArray(int size) {
		return new app.ads.ParcelableAdConfig[size];
	}
}
