/*
 * Rejects a certificate whose digest over its full DER encoding differs from a configured expected
 * digest. filter hashes the encoding with the named MessageDigest algorithm and compares the
 * result. On a mismatch it throws with both digests in hex and the algorithm name. Encoding
 * failures and unknown algorithm names become configuration errors rather than compliance
 * failures.
 */
package com.tordafen.lpcertfilter.subfilters;

import com.tordafen.fileutils.codecs.BinaryCodecs;
import com.tordafen.lpcertfilter.results.CertificateNotCompliantException;
import com.tordafen.lpcertfilter.results.FilterConfigurationException;

import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;

public class DigestSubFilter extends AbstractSubFilter {

    private String digestAlgName;
    private byte[] expectedDigest;

    public DigestSubFilter(final String digestAlgName, final byte[] expectedDigest) {
        super();
        this.digestAlgName = digestAlgName;
        this.expectedDigest = expectedDigest;
    }

    @Override
    public String getDescription() {
        return MessageFormat.format(this.bundle.getString("subfilter.digest.description"), this.digestAlgName);
    }

    @Override
    public boolean hasDataToTest() {
        // Both the algorithm and the expected bytes are needed; if either is null, validate skips
        // the check.
        return (null != this.digestAlgName) && (null != this.expectedDigest);
    }

    @Override
    public void filter(final X509Certificate certificate) throws FilterConfigurationException,
    CertificateNotCompliantException {
        byte[] encodedCertificate = null;
        MessageDigest messageDigest = null;

        try {
            encodedCertificate = certificate.getEncoded();
            messageDigest = MessageDigest.getInstance(this.digestAlgName);
        } catch (Exception e) {
            throw new FilterConfigurationException(e.getMessage(), e);
        }

        final byte[] digestedCertificate = messageDigest.digest(encodedCertificate);

        if (this.isActualNotEqualToExpected(digestedCertificate)) {
            this.rejectDigestNotEqualToExpected(digestedCertificate);
        }

    }

    private boolean isActualNotEqualToExpected(final byte[] digestedCertificate) {
        // isEqual compares the length and every byte, so an expected digest of another length,
        // such as 20 bytes against a 32-byte SHA-256 result, is always a mismatch.
        return !MessageDigest.isEqual(this.expectedDigest, digestedCertificate);
    }

    private void rejectDigestNotEqualToExpected(final byte[] digestedCertificate)
            throws CertificateNotCompliantException {

        final String hexEncodedDigestedCertificate = BinaryCodecs.HEX.encode(digestedCertificate);
        final String hexEncodedDigestedReferenceCertificate = BinaryCodecs.HEX.encode(this.expectedDigest);

        final String message = this.bundle.getString("subfilter.digest.error.message");
        // Arguments 0, 1 and 2 of the details pattern are the computed digest, the expected digest
        // and the algorithm name.
        final String details = MessageFormat.format(this.bundle.getString("subfilter.digest.error.details"),
                hexEncodedDigestedCertificate, hexEncodedDigestedReferenceCertificate, this.digestAlgName);

        throw new CertificateNotCompliantException(message, details);

    }

}
