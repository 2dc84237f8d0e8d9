/*
 * Walks the sub-filter results of one simple filtering result, keyed by name, and hands each to a
 * nested explorer between hooks that subclasses implement. Besides the key, the before and after
 * hooks receive a running position.
 */
package com.tordafen.lpcertfilter.display;

import com.tordafen.lpcertfilter.results.SimpleFilteringResult;
import com.tordafen.lpcertfilter.results.SubFilterResult;
import com.tordafen.lpcertfilter.results.SubFilterResultCollection;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractSimpleFilteringResultExplorer<E extends ISubFilterExplorer>
		implements ISimpleFilteringResultExplorer {

	protected E explorer;

	protected AbstractSimpleFilteringResultExplorer(E explorer) {
		this.explorer = explorer;
	}

	@Override
	public void explore(SimpleFilteringResult simpleFilteringResult) {
		beginExploration(simpleFilteringResult);

		SubFilterResultCollection subFiltersResults = simpleFilteringResult.getSubFiltersErrors();
		Set<String> keys = subFiltersResults.keySet();
		// This is a position counter, not a key: with three keys the hooks see 0, 1 and 2 in
		// iteration order. It grows only after afterExploration, so both hooks for one entry get
		// the same value.
		int index = 0;
		for (Iterator<String> iterator = keys.iterator(); iterator.hasNext();) {
			String key = iterator.next();
			SubFilterResult subFilterResult = subFiltersResults.get(key);
			beforeExploration(index, key, subFilterResult);
			explorer.explore(subFilterResult);
			afterExploration(index, key, subFilterResult);
			index++;
		}
		endExploration(simpleFilteringResult);

	}

}
