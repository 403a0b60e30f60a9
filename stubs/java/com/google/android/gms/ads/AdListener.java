// Stand-in for the Google Mobile Ads AdListener: the callback an ad view calls when an ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
