/*
 * Implements a bounded circular FIFO guarded by the object's monitor: insert blocks while it is
 * full and remove blocks while it is empty. head and tail wrap modulo capacity, and size tells
 * full from empty because head equals tail in both states.
 */
package buffers;

public class Buffer<T> {
	public Buffer(int size) {
		storage = (T[])new Object[size];
		this.size = 0;
		head = tail = 0;
	}
	
	public Buffer() {
		this(10);
	}
	
	public synchronized void insert(T t) {
		while (size >= storage.length) {
			try {
				wait();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}				
		}
		storage[tail] = t;
		// With capacity 3, tail goes 0, 1, 2, 0.
		tail = (tail + 1) % storage.length;
		++size;
		// Removers wait only while size is 0, so wake every waiter on reaching 1.
		if (size == 1)
			notifyAll();
	}
	
	public synchronized T remove() {
		while (size <= 0) {
			try {
				wait();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		T tmp = storage[head];
		head = (head + 1) % storage.length;
		// The check comes before the decrement: a full buffer means inserters may be waiting, so
		// they are woken as a slot frees.
		if (size == storage.length)
			notifyAll();
		--size;
		return tmp;
	}
	
	public synchronized int size() {
		return size;
	}
	
	T[] storage;
	int head, tail, size;
	
}
