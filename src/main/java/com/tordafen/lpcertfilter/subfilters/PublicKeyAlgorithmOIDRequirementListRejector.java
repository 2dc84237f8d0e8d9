/*
 * Supplies the bundle key bases used when a public key algorithm OID is black-listed or is missing
 * from the white list.
 */
package com.tordafen.lpcertfilter.subfilters;

/**
 * Specific <code>RequirementListRejector</code> for the public key algorithm
 * OID sub filter.
 * 
 */
class PublicKeyAlgorithmOIDRequirementListRejector extends AbstractAlgorithmOIDRequirementListRejector {

    /**
     * One shared instance; the private constructor keeps it the only one.
     */
    static final AbstractRequirementListRejector INSTANCE = new PublicKeyAlgorithmOIDRequirementListRejector();

    private PublicKeyAlgorithmOIDRequirementListRejector() {
    }

    @Override
    protected String getValueBlackListKeyBase() {
        return "subfilter.public.key.algorithm.oid.rejected";
    }

    @Override
    protected String getValueNotWhiteListKeyBase() {
        return "subfilter.public.key.algorithm.oid.absent";
    }
}
