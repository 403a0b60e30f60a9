// Stand-in for the chart library's CombinedData: the x labels plus the line and bar series the CombinedChart stand-in draws.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CombinedData {

	/** The line series. */
	private LineData lineData;
	/** The bar series. */
	private BarData barData;
	/** Every series, lines and bars. */
	private List<DataSet<?>> dataSets = new ArrayList<DataSet<?>>();

	private final List<String> xVals;
	private float yMax = Float.NEGATIVE_INFINITY;

	public CombinedData(String[] xVals) {
		this.xVals = Arrays.asList(xVals);
	}

	/** Sets the line series and adds them to every series. */
	public void setData(LineData data) {
		lineData = data;
		dataSets.addAll(data.getDataSets());
		calcMinMax();
	}

	/** Sets the bar series and adds them to every series. */
	public void setData(BarData data) {
		barData = data;
		dataSets.addAll(data.getDataSets());
		calcMinMax();
	}

	public LineData getLineData() {
		return lineData;
	}

	public BarData getBarData() {
		return barData;
	}

	public List<DataSet<?>> getDataSets() {
		return dataSets;
	}

	/** The x labels. */
	public List<String> getXVals() {
		return xVals;
	}

	public int getXValCount() {
		return xVals.size();
	}

	/** Works out the highest value again after the series changed. */
	private void calcMinMax() {
		yMax = Float.NEGATIVE_INFINITY;
		for (DataSet<?> set : dataSets) {
			for (Entry e : set.getYVals()) {
				yMax = Math.max(yMax, e.getVal());
			}
		}
	}

	/** The highest value plotted (the stand-in plots every series against the left axis), or negative infinity when there is none. */
	public float getYMax() {
		return yMax;
	}
}
