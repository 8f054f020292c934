/*
 * Lets up to max threads hold the lock at once. The counter and holder list are guarded by
 * spinning on a MyLock1 mutex.
 */
package locks;

import java.util.LinkedList;
import java.util.List;

public class MyLock3 {

	MyLock1 mutex = new MyLock1();
	int contatore;
	List<Thread> lockers;
	
	public MyLock3(int max) {
		super();
		this.contatore = max;
		this.lockers = new LinkedList<Thread>();
	}

	public boolean tryLock() {
		// Busy-waits until the mutex is taken, and every return path releases it.
		while (mutex.tryLock()==false) {}
		if (contatore<1) {
			mutex.unlock();
			return false;
		}
		else {
			contatore--;
			lockers.add(Thread.currentThread());
			mutex.unlock();
			return true;
		}
	
	}
	
	public boolean unlock() {
		while (mutex.tryLock()==false) {}
		// remove drops one entry, so unlock returns false for a thread that holds nothing.
		if (lockers.remove(Thread.currentThread())==false) {
			mutex.unlock();
			return false;
		}
		else {
			contatore++;
			mutex.unlock();
			return true;
		}
	}
	
	//test
	public static void main(String[] args) {
		MyLock3 lock = new MyLock3(5);
		while (lock.tryLock()==false) {} //attesa
	}

}
