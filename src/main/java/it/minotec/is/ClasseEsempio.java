/*
 * Prints a fixed greeting; other classes call this main directly.
 */
package it.minotec.is;

public class ClasseEsempio {
	public static void main(String[] args) { 
		System.out.println("Hello packages"); 
	}
}
