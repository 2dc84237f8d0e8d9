package com.tordafen.lpcertfilter.subfilters;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.lpcertfilter.results.CertificateNotCompliantException;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * each list has a different message / details to be displayed in case of an
 * error. This class uses the value rejected and embeds in the messages and
 * details these informations.
 */
abstract class AbstractRequirementListRejector {

    /**
     * Static and shared by every rejector; the key bases of the subclasses must exist in this
     * bundle.
     */
    protected static final ResourceBundle bundle = BundleHelper.getBundle(AbstractRequirementListRejector.class);

    protected AbstractRequirementListRejector() {
        super();
    }

    public void rejectValueNotInWhiteList(final String rejectedValue) throws CertificateNotCompliantException {
        this.reject(this.getValueNotWhiteListKeyBase(), rejectedValue);
    }

    public void rejectValueInBlackList(final String rejectedValue) throws CertificateNotCompliantException {
        this.reject(this.getValueBlackListKeyBase(), rejectedValue);
    }

    /**
     * @return the common keybase for the messages in the blacklist case
     */
    protected abstract String getValueBlackListKeyBase();

    /**
     * @return the common keybase for the messages in the
     *         requirement/valueNotWhiteList case
     */
    protected abstract String getValueNotWhiteListKeyBase();

    private void reject(final String baseKey, final String rejectedValue) throws CertificateNotCompliantException {
        // If the base key is "subfilter.certificate.policy.oid.rejected", the keys read are
        // "subfilter.certificate.policy.oid.rejected.message" and
        // "subfilter.certificate.policy.oid.rejected.details".
        final String messageKey = baseKey + ".message";
        final String detailsKey = baseKey + ".details";
        // The message is used as is; only the details are formatted with the parameters.
        final String message = bundle.getString(messageKey);

        final Object[] parameters = createMessageParameters(rejectedValue);

        final String details = MessageFormat.format(bundle.getString(detailsKey), parameters);
        // This method always throws, so a caller's code after a reject call runs only when no
        // rejection happened.
        throw new CertificateNotCompliantException(message, details);
    }

    /**
     * the rejected value needs to be formated for the message : this method
     * must return the needed format
     *
     * @param rejectedValue
     *            : the rejected value
     * @return the message arguments
     */
    protected abstract Object[] createMessageParameters(final String rejectedValue);

}
