package it.minotec.is.collections;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class TestList {

	public static void main(String[] args) {
		List<Integer> l = new LinkedList<Integer>();
		int s = 0;
		for (int i = 0; i < args.length; ++i)
			l.add(Integer.valueOf(args[i]));
		// The null counts in size and prints as null; it is left out of the sum s.
		l.add(null);
		System.out.println("La lista contiene " + l.size() + " oggetti");
		ListIterator<Integer> i = l.listIterator();
		System.out.println(l);
		while (i.hasNext()) { 
			Integer intero = i.next();
			System.out.println(intero);
			if (intero != null)
				s += intero;
		}
		System.out.println(l);
		System.out.println(s);
	}

}
