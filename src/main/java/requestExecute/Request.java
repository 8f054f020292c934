/*
 * Work run by Proxy executors; the returned Object becomes the Result value.
 */
package requestExecute;

public interface Request {
	public Object execute();
}
