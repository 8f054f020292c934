/*
 * Runs TestList and TestSet with small argument lists and compares their printed output.
 */
package it.minotec.is.collections;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import it.minotec.is.MainRunner;

public class CollectionsTest {
	@Test
	public void testListCountsTheNullAndSums() throws Exception {
		// Three arguments give a list of four, the last one null; the sum 1+2+3 = 6 leaves the
		// null out.
		String out = MainRunner.capture(() -> TestList.main(new String[] { "1", "2", "3" }))[0];
		assertEquals(String.join("\n", "La lista contiene 4 oggetti", "[1, 2, 3, null]", "1", "2", "3", "null",
				"[1, 2, 3, null]", "6", ""), out.replace("\r", ""));
	}

	@Test
	public void testSetKeepsDistinctArguments() throws Exception {
		// The repeated a appears only once.
		String out = MainRunner.capture(() -> TestSet.main(new String[] { "a", "b", "a" }))[0].trim();
		assertEquals("[a, b]", out);
	}
}
