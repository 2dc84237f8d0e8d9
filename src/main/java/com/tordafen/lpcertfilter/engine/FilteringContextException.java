package com.tordafen.lpcertfilter.engine;

/**
 * Exception thrown when an error occurs while handling the {@link FilteringContext}.
 */
public class FilteringContextException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * The no-argument form leaves both message and cause null.
	 */
	public FilteringContextException() {}

	public FilteringContextException(String message) {
		super(message);
	}

	public FilteringContextException(Throwable cause) {
		super(cause);
	}

	public FilteringContextException(String message, Throwable cause) {
		super(message, cause);
	}
}
