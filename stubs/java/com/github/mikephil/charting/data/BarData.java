// Stand-in for the chart library's BarData: the bar series of a chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarData {

	/** The bar series. */
	private List<BarDataSet> dataSets = new ArrayList<BarDataSet>();

	public BarData() {
	}

	/** Adds a bar series. */
	public void addDataSet(BarDataSet set) {
		dataSets.add(set);
	}

	public List<BarDataSet> getDataSets() {
		return dataSets;
	}
}
