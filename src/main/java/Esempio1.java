/**
 * Contrasts two print overloads: the static one prints its argument, and the instance one prints
 * toString() and the field i, which defaults to 0.
 */
public class Esempio1 {
	public static void main(String[] args) {
		int i = 0;
		print(4);
		new Esempio1().print();
		print(i);
	}
	
	public void print() {
		System.out.println(this.toString() + " i vale " + i);
	}
	
	public static void print(int i) {
		System.out.println("il valore passato vale " + i);
	}
	
	public String toString() {
		return "pippero";
	}
	
	int i;
}
