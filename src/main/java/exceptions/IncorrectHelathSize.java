package exceptions;

/**
 * Unchecked, so callers need not declare or catch it.
 */
public class IncorrectHelathSize extends RuntimeException {

	private static final long serialVersionUID = 1L;
	
	public IncorrectHelathSize(String errMsg) {
		super(errMsg);
	}
	

}
