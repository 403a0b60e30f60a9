// Stand-in for the chart library's utilities (obfuscated name c.c.a.a.i.i): unit conversion for the chart stand-in.
package c.c.a.a.i;

import android.content.res.Resources;

public final class i {

	private i() {
	}

	/** Converts density-independent pixels to pixels on this screen. */
	public static float a(float dp) {
		return dp * Resources.getSystem().getDisplayMetrics().density;
	}
}
