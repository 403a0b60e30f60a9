// Stand-in for the chart library's X axis: where the x labels go; the CombinedChart stand-in draws them at the bottom.
package com.github.mikephil.charting.components;

public class XAxis {

	/** The place of the x labels. */
	public enum XAxisPosition {
		TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
	}

	/** The place of the x labels: the stand-in draws them at the bottom whatever is set. */
	public void setPosition(XAxisPosition position) {
	}
}
