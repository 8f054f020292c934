/*
 * Prints whether the swap from the initial null to args[0] worked, then prints the stored value.
 */
package locks;

import java.util.concurrent.atomic.AtomicReference;

public class TestAtomicReference {
	
	public static void main(String[] args) {
		AtomicReference taro = new AtomicReference();
		System.out.println(taro.compareAndSet(null, args[0]));
		System.out.println(taro);
	}

}
