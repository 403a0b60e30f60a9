/*
 * Static wrappers around string concatenation and StringBuilder. Each call builds a fresh builder
 * or string, so callers share no state.
 */
package app.lotto.util.text;

/**
 * Small string helpers shared by the screens and listeners.
 */
public class TextHelper {
	public static String concat(String a, String b) {
		return a + b;
	}

	public static StringBuilder toBuilder(String s) {
		return new StringBuilder(s);
	}

	public static StringBuilder toBuilderWith(String s, String sep) {
		return new StringBuilder(s).append(sep);
	}

	public static String appendAll(StringBuilder sb, String a, String b) {
		return sb.append(a).append(b).toString();
	}
}
