/*
 * A checked exception with constructors that take a message or none.
 */
package it.minotec.is;

public class MyException extends Exception {
	public MyException(String msg) { 
		super(msg); 
	}
	
	public MyException() { 
		super(); 
	}
}
