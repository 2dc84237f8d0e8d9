/*
 * Template for the date sub-filters. Subclasses pick which certificate date to read, how it is
 * compared and the name used in the bundle keys. This class asks the DateGenerator for the limit
 * and builds the rejection message from keys derived from that name.
 */
package com.tordafen.lpcertfilter.subfilters;

import com.tordafen.lpcertfilter.results.CertificateNotCompliantException;

import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.Date;

/**
 * Base subfilter which compares a date of the certificate with a limit date, fixed or taken
 * afresh at each check.
 */
abstract class AbstractLimitDateSubFilter extends AbstractSubFilter {

    private final DateGenerator dateGenerator;

    protected AbstractLimitDateSubFilter(final DateGenerator dateGenerator) {
        super();
        this.dateGenerator = dateGenerator;
    }

    @Override
    public String getDescription() {
        // For NotAfterSubFilter the key becomes subfilter.notafter.description.
        return bundle.getString("subfilter." + this.getDataName() + ".description");
    }

    @Override
    public boolean hasDataToTest() {
        // When the generator gives no limit date there is nothing to compare, so the sub-filter
        // reports that it has no data.
        return this.dateGenerator.generate() != null;
    }

    @Override
    public void filter(final X509Certificate certificate) throws CertificateNotCompliantException {
        // The limit is asked for again here rather than reused from hasDataToTest, so a generator
        // for the current date gives the time of this check.
        final Date limit = this.dateGenerator.generate();
        final Date certificateDate = this.retrieveDateToTest(certificate);
        if (this.isOutOfLimit(certificateDate, limit)) {
            // Placeholders: {0} the certificate's date, {1} the limit date.
            final String message = bundle.getString("subfilter." + this.getDataName() + ".invalid.message");
            // Both dates are passed as Date objects, so MessageFormat prints them in its default
            // date and time format.
            final String details = MessageFormat.format(bundle.getString("subfilter." + this.getDataName() + ".invalid.details"),
                    certificateDate, limit);
            throw new CertificateNotCompliantException(message, details);
        }
    }

    /**
     * @return the certificate's date to compare with the limit
     */
    protected abstract Date retrieveDateToTest(final X509Certificate certificate);

    /**
     * @return true when the certificate's date makes it rejected at the limit date
     */
    protected abstract boolean isOutOfLimit(final Date certificateDate, final Date limit);

    /**
     * @return the data name, in lower case, that the bundle keys use
     */
    protected abstract String getDataName();
}
