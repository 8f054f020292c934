/*
 * Counts free permits in i: tryLock takes one if any remain, while unlock always adds one.
 */
package locks;

public class MyLock {
	private int i;

	public MyLock(int i) {
		this.i = i;
	}

	public MyLock() {
		this(1);
	}
	
	
	public boolean tryLock() {
		if (i>0) {
			i--;
			return true;
		}
		else {
			return false;
		}
	}
	
	public boolean unlock() {
		i++;
		return true;
	}
}
