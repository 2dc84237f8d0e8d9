/*
 * Supplies the public key's algorithm name as the text that the regex base class tests.
 */
package com.tordafen.lpcertfilter.subfilters;

import java.security.cert.X509Certificate;

/**
 * Rejects a certificate based on a public key algorithm name ("RSA", "EC", "DSA", ...) not
 * matching a regex.
 * 
 */
public class PublicKeyAlgorithmSubFilter extends AbstractRegexSubFilter {
    /**
     * Creates a <code>PublicKeyAlgorithmSubFilter</code> with the provided regex.
     * 
     * @param regex
     *            The public key algorithm regular expression pattern.
     */
    public PublicKeyAlgorithmSubFilter(String regex) {
        super(regex);
    }

    @Override
    public String retrieveDataToTest(X509Certificate certificate) {
        // Tests the name string, not an OID, so patterns look like ^RSA$, and a dotted OID will
        // never match.
        return certificate.getPublicKey().getAlgorithm();
    }

    @Override
    public String getDataName() {
        // A fixed name in mixed case, unlike the lower-case bundle key in getDescription.
        return "PublicKeyAlgorithm";
    }

    @Override
    public String getDescription() {
        return bundle.getString("subfilter.public.key.algorithm.description");
    }
}
