// Stand-in for the chart library's CombinedData (obfuscated name c.c.a.a.e.i): the x labels plus the line and bar series the CombinedChart stand-in draws.
package c.c.a.a.e;

import java.util.ArrayList;
import java.util.List;

public class i {

	/** The line series. */
	public l n;
	/** The bar series. */
	public a_2 o;
	/** Every series, lines and bars. */
	public List<j<?>> m = new ArrayList<j<?>>();

	public final String[] xVals;
	private float yMax = Float.NEGATIVE_INFINITY;

	public i(String[] xVals) {
		this.xVals = xVals;
	}

	/** Works out the highest value again after the series changed. */
	public void e() {
		yMax = Float.NEGATIVE_INFINITY;
		for (j<?> set : m) {
			for (k e : set.entries) {
				yMax = Math.max(yMax, e.getVal());
			}
		}
	}

	/** The highest value plotted (the stand-in plots every series against the left axis), or negative infinity when there is none. */
	public float getYMax() {
		return yMax;
	}
}
