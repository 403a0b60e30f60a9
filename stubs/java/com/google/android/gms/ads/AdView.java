// Stand-in for the Google Mobile Ads AdView: a plain view that holds the banner's place.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}
}
