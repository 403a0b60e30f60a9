// Stand-in for the chart library's Y axis (obfuscated name c.c.a.a.d.g_2): the settings the CombinedChart stand-in draws the axis with.
package c.c.a.a.d;

import android.graphics.Color;

public class g_2 {

	/** Which Y axis a data set is plotted against. */
	public enum a_2 {
		LEFT, RIGHT
	}

	/** Whether horizontal grid lines are drawn; the stand-in draws none. */
	public boolean k = true;
	/** The lowest value of the axis. */
	public float y = 0f;
	/** The label text colour. */
	public int f = Color.BLACK;

	public c.c.a.a.i.j formatter;

	/** Sets the formatter of the axis labels. */
	public void a(c.c.a.a.i.j formatter) {
		this.formatter = formatter;
	}
}
