package threads;

public class Timer{ 
	
	public static void main(String args[]){ 
		long delay=0,t0,t1,t2; 
		t1=t0=System.currentTimeMillis(); 
		while(true){ 
			try {
				// Aiming each wake at t1 stops lateness from adding up; a wake over 1000 ms late
				// gives no sleep at all.
				Thread.sleep(Math.max(0, 1000+delay)); 
			}catch(InterruptedException e) {
				e.printStackTrace();
			}
			t2=System.currentTimeMillis(); 
			/*
			 * a causa del ritardo di esecuzione, il secondo risveglio
			 * avviene con un ritardo che deve essere compensato nella
			 * next grande
			 */
			t1+=1000; // istante di risveglio previsto
			// A late wake gives a negative delay that shortens the next sleep, e.g. waking 15 ms
			// late gives a 985 ms sleep.
			delay=t1-t2;
			// Prints the wake time, the actual period and the drift.
			System.out.println(t2+" "+(t2-t0)+" "+delay);
			t0=t2; 
		} 
		/*
		 * quando chiamiamo sleep allo scadere del tempo de risveglio il nostro thread
		 * viene messo in coda di esecuzione
		 * facendo quindi una differenza fra il tempo in cui viene effettuato il risveglio e
		 * quello di esecuzione in poi possiamo accorgerci un discreto ritardo sul resto della
		 * vincolati dalla priorita di esecuzione del nostro computer
		 */
	} 
}
