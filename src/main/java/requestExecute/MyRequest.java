/*
 * A Request whose execute returns i plus j as a boxed Integer.
 */
package requestExecute;

public class MyRequest implements Request {
	int i,j;
	
	public MyRequest(int i, int j) {
		super();
		this.i = i;
		this.j = j;
	}



	@Override
	public Object execute() {
		return new Integer(this.i+this.j);
	}

}
