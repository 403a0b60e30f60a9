// Stand-in for the chart library's DataSet (obfuscated name c.c.a.a.e.j): the entries of one series and how the CombinedChart stand-in draws them.
package c.c.a.a.e;

import java.util.ArrayList;
import java.util.List;

import android.graphics.Color;

import c.c.a.a.d.g_2;

public class j<T extends k> {

	/** The colours of the series; the first one is used. */
	public List<Integer> a = new ArrayList<Integer>();
	/** Whether each value is written beside its point or bar; the stand-in writes none. */
	public boolean j = true;
	/** The colour of the value texts. */
	public int k = Color.BLACK;
	/** The size of the value texts in pixels. */
	public float l = 17f;
	/** The Y axis the series is plotted against; the stand-in plots every series against the left one. */
	public g_2.a_2 o = g_2.a_2.LEFT;

	public final List<T> entries;
	public final String label;
	public c.c.a.a.i.j formatter;

	public j(List<T> entries, String label) {
		this.entries = entries;
		this.label = label;
		a.add(Integer.valueOf(Color.rgb(140, 234, 255)));
	}

	/** Sets the formatter of the value texts. */
	public void a(c.c.a.a.i.j formatter) {
		this.formatter = formatter;
	}

	/** The colour the series is drawn in. */
	public int getColor() {
		return a.isEmpty() ? Color.BLACK : a.get(0).intValue();
	}

	/** The entry at x index xIndex, or null. */
	public T getEntryForXIndex(int xIndex) {
		for (T e : entries) {
			if (e.getXIndex() == xIndex) {
				return e;
			}
		}
		return null;
	}
}
