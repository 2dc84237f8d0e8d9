/*
 * Contract for visiting a simple filtering result. explore drives the walk, and the hooks run
 * around the whole result and around each sub-filter result.
 */
package com.tordafen.lpcertfilter.display;

import com.tordafen.lpcertfilter.results.SimpleFilteringResult;
import com.tordafen.lpcertfilter.results.SubFilterResult;

public interface ISimpleFilteringResultExplorer {

	void explore(SimpleFilteringResult simpleFilteringResult);

	void beginExploration(SimpleFilteringResult simpleFilteringResult);

	void beforeExploration(int index, String key, SubFilterResult subFilterResult);

	void afterExploration(int index, String key, SubFilterResult subFilterResult);

	void endExploration(SimpleFilteringResult simpleFilteringResult);

}
