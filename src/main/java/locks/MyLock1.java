/*
 * A non-blocking lock that stores its owner thread. tryLock claims it only while no owner is set.
 */
package locks;

import java.util.concurrent.atomic.AtomicReference;

public class MyLock1 {
	private AtomicReference<Thread> locker;
	private final String noName = "QuestoLockELibero";

	public MyLock1() {
		super();
		this.locker = new AtomicReference<>(); //impostare a null prima di usare il tryLock
	}
	
	public boolean tryLock() {
		return locker.compareAndSet(null, Thread.currentThread());
	}
	
	public boolean unlock() {
		// Succeeds only for the thread that holds the lock, so other callers get false.
		return locker.compareAndSet(Thread.currentThread(), null);
	}
}
