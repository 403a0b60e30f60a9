// Stand-in for the chart library's CombinedData (obfuscated name c.c.a.a.e.i): the x labels plus the line and bar series the CombinedChart stand-in draws.
package c.c.a.a.e;

import java.util.ArrayList;
import java.util.List;

import c.c.a.a.d.g_2;

public class i {

	/** The line series. */
	public l n;
	/** The bar series. */
	public a_2 o;
	/** Every series, lines and bars. */
	public List<j<?>> m = new ArrayList<j<?>>();

	public final String[] xVals;
	private float leftMax;
	private float rightMax;
	private float leftMin;
	private float rightMin;

	public i(String[] xVals) {
		this.xVals = xVals;
	}

	/** Works out the value range of each Y axis again after the series changed. */
	public void e() {
		leftMax = rightMax = Float.NEGATIVE_INFINITY;
		leftMin = rightMin = Float.POSITIVE_INFINITY;
		for (j<?> set : m) {
			for (k e : set.entries) {
				if (set.o == g_2.a_2.RIGHT) {
					rightMax = Math.max(rightMax, e.getVal());
					rightMin = Math.min(rightMin, e.getVal());
				} else {
					leftMax = Math.max(leftMax, e.getVal());
					leftMin = Math.min(leftMin, e.getVal());
				}
			}
		}
	}

	/** The highest value plotted against the given axis, or 0 when none is. */
	public float getYMax(g_2.a_2 axis) {
		float v = axis == g_2.a_2.RIGHT ? rightMax : leftMax;
		return Float.isInfinite(v) ? 0f : v;
	}

	/** The lowest value plotted against the given axis, or 0 when none is. */
	public float getYMin(g_2.a_2 axis) {
		float v = axis == g_2.a_2.RIGHT ? rightMin : leftMin;
		return Float.isInfinite(v) ? 0f : v;
	}
}
