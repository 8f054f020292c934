package requestExecute;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Proxy {
	
	/**
	 * Shared with every Executor; each structure is guarded by locking itself.
	 */
	private List<Coppia> toDo = new LinkedList<>();
	private Map<Key, Result> results = new HashMap<>();
	
	public Proxy(int nExecutors) {
		for (int i=0;i<nExecutors;i++) {
			// Daemon executors let the JVM end once the program's own threads are done.
			Thread t = new Thread(new Executor(toDo,results));
			t.setDaemon(true);
			t.start();
		}
	}
	
	public Proxy() {
		this(5);
	}
	
	public Result syncRequest(Request r) {	
		// A timeout of 0 makes wait block until the result is notified.
		return syncRetrieve(asyncRequest(r),0);
	}
	
	public Key asyncRequest(Request r) {
		// la coppia (chiave, richiesta) viene messa in coda per gli executor
		Key k=new Key();
		Coppia c=new Coppia(k,r);
		synchronized(results) {
			// The placeholder is stored before queuing, so an executor always finds an entry for
			// the key.
			results.put(k, new Result());
		}
		synchronized(toDo) {
			toDo.add(c);
			// One notify per request wakes a single waiting executor.
			toDo.notify();
		}
		return k;
	}

	public Result syncRetrieve(Key k, long timeout) {
		Result r=null;
		//ATOMICIZZARE LA PARTE CRITICA
		synchronized(results) {
			r=results.get(k);
		}
		if(r==null)
			return null;
		//SPECIFICARE L'OGGETTO DI CUI SI FA ATOMICO L'ACCESSO DI IN PARTICOLARE IL VALORE DI VALIDO
		synchronized(r) {
			boolean flag = true;
			// With a timeout the flag stops the loop after one completed wait, so a timeout with no
			// result gives null; with 0 it waits until valid; an interrupted wait is retried.
			while(!r.isValid()	&& flag) {
				try {
					r.wait(timeout);
					flag = timeout == 0;
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			if(!r.isValid())
				r=null;
		}
		return r;
	}
	
	
	public  Result asyncRetrieve(Key k) {
		Result r=null;
		synchronized (results) {
			r=results.get(k);
		}
		// An unknown or invalidated key gives null.
		if(r==null)
			return null;
		synchronized (r) {
			if(!r.isValid())
				r=null;
		}
		return r;
	}
	
	
	public boolean invalidate(Key k) {
		Result r;
		synchronized (results) {
			r = results.get(k);
			if(r==null)
				return false; //chiave sconosciuta o già invalidata
			// Lock order is results then r; Executor never holds both at once.
			synchronized(r) {
				if(r.isValid()) {
					// Once removed, the key can no longer be retrieved.
					results.remove(k);
					return true; //risultato valido: rimosso dalla mappa
				}
				else {
					return false; //risultato non ancora valido: non viene rimosso
				}
			}
		}	
	}

class Executor implements Runnable {
	List<Coppia > queue;
	Map<Key, Result> map;
	private boolean go=true;

	Executor(List<Coppia> queue, Map<Key, Result> map){
		this.queue = queue;
		this.map = map;
	}
	
	void kill() {
		go=false;
	}
	
	public void run() {	
		while(go) {
			Coppia p= null;
			/*
			HO DUE LOCK PERCHè RISPETTIVI DUE PROBLEMI DELLA STRUTTURA DATI
			 */
			synchronized(this.queue) {
				while(this.queue.isEmpty()) {
					try {
						this.queue.wait();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				p = this.queue.remove(0);
			}
			// Runs outside both locks so that clients and other executors are not blocked.
			Object val;
			try {
				val = p.r.execute();
			} catch (RuntimeException e) {
				// The exception becomes the value, so the retriever is woken and this executor goes on.
				val = e;
			}
			Result res=null;
			synchronized(results) {
				res = this.map.get(p.k); //un executor deve andare direttamente a prendere il riferimento
			}
			synchronized(res) {
				// Value and valid are set under r's lock, and notifyAll wakes every retriever
				// waiting on it.
				res.value = val;
				res.valid=true;
				res.notifyAll();
			}
			// !!! NON à NECESSARIO AGGIORNARE LA HASHTABLE QUANDO IL RISULTATO è VALIDO PERCHè IL TIPO
			// REFERENCE VIENE MODIFICATO E VIENE CONDIVISO !!!
			}
		}
	}
class Coppia{
	Key k;
	Request r;
	
	 Coppia(Key k, Request r) {
		super();
		this.k = k;
		this.r = r;
	}
	
}
}
