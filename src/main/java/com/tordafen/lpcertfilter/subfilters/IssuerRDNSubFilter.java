/*
 * Points the RDN base class at the issuer, so the RDN comparison inherited from
 * AbstractRDNSubFilter applies to the issuer name.
 */
package com.tordafen.lpcertfilter.subfilters;

import com.tordafen.lpcertfilter.config.entities.RDNsType;

import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

/**
 * Rejects a certificate whose issuer lacks one of the expected relative distinguished names.
 * 
 */
public class IssuerRDNSubFilter extends AbstractRDNSubFilter {
    /**
     * Creates an <code>IssuerRDNSubFilter</code> with the provided RDNs.
     * 
     * @param rdnsType
     *            The <code>RDNsType</code> entity holding the expected RDNs.
     */
    public IssuerRDNSubFilter(RDNsType rdnsType) {
        super(rdnsType);
    }

    @Override
    public String getDescription() {
        return bundle.getString("subfilter.issuerrdn.description");
    }

    @Override
    protected X500Principal getX500Principal(X509Certificate certificate) {
        // The base class gets its principal through this method, so returning the issuer is what
        // makes the inherited RDN checks look at the issuer.
        return certificate.getIssuerX500Principal();
    }

    @Override
    public String getDataName() {
        return "IssuerRDN";
    }
}
