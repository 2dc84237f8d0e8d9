/*
 * Keeps a wanted presence for each key usage and checks it against the certificate's KeyUsage
 * bits. The usages are checked in the order they are declared, and the first mismatch throws.
 */
package com.tordafen.lpcertfilter.subfilters;

import com.tordafen.lpcertfilter.results.CertificateNotCompliantException;

import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.EnumMap;
import java.util.Map;

/**
 * Rejects a certificate that lacks a required key usage or has a forbidden one.
 */
public class KeyUsageSubFilter extends AbstractSubFilter {

    /**
     * EnumMap iterates in declaration order, so DIGITAL_SIGNATURE is checked and reported before
     * KEY_CERT_SIGN, and a later put for the same usage replaces the earlier one.
     */
    private Map<KeyUsage, Presence> presences = new EnumMap<>(KeyUsage.class);

    public void putKeyUsagePresence(final KeyUsage keyUsage, final Presence presence) {
        this.presences.put(keyUsage, presence);
    }

    @Override
    public String getDescription() {
        return bundle.getString("subfilter.keyusage.description");
    }

    @Override
    public boolean hasDataToTest() {
        // With no presences set there is nothing to check.
        return !this.presences.isEmpty();
    }

    @Override
    public void filter(final X509Certificate certificate) throws CertificateNotCompliantException {
        // Null when the certificate has no KeyUsage extension: then no bit is set.
        final boolean[] bits = certificate.getKeyUsage();
        for (final Map.Entry<KeyUsage, Presence> entry : this.presences.entrySet()) {
            final int bit = entry.getKey().ordinal();
            // A bit beyond the array counts as unset: a 7-bit string has no index 7, so
            // ENCIPHER_ONLY (ordinal 7) is unset.
            final boolean set = (bits != null) && (bit < bits.length) && bits[bit];
            // PRESENT_OR_ABSENT matches neither branch.
            if ((entry.getValue() == Presence.PRESENT) && !set) {
                this.reject("subfilter.key.usage.not.present", entry.getKey());
            } else if ((entry.getValue() == Presence.ABSENT) && set) {
                this.reject("subfilter.key.usage.not.absent", entry.getKey());
            }
        }
    }

    private void reject(final String key, final KeyUsage keyUsage) throws CertificateNotCompliantException {
        final String message = bundle.getString(key + ".message");
        // The {0} placeholder gets the enum constant, printed by its name such as KEY_CERT_SIGN.
        final String details = MessageFormat.format(bundle.getString(key + ".details"), keyUsage);
        throw new CertificateNotCompliantException(message, details);
    }
}
