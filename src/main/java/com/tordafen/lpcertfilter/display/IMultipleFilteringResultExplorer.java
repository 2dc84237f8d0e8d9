/*
 * Contract for visiting a multiple-filtering result. explore drives the walk, and the remaining
 * methods are hooks called around the whole result and around each per-certificate result, which
 * is identified by its Integer key.
 */
package com.tordafen.lpcertfilter.display;

import com.tordafen.lpcertfilter.results.MultipleFilteringResult;
import com.tordafen.lpcertfilter.results.SimpleFilteringResult;

public interface IMultipleFilteringResultExplorer {

	void explore(MultipleFilteringResult multipleFilteringResult);

	void beginExploration(MultipleFilteringResult multipleFilteringResult);

	void beforeExploration(Integer index, SimpleFilteringResult simpleFilteringResult);

	void afterExploration(Integer index, SimpleFilteringResult simpleFilteringResult);

	void endExploration(MultipleFilteringResult multipleFilteringResult);

}
