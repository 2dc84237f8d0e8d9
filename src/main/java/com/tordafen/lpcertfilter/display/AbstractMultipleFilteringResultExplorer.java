/*
 * Walks the per-certificate results held by one multiple-filtering result, keyed by an Integer,
 * and passes each one to a nested explorer. Subclass hooks run as beginExploration once, then
 * beforeExploration, the nested explore and afterExploration for each key, then endExploration
 * once. The key goes to the before and after hooks but not to the nested explorer.
 */
package com.tordafen.lpcertfilter.display;

import com.tordafen.lpcertfilter.results.MultipleFilteringResult;
import com.tordafen.lpcertfilter.results.SimpleFilteringResult;
import com.tordafen.lpcertfilter.results.SimpleFilteringResultCollection;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractMultipleFilteringResultExplorer<E extends ISimpleFilteringResultExplorer> implements
		IMultipleFilteringResultExplorer {

	protected E explorer;

	protected AbstractMultipleFilteringResultExplorer(E explorer) {
		this.explorer = explorer;
	}

	@Override
	public void explore(MultipleFilteringResult multipleFilteringResult) {

		beginExploration(multipleFilteringResult);
		SimpleFilteringResultCollection simpleResults = multipleFilteringResult.getCertificateFilteringResults();
		Set<Integer> keys = simpleResults.keySet();
		for (Iterator<Integer> iterator = keys.iterator(); iterator.hasNext();) {
			Integer index = iterator.next();
			SimpleFilteringResult result = simpleResults.get(index);
			beforeExploration(index, result);
			explorer.explore(result);
			afterExploration(index, result);
		}
		endExploration(multipleFilteringResult);

	}

}
