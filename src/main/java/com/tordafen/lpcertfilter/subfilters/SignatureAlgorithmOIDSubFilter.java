package com.tordafen.lpcertfilter.subfilters;

import java.security.cert.X509Certificate;

/**
 * Rejects a certificate based on a signature algorithm OID being in a black
 * list or not in a white list.
 * 
 */
public class SignatureAlgorithmOIDSubFilter extends AbstractOIDSubFilter {
    /**
     * Creates a <code>SignatureAlgorithmOIDSubFilter</code> with the provided
     * black list and white list.
     * 
     * @param blackList
     *            The black list containing sig alg OIDs to be rejected.
     * 
     * @param whiteList
     *            The white list containing sig alg OIDs to be allowed.
     */
    public SignatureAlgorithmOIDSubFilter(BlackList<String> blackList, WhiteList<String> whiteList) {
        // The shared rejector supplies the signature-algorithm message keys, so the rejection
        // messages differ from those of other OID sub filters.
        super(blackList, whiteList, SignatureAlgorithmOIDRequirementListRejector.INSTANCE);
    }

    @Override
    public String getDescription() {
        return bundle.getString("subfilter.signature.algorithm.description");
    }

    @Override
    protected String getOID(X509Certificate certificate) {
        // This is the dotted-decimal OID string, so black and white list entries must use the same
        // dotted form to match.
        return certificate.getSigAlgOID();
    }
}
