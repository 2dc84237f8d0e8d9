/*
 * Contract for visiting a rules-level result. explore drives the walk, and the other methods are
 * hooks it calls around the whole result and around each keyed multiple-filtering result.
 */
package com.tordafen.lpcertfilter.display;

import com.tordafen.lpcertfilter.results.FilteringRulesResult;
import com.tordafen.lpcertfilter.results.MultipleFilteringResult;

public interface IFilteringRulesResultExplorer {

	void explore(FilteringRulesResult filteringRulesResult);

	void beginExploration(FilteringRulesResult filteringRulesResult);

	void beforeExploration(String key, MultipleFilteringResult multipleFilteringResult);

	void afterExploration(String key, MultipleFilteringResult multipleFilteringResult);

	void endExploration(FilteringRulesResult filteringRulesResult);

}
