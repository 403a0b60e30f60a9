// Stand-in for the chart library's Entry: one value at one x index of a data set.
package com.github.mikephil.charting.data;

public class Entry {

	private final float val;
	private final int xIndex;

	public Entry(float val, int xIndex) {
		this.val = val;
		this.xIndex = xIndex;
	}

	public float getVal() {
		return val;
	}

	/** The position of the entry's x label. */
	public int getXIndex() {
		return xIndex;
	}
}
