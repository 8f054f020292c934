/*
 * Prints each line of the file named by args[0]. A missing file becomes a MyException that carries
 * the original as its cause, and main catches and prints it. Read and close errors are only
 * printed. With no argument, args[0] throws ArrayIndexOutOfBoundsException, which main does not
 * catch.
 */
package it.minotec.is;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class TestException {
	
	public static void main(String[] args) {
		try {
			new TestException().exec(args);
		} catch (MyException e) {
			e.printStackTrace();
		}
	}
	
	public void exec(String[] args) throws MyException {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(args[0]));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			MyException e1 = new MyException("Non trovo il file");
			e1.initCause(e);
			throw e1; // la forzo io un'eccezione di tipo utente
		}
		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				System.out.println(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
