/*
 * Gives plug-in sub-filters a Properties object that holds their configured parameters.
 */
package com.tordafen.lpcertfilter.subfilters;

import java.util.Properties;

/**
 * Base class of the sub-filters that plug-in modules provide. The properties hold the
 * <code>Parameter</code>s of the <code>CustomSubFilter</code> element that asked for it.
 */
public abstract class AbstractCustomSubFilter extends AbstractSubFilter {

	/**
	 * Starts empty, so a plug-in with no Parameter elements sees an empty set rather than null.
	 */
	private Properties properties = new Properties();

	protected AbstractCustomSubFilter() {
		super();
	}

	public Properties getProperties() {
		return properties;
	}

	public void setProperties(Properties properties) {
		// Stores the object passed, not a copy.
		this.properties = properties;
	}
}
