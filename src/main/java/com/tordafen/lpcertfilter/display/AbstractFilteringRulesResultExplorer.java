/*
 * Walks a rules-level result and hands each of its keyed entries to a nested explorer. Subclasses
 * implement the hooks around that walk. Calls run in a fixed order: beginExploration once, then
 * beforeExploration, the nested explore and afterExploration for each key, and finally
 * endExploration once.
 */
package com.tordafen.lpcertfilter.display;

import com.tordafen.lpcertfilter.results.FilteringRulesResult;
import com.tordafen.lpcertfilter.results.MultipleFilteringResult;
import com.tordafen.lpcertfilter.results.MultipleFilteringResultCollection;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractFilteringRulesResultExplorer<E extends IMultipleFilteringResultExplorer> implements IFilteringRulesResultExplorer {

	/**
	 * Nested explorer that receives each entry. The same object is reused for every entry of a
	 * walk.
	 */
	protected E explorer;

	protected AbstractFilteringRulesResultExplorer(E explorer) {
		this.explorer = explorer;
	}

	@Override
	public void explore(FilteringRulesResult filteringRulesResult) {

		beginExploration(filteringRulesResult);

		MultipleFilteringResultCollection results = filteringRulesResult.getResults();
		Set<String> keys = results.keySet();
		for (Iterator<String> iterator = keys.iterator(); iterator.hasNext();) {
			String key = iterator.next();
			MultipleFilteringResult multipleFilteringResult = results.get(key);

			beforeExploration(key, multipleFilteringResult);
			explorer.explore(multipleFilteringResult);
			afterExploration(key, multipleFilteringResult);
		}

		endExploration(filteringRulesResult);

	}

}
