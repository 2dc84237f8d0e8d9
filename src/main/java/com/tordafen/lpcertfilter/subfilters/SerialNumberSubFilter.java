package com.tordafen.lpcertfilter.subfilters;

import java.security.cert.X509Certificate;

/**
 * Rejects a certificate based on a serial number not matching a regex.
 * 
 */
public class SerialNumberSubFilter extends AbstractRegexSubFilter {
    /**
     * Creates a <code>SerialNumberSubFilter</code> with the provided regex.
     * 
     * @param regex
     *            The serial number regular expression pattern, matched
     *            against the hexadecimal serial number.
     */
    public SerialNumberSubFilter(String regex) {
        super(regex);
    }

    @Override
    public String retrieveDataToTest(X509Certificate certificate) {
        // BigInteger.toString(16) gives lowercase hex with no prefix and no leading zeros, e.g.
        // 255 gives "ff". The regex must match that form.
        return certificate.getSerialNumber().toString(16);
    }

    @Override
    public String getDataName() {
        return "Serial Number";
    }

    @Override
    public String getDescription() {
        return bundle.getString("subfilter.serial.number.description");
    }
}
