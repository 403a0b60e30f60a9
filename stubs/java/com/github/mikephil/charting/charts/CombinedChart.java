// Stand-in for the chart library's CombinedChart: a View that keeps the data it is given, draws the bar series as bars,
// the line series as a line with dots and the x labels under them, and hands a tapped bar to the registered listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import c.c.a.a.d.f_2;
import c.c.a.a.d.g_2;
import c.c.a.a.e.j;
import c.c.a.a.e.k;

public class CombinedChart extends View {

	/** The layers, drawn in the order given to setDrawOrder. */
	public enum a_2 {
		BAR, BUBBLE, LINE, CANDLE, SCATTER
	}

	private String description = "";
	private boolean drawGridBackground = true;
	private boolean drawBarShadow = false;
	private a_2[] drawOrder = { a_2.BAR, a_2.BUBBLE, a_2.LINE, a_2.CANDLE, a_2.SCATTER };
	private c.c.a.a.g.d_2 listener;
	private final g_2 axisLeft = new g_2();
	private final g_2 axisRight = new g_2();
	private final f_2 xAxis = new f_2();
	private c.c.a.a.e.i data;
	private float scaleX = 1f;
	private long animStart;
	private int animMillis;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CombinedChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDrawGridBackground(boolean enabled) {
		drawGridBackground = enabled;
	}

	public void setDrawBarShadow(boolean enabled) {
		drawBarShadow = enabled;
	}

	/** Grows the values from nothing to full height over millis. */
	public void a(int millis) {
		animMillis = millis;
		animStart = SystemClock.uptimeMillis();
		invalidate();
	}

	/** Zooms the plot by scaleX across, from its left edge; the other arguments are kept for the call's shape. */
	public void a(float scaleX, float scaleY, float x, float y) {
		this.scaleX = Math.max(1f, this.scaleX * scaleX);
		invalidate();
	}

	public void setDrawOrder(a_2[] order) {
		drawOrder = order;
	}

	public void setOnChartValueSelectedListener(c.c.a.a.g.d_2 l) {
		listener = l;
	}

	public g_2 getAxisLeft() {
		return axisLeft;
	}

	public g_2 getAxisRight() {
		return axisRight;
	}

	public f_2 getXAxis() {
		return xAxis;
	}

	public void setData(c.c.a.a.e.i data) {
		this.data = data;
	}

	private float labelSize() {
		return c.c.a.a.i.i.a(10f);
	}

	private float plotLeft() {
		return c.c.a.a.i.i.a(24f);
	}

	private float plotRight() {
		return getWidth() - c.c.a.a.i.i.a(24f);
	}

	private boolean labelsOnTop() {
		return xAxis.x == f_2.a_2.TOP || xAxis.x == f_2.a_2.TOP_INSIDE;
	}

	private float plotTop() {
		return labelsOnTop() ? labelSize() * 3 : labelSize() * 2;
	}

	private float plotBottom() {
		return labelsOnTop() ? getHeight() - labelSize() : getHeight() - labelSize() * 2;
	}

	/** The width of the column of one x label. */
	private float getSlotWidth() {
		return data == null || data.xVals.length == 0 ? 0f : (plotRight() - plotLeft()) * scaleX / data.xVals.length;
	}

	/** The x position of the middle of the column of xIndex. */
	private float getSlotCenter(int xIndex) {
		return plotLeft() + (xIndex + 0.5f) * getSlotWidth();
	}

	private float phase() {
		if (animMillis <= 0) {
			return 1f;
		}
		float p = (SystemClock.uptimeMillis() - animStart) / (float) animMillis;
		return Math.max(0f, Math.min(1f, p));
	}

	private g_2 axis(j<?> set) {
		return set.o == g_2.a_2.RIGHT ? axisRight : axisLeft;
	}

	private float axisMin(g_2.a_2 side) {
		g_2 ax = side == g_2.a_2.RIGHT ? axisRight : axisLeft;
		return Float.isNaN(ax.y) ? Math.min(0f, data.getYMin(side)) : ax.y;
	}

	private float axisMax(g_2.a_2 side) {
		float max = data.getYMax(side);
		float min = axisMin(side);
		return max > min ? max : min + 1f;
	}

	private float yFor(j<?> set, float val, float phase) {
		float min = axisMin(set.o);
		float max = axisMax(set.o);
		float top = plotTop() + labelSize();
		return plotBottom() - (val - min) * phase / (max - min) * (plotBottom() - top);
	}

	private String format(c.c.a.a.i.j formatter, float val) {
		return formatter != null ? formatter.a(val) : String.valueOf(val);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(labelSize());
		if (data == null || data.xVals.length == 0) {
			paint.setColor(Color.DKGRAY);
			canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
			return;
		}
		float phase = phase();
		if (drawGridBackground) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.rgb(240, 240, 240));
			canvas.drawRect(plotLeft(), plotTop(), plotRight(), plotBottom(), paint);
		}
		drawAxis(canvas, axisLeft, g_2.a_2.LEFT, plotLeft() / 2);
		drawAxis(canvas, axisRight, g_2.a_2.RIGHT, plotRight() + plotLeft() / 2);
		canvas.save();
		canvas.clipRect(plotLeft(), 0, plotRight(), getHeight());
		for (a_2 layer : drawOrder) {
			if (layer == a_2.BAR && data.o != null) {
				for (j<?> set : data.o.m) {
					drawBars(canvas, set, phase);
				}
			} else if (layer == a_2.LINE && data.n != null) {
				for (c.c.a.a.e.m set : data.n.m) {
					drawLine(canvas, set, phase);
				}
			}
		}
		canvas.restore();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		paint.setTextSize(labelSize());
		float labelY = labelsOnTop() ? labelSize() * 2.5f : getHeight() - labelSize() * 0.5f;
		// every label when they fit side by side, else every step-th one
		int step = (int) Math.ceil((paint.measureText("000") + 1) / getSlotWidth());
		for (int x = 0; x < data.xVals.length; x += Math.max(1, step)) {
			canvas.drawText(data.xVals[x], getSlotCenter(x), labelY, paint);
		}
		// the legend: each series' colour and label along the top
		float legendX = plotLeft();
		paint.setTextAlign(Paint.Align.LEFT);
		for (j<?> set : data.m) {
			paint.setColor(set.getColor());
			paint.setStrokeWidth(labelSize());
			canvas.drawLine(legendX, labelSize() * 0.8f, legendX + labelSize(), labelSize() * 0.8f, paint);
			paint.setColor(Color.BLACK);
			canvas.drawText(set.label, legendX + labelSize() * 1.5f, labelSize() * 1.2f, paint);
			legendX += labelSize() * 3 + paint.measureText(set.label);
		}
		if (description != null && description.length() > 0) {
			paint.setTextAlign(Paint.Align.RIGHT);
			canvas.drawText(description, plotRight(), plotTop() + labelSize(), paint);
		}
		if (phase < 1f) {
			postInvalidateDelayed(16);
		}
	}

	private void drawAxis(Canvas canvas, g_2 ax, g_2.a_2 side, float x) {
		boolean used = false;
		for (j<?> set : data.m) {
			used |= axis(set) == ax;
		}
		if (!used) {
			return;
		}
		float min = axisMin(side);
		float max = axisMax(side);
		float top = plotTop() + labelSize();
		paint.setTextSize(labelSize());
		for (int step = 0; step <= 4; step++) {
			float val = min + (max - min) * step / 4f;
			float y = plotBottom() - (plotBottom() - top) * step / 4f;
			if (ax.k) {
				paint.setColor(Color.LTGRAY);
				paint.setStrokeWidth(1f);
				canvas.drawLine(plotLeft(), y, plotRight(), y, paint);
			}
			paint.setColor(ax.f);
			canvas.drawText(format(ax.formatter, val), x, y, paint);
		}
	}

	private void drawValue(Canvas canvas, j<?> set, k e, float y) {
		paint.setTextSize(set.l);
		// values are written only where they fit in their column
		if (set.j && paint.measureText(format(set.formatter, e.getVal())) < getSlotWidth()) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(set.k);
			canvas.drawText(format(set.formatter, e.getVal()), getSlotCenter(e.getXIndex()), y - set.l / 3, paint);
		}
	}

	private void drawBars(Canvas canvas, j<?> set, float phase) {
		float half = getSlotWidth() * 0.35f;
		for (k e : set.entries) {
			float cx = getSlotCenter(e.getXIndex());
			paint.setStyle(Paint.Style.FILL);
			if (drawBarShadow) {
				paint.setColor(Color.rgb(215, 215, 215));
				canvas.drawRect(cx - half, plotTop() + labelSize(), cx + half, plotBottom(), paint);
			}
			float y = yFor(set, e.getVal(), phase);
			paint.setColor(set.getColor());
			canvas.drawRect(cx - half, y, cx + half, yFor(set, axisMin(set.o), phase), paint);
			drawValue(canvas, set, e, y);
		}
	}

	private void drawLine(Canvas canvas, c.c.a.a.e.m set, float phase) {
		Path path = new Path();
		float px = 0, py = 0;
		for (int n = 0; n < set.entries.size(); n++) {
			k e = set.entries.get(n);
			float x = getSlotCenter(e.getXIndex());
			float y = yFor(set, e.getVal(), phase);
			if (n == 0) {
				path.moveTo(x, y);
			} else if (set.B) {
				float mx = (px + x) / 2;
				path.cubicTo(mx, py, mx, y, x, y);
			} else {
				path.lineTo(x, y);
			}
			px = x;
			py = y;
		}
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(set.t);
		paint.setColor(set.getColor());
		canvas.drawPath(path, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(set.v.isEmpty() ? set.getColor() : set.v.get(0).intValue());
		for (k e : set.entries) {
			float y = yFor(set, e.getVal(), phase);
			canvas.drawCircle(getSlotCenter(e.getXIndex()), y, set.x / 2, paint);
			drawValue(canvas, set, e, y);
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
		if (data != null && data.o != null && getSlotWidth() > 0 && event.getX() >= plotLeft()) {
			int xIndex = (int) ((event.getX() - plotLeft()) / getSlotWidth());
			for (j<?> set : data.o.m) {
				k e = set.getEntryForXIndex(xIndex);
				if (e != null) {
					listener.onValueSelected(e, data.m.indexOf(set));
					return true;
				}
			}
		}
		listener.a();
		return true;
	}
}
