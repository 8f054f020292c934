/*
 * Builds a Classe2, prints its ClasseEsempio field through the default toString, then runs
 * ClasseEsempio.main.
 */
package it.minotec.is;

public class Classe2 {
	public static void main(String[] args) { 
		Classe2 classe = new Classe2(); 
		System.out.println(classe.ce); 
		ClasseEsempio.main(args); 
	}
	ClasseEsempio ce = new ClasseEsempio(); 
}
