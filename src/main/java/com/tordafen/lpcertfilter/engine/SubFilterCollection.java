/*
 * Maps each subfilter class to one AbstractSubFilter instance, keeping insertion order; putting
 * the same class again replaces its entry.
 */
package com.tordafen.lpcertfilter.engine;

import com.tordafen.lpcertfilter.subfilters.AbstractSubFilter;

import java.util.LinkedHashMap;

/**
 * The Class SubFilterCollection.
 */
public class SubFilterCollection
		extends LinkedHashMap<Class<? extends AbstractSubFilter>, AbstractSubFilter> {
	private static final long serialVersionUID = 1L;

}
