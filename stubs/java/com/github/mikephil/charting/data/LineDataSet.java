// Stand-in for the chart library's LineDataSet: a series the CombinedChart stand-in draws as a line with dots.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.utils.Utils;

public class LineDataSet extends DataSet<Entry> {

	/** The line width in pixels. */
	private float lineWidth = 2f;
	/** The colours of the dots; the first one is used. */
	private List<Integer> circleColors = new ArrayList<Integer>();
	/** The dot size in pixels. */
	private float circleSize = 8f;
	/** Whether the line is drawn smoothed. */
	private boolean drawCubic = false;

	public LineDataSet(List<Entry> yVals, String label) {
		super(yVals, label);
	}

	/** Sets the line width in dp. */
	public void setLineWidth(float width) {
		this.lineWidth = Utils.convertDpToPixel(width);
	}

	public float getLineWidth() {
		return lineWidth;
	}

	/** Makes color the only colour of the dots. */
	public void setCircleColor(int color) {
		circleColors = new ArrayList<Integer>();
		circleColors.add(Integer.valueOf(color));
	}

	public List<Integer> getCircleColors() {
		return circleColors;
	}

	/** Sets the dot size in dp. */
	public void setCircleSize(float size) {
		this.circleSize = Utils.convertDpToPixel(size);
	}

	public float getCircleSize() {
		return circleSize;
	}

	/** The colour under the line when filled: the stand-in fills nothing. */
	public void setFillColor(int color) {
	}

	public void setDrawCubic(boolean enabled) {
		this.drawCubic = enabled;
	}

	public boolean isDrawCubicEnabled() {
		return drawCubic;
	}
}
