/*
 * Dispatches a Throwable to one of three render hooks by its runtime type. beginExploration runs
 * before the dispatch and endExploration after it, in every case.
 */
package com.tordafen.lpcertfilter.display;

import com.tordafen.lpcertfilter.results.CertificateNotCompliantException;
import com.tordafen.lpcertfilter.results.FilterConfigurationException;

public abstract class AbstractThrowableExplorer implements IThrowableExplorer {

	protected AbstractThrowableExplorer() {

	}

	@Override
	public void explore(Throwable t) {

		beginExploration(t);

		// The checks run in order and the first match wins. Anything of neither type goes to
		// renderOtherThrowable.
		if (t instanceof CertificateNotCompliantException) {
			renderCertificateNotCompliantException((CertificateNotCompliantException) t);
		}
		else if (t instanceof FilterConfigurationException) {
			renderFilterConfigurationException((FilterConfigurationException) t);
		}
		else {
			renderOtherThrowable(t);
		}

		endExploration(t);

	}

}
