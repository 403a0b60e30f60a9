// Stand-in for the chart library's DataSet: the entries of one series and how the CombinedChart stand-in draws them.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ValueFormatter;

public class DataSet<T extends Entry> {

	/** The colours of the series; the first one is used. */
	private List<Integer> colors = new ArrayList<Integer>();

	private final List<T> yVals;
	private final String label;

	public DataSet(List<T> yVals, String label) {
		this.yVals = yVals;
		this.label = label;
		colors.add(Integer.valueOf(Color.rgb(140, 234, 255)));
	}

	/** Makes color the only colour of the series. */
	public void setColor(int color) {
		colors = new ArrayList<Integer>();
		colors.add(Integer.valueOf(color));
	}

	// The value texts beside each point or bar: the stand-in writes none, so their settings are not kept.
	public void setDrawValues(boolean enabled) {
	}

	public void setValueTextColor(int color) {
	}

	public void setValueTextSize(float size) {
	}

	public void setValueFormatter(ValueFormatter formatter) {
	}

	/** The Y axis the series is plotted against: the stand-in plots every series against the left one. */
	public void setAxisDependency(YAxis.AxisDependency dependency) {
	}

	/** The entries of the series. */
	public List<T> getYVals() {
		return yVals;
	}

	public String getLabel() {
		return label;
	}

	/** The colour the series is drawn in. */
	public int getColor() {
		return colors.isEmpty() ? Color.BLACK : colors.get(0).intValue();
	}

	/** The entry at x index xIndex, or null. */
	public T getEntryForXIndex(int xIndex) {
		for (T e : yVals) {
			if (e.getXIndex() == xIndex) {
				return e;
			}
		}
		// Null when no entry has exactly xIndex; the real data set returns the one nearest to it.
		return null;
	}
}
