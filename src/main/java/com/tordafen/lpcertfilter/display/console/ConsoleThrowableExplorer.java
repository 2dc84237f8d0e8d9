/*
 * Renders a Throwable to the console as an error line with its message. A details line is added
 * only for certificate non-compliance, and the other hooks print nothing. Indentation is whatever
 * the caller last set.
 */
package com.tordafen.lpcertfilter.display.console;

import com.tordafen.lpcertfilter.display.AbstractThrowableExplorer;
import com.tordafen.lpcertfilter.results.CertificateNotCompliantException;
import com.tordafen.lpcertfilter.results.FilterConfigurationException;

public class ConsoleThrowableExplorer extends AbstractThrowableExplorer {

	private String indent = "";

	public ConsoleThrowableExplorer() {
	}

	public String getIndent() {
		return indent;
	}

	public void setIndent(String indent) {
		this.indent = indent;
	}

	@Override
	public void beginExploration(Throwable t) {
		// String concatenation prints "null" when the throwable has no message.
		ConsoleDisplay.display(indent + "Error: " + t.getMessage());
	}

	@Override
	public void renderCertificateNotCompliantException(CertificateNotCompliantException e) {
		ConsoleDisplay.display(indent + "Details: " + e.getDetails());
	}

	@Override
	public void renderFilterConfigurationException(FilterConfigurationException e) {
		// nothing here
	}

	@Override
	public void renderOtherThrowable(Throwable t) {
		// nothing here
	}

	@Override
	public void endExploration(Throwable t) {
		// nothing here
	}

}
