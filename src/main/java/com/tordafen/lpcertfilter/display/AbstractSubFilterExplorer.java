/*
 * Brackets a sub-filter result with begin and end hooks. Only when the result is not accepted is
 * its error passed to a nested throwable explorer.
 */
package com.tordafen.lpcertfilter.display;

import com.tordafen.lpcertfilter.results.SubFilterResult;

public abstract class AbstractSubFilterExplorer<E extends IThrowableExplorer> implements ISubFilterExplorer {

	protected E explorer;

	protected AbstractSubFilterExplorer(E explorer) {
		this.explorer = explorer;
	}

	@Override
	public void explore(SubFilterResult result) {

		beginExploration(result);
		if (!result.isAccepted()) {
			explorer.explore(result.getError());
		}
		endExploration(result);
	}

}
