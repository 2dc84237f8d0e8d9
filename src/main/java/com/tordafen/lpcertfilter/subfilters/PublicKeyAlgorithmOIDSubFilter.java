/*
 * Reads the algorithm OID from the encoded SubjectPublicKeyInfo and leaves the black and white
 * list checks to the OID base class, using the shared public-key rejector for messages.
 */
package com.tordafen.lpcertfilter.subfilters;

import com.tordafen.lpcertfilter.results.FilterConfigurationException;

import java.security.cert.X509Certificate;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

/**
 * Rejects a certificate based on a public key algorithm OID being in a black
 * list or not in a white list.
 * 
 */
public class PublicKeyAlgorithmOIDSubFilter extends AbstractOIDSubFilter {
    /**
     * Creates a <code>PublicKeyAlgorithmOIDSubFilter</code> with the provided
     * black list and white list.
     * 
     * @param blackList
     *            The black list containing public key algorithm OIDs to be rejected.
     * 
     * @param whiteList
     *            The white list containing public key algorithm OIDs to be allowed.
     */
    public PublicKeyAlgorithmOIDSubFilter(BlackList<String> blackList, WhiteList<String> whiteList) {
        super(blackList, whiteList, PublicKeyAlgorithmOIDRequirementListRejector.INSTANCE);
    }

    @Override
    public String getDescription() {
        return bundle.getString("subfilter.public.key.algorithm.oid.description");
    }

    @Override
    protected String getOID(X509Certificate certificate) throws FilterConfigurationException {
        // The algorithm of the SubjectPublicKeyInfo, in dotted form: 1.2.840.113549.1.1.1 for RSA.
        try {
            // Parses the key's encoding instead of using getAlgorithm, so the result is an OID
            // rather than a provider's algorithm name.
            return SubjectPublicKeyInfo.getInstance(certificate.getPublicKey().getEncoded()).getAlgorithm().getAlgorithm().getId();
        } catch (Exception e) {
            // Any failure while reading the key becomes a configuration error, not a non-compliant
            // certificate.
            throw new FilterConfigurationException(e.getMessage(), e);
        }
    }
}
