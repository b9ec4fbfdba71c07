/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package exceptions;

public class CoinAmt extends RuntimeException {

	private static final long serialVersionUID = 1L;
	
	public CoinAmt(String errMsg) {
		super(errMsg);
	}

}
