/*
 * Runs certificate chains through filtering expressions held by a FilteringContext. An expression
 * is either looked up by id or given as text. A looked-up expression's stored description key is
 * resolved to a message. Either way the context compiles the expression into FilteringRules, which
 * the engine created in the constructor applies to the chain. The throwing validate methods report
 * unknown ids and compile errors as CertificateFilterException. The force variants turn that
 * exception into a failed result, and the list variants call the force variants once per chain, so
 * a lookup or compile error for one chain does not stop the rest.
 */
package com.tordafen.lpcertfilter;

import com.tordafen.lpcertfilter.config.entities.ExpressionType;
import com.tordafen.lpcertfilter.engine.FilteringContext;
import com.tordafen.lpcertfilter.engine.FilteringContextException;
import com.tordafen.lpcertfilter.engine.FilteringRules;
import com.tordafen.lpcertfilter.engine.FilteringRulesEngine;
import com.tordafen.lpcertfilter.results.FilteringRulesResult;
import com.tordafen.lpcertfilter.results.MultipleFilteringResult;
import com.tordafen.lpcertfilter.results.MultipleFilteringResultCollection;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Main entry point to validate certificates against filters
 *
 */
public class LPCertFilter {

	/* Attributes */
	
	private FilteringContext filteringContext;
	/**
	 * Created once per instance and reused by every validation call.
	 */
	private FilteringRulesEngine filteringRulesEngine;
	
	/* Constructors */
	
	public LPCertFilter(FilteringContext filteringContext) {
		this.filteringContext = filteringContext;
		this.filteringRulesEngine = new FilteringRulesEngine();
	}

	/* Getters */
	
	public FilteringContext getFilteringContext() {
		return filteringContext;
	}

	/* Public methods */
	
	public List<FilteringRulesResult> validateList(List<X509Certificate[]> certificates, String expressionId) {
		List<FilteringRulesResult> results = new ArrayList<FilteringRulesResult>();
		// Results keep the input order, one per chain, and an empty list yields an empty list.
		for (int i = 0; i < certificates.size(); i++) {
			results.add(this.forceValidate(certificates.get(i), expressionId));
		}
		return results;
	}

	public FilteringRulesResult forceValidate(X509Certificate[] certsPath, String expressionId) {
		FilteringRulesResult result = null;
		try {
			result = this.validate(certsPath, expressionId);
		}
		catch (CertificateFilterException e) {
			// Only CertificateFilterException is caught here, and the failure entry is keyed and
			// described by the expression id, not by the expression text.
			result = createFilteringRulesFailure(expressionId, e);
		}
		return result;
	}
	
	public FilteringRulesResult validate(X509Certificate[] certsPath, String expressionId) throws CertificateFilterException {
		ExpressionType expression = filteringContext.findExpressionById(expressionId);
		if (expression == null) {
			throw new CertificateFilterException("No expression with Id=" + expressionId);
		}
		// The expression's description field is used as a message key, and the resolved message
		// becomes the description of both the rules and the result.
		return this.validateWithExpression(certsPath, expression.getValue(), this.filteringContext.findMessageById(expression.getDescription()));
	}
	
	public List<FilteringRulesResult> validateListWithExpression(List<X509Certificate[]> certificates, String expression) {
		List<FilteringRulesResult> results = new ArrayList<FilteringRulesResult>();
		for (int i = 0; i < certificates.size(); i++) {
			results.add(this.forceValidateWithExpression(certificates.get(i), expression));
		}
		return results;
	}

	public FilteringRulesResult forceValidateWithExpression(X509Certificate[] certsPath, String expression) {
		FilteringRulesResult result = null;
		try {
			result = this.validateWithExpression(certsPath, expression);
		}
		catch (CertificateFilterException e) {
			result = createFilteringRulesFailure(expression, e);
		}
		return result;
	}
	
	public FilteringRulesResult validateWithExpression(X509Certificate[] certsPath, String expression) throws CertificateFilterException {
		// With no separate description, the expression text itself serves as the description.
		return validateWithExpression(certsPath, expression, expression);
	}
		
	public FilteringRulesResult validateWithExpression(X509Certificate[] certsPath, String expression, String description) throws CertificateFilterException {
		FilteringRules rules = null;
		try {
			rules = filteringContext.compileDirectExpression(expression);
			rules.setDescription(description);
		}
		catch (FilteringContextException e) {
			// Compile errors are rethrown with the same message, so callers handle a single
			// exception type.
			throw new CertificateFilterException(e.getMessage(), e);
		}
		FilteringRulesResult result = this.filteringRulesEngine.applyRules(rules, certsPath);
		// Both values are set after the engine returns, so the caller always gets a result tied to
		// the expression it came from.
		result.setDescription(description);
		result.setExpression(expression);
		return result;
	}
	
	/**
	 * Builds a result constructed with false that holds one entry, keyed by the given string,
	 * whose global error is the exception. For example, forceValidate(chain, "x") with no
	 * expression "x" yields an entry "x" carrying "No expression with Id=x".
	 */
	public FilteringRulesResult createFilteringRulesFailure(String expression, CertificateFilterException e) {
		MultipleFilteringResult multipleFilteringResult = new MultipleFilteringResult();
		multipleFilteringResult.setGlobalFilterError(e);
		MultipleFilteringResultCollection resultCollection = new MultipleFilteringResultCollection();
		resultCollection.put(expression, multipleFilteringResult);
		FilteringRulesResult filteringRulesResult = new FilteringRulesResult(false, resultCollection);
		filteringRulesResult.setDescription(expression);
		return filteringRulesResult;
	}

}
