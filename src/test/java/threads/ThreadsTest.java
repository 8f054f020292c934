/*
 * Runs MyMain and Timer in child JVMs and counts their output lines by pattern.
 */
package threads;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import it.minotec.is.MainRunner;

public class ThreadsTest {
	@Test
	public void myMainAndMyThreadBothCount() throws Exception {
		String out = MainRunner.child(MyMain.class, 20000);
		// Each thread's lines are counted separately, so the order in which they interleave does
		// not matter.
		assertEquals(100, out.lines().filter(s -> s.matches("main \\d+")).count(), out);
		assertEquals(100, out.lines().filter(s -> s.matches("Thread nuovo \\d+")).count(), out);
	}

	@Test
	public void timerPrintsALineASecond() throws Exception {
		// Timer runs 3.5 s before it is stopped, and at least two lines must match the
		// three-number pattern.
		String out = MainRunner.child(Timer.class, 3500);
		assertTrue(out.lines().filter(s -> s.matches("\\d+ \\d+ -?\\d+")).count() >= 2, out);
	}
}
