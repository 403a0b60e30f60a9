// Stand-in for the chart library's utilities: unit conversion for the chart stand-in.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {

	private Utils() {
	}

	/** Converts density-independent pixels to pixels on this screen. */
	public static float convertDpToPixel(float dp) {
		return dp * Resources.getSystem().getDisplayMetrics().density;
	}
}
