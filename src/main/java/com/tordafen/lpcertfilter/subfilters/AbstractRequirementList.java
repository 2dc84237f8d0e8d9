/*
 * Holds the values of a blacklist or whitelist in a list and leaves the rejection rule to
 * subclasses through isRejected. Duplicates are kept, and contains compares with equals.
 */
package com.tordafen.lpcertfilter.subfilters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * list of values for the blacklist/requirement list logic. Subclasses decide when an element is rejected.
 *
 */
abstract class AbstractRequirementList<T> {
    private List<T> values = new ArrayList<>();

    protected AbstractRequirementList() {
        super();
    }

    public void add(final Collection<T> values) {
        this.values.addAll(values);
    }

    public void add(final T value) {
        this.values.add(value);
    }

    public void clear() {
        this.values.clear();
    }

    public abstract boolean isRejected(final T value);

    public boolean contains(final T value) {
        return this.values.contains(value);
    }

    /**
     * Lets subclasses treat an empty list as imposing no rule.
     */
    public boolean hasValues() {
        return !this.values.isEmpty();
    }

}
