/*
 * Stand-in for the maker's commons library (com.tordafen.commons), which is not available:
 * hands on to BouncyCastle's DefaultAlgorithmNameFinder.
 */
package com.tordafen.commons.algorithm;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.operator.DefaultAlgorithmNameFinder;

public final class LP7AlgoUtils {

	private static final DefaultAlgorithmNameFinder FINDER = new DefaultAlgorithmNameFinder();

	private LP7AlgoUtils() {
	}

	/**
	 * @return the algorithm's name, e.g. SHA256WITHRSA for 1.2.840.113549.1.1.11; the OID itself
	 *         when unknown or malformed
	 */
	public static String getAlgorithmNameFromOID(String oid) {
		try {
			return FINDER.getAlgorithmName(new ASN1ObjectIdentifier(oid));
		} catch (RuntimeException e) {
			return oid;
		}
	}
}
