/*
 * Parses args as shape words followed by integer sides, such as "Quadrato 3 Rettangolo 2 5", and
 * collects each shape into a list that it then prints.
 */
import java.util.LinkedList;
import java.util.List;

public class UsaQuadrilateri {
	public static void main(String[] args) {
		List<Quadrilatero> ql = new LinkedList<Quadrilatero>();
		int i = 0;
		Quadrilatero q = null;
		while (i < args.length) {
			if (args[i].equalsIgnoreCase("Quadrato")) 
				q = new Quadrato(Integer.parseInt(args[++i]));
			else if (args[i].equalsIgnoreCase("Rettangolo")) 
				q = new Rettangolo(Integer.parseInt(args[++i]), Integer.parseInt(args[++i]));
			else {
				// Only the unknown word is skipped, since i advances inside the message, and the
				// next word is read as a shape name.
				System.out.println("Non conosco il quadrilatero <" + args[i++] + ">");
				continue;
			}
			ql.add(q);
			++i;
		}
		System.out.println(ql);
	}
}
