package com.tordafen.lpcertfilter.engine;

/**
 * The Class InvalidIndexParametersException.
 */
public class InvalidIndexParametersException extends Exception {
	/**
	 * Checked exception, so every caller of generateIndices must handle a range outside the path
	 * or one whose start lies after its end.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new invalid index parameters exception.
	 */
	public InvalidIndexParametersException() {
		super();
	}

	/**
	 * Instantiates a new invalid index parameters exception.
	 *
	 * @param message
	 *            the message
	 */
	public InvalidIndexParametersException( String message ) {
		super( message );
	}

	/**
	 * Instantiates a new invalid index parameters exception.
	 *
	 * @param cause
	 *            the cause
	 */
	public InvalidIndexParametersException( Throwable cause ) {
		super( cause );
	}

	/**
	 * Instantiates a new invalid index parameters exception.
	 *
	 * @param message
	 *            the message
	 * @param cause
	 *            the cause
	 */
	public InvalidIndexParametersException( String message, Throwable cause ) {
		super( message, cause );
	}
}
