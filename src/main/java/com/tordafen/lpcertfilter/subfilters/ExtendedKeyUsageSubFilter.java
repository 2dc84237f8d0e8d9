/*
 * Checks the extended key usage extension of a certificate at two levels. A global Presence says
 * whether the extension must exist, must not exist or may do either. A map from key purpose OID to
 * Presence says, for each OID, whether it must or must not appear. filter decodes the OID list
 * once, runs the global check and then each per-OID check, and throws on the first rule broken.
 */
package com.tordafen.lpcertfilter.subfilters;

import com.tordafen.lpcertfilter.results.CertificateNotCompliantException;
import com.tordafen.lpcertfilter.results.FilterConfigurationException;

import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtendedKeyUsageSubFilter extends AbstractSubFilter {

    /**
     * The default PRESENT_OR_ABSENT makes the global check a no-op until a caller sets another
     * value.
     */
    private Presence globalPresence = Presence.PRESENT_OR_ABSENT;
    private Map<String, Presence> presences = new HashMap<>();

    public Presence getGlobalPresence() {
        return this.globalPresence;
    }

    public void setGlobalPresence(final Presence globalPresence) {
        this.globalPresence = globalPresence;
    }

    /**
     * Returns the live map, so changes made through it affect later filter calls.
     */
    public Map<String, Presence> getPresences() {
        return this.presences;
    }

    public void putExtendedKeyUsagePresence(final String oid, final Presence p) {
        this.presences.put(oid, p);
    }

    public void clearPresences() {
        this.presences.clear();
    }

    @Override
    public String getDescription() {
        return this.bundle.getString("subfilter.extended.keyusage.description");
    }

    @Override
    public boolean hasDataToTest() {
        // Always true, so even with no rules configured filter still decodes the extension, and a
        // decoding error still rejects.
        return true;
    }

    @Override
    public void filter(final X509Certificate certificate) throws FilterConfigurationException,
    CertificateNotCompliantException {

        final List<String> extendedKeyUsages = this.tryToDecodeExtendedKeyUsages(certificate);

        this.checkExtensionPresence(extendedKeyUsages);

        this.checkExtensionValuesPresence(extendedKeyUsages);
    }

    private List<String> tryToDecodeExtendedKeyUsages(final X509Certificate certificate)
            throws CertificateNotCompliantException {
        try {
            List<String> extendedKeyUsages = certificate.getExtendedKeyUsage();

            // getExtendedKeyUsage returns null when the certificate has no such extension; the
            // empty list lets both checks treat a missing extension and an empty one alike.
            if (extendedKeyUsages == null) {
                extendedKeyUsages = Collections.emptyList();
            }

            return extendedKeyUsages;
        } catch (Exception e) {
            // A malformed extension counts as a non-compliant certificate rather than a
            // configuration error, with the exception message used as both message and details.
            throw new CertificateNotCompliantException(e.getMessage(), e, e.getMessage());
        }
    }

    private void checkExtensionPresence(final List<String> extendedKeyUsageList)
            throws CertificateNotCompliantException {
        // Only PRESENT and ABSENT can reject; PRESENT_OR_ABSENT fails neither test.
        if (this.isExtensionRequiredButAbsent(extendedKeyUsageList)) {
            this.rejectExtensionIsRequiredButAbsent();
        } else if (this.isExtensionForbiddenButPresent(extendedKeyUsageList)) {
            this.rejectExtensionIsForbiddenButPresent();
        }
    }

    private boolean isExtensionRequiredButAbsent(final List<String> extendedKeyUsageList) {
        return (this.globalPresence == Presence.PRESENT) && extendedKeyUsageList.isEmpty();
    }

    private void rejectExtensionIsRequiredButAbsent() throws CertificateNotCompliantException {
        throw new CertificateNotCompliantException(this.bundle, "subfilter.extended.key.usage.empty");
    }

    private boolean isExtensionForbiddenButPresent(final List<String> extendedKeyUsageList) {
        return (this.globalPresence == Presence.ABSENT) && !extendedKeyUsageList.isEmpty();
    }

    private void rejectExtensionIsForbiddenButPresent() throws CertificateNotCompliantException {
        throw new CertificateNotCompliantException(this.bundle, "subfilter.extended.key.usage.not.empty");
    }

    private void checkExtensionValuesPresence(final List<String> extendedKeyUsageList)
            throws CertificateNotCompliantException {
        // HashMap iteration order is unspecified, so when several OIDs break their rules, which
        // one gets reported is not fixed.
        for (final Map.Entry<String, Presence> entry : this.presences.entrySet()) {
            this.checkExtensionValuePresence(extendedKeyUsageList, entry.getKey(), entry.getValue());
        }

    }

    private void checkExtensionValuePresence(final List<String> extendedKeyUsageList, final String oid,
            final Presence presence) throws CertificateNotCompliantException {
        // Example: with oid A mapped to PRESENT and a certificate listing only oid B, the first
        // test is true and oid A is reported as missing; oid A mapped to ABSENT would pass.
        if (this.isExtensionValueRequiredButAbsent(extendedKeyUsageList, oid, presence)) {
            this.rejectExtensionValueIsRequiredButAbsent(oid);
        } else if (this.isExtensionValueForbiddenButPresent(extendedKeyUsageList, oid, presence)) {
            this.rejectExtensionValueIsForbiddenButPresent(oid);
        }
    }

    private boolean isExtensionValueRequiredButAbsent(final List<String> extendedKeyUsageList, final String oid,
            final Presence presence) {
        // contains uses String.equals, so the configured OID must be written in the same dotted
        // form as the strings in the certificate's list.
        return (presence == Presence.PRESENT) && !extendedKeyUsageList.contains(oid);
    }

    private void rejectExtensionValueIsRequiredButAbsent(final String oid) throws CertificateNotCompliantException {
        final String message = this.bundle.getString("subfilter.key.usage.not.present.message");
        final String details = MessageFormat.format(this.bundle.getString("subfilter.key.usage.not.present.details"),
                oid);

        throw new CertificateNotCompliantException(message, details);
    }

    private boolean isExtensionValueForbiddenButPresent(final List<String> extendedKeyUsageList, final String oid,
            final Presence presence) {
        return (presence == Presence.ABSENT) && extendedKeyUsageList.contains(oid);
    }

    private void rejectExtensionValueIsForbiddenButPresent(final String oid) throws CertificateNotCompliantException {
        final String message = this.bundle.getString("subfilter.key.usage.not.absent.message");
        final String details = MessageFormat.format(this.bundle.getString("subfilter.key.usage.not.absent.details"),
                oid);

        throw new CertificateNotCompliantException(message, details);
    }

}
