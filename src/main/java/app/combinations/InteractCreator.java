/*
 * Parcelable creator that rebuilds Interact objects from a parcel and allocates typed arrays of
 * them.
 */
package app.combinations;

import android.os.Parcel;
import android.os.Parcelable;

import us.com.fx01.util.Interact;

public final class InteractCreator implements Parcelable.Creator
{
	@Override
	public Object createFromParcel(Parcel parcel) {
		return new Interact(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return new Interact[size];
	}
}
