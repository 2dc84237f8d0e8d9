/*
 * Checks that a distinguished name chosen by the subclass through getX500Principal holds every
 * configured RDN. For each expected entry, filter fetches the RDNs of that OID and throws if there
 * are none. Otherwise it throws unless at least one attribute value matches, either by equality,
 * by regular expression or, when no value is configured, by mere presence. Rejection texts come
 * from the shared bundle under keys built from getDataName.
 */
package com.tordafen.lpcertfilter.subfilters;

import com.tordafen.commons.utils.LPStyle;
import com.tordafen.commons.utils.ValidationUtils;
import com.tordafen.lpcertfilter.config.entities.MatchType;
import com.tordafen.lpcertfilter.config.entities.RDNType;
import com.tordafen.lpcertfilter.config.entities.RDNsType;
import com.tordafen.lpcertfilter.results.CertificateNotCompliantException;
import com.tordafen.lpcertfilter.results.FilterConfigurationException;

import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;

public abstract class AbstractRDNSubFilter extends AbstractSubFilter {

	private RDNsType rdnsExpected;

	protected AbstractRDNSubFilter(RDNsType RDNList) {
		rdnsExpected = RDNList;
	}

	@Override
	public boolean hasDataToTest() {
		// With no expected RDNs configured, validate skips filter entirely.
		return !rdnsExpected.getRDN().isEmpty();
	}

	protected abstract X500Principal getX500Principal(final X509Certificate certificate);

	protected abstract String getDataName();

	@Override
	public void filter(final X509Certificate certificate)
			throws FilterConfigurationException, CertificateNotCompliantException {
		X500Principal x500Principal = getX500Principal(certificate);
		// The principal is re-parsed from its DER encoding so that BouncyCastle can look up RDNs
		// by attribute OID.
		X500Name x500Name = X500Name.getInstance(x500Principal.getEncoded());

		for (RDNType expectedRDN : rdnsExpected.getRDN()) {
			RDN[] rdnsCertificat = x500Name.getRDNs(new ASN1ObjectIdentifier(expectedRDN.getOID()));

			// rejectRDNNotInPrincipal always throws, so the matching check below only sees a
			// non-empty array, and the loop stops at the first expected RDN that fails.
			if (isRDNNotInPrincipal(rdnsCertificat)) {
				rejectRDNNotInPrincipal(expectedRDN);
			}

			checkIfRDNIsMatchingAtLeastOneValue(expectedRDN, rdnsCertificat);

		}

	}

	private boolean isRDNNotInPrincipal(RDN[] rdnsCertificat) {
		return ValidationUtils.isArrayNullOrEmpty(rdnsCertificat);
	}

	private void rejectRDNNotInPrincipal(RDNType expectedRDN) throws CertificateNotCompliantException {
		String message = bundle.getString(this.createMessageKey("oid.empty"));
		String detailsPattern = bundle.getString(this.createDetailsKey("oid.empty"));
		String details = MessageFormat.format(detailsPattern, expectedRDN.getOID());
		throw new CertificateNotCompliantException(message, details);
	}

	private void checkIfRDNIsMatchingAtLeastOneValue(RDNType expectedRDN, RDN[] rdnsCertificat)
			throws CertificateNotCompliantException {
		boolean matched = false;
		// An RDN can be multi-valued, so every type-and-value pair inside it is inspected;
		// scanning stops after the first RDN that yields a match.
		for (RDN certificatRDN : rdnsCertificat) {

			for (AttributeTypeAndValue attributeTypeAndValue : certificatRDN.getTypesAndValues()) {
				// Only the attributes of the expected type count, and a match is kept once found.
				matched |= attributeTypeAndValue.getType().getId().equals(expectedRDN.getOID())
						&& isRDNMatchingExpectedValue(expectedRDN, attributeTypeAndValue);
			}

			if (matched) {
				break;
			}
		}

		if (!matched) {
			rejectRDNIsNotMatchingAnyValue(expectedRDN);
		}
	}

	private boolean isRDNMatchingExpectedValue(RDNType expectedRDN, AttributeTypeAndValue attributeTypeAndValue) {
		boolean matched = false;

		// A null expected value means the OID only has to be present, so any attribute of that
		// type matches.
		if (null != expectedRDN.getValue()) {
			final ASN1Encodable certificatValue = attributeTypeAndValue.getValue();
			// Values that do not implement ASN1String leave matched false whenever a value is
			// expected.
			if (certificatValue instanceof ASN1String) {
				final String certificatStringValue = ((ASN1String) certificatValue).getString();
				final String expectedStringValue = expectedRDN.getValue();
				if (expectedRDN.getMatch() == MatchType.EQUAL) {
					matched = expectedStringValue.equals(certificatStringValue);
				} else if (expectedRDN.getMatch() == MatchType.REGEX) {
					final Pattern p = Pattern.compile(expectedStringValue);
					final Matcher m = p.matcher(certificatStringValue);

					matched = m.matches();
				}
			}
		} else {
			matched = true;
		}

		return matched;
	}

	private void rejectRDNIsNotMatchingAnyValue(RDNType expectedRDN) throws CertificateNotCompliantException {
		String message = bundle.getString(this.createMessageKey("not.found"));
		String detailsPattern = bundle.getString(this.createDetailsKey("not.found"));
		String value = expectedRDN.getValue();

		final LPStyle oidStyle = new LPStyle();
		String oid = expectedRDN.getOID();
		final ASN1ObjectIdentifier objectIdentifier = new ASN1ObjectIdentifier(oid);
		// The details pattern receives the value, the readable name from LPStyle, the raw OID and
		// the match type as arguments 0 to 3.
		String oidToDisplayName = oidStyle.oidToDisplayName(objectIdentifier);

		String details = MessageFormat.format(detailsPattern, value, oidToDisplayName, oid, expectedRDN.getMatch());
		throw new CertificateNotCompliantException(message, details);
	}

	private String createMessageKey(final String reasonPart) {
		return this.createKey(reasonPart, "message");
	}

	private String createDetailsKey(final String reasonPart) {
		return this.createKey(reasonPart, "details");
	}

	private String createKey(final String reasonPart, final String explanationLevel) {
		// For example, a data name of Subject with reason not.found gives the key
		// subfilter.subject.not.found.message.
		return "subfilter." + getDataName().toLowerCase() + "." + reasonPart + "." + explanationLevel;
	}

}
