/*
 * Checks the certificate policies extension against a blacklist and a whitelist of policy OIDs.
 * filter first rejects any policy OID found on the blacklist. It then delegates to the base class,
 * which reads the policies again and checks only the last one, obtained through getOID, against
 * both lists. getOIDs decodes the extension and turns any parse failure into a configuration
 * error.
 */
package com.tordafen.lpcertfilter.subfilters;

import com.tordafen.lpcertfilter.results.CertificateNotCompliantException;
import com.tordafen.lpcertfilter.results.FilterConfigurationException;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;

public class CertificatePolicyOIDSubFilter extends AbstractOIDSubFilter {

	private final BlackList<String> policyBlackList;

	public CertificatePolicyOIDSubFilter(
			final BlackList<String> oidBlackList, final WhiteList<String> oidWhiteList) {
		super(oidBlackList, oidWhiteList, CertificatePolicyOIDRequirementListRejector.INSTANCE);
		// Kept here because the base class holds its lists privately; it refers to the same
		// blacklist object passed to the base.
		this.policyBlackList = oidBlackList;
	}

	@Override
	public void filter(final X509Certificate certificate) throws FilterConfigurationException,
			CertificateNotCompliantException {
		for (final String oid : this.getOIDs(certificate)) {
			if (this.policyBlackList.isRejected(oid)) {
				CertificatePolicyOIDRequirementListRejector.INSTANCE.rejectValueInBlackList(oid);
			}
		}
		super.filter(certificate);
	}

	@Override
	public String getDescription() {
		return bundle.getString("subfilter.certificate.policy.oid.description");
	}

	@Override
	protected String getOID(final X509Certificate certificate) throws FilterConfigurationException {
		final List<String> oids = this.getOIDs(certificate);
		// With no policies extension the OID is null, which BlackList never rejects; with policies
		// A then B, B is returned.
		return oids.isEmpty() ? null : oids.get(oids.size() - 1);
	}

	private List<String> getOIDs(final X509Certificate certificate) throws FilterConfigurationException {
		final List<String> certPolicyOIDs = new ArrayList<>();

	    // getExtensionValue returns the extension still wrapped in a DER OCTET STRING, which
	    // parseExtensionValue strips before CertificatePolicies decodes the sequence.
	    final byte[] extValue = certificate.getExtensionValue(Extension.certificatePolicies.getId());
	    if (extValue != null) {
	        try {
	                final CertificatePolicies policies =
	                    CertificatePolicies.getInstance(JcaX509ExtensionUtils.parseExtensionValue(extValue));
	                final PolicyInformation[] allPolicyInformation = policies.getPolicyInformation();
	                for (int i = 0; i < allPolicyInformation.length; i++) {
	                    final PolicyInformation policyInfo = allPolicyInformation[i];
	                    certPolicyOIDs.add(policyInfo.getPolicyIdentifier().getId());
	                }
	        } catch (Exception e) {
	        	throw new FilterConfigurationException(e.getMessage(), e);
	        }
	    }
	    return certPolicyOIDs;
	}
}
