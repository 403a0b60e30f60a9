// Stand-in for the chart library's BarEntry (obfuscated name c.c.a.a.e.c_2): one bar's value at one x index.
package c.c.a.a.e;

public class c_2 extends k {

	public c_2(float val, int xIndex) {
		super(val, xIndex);
	}
}
