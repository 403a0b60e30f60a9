// Stand-in for the chart library's CombinedChart: a View that keeps the data it is given, draws the bar series as bars,
// the line series as a line with dots, the x labels under them, the left-axis labels and the legend, and hands a tapped
// bar to the registered listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ValueFormatter;

public class CombinedChart extends View {

	/** The layers of setDrawOrder; the stand-in draws the bars, then the line. */
	public enum DrawOrder {
		BAR, BUBBLE, LINE, CANDLE, SCATTER
	}

	private OnChartValueSelectedListener listener;
	private final YAxis axisLeft = new YAxis();
	private final YAxis axisRight = new YAxis();
	private final XAxis xAxis = new XAxis();
	private CombinedData data;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CombinedChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The description text is dropped here; the real chart draws it in a corner of the view.
	 */
	public void setDescription(String description) {
	}

	/**
	 * No grid background is drawn either way; the real chart fills one behind the plot when
	 * enabled.
	 */
	public void setDrawGridBackground(boolean enabled) {
	}

	/**
	 * Bar shadows are never drawn here; the real chart draws a shadow behind each bar when
	 * enabled.
	 */
	public void setDrawBarShadow(boolean enabled) {
	}

	/** The animation: the stand-in draws at full height at once. */
	public void animateY(int millis) {
	}

	/** The zoom: the stand-in fits every column in the view. */
	public void zoom(float scaleX, float scaleY, float x, float y) {
	}

	public void setDrawOrder(DrawOrder[] order) {
	}

	public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
		listener = l;
	}

	public YAxis getAxisLeft() {
		return axisLeft;
	}

	/**
	 * The right axis is kept but never drawn here, while the real chart draws its labels unless
	 * disabled.
	 */
	public YAxis getAxisRight() {
		return axisRight;
	}

	public XAxis getXAxis() {
		return xAxis;
	}

	public void setData(CombinedData data) {
		this.data = data;
	}

	private float labelSize() {
		return Utils.convertDpToPixel(10f);
	}

	private float plotLeft() {
		return Utils.convertDpToPixel(24f);
	}

	private float plotRight() {
		return getWidth() - Utils.convertDpToPixel(24f);
	}

	private float plotTop() {
		return labelSize() * 2;
	}

	private float plotBottom() {
		return getHeight() - labelSize() * 2;
	}

	/** The width of the column of one x label. */
	private float getSlotWidth() {
		return data == null || data.getXValCount() == 0 ? 0f : (plotRight() - plotLeft()) / data.getXValCount();
	}

	/** The x position of the middle of the column of xIndex. */
	private float getSlotCenter(int xIndex) {
		return plotLeft() + (xIndex + 0.5f) * getSlotWidth();
	}

	private float axisMax() {
		float max = data.getYMax();
		float min = axisLeft.getAxisMinValue();
		return max > min ? max : min + 1f;
	}

	private float yFor(float val) {
		float min = axisLeft.getAxisMinValue();
		float max = axisMax();
		float top = plotTop() + labelSize();
		return plotBottom() - (val - min) / (max - min) * (plotBottom() - top);
	}

	private String format(ValueFormatter formatter, float val) {
		return formatter != null ? formatter.getFormattedValue(val) : String.valueOf(val);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(labelSize());
		if (data == null || data.getYMax() == Float.NEGATIVE_INFINITY) {
			paint.setColor(Color.DKGRAY);
			canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
			return;
		}
		drawAxis(canvas);
		if (data.getBarData() != null) {
			for (DataSet<?> set : data.getBarData().getDataSets()) {
				drawBars(canvas, set);
			}
		}
		if (data.getLineData() != null) {
			for (LineDataSet set : data.getLineData().getDataSets()) {
				drawLine(canvas, set);
			}
		}
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		paint.setTextSize(labelSize());
		float labelY = getHeight() - labelSize() * 0.5f;
		// every label when they fit side by side, else every step-th one
		int step = (int) Math.ceil((paint.measureText("000") + 1) / getSlotWidth());
		for (int x = 0; x < data.getXValCount(); x += Math.max(1, step)) {
			canvas.drawText(data.getXVals().get(x), getSlotCenter(x), labelY, paint);
		}
		// the legend: each series' colour and label along the top
		float legendX = plotLeft();
		paint.setTextAlign(Paint.Align.LEFT);
		for (DataSet<?> set : data.getDataSets()) {
			paint.setColor(set.getColor());
			paint.setStrokeWidth(labelSize());
			canvas.drawLine(legendX, labelSize() * 0.8f, legendX + labelSize(), labelSize() * 0.8f, paint);
			paint.setColor(Color.BLACK);
			canvas.drawText(set.getLabel(), legendX + labelSize() * 1.5f, labelSize() * 1.2f, paint);
			legendX += labelSize() * 3 + paint.measureText(set.getLabel());
		}
	}

	private void drawAxis(Canvas canvas) {
		float min = axisLeft.getAxisMinValue();
		float max = axisMax();
		float top = plotTop() + labelSize();
		paint.setTextSize(labelSize());
		for (int step = 0; step <= 4; step++) {
			float val = min + (max - min) * step / 4f;
			float y = plotBottom() - (plotBottom() - top) * step / 4f;
			paint.setColor(axisLeft.getTextColor());
			canvas.drawText(format(axisLeft.getValueFormatter(), val), plotLeft() / 2, y, paint);
		}
	}

	private void drawBars(Canvas canvas, DataSet<?> set) {
		float half = getSlotWidth() * 0.35f;
		for (Entry e : set.getYVals()) {
			float cx = getSlotCenter(e.getXIndex());
			paint.setStyle(Paint.Style.FILL);
			float y = yFor(e.getVal());
			paint.setColor(set.getColor());
			canvas.drawRect(cx - half, y, cx + half, plotBottom(), paint);
		}
	}

	private void drawLine(Canvas canvas, LineDataSet set) {
		Path path = new Path();
		float px = 0, py = 0;
		for (int n = 0; n < set.getYVals().size(); n++) {
			Entry e = set.getYVals().get(n);
			float x = getSlotCenter(e.getXIndex());
			float y = yFor(e.getVal());
			if (n == 0) {
				path.moveTo(x, y);
			} else if (set.isDrawCubicEnabled()) {
				float mx = (px + x) / 2;
				path.cubicTo(mx, py, mx, y, x, y);
			} else {
				path.lineTo(x, y);
			}
			px = x;
			py = y;
		}
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(set.getLineWidth());
		paint.setColor(set.getColor());
		canvas.drawPath(path, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(set.getCircleColors().isEmpty() ? set.getColor() : set.getCircleColors().get(0).intValue());
		for (Entry e : set.getYVals()) {
			float y = yFor(e.getVal());
			canvas.drawCircle(getSlotCenter(e.getXIndex()), y, set.getCircleSize() / 2, paint);
		}
	}

	/** A tap in the column of an x label that has a bar selects that bar; a tap elsewhere selects nothing. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			return true;
		}
		if (event.getAction() != MotionEvent.ACTION_UP) {
			return super.onTouchEvent(event);
		}
		performClick();
		if (listener == null) {
			return true;
		}
		if (data != null && data.getBarData() != null && getSlotWidth() > 0 && event.getX() >= plotLeft()) {
			int xIndex = (int) ((event.getX() - plotLeft()) / getSlotWidth());
			for (DataSet<?> set : data.getBarData().getDataSets()) {
				Entry e = set.getEntryForXIndex(xIndex);
				if (e != null) {
					listener.onValueSelected(e, data.getDataSets().indexOf(set));
					return true;
				}
			}
		}
		listener.onNothingSelected();
		return true;
	}
}
