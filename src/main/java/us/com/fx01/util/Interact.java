/*
 * A parcel-built record whose constructor reads nothing from the parcel and keeps no fields.
 */
package us.com.fx01.util;

import android.os.Parcel;

/**
 * An interaction record; InteractCreator rebuilds it from a parcel.
 */
public class Interact {
	public Interact(Parcel parcel) {
	}
}
