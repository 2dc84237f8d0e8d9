package com.tordafen.lpcertfilter.subfilters;

import com.tordafen.lpcertfilter.results.CertificateNotCompliantException;
import com.tordafen.lpcertfilter.results.FilterConfigurationException;

import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 * Base subfilter which filters a certificate value with a given regular expression
 *
 */
public abstract class AbstractRegexSubFilter extends AbstractSubFilter {

    private String regex;

    protected AbstractRegexSubFilter() {
        super();
    }

    /**
     * Base subfilter which filters a certificate value with a given regular expression
     *
     * @param regex
     *            : the regular expression to use
     */
    protected AbstractRegexSubFilter(final String regex) {
        super();
        this.regex = regex;
    }

    public String getRegex() {
        return this.regex;
    }

    public void setRegex(final String regex) {
        this.regex = regex;
    }

    @Override
    public boolean hasDataToTest() {
        // A null regex means nothing is configured, so validate skips filter.
        return this.regex != null;
    }

    @Override
    public void filter(final X509Certificate certificate) throws FilterConfigurationException,
            CertificateNotCompliantException {

        // find() accepts a match anywhere in the value; anchor the regex with ^ and $ to require a
        // full match.
        final boolean matched = isMatchingByRegex(this.retrieveDataToTest(certificate));
        if (!matched) {
            this.rejectValueIsNotMatchingRegex();
        }
    }

    private boolean isMatchingByRegex(final String value) throws FilterConfigurationException {
        boolean found = false;
        // Any failure here, whether an invalid pattern or a null value from retrieveDataToTest, is
        // reported as a configuration error, not as a non-compliant certificate.
        try {
            // The pattern is compiled again on every call.
            final Pattern pattern = Pattern.compile(this.regex);
            final Matcher matcher = pattern.matcher(value);
            found = matcher.find();
        } catch (Exception e) {
            throw new FilterConfigurationException(e.getMessage(), e);
        }
        return found;
    }

    private void rejectValueIsNotMatchingRegex() throws CertificateNotCompliantException {
        // The message carries only the data name; the details add the regex as {1}.
        final String message = MessageFormat.format(this.bundle.getString("subfilter.regex.not.matched.message"),
                this.getDataName());
        final String details = MessageFormat.format(this.bundle.getString("subfilter.regex.not.matched.details"),
                this.getDataName(), this.regex);
        throw new CertificateNotCompliantException(message, details);
    }

    /**
     * retrieve the data to test from the certificate
     *
     * @param certificate
     *            : the certificate to read
     *
     * @return the data to test from the certificate
     *
     */
    protected abstract String retrieveDataToTest(final X509Certificate certificate);

    /**
     * retrieve the data to test name
     *
     * @return the data to test name
     *
     */
    protected abstract String getDataName();

}
