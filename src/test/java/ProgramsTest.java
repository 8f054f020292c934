/*
 * Runs the default-package example programs through MainRunner.capture and checks what they print,
 * then checks Quadrato equality and Rettangolo area directly. Each program test takes index 0 of
 * the capture result, which is standard output, and strips carriage returns so the expected
 * strings can use bare newlines. assertQuadratoRun holds the expected Quadrato block and is shared
 * by two tests, because Quadrilatero given an argument must print that same block.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import it.minotec.is.MainRunner;

public class ProgramsTest {
	/**
	 * Text a square of side 3 is expected to print for itself; it recurs in several expected
	 * outputs, including the list printed by UsaQuadrilateri.
	 */
	static final String Q3 = "io sono un quadrilatero con lati 3.0, 3.0, 3.0, 3.0";

	@Test
	public void classe3PrintsItsObjectThenHello() throws Exception {
		String out = MainRunner.capture(() -> Classe3.main(new String[0]))[0];
		// The part after @ changes from run to run, so a regex with \w+ is used, and \R accepts
		// either line ending.
		assertTrue(out.matches("it\\.minotec\\.is\\.ClasseEsempio@\\w+\\R" + "Hello packages\\R"), out);
	}

	@Test
	public void esempio1() throws Exception {
		String out = MainRunner.capture(() -> Esempio1.main(new String[0]))[0];
		assertEquals(String.join("\n", "il valore passato vale 4", "pippero i vale 0", "il valore passato vale 0", ""),
				out.replace("\r", ""));
	}

	/**
	 * Uses contains rather than equals, so lines before or after the block do not fail it; callers
	 * must strip \r first, since the expected text uses \n only.
	 */
	static void assertQuadratoRun(String out) {
		assertTrue(out.contains("perimetro secondo il quadrato\n12.0\n9.0\n" + Q3
				+ "\nperimetro secondo il quadrato\n12.0\n" + Q3 + "\n9.0\nfalse\n"
				+ "Il quadrato " + Q3 + " e' uguale al quadrato " + Q3 + "\n"), out);
	}

	@Test
	public void quadrato() throws Exception {
		assertQuadratoRun(MainRunner.capture(() -> Quadrato.main(new String[0]))[0].replace("\r", ""));
	}

	@Test
	public void quadrilateroPlaysOnlyWithAnArgument() throws Exception {
		String none = MainRunner.capture(() -> Quadrilatero.main(new String[0]))[0];
		// With no arguments the program must say it does nothing and must not start the game; any
		// single argument, here "x", is enough to play.
		assertTrue(none.contains("non faccio nulla") && !none.contains("Gioco"), none);
		String any = MainRunner.capture(() -> Quadrilatero.main(new String[] { "x" }))[0].replace("\r", "");
		assertTrue(any.contains("Gioco con i quadrati\n"), any);
		assertQuadratoRun(any);
	}

	@Test
	public void usaQuadrilateriSkipsUnknownWords() throws Exception {
		// Cerchio is not a known shape, so the run must report it and still list the square of
		// side 3 and the 2 by 5 rectangle, in argument order.
		String out = MainRunner.capture(() -> UsaQuadrilateri.main(
				new String[] { "Quadrato", "3", "Rettangolo", "2", "5", "Cerchio" }))[0];
		assertTrue(out.contains("Non conosco il quadrilatero <Cerchio>"), out);
		assertTrue(out.contains("[" + Q3 + ", io sono un quadrilatero con lati 2.0, 5.0, 2.0, 5.0, "
				+ "piu' precisamente sono un rettangolo]"), out);
	}

	@Test
	public void quadratoEqualsAndRettangoloArea() {
		Quadrato q = new Quadrato(3);
		// Comparing with an object of another type must give false rather than throw.
		assertFalse(q.equals("sericitoscisto"));
		assertFalse(q.equals(new Quadrato(4)));
		assertTrue(q.equals(new Quadrato(3)));
		// 2 × 5 gives 10.0.
		assertEquals(10.0, new Rettangolo(2, 5).area());
	}
}
