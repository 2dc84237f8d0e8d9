/*
 * Supplies a certificate's issuer DN as the text that the regex base class tests, and gives the
 * name and bundle description shown for this check.
 */
package com.tordafen.lpcertfilter.subfilters;

import java.security.cert.X509Certificate;

/**
 * Rejects a certificate based on an issuer DN not matching a regex.
 * 
 */
public class IssuerDNSubFilter extends AbstractRegexSubFilter {
    /**
     * Creates an <code>IssuerDNSubFilter</code> with the provided regex.
     * 
     * @param regex
     *            The issuer DN regular expression pattern.
     */
    public IssuerDNSubFilter(String regex) {
        super(regex);
    }

    /**
     * A pattern must follow that form's ordering and escaping, commas with no spaces, e.g.
     * ^CN=Root,O=Example.
     */
    @Override
    public String retrieveDataToTest(X509Certificate certificate) {
        // The RFC 2253 form, as for the subject DN.
        return certificate.getIssuerX500Principal().getName();
    }

    @Override
    public String getDataName() {
        // A fixed name in mixed case, unlike the lower-case bundle key used by getDescription.
        return "IssuerDN";
    }

    @Override
    public String getDescription() {
        return bundle.getString("subfilter.issuerdn.description");
    }
}
