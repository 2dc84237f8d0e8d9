/*
 * A test plug-in: each call to getProcessModule returns a new Module, and its factory maps the
 * test name SerialIs to a sub-filter that requires the certificate's serial number to equal the
 * serial parameter. Any other test name gets null.
 */
package com.tordafen.lpcertfilter.plugins;

import com.tordafen.lpcertfilter.plugins.external.AbstractCertificateFilterModule;
import com.tordafen.lpcertfilter.plugins.external.ICertificateFilterPlugin;
import com.tordafen.lpcertfilter.results.CertificateNotCompliantException;
import com.tordafen.lpcertfilter.subfilters.AbstractCustomSubFilter;

import java.security.cert.X509Certificate;

/**
 * A plug-in whose module offers the custom sub-filter "SerialIs": the serial number must be the
 * "serial" parameter.
 */
public class SerialPlugin implements ICertificateFilterPlugin {

	@Override
	public AbstractCertificateFilterModule getProcessModule() {
		return new Module();
	}

	static class Module extends AbstractCertificateFilterModule {
		@Override
		protected AbstractCustomSubFilter createCustomSubFilter(String name) {
			return "SerialIs".equals(name) ? new SerialIs() : null;
		}
	}

	static class SerialIs extends AbstractCustomSubFilter {
		@Override
		public String getDescription() {
			return "Serial is " + getProperties().getProperty("serial");
		}

		@Override
		public boolean hasDataToTest() {
			// With no serial parameter, the sub-filter reports that it has nothing to test.
			return getProperties().containsKey("serial");
		}

		@Override
		public void filter(X509Certificate certificate) throws CertificateNotCompliantException {
			// The serial is compared in decimal form as exact text, so the parameter 42 matches
			// serial 42, but 042 would not.
			if (!certificate.getSerialNumber().toString().equals(getProperties().getProperty("serial"))) {
				throw new CertificateNotCompliantException("Wrong serial", "The serial is " + certificate.getSerialNumber());
			}
		}
	}
}
