// Stand-in for the chart library's value formatter: turns a value into its label text.
package com.github.mikephil.charting.utils;

public interface ValueFormatter {

	/** Returns the text shown for value. */
	String getFormattedValue(float value);
}
