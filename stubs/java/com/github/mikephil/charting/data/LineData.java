// Stand-in for the chart library's LineData: the line series of a chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {

	/** The line series. */
	private List<LineDataSet> dataSets = new ArrayList<LineDataSet>();

	public LineData() {
	}

	/** Adds a line series. */
	public void addDataSet(LineDataSet set) {
		dataSets.add(set);
	}

	public List<LineDataSet> getDataSets() {
		return dataSets;
	}
}
