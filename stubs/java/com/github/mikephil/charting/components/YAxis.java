// Stand-in for the chart library's Y axis: the settings the CombinedChart stand-in draws the axis with.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.ValueFormatter;

public class YAxis {

	/** Which Y axis a data set is plotted against. */
	public enum AxisDependency {
		LEFT, RIGHT
	}

	/** The lowest value of the axis. */
	private float axisMinValue = 0f;
	/** The label text colour. */
	private int textColor = Color.BLACK;

	private ValueFormatter valueFormatter;

	/** Whether horizontal grid lines are drawn: the stand-in draws none. */
	public void setDrawGridLines(boolean enabled) {
	}

	public void setAxisMinValue(float min) {
		this.axisMinValue = min;
	}

	/**
	 * Gives 0 until set, where the real axis works its minimum out from the data.
	 */
	public float getAxisMinValue() {
		return axisMinValue;
	}

	public void setTextColor(int color) {
		this.textColor = color;
	}

	public int getTextColor() {
		return textColor;
	}

	/** Sets the formatter of the axis labels. */
	public void setValueFormatter(ValueFormatter formatter) {
		this.valueFormatter = formatter;
	}

	public ValueFormatter getValueFormatter() {
		return valueFormatter;
	}
}
