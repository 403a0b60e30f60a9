// Stand-in for the chart library's BarDataSet (obfuscated name c.c.a.a.e.b_2): a series the CombinedChart stand-in draws as bars.
package c.c.a.a.e;

import java.util.List;

public class b_2 extends j<c_2> {

	public b_2(List<c_2> entries, String label) {
		super(entries, label);
	}
}
