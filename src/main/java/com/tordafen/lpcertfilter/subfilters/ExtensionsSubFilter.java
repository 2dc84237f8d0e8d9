/*
 * Checks a certificate in two stages. First the global rules on whether any critical or
 * non-critical extension may or must exist, then each per-OID requirement in the order it was put.
 * Every check throws on failure, so only the first broken rule is reported. The per-OID check
 * tests presence first, and it tests criticity and then value only for an extension that is
 * present.
 */
package com.tordafen.lpcertfilter.subfilters;

import com.tordafen.fileutils.codecs.BinaryCodecs;
import com.tordafen.lpcertfilter.results.CertificateNotCompliantException;

import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bouncycastle.asn1.ASN1OctetString;

/**
 * Rejects a certificate whose extensions do not meet the global presences of critical and
 * non-critical extensions, or the requirement on an extension's presence, criticity or value.
 */
public class ExtensionsSubFilter extends AbstractSubFilter {

    private Presence globalCriticalExtensionsPresence = Presence.PRESENT_OR_ABSENT;
    private Presence globalNonCriticalExtensionsPresence = Presence.PRESENT_OR_ABSENT;
    /**
     * Insertion order is kept, and that order decides which failing requirement is reported first.
     */
    private Map<String, ExtensionRequirement> requirements = new LinkedHashMap<>();

    public void setGlobalCriticalExtensionsPresence(final Presence presence) {
        this.globalCriticalExtensionsPresence = presence;
    }

    public void setGlobalNonCriticalExtensionsPresence(final Presence presence) {
        this.globalNonCriticalExtensionsPresence = presence;
    }

    public void putExtensionRequirement(final String oid, final ExtensionRequirement requirement) {
        // A second requirement for the same OID replaces the first.
        this.requirements.put(oid, requirement);
    }

    @Override
    public String getDescription() {
        return bundle.getString("subfilter.extensions.description");
    }

    @Override
    public boolean hasDataToTest() {
        // Always true: even with no requirement and both global rules left open, filter runs and
        // accepts every certificate.
        return true;
    }

    @Override
    public void filter(final X509Certificate certificate) throws CertificateNotCompliantException {
        // X509Certificate returns null rather than an empty set when the certificate has no
        // extensions, so both sets are normalised before any check.
        final Set<String> critical = nonNull(certificate.getCriticalExtensionOIDs());
        final Set<String> nonCritical = nonNull(certificate.getNonCriticalExtensionOIDs());

        // The global rules run first, so a certificate breaking both a global rule and a per-OID
        // one is reported for the global rule.
        this.checkGlobalPresence(this.globalCriticalExtensionsPresence, critical, "subfilter.extensions.critical");
        this.checkGlobalPresence(this.globalNonCriticalExtensionsPresence, nonCritical, "subfilter.extensions.noncritical");

        for (final Map.Entry<String, ExtensionRequirement> entry : this.requirements.entrySet()) {
            final String oid = entry.getKey();
            final ExtensionRequirement requirement = entry.getValue();
            final boolean isCritical = critical.contains(oid);
            // An OID counts as present if it is in either set, and isCritical is kept because the
            // criticity check needs it.
            final boolean present = isCritical || nonCritical.contains(oid);

            // PRESENT_OR_ABSENT matches neither branch and never rejects.
            if ((requirement.getPresence() == Presence.PRESENT) && !present) {
                this.reject("subfilter.extension.not.present", oid);
            } else if ((requirement.getPresence() == Presence.ABSENT) && present) {
                this.reject("subfilter.extension.not.absent", oid);
            }
            // A requirement of CRITICAL alone passes a certificate that lacks the extension; only
            // a presence of PRESENT makes the extension mandatory.
            if (present) {
                this.checkCriticity(requirement.getCriticity(), isCritical, oid);
                this.checkValue(requirement.getValue(), certificate.getExtensionValue(oid), oid);
            }
        }
    }

    private static Set<String> nonNull(final Set<String> oids) {
        return (oids == null) ? Collections.<String>emptySet() : oids;
    }

    private void checkGlobalPresence(final Presence presence, final Set<String> oids, final String keyBase)
            throws CertificateNotCompliantException {
        // Example: with ABSENT and one critical extension, the message key is
        // subfilter.extensions.critical.not.empty.
        if ((presence == Presence.PRESENT) && oids.isEmpty()) {
            throw new CertificateNotCompliantException(bundle, keyBase + ".empty");
        } else if ((presence == Presence.ABSENT) && !oids.isEmpty()) {
            throw new CertificateNotCompliantException(bundle, keyBase + ".not.empty");
        }
    }

    private void checkCriticity(final Criticity criticity, final boolean isCritical, final String oid)
            throws CertificateNotCompliantException {
        if ((criticity == Criticity.CRITICAL) && !isCritical) {
            this.reject("subfilter.extension.not.critical", oid);
        } else if ((criticity == Criticity.NON_CRITICAL) && isCritical) {
            this.reject("subfilter.extension.critical", oid);
        }
    }

    private void checkValue(final byte[] expected, final byte[] extensionValue, final String oid)
            throws CertificateNotCompliantException {
        // A null expected value accepts any content.
        if (expected != null) {
            // getExtensionValue wraps the extnValue octets in an OCTET STRING.
            final byte[] actual = ASN1OctetString.getInstance(extensionValue).getOctets();
            // Compares byte for byte on the inner extnValue octets, not on the OCTET STRING
            // wrapper that getExtensionValue returns.
            if (!Arrays.equals(expected, actual)) {
                // The details get the OID, then the actual and the expected value in hex, as {0},
                // {1} and {2}.
                this.reject("subfilter.extension.value.invalid", oid, BinaryCodecs.HEX.encode(actual),
                        BinaryCodecs.HEX.encode(expected));
            }
        }
    }

    /**
     * Always throws; the message comes from key + ".message" and the details from key + ".details"
     * formatted with the parameters.
     */
    private void reject(final String key, final Object... parameters) throws CertificateNotCompliantException {
        final String message = bundle.getString(key + ".message");
        final String details = MessageFormat.format(bundle.getString(key + ".details"), parameters);
        throw new CertificateNotCompliantException(message, details);
    }
}
