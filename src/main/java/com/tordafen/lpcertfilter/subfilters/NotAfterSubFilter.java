/*
 * Gives the date base class the certificate's notAfter and a strict before test. Instances come
 * only from the two factories.
 */
package com.tordafen.lpcertfilter.subfilters;

import java.security.cert.X509Certificate;
import java.util.Date;

/**
 * Rejects a certificate that has expired by a date: its notAfter lies before that date.
 */
public class NotAfterSubFilter extends AbstractLimitDateSubFilter {

    /**
     * Private, so every instance gets its generator through a factory.
     */
    private NotAfterSubFilter(final DateGenerator dateGenerator) {
        super(dateGenerator);
    }

    /**
     * @param date the date at which the certificate must still be valid
     */
    public static NotAfterSubFilter getFixedInstance(final Date date) {
        return new NotAfterSubFilter(new DateGenerator(date));
    }

    /**
     * @return a sub-filter checking against the current date, taken afresh at each check
     */
    public static NotAfterSubFilter getNowUpdateInstance() {
        return new NotAfterSubFilter(new DateGenerator());
    }

    @Override
    protected Date retrieveDateToTest(final X509Certificate certificate) {
        return certificate.getNotAfter();
    }

    @Override
    protected boolean isOutOfLimit(final Date certificateDate, final Date limit) {
        // Strict: a notAfter equal to the limit to the millisecond passes.
        return certificateDate.before(limit);
    }

    @Override
    protected String getDataName() {
        // Bundle keys become subfilter.notafter.description, .invalid.message and
        // .invalid.details.
        return "notafter";
    }
}
