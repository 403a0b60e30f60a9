// Stand-in for the chart library's Entry (obfuscated name c.c.a.a.e.k): one value at one x index of a data set.
package c.c.a.a.e;

public class k {

	private final float val;
	private final int xIndex;

	public k(float val, int xIndex) {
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
