// Stand-in for the chart library's LineDataSet (obfuscated name c.c.a.a.e.m): a series the CombinedChart stand-in draws as a line with dots.
package c.c.a.a.e;

import java.util.ArrayList;
import java.util.List;

import android.graphics.Color;

public class m extends j<k> {

	/** The line width in pixels. */
	public float t = 2f;
	/** The colours of the dots; the first one is used. */
	public List<Integer> v = new ArrayList<Integer>();
	/** The dot size in pixels. */
	public float x = 8f;
	/** The colour under the line when filled. */
	public int r = Color.rgb(140, 234, 255);
	/** Whether the line is drawn smoothed. */
	public boolean B = false;

	public m(List<k> entries, String label) {
		super(entries, label);
	}
}
