package it.minotec.is.test;

import java.io.IOException;

//checked exceptions: errori la cui gestione e' richiede esplicitamente
public class Mother {
	//errori la cui gestione e' richiesta esplicitamente
	public  void m1(int i) throws IOException {
		throw new IOException("Ciao");
	}
	
	public static void main(String[] args) {
		Mother mo = new Mother();
		// The static type is Mother, so calls through da must still handle IOException.
		Mother da = new Daughter(); //upcasting
		
		try {
			mo.m1(1);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		try {
			// Dispatch runs Daughter.m1, and its FileNotFoundException is caught here as an
			// IOException.
			da.m1(1);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}
}
