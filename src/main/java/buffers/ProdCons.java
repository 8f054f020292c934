/*
 * Runs producer and consumer threads that share one Buffer of capacity 1. main starts a producer
 * for each "prod" argument and a consumer for any other argument. Producers wait one second, then
 * insert strings without pause, each one the thread name followed by a per-thread counter.
 * Consumers remove, print and then sleep. Timestamps are whole seconds since start, which is set
 * when the class initializes.
 */
package buffers;

import java.util.Random;

public class ProdCons implements Runnable {
	public ProdCons(boolean sonoProduttore, Buffer<String> b) {
		sonoProd = sonoProduttore;
		buf = b;
	}
	
	public void run() {
		int i = 0;
		String name =  Thread.currentThread().getName(); 
		if (sonoProd) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {}
			while (true) {
				System.out.println("Al tempo " + (System.currentTimeMillis() - ProdCons.start)/1000 + " produco");
				buf.insert(name + (i++));
				System.out.println("Al tempo " + (System.currentTimeMillis() - ProdCons.start)/1000 + " ho prodotto");
			}
		}
		else { // sono consumatore
			while (true) {
				System.out.println("Al tempo " + (System.currentTimeMillis() - ProdCons.start)/1000 + " consumo");
				System.out.println(buf.remove());
				System.out.println("Al tempo " + (System.currentTimeMillis() - ProdCons.start)/1000 + " ho consumato");
				try {
					// nextInt(5000) yields 0 to 4999, so each sleep lasts between 1000 and 5999
					// ms.
					Thread.sleep(1000 + ProdCons.r.nextInt(5000));
				} catch (InterruptedException e) {}

			}
		}
	}
	
	public static void main(String[] args) {
		Buffer<String> b  = new Buffer<String>(1);
		for (int i = 0; i < args.length; ++i) {
			if (args[i].equalsIgnoreCase("prod"))
				new Thread(new ProdCons(true, b)).start();
			else
				new Thread(new ProdCons(false, b)).start();
		}
	}
	
	Buffer<String> buf;
	boolean sonoProd;
	static long start = System.currentTimeMillis();
	/**
	 * The seed is the start time, so two runs that start in the same millisecond draw the same
	 * sleeps.
	 */
	static Random r = new Random(start);
}
