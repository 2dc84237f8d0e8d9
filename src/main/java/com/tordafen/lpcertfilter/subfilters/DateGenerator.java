package com.tordafen.lpcertfilter.subfilters;

import java.util.Date;

/**
 * utility class that allows to create a date with either a fixed value or with
 * the current date. The default is the current date.
 */
class DateGenerator {

    private Date fixedValue;
    private boolean update;

    public DateGenerator() {
        this(new Date());
        // Set after the chained constructor so that generate returns a fresh date on each call.
        // The fixed value holds the construction time if update is later turned off.
        this.update = true;
    }

    public DateGenerator(final Date fixedValue) {
        super();
        // update stays false, so generate returns this value, which may be null.
        this.fixedValue = fixedValue;
    }

    public Date getFixedValue() {
        return this.fixedValue;
    }

    public void setFixedValue(final Date fixedValue) {
        this.fixedValue = fixedValue;
    }

    public boolean isUpdate() {
        return this.update;
    }

    public void setUpdate(final boolean update) {
        this.update = update;
    }

    public Date generate() {
        Date date = null;
        if (this.update) {
            date = new Date();
        } else {
            date = this.fixedValue;
        }

        return date;
    }

}
