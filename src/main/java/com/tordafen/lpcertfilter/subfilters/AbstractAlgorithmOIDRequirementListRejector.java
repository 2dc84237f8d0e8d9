package com.tordafen.lpcertfilter.subfilters;

import com.tordafen.commons.algorithm.LP7AlgoUtils;

/**
 * Algorithms are defined by an oid which is not very user friendly. Thus, the rejection is made by giving both the
 * algorithm name and its oid in the message.
 */
abstract class AbstractAlgorithmOIDRequirementListRejector extends AbstractRequirementListRejector {

    protected AbstractAlgorithmOIDRequirementListRejector() {
        super();
    }

    @Override
    protected Object[] createMessageParameters(final String rejectedValue) {
        // Placeholder {0} receives the OID as given and {1} receives the name LP7AlgoUtils
        // resolves for it, so the details text can show both.
        return new Object[] {rejectedValue, LP7AlgoUtils.getAlgorithmNameFromOID(rejectedValue)};
    }

}
