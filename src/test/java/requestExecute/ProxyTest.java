/*
 * Tests Proxy, built with a count of 1 or 2, which takes requests and hands results back by Key.
 * Requests are lambdas or MyRequest objects; for 3, 4 the result prints as The result 7, and for
 * 1, 2 the value is 3. The latch test keeps a request running to check that nothing is returned
 * and nothing can be invalidated before it finishes. main and aProgramUsingAProxyEnds check, in a
 * child JVM, that a program using a no-argument Proxy prints its result and exits on its own.
 */
package requestExecute;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CountDownLatch;

import org.junit.jupiter.api.Test;

import it.minotec.is.MainRunner;

public class ProxyTest {
	@Test
	public void requestsRunOnTheExecutors() {
		Proxy p = new Proxy(2);
		assertEquals("The result 7", p.syncRequest(new MyRequest(3, 4)).toString());
		Key k = p.asyncRequest(new MyRequest(1, 2));
		// The same Key is read twice, once by the waiting retrieve and once by the non-waiting
		// one, so reading does not consume the result; invalidate then reports true.
		assertEquals(3, p.syncRetrieve(k, 0).getValue());
		assertEquals(3, p.asyncRetrieve(k).getValue());
		assertTrue(p.invalidate(k));
	}

	@Test
	public void nothingIsGivenWhileARequestRuns() throws Exception {
		Proxy p = new Proxy(1);
		CountDownLatch go = new CountDownLatch(1);
		Key k = p.asyncRequest(() -> {
			try {
				// The request blocks on the latch until the test counts it down, so the checks
				// below run while it is still in progress.
				go.await();
			} catch (InterruptedException e) {
			}
			return "fatto";
		});
		assertNull(p.asyncRetrieve(k));
		// Even after waiting 100 ms, the result must still be null while the request is blocked.
		assertNull(p.syncRetrieve(k, 100));
		assertFalse(p.invalidate(k));
		go.countDown();
		assertEquals("fatto", p.syncRetrieve(k, 0).getValue());
		assertTrue(p.invalidate(k));
	}

	@Test
	public void aFailingRequestGivesItsExceptionAndTheExecutorGoesOn() {
		Proxy p = new Proxy(1);
		Key k = p.asyncRequest(() -> {
			throw new IllegalStateException("rotto");
		});
		// The exception thrown by the request comes back as the result value.
		Result r = p.syncRetrieve(k, 5000);
		assertTrue(r.getValue() instanceof IllegalStateException);
		// A second request on the same Proxy built with 1 must still complete after the failure.
		assertEquals("The result 7", String.valueOf(p.syncRetrieve(p.asyncRequest(new MyRequest(3, 4)), 5000)));
	}

	/**
	 * Entry point for the child JVM started by aProgramUsingAProxyEnds.
	 */
	public static void main(String[] args) {
		System.out.println(new Proxy().syncRequest(new MyRequest(3, 4)));
	}

	@Test
	public void aProgramUsingAProxyEnds() throws Exception {
		long t0 = System.currentTimeMillis();
		String out = MainRunner.child(ProxyTest.class, 20000);
		assertTrue(out.contains("The result 7"), out);
		// child allows 20 s, but the test requires the program to end within 15 s, so a JVM kept
		// alive by the Proxy fails here instead of being cut off by child.
		assertTrue(System.currentTimeMillis() - t0 < 15000, "the JVM did not end");
	}
}
