/*
 * Supplies the message key bases used when a certificate's signature algorithm OID is rejected by
 * a black list or missing from a white list.
 */
package com.tordafen.lpcertfilter.subfilters;

/**
 * Specific <code>RequirementListRejector</code> for the signature algorithm
 * OID sub filter.
 * 
 */
class SignatureAlgorithmOIDRequirementListRejector extends AbstractAlgorithmOIDRequirementListRejector {

    /**
     * The private constructor makes this the only instance, and SignatureAlgorithmOIDSubFilter
     * passes it to its superclass.
     */
    static final AbstractRequirementListRejector INSTANCE = new SignatureAlgorithmOIDRequirementListRejector();

    /**
     * Creates a private <code>SignatureAlgorithmOIDRequirementListRejector</code>.
     */
    private SignatureAlgorithmOIDRequirementListRejector() {
    }

    @Override
    protected String getValueBlackListKeyBase() {
        // Key base for an OID found in the black list.
        return "subfilter.signature.algorithm.oid.rejected";
    }

    @Override
    protected String getValueNotWhiteListKeyBase() {
        // Key base for an OID absent from a non-empty white list.
        return "subfilter.signature.algorithm.oid.absent";
    }
}
