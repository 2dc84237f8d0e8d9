package com.tordafen.lpcertfilter.subfilters;

/**
 * Represents a White List.
 * 
 * The use of this white list implies that if any values are configured, the
 * tested value must be in the list for the certificate to not be rejected.
 * If no values are configured in the white list, then no white list
 * comparison is made.
 * 
 * @param <T>
 *            The type of the value to be tested against the list values.
 */
public class WhiteList<T> extends AbstractRequirementList<T> {

    @Override
    public boolean isRejected(T value) {
        // An empty list never rejects. Once values exist, null is rejected outright instead of
        // being passed to contains.
        return hasValues() && (value == null || !contains(value));
    }
}
