/*
 * Tests the permit-counting locks MyLock, MyLock1, MyLock3 and MyLockSync, and the
 * TestAtomicReference program. inAnotherThread runs a call on a fresh thread and waits for it. The
 * tests use it to check that a thread other than the one holding the lock is refused.
 */
package locks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.Test;

import it.minotec.is.MainRunner;

public class LocksTest {
	/**
	 * join makes the thread's write to result visible here before it is read.
	 */
	static boolean inAnotherThread(java.util.function.BooleanSupplier call) throws InterruptedException {
		AtomicBoolean result = new AtomicBoolean();
		Thread t = new Thread(() -> result.set(call.getAsBoolean()));
		t.start();
		t.join();
		return result.get();
	}

	@Test
	public void myLock3MainTakesASlotAndEnds() throws Exception {
		// main must print nothing at all.
		assertEquals("", MainRunner.capture(() -> MyLock3.main(new String[0]))[0]);
	}

	@Test
	public void testAtomicReference() throws Exception {
		String out = MainRunner.capture(() -> TestAtomicReference.main(new String[] { "ciao" }))[0];
		assertEquals("true\nciao\n", out.replace("\r", ""));
	}

	@Test
	public void myLockCountsPermits() {
		MyLock l = new MyLock(2);
		assertTrue(l.tryLock());
		assertTrue(l.tryLock());
		// Two permits are taken, so a third try fails until one is given back.
		assertFalse(l.tryLock());
		assertTrue(l.unlock());
		assertTrue(l.tryLock());
	}

	@Test
	public void myLock1OnlyTheOwnerUnlocks() throws Exception {
		MyLock1 l = new MyLock1();
		assertTrue(l.tryLock());
		assertFalse(inAnotherThread(l::tryLock));
		// An unlock from a thread that does not hold the lock must fail and leave it held, so the
		// owner's unlock below still succeeds.
		assertFalse(inAnotherThread(l::unlock));
		assertTrue(l.unlock());
		assertTrue(inAnotherThread(l::tryLock));
	}

	@Test
	public void myLock3HasMaxSlotsAndRefusesStrangers() throws Exception {
		MyLock3 l = new MyLock3(5);
		for (int i = 0; i < 5; i++)
			assertTrue(l.tryLock());
		assertFalse(l.tryLock());
		assertFalse(inAnotherThread(l::unlock));
		assertTrue(l.unlock());
		assertTrue(l.tryLock());
	}

	@Test
	public void myLockSyncWaitsWhileFullAndUnlockWakes() throws Exception {
		MyLockSync l = new MyLockSync(1);
		assertTrue(l.lock());
		assertFalse(inAnotherThread(l::unlock));
		// lock is expected to block, so the waiter is a daemon thread and is joined only with
		// timeouts.
		Thread waiter = new Thread(l::lock);
		waiter.setDaemon(true);
		waiter.start();
		// After 300 ms the waiter must still be blocked, since this thread holds the only slot.
		waiter.join(300);
		assertTrue(waiter.isAlive(), "lock must wait while max threads hold it");
		assertTrue(l.unlock());
		waiter.join(5000);
		assertFalse(waiter.isAlive(), "unlock must wake the waiter");
	}
}
