/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package exceptions;

public class IncorrectHealthSize extends RuntimeException {

	private static final long serialVersionUID = 1L;
	
	public IncorrectHealthSize(String errMsg) {
		super(errMsg);
	}
	

}
