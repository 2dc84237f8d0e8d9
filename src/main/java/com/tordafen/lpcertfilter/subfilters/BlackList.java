package com.tordafen.lpcertfilter.subfilters;

/**
 * blacklist. An element is rejected if the blacklist contains the given
 * element.
 */
public class BlackList<T> extends AbstractRequirementList<T> {

    @Override
    public boolean isRejected(final T value) {
        // An empty list or a null value is never rejected.
        return this.hasValues() && (value != null) && this.contains(value);
    }
}
