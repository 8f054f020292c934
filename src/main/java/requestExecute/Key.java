/*
 * Each Key takes a distinct int from a shared counter that starts at Integer.MIN_VALUE. Equality,
 * hash and ordering all use that number.
 */
package requestExecute;

import java.util.concurrent.atomic.AtomicInteger;

public class Key implements Comparable<Key> {
	private static AtomicInteger count = new AtomicInteger(Integer.MIN_VALUE);
	private int val;

	public Key() {
		// getAndIncrement keeps values distinct across threads. The first Key gets MIN_VALUE, the
		// next MIN_VALUE+1.
		this.val = count.getAndIncrement();
	}

	public String toString() {
		return String.valueOf(this.val);
	}

	public boolean equals(Object other) {
		assert (other instanceof Key);
		if (!(other instanceof Key)) {
			return false;
		} else {
			return ((Key) other).val == this.val;
		}
	}

	public int hashCode() {
		return val;
	}

	public int compareTo(Key o) {
		return this.val - o.val;
	}
}
