import it.minotec.is.Classe2;
import it.minotec.is.ClasseEsempio;

public class Classe3 {
	public static void main(String[] args) { 
		// Prints ce with Object's default toString, class name and hash.
		Classe3 classe = new Classe3(); 
		System.out.println(classe.ce); 
		ClasseEsempio.main(args); 
		Classe2 c = new Classe2();
		// The fully qualified name picks the Classe2 in it.minotec.is.test, not the imported one.
		it.minotec.is.test.Classe2 c2 = new it.minotec.is.test.Classe2(); 
	}
	ClasseEsempio ce = new ClasseEsempio(); 
}
