/**
 * Stores base and height as sides 0/2 and 1/3, so area is side 0 times side 1; count tallies
 * constructions.
 */
public class Rettangolo extends Quadrilatero {
	public Rettangolo(double base, double altezza) {
		super(base, altezza, base, altezza);
		++count;
	}
	
	public double area() {
		return getLato(0) * getLato(1);
  }
  public String toString() {
  	return super.toString() + ", piu' precisamente sono un rettangolo";
  }
  static int count = 0;
}
