/*
 * A mutable int box that threads share by reference.
 */
package threads;

public class IntHolder {
	int value;
	public IntHolder(int value) {
		super();
		this.value = value;
	}

	
}
