package bbr.b2b.walmart.common.adtclasses.exceptions;

/**
 * Thrown when a setting can't be read: the file is unreadable, the key is missing or the value
 * doesn't parse.
 */
public class OperationFailedException extends Exception {

	public OperationFailedException(String message) {
		super(message);
	}

	public OperationFailedException(String message, Throwable cause) {
		super(message, cause);
	}

}
