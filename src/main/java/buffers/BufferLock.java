package buffers;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Same circular queue as Buffer, with separate conditions for full and empty waiters.
 */
public class BufferLock<T> {
	
	public BufferLock(int size) {
		storage = (T[])new Object[size];
		this.size = 0;
		head = tail = 0;
		l = new ReentrantLock();
		pieno = l.newCondition();
		vuoto = l.newCondition();
	}
	
	public BufferLock() {
		this(10);
	}
	
	public void insert(T t) {
		try {
			l.lock(); // fatta durante una modifica di un oggetto condizionato
			// Waits ignore interrupts; the loop rechecks the size after every wakeup.
			while (size >= storage.length)
				pieno.awaitUninterruptibly();
			storage[tail] = t;
			tail = (tail + 1) % storage.length;
			++size;
			// Every vuoto waiter is signalled on leaving the empty state.
			if (size == 1)
				vuoto.signalAll();
		} finally {
			l.unlock();
		}
		
	}
	
	public T remove() {
		try {
			l.lock(); // fatta durante una modifica di un oggetto condizionato
			while (size <= 0)
				vuoto.awaitUninterruptibly();
			T tmp = storage[head];
			head = (head + 1) % storage.length;
			// Checked before --size: equal to capacity means inserters may wait on pieno.
			if (size == storage.length)
				pieno.signalAll();
			--size;
			return tmp;
		} finally {
			l.unlock();
		}
	}
	
	public int size() {
		// Taking the lock gives a consistent read of size across threads.
		l.lock();
		int s = size;
		l.unlock();
		return s;
	}
	
	T[] storage;
	Lock l; // controllo la condizioni
	Condition pieno, vuoto; // condizioni su cui mettersi in attesa
	int head, tail, size;
}
