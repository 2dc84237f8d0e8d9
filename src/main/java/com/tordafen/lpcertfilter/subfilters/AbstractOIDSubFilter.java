/*
 * Base for subfilters that check one OID read from a certificate against a blacklist and a
 * whitelist. Subclasses supply the OID through getOID. filter tests the blacklist first and the
 * whitelist second. A failure is reported through the shared rejector, whose reject methods always
 * throw, so the first failing check ends the call.
 */
package com.tordafen.lpcertfilter.subfilters;

import com.tordafen.lpcertfilter.results.CertificateNotCompliantException;
import com.tordafen.lpcertfilter.results.FilterConfigurationException;

import java.security.cert.X509Certificate;

public abstract class AbstractOIDSubFilter extends AbstractSubFilter {

    private BlackList<String> blackList;
    private WhiteList<String> whiteList;
    private AbstractRequirementListRejector rejector;

    protected AbstractOIDSubFilter(final BlackList<String> oidBlackList,
            final WhiteList<String> oidWhiteList,
            final AbstractRequirementListRejector defRejector) {
        this.blackList = oidBlackList;
        this.whiteList = oidWhiteList;
        this.rejector = defRejector;
    }

    @Override
    public boolean hasDataToTest() {
        return true;
    }

    @Override
    public void filter(final X509Certificate certificate) throws FilterConfigurationException,
            CertificateNotCompliantException {
        final String oid = this.getOID(certificate);

        // BlackList.isRejected is false for a null OID or an empty list, so a certificate without
        // the OID passes this step.
        if (this.blackList.isRejected(oid)) {
            this.rejector.rejectValueInBlackList(oid);
        }

        if (this.whiteList.isRejected(oid)) {
            this.rejector.rejectValueNotInWhiteList(oid);
        }

    }

    /**
     * Extracts the oid from the certificate.
     *
     * @param certificate
     *            : the certificate containing the oid
     *
     * @return the oid
     *
     * @throws FilterConfigurationException
     *             if an error occurred while retrieving the oid
     */
    protected abstract String getOID(final X509Certificate certificate) throws FilterConfigurationException;

}
