/*
 * Runs Mother.main and checks its standard error for both exceptions: an IOException with message
 * Ciao and a FileNotFoundException with message Ciao mondo.
 */
package it.minotec.is.test;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import it.minotec.is.MainRunner;

public class MotherTest {
	@Test
	public void bothExceptionsAreCaughtAndPrinted() throws Exception {
		String err = MainRunner.capture(() -> Mother.main(new String[0]))[1];
		assertTrue(err.contains("java.io.IOException: Ciao"), err);
		assertTrue(err.contains("java.io.FileNotFoundException: Ciao mondo"), err);
	}
}
