package com.tordafen.lpcertfilter.engine;

import com.tordafen.commons.cert.DNTools;
import com.tordafen.lpcertfilter.results.MultipleFilteringResult;
import com.tordafen.lpcertfilter.results.SimpleFilteringResult;
import com.tordafen.lpcertfilter.results.SimpleFilteringResultCollection;
import com.tordafen.lpcertfilter.results.SubFilterResult;
import com.tordafen.lpcertfilter.results.SubFilterResultCollection;
import com.tordafen.lpcertfilter.subfilters.AbstractSubFilter;

import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * This class contains and aggregates several {@link AbstractSubFilter}, one per
 * type, and checks if a {@link X509Certificate} is accepted by asking all of
 * them.
 * 
 * @see IndicesGenerator
 * @see SubFilterCollection
 */
public class CertificateFilter {
	/** The id of the filter */
	private						String					id;

	/** Written description of the filter */
	private						String					description;
	
	/** Parameters used for indices generation */
	private IndicesGenerationParameters indicesGenerationParameters;
	
	/** Indicate whether all certificates in the path should be validated or not */
	private						boolean					validateAll;

	
	/** 
	 * This will map the different types of {@link AbstractSubFilter} to their
	 * implementation, in order to check if a certificate is accepted
	 */
	private						SubFilterCollection		subFilters;
	
	/**
	 * Constructor using the default indices generation parameters 
	 * @param id the id of the filter
	 */
	public CertificateFilter(String id) {
		this(id, new IndicesGenerationParameters());
	}

	/**
	 * Specific constructor that should use a custom {@link IndicesGenerator} handler 
	 * @param id the id of the filter
	 * @param indicesGenerationParameters the parameters used for indices generation
	 */
	public CertificateFilter(String id, IndicesGenerationParameters indicesGenerationParameters) {
		this.id = id;
		this.indicesGenerationParameters = indicesGenerationParameters;
		
		this.description = "";

		subFilters = new SubFilterCollection();
	}
	
	public String getId() {
		return id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public IndicesGenerationParameters getIndicesGenerationParameters() {
		return indicesGenerationParameters;
	}
	
	public boolean isValidateAll() {
		return validateAll;
	}

	public void setValidateAll(boolean validateAll) {
		this.validateAll = validateAll;
	}

	/**
	 * Add only once the given {@link AbstractSubFilter}s to the filter.
	 * @param subFilters the {@link AbstractSubFilter}s to add
	 */
	public void putOnce(Collection<? extends AbstractSubFilter> subFilters) {
		for (AbstractSubFilter subFilter : subFilters) {
			putOnce(subFilter);
		}
	}
	
	/**
	 * Add only once the given {@link AbstractSubFilter} to the filter.
	 * @param subFilter the {@link AbstractSubFilter} to add
	 */
	public void putOnce(AbstractSubFilter subFilter) {
		// A null sub filter is ignored. Entries are keyed by the sub filter's runtime class.
		if (subFilter != null) {
			subFilters.put(subFilter.getClass(), subFilter);
		}
	}

	/**
	 * Remove all the {@link AbstractSubFilter}s from the filter.
	 */
	public void clear() {
		subFilters.clear();
	}

	/**
	 * Obtain all the {@link AbstractSubFilter}s.
	 * @return the {@link SubFilterCollection}
	 */
	public SubFilterCollection getSubFilters() {
		return subFilters;
	}

	/**
	 * @param certificatePath the certificate path to validate
	 * @return the representation of the filter into a {@link MultipleFilteringResult}
	 */
	public MultipleFilteringResult validate(X509Certificate[] certificatePath) {
		// If index generation fails, this stays empty. Then no certificate is checked, and the
		// failure is carried only as the global error.
		int [] indices = new int[0]; // Always ensure initialization!
		Throwable globalError = null; // By default we consider that the indices are well configured
		try {
			// certificatePath must not be null. Every generated index is then used directly as a
			// position in the path.
			indices = IndicesGenerator.generateIndices(indicesGenerationParameters, certificatePath.length);
		} catch (InvalidIndexParametersException e) {
			globalError = e;
		}
		
		SimpleFilteringResultCollection certificateFilteringResults = new SimpleFilteringResultCollection();
		
		for (int i=0; i< indices.length; i++) {
			// Results are keyed by the certificate's position in the path, not by the loop
			// counter.
			certificateFilteringResults.put(indices[i], validate(certificatePath[indices[i]]));
		}
		
		MultipleFilteringResult result = new MultipleFilteringResult(certificateFilteringResults);
		result.setGlobalFilterError(globalError);
		result.setValidateAll(validateAll);
		result.setFilterId(id);
		// description must not be null, because isEmpty is called on it. An empty description
		// falls back to the filter id.
		if (description.isEmpty()) {
			result.setFilterDescription(id);
		} else {
			result.setFilterDescription(description);
		}

		return result;
	}
	
	/**
	 * @param certificate the {@link X509Certificate} to validate
	 * @return the representation of the filter into a {@link SimpleFilteringResult}
	 */
	public SimpleFilteringResult validate(X509Certificate certificate) {
		SubFilterResultCollection subFiltersResults = new SubFilterResultCollection();
		
		Set<Class<? extends AbstractSubFilter>> keys = subFilters.keySet();
		// Each sub filter is applied independently; one that throws becomes a failing result and
		// does not stop the others.
		for (Iterator<Class<? extends AbstractSubFilter>> iterator = keys.iterator(); iterator.hasNext();) {
			Class<? extends AbstractSubFilter> key = iterator.next();
			AbstractSubFilter subFilter = subFilters.get(key);
			SubFilterResult subFilterResult = applySubFilter(certificate, subFilter);
			// Results are keyed by the sub filter's simple class name, not its full name.
			subFiltersResults.put(key.getSimpleName(), subFilterResult);
		}

		SimpleFilteringResult result = new SimpleFilteringResult(subFiltersResults, certificate);
		result.setFilterId(id);
		result.setDescription(retrieveSubjectCN(certificate));
		return result;
	}

	/**
	 * Apply a given {@link AbstractSubFilter} to the given {@link X509Certificate}
	 * @param certificate the certificate to verify
	 * @param subFilter the {@link AbstractSubFilter} used to verify the certificate
	 * @return the result of the sub filter, holding the error if validation failed
	 */
	private SubFilterResult applySubFilter(X509Certificate certificate, AbstractSubFilter subFilter) {
		SubFilterResult subFilterResult = null;
		// A sub filter rejects by throwing. Returning normally is treated as acceptance.
		try {
			subFilter.validate(certificate);
			subFilterResult = new SubFilterResult(subFilter.getDescription());
		} catch (Exception t) {
			subFilterResult = new SubFilterResult(t, subFilter.getDescription());
		}
		return subFilterResult;
	}

	/**
	 * @param certificate the certificate to get the name from
	 * @return the CN part of the certificate subject
	 */
	private String retrieveSubjectCN(X509Certificate certificate) {
		return DNTools.getFormattedSubjectDN(certificate, "CN");
	}
}
