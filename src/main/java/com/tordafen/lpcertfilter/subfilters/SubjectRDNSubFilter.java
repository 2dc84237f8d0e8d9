package com.tordafen.lpcertfilter.subfilters;

import com.tordafen.lpcertfilter.config.entities.RDNsType;

import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

/**
 * Rejects a certificate based on a subject relative distinguished name being
 * in a black list or not in a white list.
 * 
 */
public class SubjectRDNSubFilter extends AbstractRDNSubFilter {
    /**
     * Creates a <code>SubjectRDNSubFilter</code> with the provided RDNs.
     * 
     * @param rdnsType
     *            The <code>RDNsType</code> entity containing the black list
     *            containing RDNs to be rejected and the white list
     *            containing RDNs to be allowed.
     */
    public SubjectRDNSubFilter(RDNsType rdnsType) {
        // rdnsType carries both the black list and the white list of RDNs.
        super(rdnsType);
    }

    @Override
    public String getDescription() {
        return bundle.getString("subfilter.subjectrdn.description");
    }

    @Override
    protected X500Principal getX500Principal(X509Certificate certificate) {
        // The RDN lists are checked against the subject, not the issuer.
        return certificate.getSubjectX500Principal();
    }

    @Override
    public String getDataName() {
        return "SubjectRDN";
    }
}
