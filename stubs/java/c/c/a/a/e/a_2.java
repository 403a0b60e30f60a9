// Stand-in for the chart library's BarData (obfuscated name c.c.a.a.e.a_2): the bar series of a chart.
package c.c.a.a.e;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

	/** The bar series. */
	public List<j<?>> m = new ArrayList<j<?>>();

	public a_2() {
	}

	/** Adds a bar series. */
	public void a(j<?> set) {
		m.add(set);
	}
}
