/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package exceptions;

public class GameException extends RuntimeException {
	
	private static final long serialVersionUID = 1L;
	
	public GameException(String errMsg) {
		super(errMsg);
	}

}
