/*
 * Builds lottery wheels lazily by greedy set cover over bitmasks, one bit per pool position.
 * Fillers only register keys with null values; the overriding get of tables spots such a key and
 * asks the static synchronized cache, which computes each wheel once per key for all instances.
 * cover drives the search, mark counts or marks the y-subsets a ticket meets, and subsets with
 * collect enumerate the subsets of a mask.
 */
package app.combinations;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lottery wheels for the smart picks. The wheel under "<ballCount>_<poolSize>_<Y>_<X>" is a list
 * of tickets, each ballCount two-digit 1-based positions into the pool joined by single spaces,
 * such that any Y numbers of the pool meet some ticket in at least X positions.
 * Each filler puts the keys its branch needs; a wheel is computed (greedy cover) when its key is
 * first looked up, and every lookup hands out a fresh array, because the caller maps it in place.
 */
public class CombinationTable {
	/** Wheels already computed, as positions; get() hands out copies. */
	private static final HashMap<String, String[]> computed = new HashMap<String, String[]>();

	/**
	 * get tells a registered key (present, null value) from an unknown one, which returns null.
	 * The clone it receives is stored under the key, so later gets on this instance return that
	 * same array, while other instances get their own clones.
	 */
	public HashMap<String, String[]> tables = new HashMap<String, String[]>() {
		private static final long serialVersionUID = 1L;

		@Override
		public String[] get(Object key) {
			String[] wheel = super.get(key);
			if (wheel == null && containsKey(key)) {
				wheel = wheel((String) key);
				put((String) key, wheel);
			}
			return wheel;
		}
	};

	public CombinationTable() {
	}

	/** Puts the keys ballCount_n_y_x for n = from..to; their wheels are computed on lookup. */
	private void register(int ballCount, int y, int x, int from, int to) {
		for (int n = from; n <= to; n++) {
			// Null is the not-yet-computed marker that get looks for; rerunning a filler resets a
			// computed key to null.
			tables.put(ballCount + "_" + n + "_" + y + "_" + x, null);
		}
	}

	public void initial6_18_5_5() {
		register(6, 5, 5, 18, 18);
	}

	/** Pools of a whole 6/49 or 5/39 field: no rule reaches them (at most 20 numbers), none put. */
	public void initialGuaranty() {
	}

	public void initial6_X_7_5() {
		register(6, 7, 5, 7, 20);
	}

	public void initial6_16_7_6() {
		register(6, 7, 6, 16, 16);
	}

	public void initial6_17_7_6() {
		register(6, 7, 6, 17, 17);
	}

	public void initial6_18_7_6() {
		register(6, 7, 6, 18, 18);
	}

	public void initial6_X_7_6() {
		register(6, 7, 6, 9, 15);
	}

	public void initial4() {
		register(4, 4, 3, 6, 20);
	}

	public void initial6() {
		register(6, 6, 5, 8, 20);
		register(6, 6, 4, 8, 20);
		register(6, 5, 5, 10, 16);
		register(6, 5, 4, 8, 20);
	}

	public void initial5() {
		register(5, 5, 4, 7, 20);
		register(5, 5, 3, 6, 20);
		register(5, 4, 3, 7, 18);
	}

	public void initial7_18_7_6() {
		register(7, 7, 6, 18, 18);
	}

	public void initial7_19_7_6() {
		register(7, 7, 6, 19, 19);
	}

	public void initial7_20_7_6() {
		register(7, 7, 6, 20, 20);
	}

	public void initial7_X_7_6() {
		register(7, 7, 6, 8, 17);
	}

	public void initial7_X_7_5() {
		register(7, 7, 5, 8, 20);
	}

	private static synchronized String[] wheel(String key) {
		String[] wheel = computed.get(key);
		if (wheel == null) {
			String[] p = key.split("_");
			// For 6_18_5_5 this calls cover(18, 6, 5, 5): a pool of 18 and tickets of 6.
			wheel = cover(Integer.parseInt(p[1]), Integer.parseInt(p[0]),
					Integer.parseInt(p[2]), Integer.parseInt(p[3]));
			computed.put(key, wheel);
		}
		return wheel.clone();
	}

	/**
	 * Greedy cover: while some y-subset of the v numbers meets no ticket in x numbers, take the
	 * first such subset and add, of the k-tickets meeting it in at least x numbers, the one that
	 * covers the most subsets still uncovered.
	 */
	static String[] cover(int v, int k, int y, int x) {
		// For v 18, all is 262143 (bits 0 to 17); covered is indexed directly by a subset's mask.
		int all = (1 << v) - 1;
		int[] subsets = subsets(all, y);
		boolean[] covered = new boolean[1 << v];
		ArrayList<String> tickets = new ArrayList<String>();
		for (int next = 0; next < subsets.length; next++) {
			int target = subsets[next];
			if (covered[target]) {
				continue;
			}
			int best = 0, bestGain = -1;
			// Each candidate meets the target in exactly j numbers plus k - j from outside it,
			// with j descending; only a strictly larger gain replaces best, so ties keep the
			// larger overlap found first.
			for (int j = Math.min(k, y); j >= x; j--) {
				int[] outside = subsets(all & ~target, k - j);
				for (int in : subsets(target, j)) {
					for (int out : outside) {
						int gain = mark(in | out, all, y, x, covered, false);
						if (gain > bestGain) {
							best = in | out;
							bestGain = gain;
						}
					}
				}
			}
			mark(best, all, y, x, covered, true);
			StringBuilder ticket = new StringBuilder();
			for (int b = 0; b < v; b++) {
				if ((best & (1 << b)) != 0) {
					// Bit b prints as position b + 1: bits 0, 2 and 5 give "01 03 06".
					ticket.append(ticket.length() == 0 ? "" : " ").append(String.format("%02d", b + 1));
				}
			}
			tickets.add(ticket.toString());
		}
		return tickets.toArray(new String[tickets.size()]);
	}

	/** Counts (and with set, marks) the uncovered y-subsets that meet the ticket in x or more. */
	private static int mark(int ticket, int all, int y, int x, boolean[] covered, boolean set) {
		int count = 0;
		for (int j = Math.min(Integer.bitCount(ticket), y); j >= x; j--) {
			int[] outside = subsets(all & ~ticket, y - j);
			for (int in : subsets(ticket, j)) {
				for (int out : outside) {
					if (!covered[in | out]) {
						count++;
						// With set false this writes false onto cells that are already false, so a
						// counting pass leaves covered unchanged.
						covered[in | out] = set;
					}
				}
			}
		}
		return count;
	}

	/** All r-element subsets of the bits of mask, in lexicographic order of their bits. */
	private static int[] subsets(int mask, int r) {
		int n = Integer.bitCount(mask);
		if (r < 0 || r > n) {
			return new int[0];
		}
		int[] bits = new int[n];
		for (int b = 0, i = 0; i < n; b++) {
			if ((mask & (1 << b)) != 0) {
				bits[i++] = 1 << b;
			}
		}
		long count = 1;
		for (int i = 0; i < r; i++) {
			// Running binomial with exact division: n 5, r 2 gives 5, then 10.
			count = count * (n - i) / (i + 1);
		}
		int[] out = new int[(int) count];
		collect(bits, 0, r, 0, out, new int[1]);
		return out;
	}

	private static void collect(int[] bits, int from, int r, int acc, int[] out, int[] filled) {
		if (r == 0) {
			out[filled[0]++] = acc;
			return;
		}
		// The bound leaves at least r - 1 bits after i, so every branch completes a subset.
		for (int i = from; i <= bits.length - r; i++) {
			collect(bits, i + 1, r - 1, acc | bits[i], out, filled);
		}
	}
}
