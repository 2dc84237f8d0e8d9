/*
 * Checked exception carrying a message and, optionally, the cause of a failed certificate
 * filtering step.
 */
package com.tordafen.lpcertfilter;

public class CertificateFilterException extends Exception {

	private static final long serialVersionUID = 956291860249956942L;
	
	/* Constructors */

	public CertificateFilterException(String message) {
		super(message);
	}
	
	public CertificateFilterException(String message, Throwable exception) {
		super(message, exception);
	}

}
