// Stand-in for the chart library's LineData (obfuscated name c.c.a.a.e.l): the line series of a chart.
package c.c.a.a.e;

import java.util.ArrayList;
import java.util.List;

public class l {

	/** The line series. */
	public List<m> m = new ArrayList<m>();

	public l() {
	}

	/** Adds a line series. */
	public void a(m set) {
		m.add(set);
	}
}
