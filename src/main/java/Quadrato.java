/**
 * Models a square as a Quadrilatero whose four sides are equal. It overrides perimetro, area and
 * equals, and it inherits toString. In main, calling perimetro through a Quadrilatero reference
 * still runs the square's version. The static block runs once, after Quadrilatero's, when the
 * class is first initialized.
 */
public class Quadrato extends Quadrilatero {
	public Quadrato(double lato) { 
		super(lato, lato, lato, lato); 
	}
	public Quadrato() { 
		this(1); 
	}
	
	public double perimetro() {
		System.out.println("perimetro secondo il quadrato");
		return 4 * getLato(0);
	}
	
	public double area() {
		return getLato(0) * getLato(0);
	}
	
	public boolean equals(Object o) {
		if (!(o instanceof Quadrato))
			return false;
		// Only side 0 is compared, using exact double ==, so q and q2, both with side 3, are
		// equal.
		return ((Quadrato)o).getLato(0) == this.getLato(0);
	}
	
	public static void main(String[] args) {
		Quadrato q = new Quadrato(3);
		System.out.println(q.perimetro());
		System.out.println(q.area());
		System.out.println(q);
		Quadrilatero qua = q;
		System.out.println(qua.perimetro());
		System.out.println(qua);
		System.out.println(qua.area());
		System.out.println(q.equals("sericitoscisto"));
		Quadrato q2 = new Quadrato(3);
		if (q.equals(q2))
			System.out.println("Il quadrato " + q + " e' uguale al quadrato " + q2);
		else
			System.out.println("Il quadrato " + q + " e' diverso dal quadrato " + q2);
	}
	
	static {
		System.out.println("Inizializzatore static di quadrato: il ritorno");
	}
}
