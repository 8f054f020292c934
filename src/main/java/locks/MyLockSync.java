/*
 * A counting lock built on this object's monitor. lock waits while max threads are recorded, and
 * unlock removes the caller and wakes one waiter.
 */
package locks;

import java.util.LinkedList;
import java.util.List;

public class MyLockSync {
	private List<Thread> lockers = new LinkedList<Thread>();
	private int max=0;
	
	public MyLockSync(int max) {
		this.max = max;
	}

	public boolean lock() {
		synchronized (this) {
			// The count is rechecked after each wake, because another thread may take the freed
			// slot first.
			while (this.lockers.size()>=max) {
				try {
					this.wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			this.lockers.add(Thread.currentThread());
		}
		return true;
	}
	
	public boolean unlock() {
		boolean b=false;
		synchronized (this) {
			// Nothing is notified if the caller holds no slot.
			b = this.lockers.remove(Thread.currentThread());
			if (b) {
				this.notify(); //permette di risvegliare solo uno dei threads in attesa al contrario di notifyAll
			}
		}
		return b;
	}
	
}
