/*
 * Stand-in for the maker's commons library (com.tordafen.commons), which is not available.
 */
package com.tordafen.commons.cert;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;

public final class DNTools {

	private DNTools() {
	}

	/**
	 * @param attribute an attribute name such as "CN"
	 * @return the values of that attribute in the subject, joined with ", "; "" when there is none
	 */
	public static String getFormattedSubjectDN(X509Certificate certificate, String attribute) {
		X500Name name = X500Name.getInstance(certificate.getSubjectX500Principal().getEncoded());
		ASN1ObjectIdentifier oid = BCStyle.INSTANCE.attrNameToOID(attribute);
		List<String> values = new ArrayList<String>();
		for (RDN rdn : name.getRDNs(oid)) {
			for (AttributeTypeAndValue typeAndValue : rdn.getTypesAndValues()) {
				if (typeAndValue.getType().equals(oid)) {
					values.add(IETFUtils.valueToString(typeAndValue.getValue()));
				}
			}
		}
		return String.join(", ", values);
	}
}
