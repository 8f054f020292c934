/*
 * Collects args into a HashSet of MyStringHolder and prints it, so each duplicate string appears
 * once, in hash order. equals and hashCode both derive from val, so equal strings give equal
 * holders with equal hashes.
 */
package it.minotec.is.collections;

import java.util.HashSet;
import java.util.Set;

public class TestSet {	
	public static void main(String[] args) {
		// MyStringHolder is an inner class, so its instances need this enclosing TestSet.
		TestSet t = new TestSet();
		t.exec(args);
	}
	
	public void exec(String[] args) {
		Set<MyStringHolder> s = new HashSet<MyStringHolder>();
		for (int i = 0; i < args.length; ++i)
			s.add(new MyStringHolder(args[i]));
		System.out.println(s);
	}
	
	public class MyStringHolder implements Comparable {
		public MyStringHolder(String s) { 
			val = s; 
		}
			
		public int compareTo(Object o) {
			return val.compareTo(((MyStringHolder)o).val);
		}
		
		public boolean equals(Object o) {
			// The assert runs only when assertions are enabled; otherwise a non-holder simply
			// yields false.
			assert o instanceof MyStringHolder;
			if (!(o instanceof MyStringHolder))
				return false;
			return compareTo(o) == 0;
		}
		
		public int hashCode() {
			return val.hashCode();
		}
		
		public String toString() {
			return val; 
		}
	
		String val;
	}
}
