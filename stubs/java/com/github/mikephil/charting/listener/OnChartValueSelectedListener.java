// Stand-in for the chart library's value-selection listener, called by the CombinedChart stand-in on a tap.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;

public interface OnChartValueSelectedListener {

	/** A tap selected the entry e of the data set at dataSetIndex in the chart data. */
	void onValueSelected(Entry e, int dataSetIndex);

	/** A tap selected nothing. */
	void onNothingSelected();
}
