/*
 * Defines the contract of a certificate subfilter and the shared bundle that subclasses read their
 * texts from. Callers go through validate, which runs filter only when hasDataToTest reports
 * configured data. filter signals a failed check with CertificateNotCompliantException and a setup
 * problem with FilterConfigurationException.
 */
package com.tordafen.lpcertfilter.subfilters;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.lpcertfilter.results.CertificateNotCompliantException;
import com.tordafen.lpcertfilter.results.FilterConfigurationException;

import java.security.cert.X509Certificate;
import java.util.ResourceBundle;

public abstract class AbstractSubFilter {

	protected static final ResourceBundle bundle = BundleHelper.getBundle(AbstractSubFilter.class);

	protected AbstractSubFilter() {
		super();
	}

	public void validate(final X509Certificate certificate)
			throws FilterConfigurationException, CertificateNotCompliantException {
		if (this.hasDataToTest()) {
			this.filter(certificate);

		}
	}

	/**
	 * return the description of the subfilter.
	 *
	 * @return the description of the subfilter.
	 */
	public abstract String getDescription();

	public abstract boolean hasDataToTest();

	public abstract void filter(final X509Certificate certificate)
			throws FilterConfigurationException, CertificateNotCompliantException;

}
