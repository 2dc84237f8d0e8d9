package com.tordafen.lpcertfilter.subfilters;

import java.security.cert.X509Certificate;

/**
 * Rejects a certificate based on a subject DN not matching a regex.
 * 
 */
public class SubjectDNSubFilter extends AbstractRegexSubFilter {
    /**
     * Creates a <code>SubjectDNSubFilter</code> with the provided regex.
     * 
     * @param regex
     *            The subject DN regular expression pattern.
     */
    public SubjectDNSubFilter(String regex) {
        super(regex);
    }

    @Override
    public String retrieveDataToTest(X509Certificate certificate) {
        // getName() returns the RFC 2253 form with no spaces after commas, e.g.
        // "CN=Test,O=Org,C=FR". The regex must match that exact form.
        return certificate.getSubjectX500Principal().getName();
    }

    @Override
    public String getDataName() {
        return "SubjectDN";
    }

    @Override
    public String getDescription() {
        return bundle.getString("subfilter.subjectdn.description");
    }
}
