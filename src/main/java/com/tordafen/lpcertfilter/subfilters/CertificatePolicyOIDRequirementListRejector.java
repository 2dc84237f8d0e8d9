package com.tordafen.lpcertfilter.subfilters;

/**
 * rejector for certificate policy oids: the messages only contain the rejected
 * oid, not an algorithm name.
 *
 * @see AbstractRequirementListRejector
 */
class CertificatePolicyOIDRequirementListRejector extends AbstractRequirementListRejector {
	/**
	 * Stateless, so a single shared instance serves every filter.
	 */
	static final AbstractRequirementListRejector INSTANCE = new CertificatePolicyOIDRequirementListRejector();

	private CertificatePolicyOIDRequirementListRejector() {
		super();
	}

	@Override
	protected String getValueBlackListKeyBase() {
		return "subfilter.certificate.policy.oid.rejected";
	}

	@Override
	protected String getValueNotWhiteListKeyBase() {
		return "subfilter.certificate.policy.oid.absent";
	}


	@Override
	protected Object[] createMessageParameters(final String rejectedValue) {
		// Only placeholder {0} is filled in the details.
		return new Object[] { rejectedValue };
	}

}
