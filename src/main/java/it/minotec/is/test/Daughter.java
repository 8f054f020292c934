package it.minotec.is.test;

import java.io.FileNotFoundException;

//checked exceptions permesse solo sottoclassi delle eccezioni lanciate dal metodo nella superclasse
public class Daughter extends Mother {
	/**
	 * An override may narrow the checked exception to a subclass of IOException, never widen it.
	 */
	@Override
	public void m1(int i) throws FileNotFoundException {
		throw new FileNotFoundException("Ciao mondo");
	}

}
