package com.tordafen.lpcertfilter.engine;

import com.tordafen.compiler.bool.BooleanExpressionParser;
import com.tordafen.compiler.bool.BooleanExpressionTree;
import com.tordafen.compiler.bool.BooleanIDLister;
import com.tordafen.lpcertfilter.config.CertFiltersEntity;
import com.tordafen.lpcertfilter.config.CertificateFilterFactory;
import com.tordafen.lpcertfilter.config.entities.CertFilterConditionType;
import com.tordafen.lpcertfilter.config.entities.CertFiltersType;
import com.tordafen.lpcertfilter.config.entities.CustomTargetType;
import com.tordafen.lpcertfilter.config.entities.ExpressionType;
import com.tordafen.lpcertfilter.results.FilterConfigurationException;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FilteringContext {
	/** All filters configuration, that will be invoked by this context */
	private CertFiltersEntity certFiltersEntity;
	
	private BooleanExpressionParser parser;
	
	private BooleanIDLister idLister;
	
	/** A cache for compiled FilteringRules */
	private FilteringRulesCache filteringRulesCache;
	
	/**
	 * Enable cache storing
	 */
	private boolean cacheEnabled;

	public FilteringContext() throws FilteringContextException {
		certFiltersEntity = new CertFiltersEntity();
		parser = new BooleanExpressionParser();
		idLister = new BooleanIDLister();
		// While the cache is disabled, findFromCache always returns null and updateInCache stores
		// nothing, so every call recompiles.
		cacheEnabled = false; // Disabled by default
		filteringRulesCache = new FilteringRulesCache();
	}

	public boolean isCacheEnabled() {
		return cacheEnabled;
	}

	public void setCacheEnabled(boolean cacheEnabled) {
		this.cacheEnabled = cacheEnabled;
	}
	
	/**
	 * Clear the filter rules cache, in order to recompile all filter rules.
	 */
	public void clearCache() {
		filteringRulesCache.clear();
	}

	/**
	 * Load the configuration file containing all filters configuration,
	 * that will be invoked by this context
	 *  
	 * @param configurationFile the configuration file 
	 * @throws FilteringContextException 
	 */
	public void loadContext(File configurationFile) throws FilteringContextException {
		try {
			// If getInstance throws, the previous configuration and the cache both stay as they
			// were.
			certFiltersEntity = CertFiltersEntity.getInstance(configurationFile);
			// Rules compiled from the replaced configuration must not be served again, so the
			// cache is emptied after every successful load.
			filteringRulesCache.clear();
		} catch (Exception e) {
			throw new FilteringContextException(e.getMessage(), e);
		}
	}

	/**
	 * Load the configuration file, from a stream, containing all filters
	 * configuration, that will be invoked by this context
	 *  
	 * @param stream the stream containing the configuration file 
	 * @throws FilteringContextException 
	 */
	public void loadContext(InputStream stream) throws FilteringContextException {
		try {
			certFiltersEntity = CertFiltersEntity.getInstance(stream);
			filteringRulesCache.clear();
		} catch (Exception e) {
			throw new FilteringContextException(e.getMessage(), e);
		}
	}

	/**
	 * Compile a given declared expression, to a common {@link FilteringRules},
	 * that can be used to validate certificates, with the corresponding id.
	 * 
	 * @param expressionId the expression id to compile
	 * @return the compiled {@link FilteringRules}
	 * @throws FilteringContextException
	 */
	public FilteringRules compileDeclaredExpression(String expressionId) throws FilteringContextException {
		FilteringRules filteringRules = findFromCache(expressionId);

		if (filteringRules == null) {
			ExpressionType expression = certFiltersEntity.findExpressionById(expressionId);
			if (expression == null) {
				throw new FilteringContextException("No expression with Id="+expressionId);
			}
			filteringRules = compileDirectExpression(expression.getValue());
			// The expression's description is a message key, looked up in the configured message
			// bundles.
			filteringRules.setDescription(certFiltersEntity.findMessageById(expression.getDescription()));
			// Cached FilteringRules are shared, so changing one returned from here
			// (setDescription, clear) also changes what later cache hits return.
			updateInCache(expressionId, filteringRules);
		}
		
		return filteringRules;
	}

	private FilteringRules findFromCache(String expressionId) {
		FilteringRules filteringRules = null;
		// If another thread clears the cache between these two calls, get yields null and the
		// expression is simply compiled again.
		if (cacheEnabled && filteringRulesCache.containsKey(expressionId)) {
			filteringRules = filteringRulesCache.get(expressionId);
		}
		return filteringRules;
	}
	
	private void updateInCache(String expressionId, FilteringRules filteringRules) {
		if (cacheEnabled) {
			filteringRulesCache.put(expressionId, filteringRules);
		}
	}

	/** 
	 * Find a condition by its id
	 * 
	 * @param id
	 * @return the corresponding condition or null if not found
	 */
	public CertFilterConditionType findConditionById(String id) {
		return certFiltersEntity.findConditionById(id);
	}

	/** 
	 * Find an expression by its id
	 * 
	 * @param id
	 * @return the corresponding expression or null if not found
	 */
	public ExpressionType findExpressionById(String id) {
		return certFiltersEntity.findExpressionById(id);
	}

	/** 
	 * Find a target by its id
	 * 
	 * @param id
	 * @return the corresponding target
	 */
	public CustomTargetType findTargetById(String id) {
		return certFiltersEntity.findTargetById(id);
	}

	/**
	 * Find a message by its key in the message bundle and return its content.
	 * @param key the key to find
	 * @return the message content
	 */
	public String findMessageById(String key) {
		return certFiltersEntity.findMessageById(key);
	}

	/**
	 * Compile a given filtering expression, that can refer to declared
	 * conditions, to a common {@link FilteringRules}, that can be used to
	 * validate certificates.
	 * <p/>
	 * The expression should be of the form declared in the
	 * {@link BooleanExpressionParser} rules.
	 * 
	 * @param expression
	 *            the expression to compile
	 * @return the compiled {@link FilteringRules}
	 * @throws FilteringContextException
	 */
	public FilteringRules compileDirectExpression(String expression) throws FilteringContextException {
		FilteringRules filteringRules;
		try {
			// Any parse or compile failure, of any exception type, is rethrown as
			// FilteringContextException with the same message.
			BooleanExpressionTree expressionTree = new BooleanExpressionTree(parser.parse(expression));
			filteringRules = compileExpressionTree(expressionTree);
		} catch (Exception e) {
			throw new FilteringContextException(e.getMessage(), e);
		}

		return filteringRules;
	}

	/**
	 * Compile a given filtering {@link BooleanExpressionTree}, that can contain
	 * declared conditions IDs, to a common {@link FilteringRules}, that can be
	 * used to validate certificates.
	 * 
	 * @param expressionTree
	 *            the {@link BooleanExpressionTree} to compile
	 * @return the compiled {@link FilteringRules}
	 * @throws FilteringContextException
	 */
	public FilteringRules compileExpressionTree(BooleanExpressionTree expressionTree) throws FilteringContextException {
		FilteringRules filteringRules;
		try {
			// Retrieve the list of all filters, that needs to be invoked
			Set<String> ids = idLister.createCallableResultId(expressionTree);

			// For each filter, we retrieve its configuration from its ID
			List<CertificateFilter> filters = createFiltersList(ids);

			// Finally we give information to make the compiling
			filteringRules = new FilteringRules(filters, expressionTree);
		} catch (Exception e) {
			// A FilteringContextException from createFiltersList is also caught here and wrapped
			// once more with the same message.
			throw new FilteringContextException(e.getMessage(), e);
		}

		return filteringRules;
	}

	/**
	 * Create a {@link CertificateFilter} list, finding the corresponding
	 * configuration, from its filter id.
	 * 
	 * @param ids
	 *            the filter ids to create
	 * @return the list of implemented {@link CertificateFilter}
	 * @throws FilteringContextException 
	 */
	private List<CertificateFilter> createFiltersList(Set<String> ids) throws FilteringContextException {
		List<CertificateFilter> filters = new ArrayList<CertificateFilter>();
		
		for (String id : ids) {
			CertFilterConditionType condition = certFiltersEntity.findConditionById(id);
			if (condition == null) {
				// One unknown condition id fails the whole compilation; no partial list is
				// returned.
				throw new FilteringContextException("No condition with Id="+id);
			}
			try {
				CertFiltersType certFilters = certFiltersEntity.getCertFilters();
				// The list follows the iteration order of the id set.
				filters.add(CertificateFilterFactory.createCertificateFilter(condition, certFilters.getCustomTargets(), certFilters.getMessagesBundles()));
			} catch (FilterConfigurationException e) {
				throw new FilteringContextException(e.getMessage(), e);
			}
		}
		
		return filters;
	}
}
