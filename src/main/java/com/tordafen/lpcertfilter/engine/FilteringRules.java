package com.tordafen.lpcertfilter.engine;

import com.tordafen.compiler.bool.BooleanExpressionTree;

import java.util.ArrayList;
import java.util.List;

public class FilteringRules {
	/** The list of filters that will be invoked */
	private List<CertificateFilter> certificatefilters;
	
	/** The expression tree that ties to all those filters */
	private BooleanExpressionTree expressionTree;
	
	/** The description of this expression */
	private String description;

	public FilteringRules(BooleanExpressionTree expressionTree) {
		// Starts with an empty, mutable list that putOnce can fill.
		this(new ArrayList<CertificateFilter>(), expressionTree);
	}

	public FilteringRules(List<CertificateFilter> certificatefilters, BooleanExpressionTree expressionTree) {
		// The given list is stored as is, so putOnce and clear change the caller's list too.
		this.certificatefilters = certificatefilters;
		this.expressionTree = expressionTree;
		description = "";
	}

	public List<CertificateFilter> getCertificatefilters() {
		return certificatefilters;
	}

	public void setCertificatefilters(List<CertificateFilter> certificatefilters) {
		this.certificatefilters = certificatefilters;
	}

	public BooleanExpressionTree getExpressionTree() {
		return expressionTree;
	}

	public void setExpressionTree(BooleanExpressionTree expressionTree) {
		this.expressionTree = expressionTree;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Add only once the given {@link CertificateFilter} to the list.
	 * @param certificateFilter the {@link CertificateFilter} to add
	 */
	public void putOnce(CertificateFilter certificateFilter) {
		// Duplicates are detected with equals. CertificateFilter as shown does not override it, so
		// only the same instance counts as a duplicate.
		if ((certificateFilter != null) && !(certificatefilters.contains(certificateFilter))) {
			certificatefilters.add(certificateFilter);
		}
	}

	/**
	 * Remove all the {@link CertificateFilter}s from the list of object. 
	 */
	public void clear() {
		certificatefilters.clear();
	}
}
