package threads;

public class MyThread implements Runnable {

	IntHolder ih;
	
	public MyThread(IntHolder ih) {
		super();
		this.ih = ih;
	}

	// riermo in quanto vogliamo condividere un dato tra i due threads
	public void run() {
		for(int j=0; j<100; j++) {
			/*
			 * posso avere un fetch-increment-store
			 * il Thread.yield() genera un cambio di contesto che viene gestito dal dispatcher
			 * in base alle priorità e alle politiche di scheduling
			 * è molto probabile che una volta subito due salvataggi di store vengano sovrascritti
			 * perchè il main riserva il Dispatcher in quel momento
			 */
			int k = ih.value; //1 fetch
			// While this thread yields, main can read the same value, so one of the two increments
			// is lost.
			Thread.yield(); //cambio di contesto
			k++; //2 increment
			// Overwrites anything main stored since the fetch.
			ih.value = k; //3 store
			System.out.println("Thread nuovo " + ih.value);
		}
	}

}
