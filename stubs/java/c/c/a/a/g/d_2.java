// Stand-in for the chart library's value-selection listener (obfuscated name c.c.a.a.g.d_2), called by the CombinedChart stand-in on a tap.
package c.c.a.a.g;

import c.c.a.a.e.k;

public interface d_2 {

	/** A tap selected the entry e of the data set at dataSetIndex in the chart data. */
	void onValueSelected(k e, int dataSetIndex);

	/** A tap selected nothing. */
	void a();
}
