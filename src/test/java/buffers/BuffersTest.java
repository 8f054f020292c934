/*
 * Tests the bounded buffers Buffer and BufferLock and the ProdCons program.
 * assertFifoAcrossWrapAround checks first-in-first-out order when a removal and a new insert come
 * after the buffer was filled to 3. assertNoHang runs two producers and two consumers on one
 * buffer, then compares the sum removed with the sum inserted. ProdCons runs in a child JVM
 * through MainRunner.child, which stops it after the given time, so that test checks only the
 * lines it printed.
 */
package buffers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import it.minotec.is.MainRunner;

public class BuffersTest {
	@Test
	public void prodConsHandsItemsFromProducerToConsumers() throws Exception {
		// The arguments ask for one producer and two consumers; the run is cut off after 4000 ms,
		// and the output must contain the exact lines Thread-00 and Thread-01.
		String out = MainRunner.child(ProdCons.class, 4000, "prod", "cons", "cons");
		assertTrue(out.lines().anyMatch("Thread-00"::equals), out);
		assertTrue(out.lines().anyMatch("Thread-01"::equals), out);
	}

	/**
	 * Three items go in before any is removed, and 4 is inserted only after 1 has left, so 4 must
	 * still come out after 2 and 3.
	 */
	static void assertFifoAcrossWrapAround(Consumer<Integer> insert, Supplier<Integer> remove) {
		insert.accept(1);
		insert.accept(2);
		insert.accept(3);
		assertEquals(1, remove.get());
		insert.accept(4);
		assertEquals(2, remove.get());
		assertEquals(3, remove.get());
		assertEquals(4, remove.get());
	}

	@Test
	public void fifoOrderAcrossTheWrapAround() {
		Buffer<Integer> b = new Buffer<>(3);
		assertFifoAcrossWrapAround(b::insert, b::remove);
		BufferLock<Integer> bl = new BufferLock<>(3);
		assertFifoAcrossWrapAround(bl::insert, bl::remove);
	}

	/**
	 * Two producers and two consumers move items each; all must finish within the time.
	 */
	static void assertNoHang(Consumer<Integer> insert, Supplier<Integer> remove, int items) throws Exception {
		// Both consumer threads add into this, and AtomicLong keeps their additions from being
		// lost.
		AtomicLong sum = new AtomicLong();
		List<Thread> threads = new ArrayList<>();
		for (int t = 0; t < 2; t++) {
			threads.add(new Thread(() -> {
				for (int i = 1; i <= items; i++)
					insert.accept(i);
			}));
			threads.add(new Thread(() -> {
				for (int i = 0; i < items; i++)
					sum.addAndGet(remove.get());
			}));
		}
		for (Thread t : threads) {
			// Daemon threads cannot keep the JVM alive if a buffer deadlocks and the test fails.
			t.setDaemon(true);
			t.start();
		}
		// All joins share one 20-second deadline; Math.max(1, ...) keeps each timeout positive,
		// since join(0) would wait forever.
		long end = System.currentTimeMillis() + 20000;
		for (Thread t : threads)
			t.join(Math.max(1, end - System.currentTimeMillis()));
		for (Thread t : threads)
			assertFalse(t.isAlive(), "producers and consumers hang");
		// Each producer inserts 1..items, so the expected total is 2 × items(items+1)/2; with 2000
		// items that is 4,002,000.
		assertEquals(2L * items * (items + 1) / 2, sum.get());
	}

	@Test
	public void bufferWithSeveralProducersAndConsumers() throws Exception {
		// A capacity of 1 with 2000 items per thread gives many hand-offs between threads.
		Buffer<Integer> b = new Buffer<>(1);
		assertNoHang(b::insert, b::remove, 2000);
	}

	@Test
	public void bufferLockWithSeveralProducersAndConsumers() throws Exception {
		BufferLock<Integer> b = new BufferLock<>(10);
		assertNoHang(b::insert, b::remove, 20000);
	}
}
