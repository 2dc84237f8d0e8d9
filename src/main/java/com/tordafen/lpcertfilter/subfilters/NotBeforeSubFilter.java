/*
 * Gives the date base class the certificate's notBefore and a strict after test. Instances come
 * only from the two factories.
 */
package com.tordafen.lpcertfilter.subfilters;

import java.security.cert.X509Certificate;
import java.util.Date;

/**
 * Rejects a certificate that is not yet valid at a date: its notBefore lies after that date.
 */
public class NotBeforeSubFilter extends AbstractLimitDateSubFilter {

    /**
     * Private, so every instance gets its generator through a factory.
     */
    private NotBeforeSubFilter(final DateGenerator dateGenerator) {
        super(dateGenerator);
    }

    /**
     * @param date the date at which the certificate must already be valid
     */
    public static NotBeforeSubFilter getFixedInstance(final Date date) {
        return new NotBeforeSubFilter(new DateGenerator(date));
    }

    /**
     * @return a sub-filter checking against the current date, taken afresh at each check
     */
    public static NotBeforeSubFilter getNowUpdateInstance() {
        return new NotBeforeSubFilter(new DateGenerator());
    }

    @Override
    protected Date retrieveDateToTest(final X509Certificate certificate) {
        return certificate.getNotBefore();
    }

    @Override
    protected boolean isOutOfLimit(final Date certificateDate, final Date limit) {
        // Strict: a notBefore equal to the limit passes, and one a millisecond later is rejected.
        return certificateDate.after(limit);
    }

    @Override
    protected String getDataName() {
        // Bundle keys become subfilter.notbefore.description, .invalid.message and
        // .invalid.details.
        return "notbefore";
    }
}
