/*
 * Contract for visiting one sub-filter result between a begin hook and an end hook.
 */
package com.tordafen.lpcertfilter.display;

import com.tordafen.lpcertfilter.results.SubFilterResult;

public interface ISubFilterExplorer {

	void explore(SubFilterResult result);

	void beginExploration(SubFilterResult result);

	void endExploration(SubFilterResult result);

}
