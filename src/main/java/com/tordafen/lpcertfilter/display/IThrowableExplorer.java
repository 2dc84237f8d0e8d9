/*
 * Contract for visiting a Throwable. It has begin and end hooks, one render method for each
 * handled exception type, and a fallback for any other throwable.
 */
package com.tordafen.lpcertfilter.display;

import com.tordafen.lpcertfilter.results.CertificateNotCompliantException;
import com.tordafen.lpcertfilter.results.FilterConfigurationException;

public interface IThrowableExplorer {

	void explore(Throwable t);

	void beginExploration(Throwable t);

	void renderCertificateNotCompliantException(CertificateNotCompliantException e);

	void renderFilterConfigurationException(FilterConfigurationException e);

	void renderOtherThrowable(Throwable t);

	void endExploration(Throwable t);

}
