// Stand-in for the chart library's value formatter (obfuscated name c.c.a.a.i.j): turns a value into its label text.
package c.c.a.a.i;

public interface j {

	/** Returns the text shown for value. */
	String a(float value);
}
