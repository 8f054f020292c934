package requestExecute;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CountDownLatch;

import org.junit.jupiter.api.Test;

public class ProxyTest {
	@Test
	public void requestsRunOnTheExecutors() {
		Proxy p = new Proxy(2);
		assertEquals("The result 7", p.syncRequest(new MyRequest(3, 4)).toString());
		Key k = p.asyncRequest(new MyRequest(1, 2));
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
				go.await();
			} catch (InterruptedException e) {
			}
			return "fatto";
		});
		assertNull(p.asyncRetrieve(k));
		assertNull(p.syncRetrieve(k, 100));
		assertFalse(p.invalidate(k));
		go.countDown();
		assertEquals("fatto", p.syncRetrieve(k, 0).getValue());
		assertTrue(p.invalidate(k));
	}
}
