/*
 * Runs the same loop as MyThread on a shared holder, reading, yielding and then writing, so one
 * thread's write can overwrite the other's.
 */
package threads;

public class MyMain {
	
	public static void main(String[] args) {
		//lo stesso discorso descritto in MyThread
		IntHolder ih = new IntHolder(0);
		new Thread(new MyThread(ih)).start();
		for(int j=0; j<100; j++) {
			int k = ih.value;
			Thread.yield();
			k++;
			ih.value = k;
			System.out.println("main " + ih.value);
		}
	}
}
