// Stand-in for the chart library's X axis (obfuscated name c.c.a.a.d.f_2): where the x labels go; the CombinedChart stand-in draws them at the bottom.
package c.c.a.a.d;

public class f_2 {

	/** The place of the x labels. */
	public enum a_2 {
		TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
	}

	/** The place of the x labels. */
	public a_2 x = a_2.TOP;
}
