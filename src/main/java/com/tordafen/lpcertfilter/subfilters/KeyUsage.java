/*
 * Reordering or inserting constants would shift the ordinals and make KeyUsageSubFilter read the
 * wrong bit.
 */
package com.tordafen.lpcertfilter.subfilters;

/**
 * The key usages in the order of the KeyUsage bit string: a constant's ordinal is its index in
 * {@link java.security.cert.X509Certificate#getKeyUsage()}.
 */
public enum KeyUsage {
	DIGITAL_SIGNATURE, NON_REPUDIATION, KEY_ENCIPHERMENT, DATA_ENCIPHERMENT, KEY_AGREEMENT, KEY_CERT_SIGN, CRL_SIGN, ENCIPHER_ONLY, DECIPHER_ONLY;
}
