/*
 * Checks the example programs in it.minotec.is. Classe2 and ClasseEsempio are checked by their
 * printed lines. TestException is checked on a readable file, whose lines it must echo, and on a
 * missing file. The missing-file test calls exec directly to inspect the thrown MyException, then
 * runs main to check what it writes to standard error, index 1 of the capture result.
 */
package it.minotec.is;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

public class PackagesTest {
	@Test
	public void classe2PrintsItsObjectThenHello() throws Exception {
		String out = MainRunner.capture(() -> Classe2.main(new String[0]))[0];
		assertTrue(out.matches("it\\.minotec\\.is\\.ClasseEsempio@\\w+\\R" + "Hello packages\\R"), out);
	}

	@Test
	public void classeEsempio() throws Exception {
		assertEquals("Hello packages", MainRunner.capture(() -> ClasseEsempio.main(new String[0]))[0].trim());
	}

	@Test
	public void testExceptionPrintsTheFile() throws Exception {
		// A temporary file with two known lines; deleteOnExit removes it when the test JVM ends.
		File f = File.createTempFile("righe", ".txt");
		f.deleteOnExit();
		Files.writeString(f.toPath(), "prima\nseconda\n");
		String out = MainRunner.capture(() -> TestException.main(new String[] { f.getPath() }))[0];
		assertEquals("prima\nseconda\n", out.replace("\r", ""));
	}

	@Test
	public void testExceptionOnAMissingFile() throws Exception {
		String[] args = { "non-esiste.txt" };
		// exec must wrap the FileNotFoundException in a MyException with this message and keep it
		// as the cause.
		MyException e = assertThrows(MyException.class, () -> new TestException().exec(args));
		assertEquals("Non trovo il file", e.getMessage());
		assertTrue(e.getCause() instanceof FileNotFoundException);

		// If main let the exception escape, capture would rethrow it and fail the test; instead
		// the stack trace, with its Caused by line, is expected on stderr.
		String err = MainRunner.capture(() -> TestException.main(args))[1];
		assertTrue(err.contains("it.minotec.is.MyException: Non trovo il file"), err);
		assertTrue(err.contains("Caused by: java.io.FileNotFoundException: non-esiste.txt"), err);
	}
}
