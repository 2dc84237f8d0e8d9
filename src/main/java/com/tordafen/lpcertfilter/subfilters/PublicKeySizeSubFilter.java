package com.tordafen.lpcertfilter.subfilters;

import com.tordafen.lpcertfilter.results.CertificateNotCompliantException;
import com.tordafen.lpcertfilter.results.FilterConfigurationException;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.text.MessageFormat;

/**
 * Rejects a certificate based on a required public key size criterion.
 * 
 */
public class PublicKeySizeSubFilter extends AbstractSubFilter {
    /** The public key size value to be tested. */
    private int publicKeySize;

    /**
     * The comparison operation of the certificate's public key size and the
     * configured size (e.g. less than, equal to, greater than).
     */
    private ComparisonOperation comparisonOperation;

    /**
     * Creates a <code>PublicKeySizeSubFilter</code> for an EQUAL public key
     * size comparison operation to the provided public key size.
     * 
     * @param publicKeySize
     *            The public key size to be tested in bits.
     */
    public PublicKeySizeSubFilter(int publicKeySize) {
        // Keeps the plain "must equal" behaviour when no operation is given.
        this(publicKeySize, ComparisonOperation.EQUAL);
    }

    /**
     * Creates a <code>PublicKeySizeSubFilter</code> for any comparison
     * operation to the provided public key size.
     * 
     * @param publicKeySize
     *            The public key size to be tested in bits.
     * 
     * @param op
     *            The comparison operation of the certificate's public key
     *            size and the configured size (e.g. less than, equal to,
     *            greater than).
     */
    public PublicKeySizeSubFilter(int publicKeySize, ComparisonOperation op) {
        this.publicKeySize = publicKeySize;
        // The operation may be null; it then becomes EQUAL at the first comparison.
        comparisonOperation = op;
    }

    /**
     * Returns the public key size value to be tested.
     * 
     * @return The public key size in bits.
     */
    public int getPublicKeySize() {
        return publicKeySize;
    }

    /**
     * Set the public key size value to be tested.
     * 
     * @param publicKeySize
     *            The public key size in bits.
     */
    public void setPublicKeySize(int publicKeySize) {
        this.publicKeySize = publicKeySize;
    }

    /**
     * Returns the comparison operation of the certificate's public key size
     * and the configured size.
     * 
     * @return <ul>
     *         <li>EQUAL - certificate's public key size is equal to the
     *         configured size</li>
     * 
     *         <li>NOT_EQUAL - certificate's public key size is not equal to
     *         the configured size</li>
     * 
     *         <li>LESS_THAN - certificate's public key size is less than the
     *         configured size</li>
     * 
     *         <li>LESS_THAN_OR_EQUAL - certificate's public key size is less
     *         than or equal to the configured size</li>
     * 
     *         <li>GREATER_THAN - certificate's public key size is greater
     *         than the configured size</li>
     * 
     *         <li>GREATER_THAN_OR_EQUAL - certificate's public key size is
     *         greater than or equal to the configured size</li>
     *         </ul>
     */
    public ComparisonOperation getComparisonOperation() {
        return comparisonOperation;
    }

    /**
     * Sets the comparison operation of the certificate's public key size and
     * the configured size.
     * 
     * @param comparisonOperation
     *            <ul>
     *            <li>EQUAL - certificate's public key size is equal to the
     *            configured size</li>
     * 
     *            <li>NOT_EQUAL - certificate's public key size is not equal
     *            to the configured size</li>
     * 
     *            <li>LESS_THAN - certificate's public key size is less than
     *            the configured size</li>
     * 
     *            <li>LESS_THAN_OR_EQUAL - certificate's public key size is
     *            less than or equal to the configured size</li>
     * 
     *            <li>GREATER_THAN - certificate's public key size is greater
     *            than the configured size</li>
     * 
     *            <li>GREATER_THAN_OR_EQUAL - certificate's public key size
     *            is greater than or equal to the configured size</li>
     *            </ul>
     */
    public void setComparisonOperation(ComparisonOperation comparisonOperation) {
        this.comparisonOperation = comparisonOperation;
    }

    @Override
    public boolean hasDataToTest() {
        // Zero counts as no size configured, so a required size of exactly 0 cannot be tested.
        return (publicKeySize != 0);
    }

    @Override
    public void filter(X509Certificate certificate)
            throws FilterConfigurationException, CertificateNotCompliantException {
        // The certificate's size is always the left operand: with LESS_THAN and a configured 2048,
        // a 1024-bit key passes and a 4096-bit key is rejected.
        int certificatePublicKeySize = computePublicKeySize(certificate);
        if (isComparisonFailed(certificatePublicKeySize)) {
            rejectPublicKeySizeNotAllowed(certificatePublicKeySize);
        }
    }

    /**
     * RSA gives the modulus bit length, DSA the bit length of the prime p (of y when the key carries
     * no parameters), and EC the curve's field size.
     * For example, a 2048-bit RSA modulus gives 2048 and a P-256 curve gives 256.
     */
    private int computePublicKeySize(X509Certificate certificate) {
        PublicKey publicKey = certificate.getPublicKey();
        // Other key types keep 0, so with GREATER_THAN_OR_EQUAL and 2048 they fail (0 < 2048) and
        // are rejected.
        int certificatePublicKeySize = 0;
        if (publicKey instanceof RSAPublicKey) {
            certificatePublicKeySize = ((RSAPublicKey)publicKey).getModulus().bitLength();
        } else if (publicKey instanceof DSAPublicKey) {
            DSAParams params = ((DSAPublicKey)publicKey).getParams();
            certificatePublicKeySize = params != null ? params.getP().bitLength() : ((DSAPublicKey)publicKey).getY().bitLength();
        } else if (publicKey instanceof ECPublicKey) {
            certificatePublicKeySize = ((ECPublicKey)publicKey).getParams().getCurve().getField().getFieldSize();
        }
        return certificatePublicKeySize;
    }

    private boolean isComparisonFailed(int certificatePublicKeySize) {
        // True means the certificate does not satisfy the configured comparison and must be
        // rejected.
        return !compare(certificatePublicKeySize);
    }

    private boolean compare(int certificatePublicKeySize) {
        // The null operation is written back to the field, not just used locally.
        // rejectPublicKeySizeNotAllowed runs after this and reads comparisonOperation.getSymbol(),
        // which needs a non-null value.
        if (comparisonOperation == null) {
            comparisonOperation = ComparisonOperation.EQUAL;
        }
        // Stays false for any operation not listed below, which leads to rejection.
        boolean result = false;
        switch (comparisonOperation) {
            case EQUAL:
                result = certificatePublicKeySize == publicKeySize;
                break;
            case NOT_EQUAL:
                result = certificatePublicKeySize != publicKeySize;
                break;
            case LESS_THAN:
                result = certificatePublicKeySize < publicKeySize;
                break;
            case LESS_THAN_OR_EQUAL:
                result = certificatePublicKeySize <= publicKeySize;
                break;
            case GREATER_THAN:
                result = certificatePublicKeySize > publicKeySize;
                break;
            case GREATER_THAN_OR_EQUAL:
                result = certificatePublicKeySize >= publicKeySize;
                break;
        }
        return result;
    }

    private void rejectPublicKeySizeNotAllowed(int certificatePublicKeySize)
            throws CertificateNotCompliantException {
        String message = bundle.getString("subfilter.public.key.size.invalid.message");
        // Arguments are, in order, the certificate's size, the operator symbol and the configured
        // size. The bundle pattern must use the same placeholder order.
        String details = MessageFormat.format(
            bundle.getString("subfilter.public.key.size.invalid.details"),
            certificatePublicKeySize, comparisonOperation.getSymbol(), publicKeySize);
        throw new CertificateNotCompliantException(message, details);
    }

    @Override
    public String getDescription() {
        return bundle.getString("subfilter.public.key.size.description");
    }
}
