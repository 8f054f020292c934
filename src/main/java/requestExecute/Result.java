/*
 * A slot that an executor fills under its monitor by setting value, then setting valid to true.
 */
package requestExecute;

public class Result {
	Object value = null;
	boolean valid=false;
	
	public Object getValue() {
		return this.value;
	}
	
	public boolean isValid() {
		return this.valid;
	}
	
	public String toString() {
		if(valid)
			return("The result " + String.valueOf(this.value));
		else
			return "The result is not valid";
	}

}
