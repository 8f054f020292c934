/**
 * Holds four side lengths in a fixed array and gives an index-based getter and setter, a perimeter
 * that sums all four sides, and an abstract area for subclasses. setLato returns the previous
 * value. main hands control to Quadrato.main only when at least one argument is given.
 */
public abstract class Quadrilatero {
	public Quadrilatero(double lato1, double lato2, double lato3, double lato4) {
		lati[0] = lato1;
		lati[1] = lato2;
		lati[2] = lato3;
		lati[3] = lato4;
	}
	
	public double getLato(int x) {
		// x must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
		return lati[x];
	}
	
	protected double setLato(int x, double valore) {
		System.out.println("Cambio il valore del lato " + x);
		double valore_precedente = lati[x];
		lati[x] = valore;
		return valore_precedente;
	}
	
	public double perimetro() {
		System.out.println("perimetro secondo il quadrilatero");
		double p = 0;
		for (int i = 0; i < 4; ++i)
			p += lati[i];
		return p;
	}
	
	public abstract double area();
	
	public String toString() {
		return "io sono un quadrilatero con lati " + lati[0] + ", " + lati[1] + ", " + lati[2] + ", " + lati[3];
	}
	/**
	 * This initializer runs after super() and before the constructor body, so lati already exists
	 * when the constructor fills it.
	 */
	private double lati[] = new double[4];
	
	static {
		System.out.println("Inizializzatore statico di Quadrialtero");
	}

	public static void main(String[] args) {
		if (args.length > 0) {
			System.out.println("Gioco con i quadrati");
			Quadrato.main(args);
		} else
			System.out.println("non faccio nulla");
	}
}
