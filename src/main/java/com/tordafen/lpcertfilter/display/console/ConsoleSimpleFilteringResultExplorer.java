/*
 * Prints one simple filtering result to the console: its computed state and a sub-filter banner,
 * then a named header and a closing separator around each sub-filter result. beginExploration adds
 * one tab and hands the deeper indent to the sub-filter explorer. endExploration strips that tab,
 * so the indent returns to what the enclosing explorer set.
 */
package com.tordafen.lpcertfilter.display.console;

import com.tordafen.lpcertfilter.display.AbstractSimpleFilteringResultExplorer;
import com.tordafen.lpcertfilter.results.SimpleFilteringResult;
import com.tordafen.lpcertfilter.results.SubFilterResult;

public class ConsoleSimpleFilteringResultExplorer extends
		AbstractSimpleFilteringResultExplorer<ConsoleSubFilterResultExplorer> {

	private String indent = "";

	public ConsoleSimpleFilteringResultExplorer(ConsoleSubFilterResultExplorer explorer) {
		super(explorer);
	}

	public String getIndent() {
		return indent;
	}

	public void setIndent(String indent) {
		this.indent = indent;
	}

	@Override
	public void beginExploration(SimpleFilteringResult simpleFilteringResult) {
		ConsoleDisplay.display(indent + "Simple Result state: " + simpleFilteringResult.computeValue());
		ConsoleDisplay.display(indent + "##### SubFilters #####");
		indent += "\t";
		explorer.setIndent(indent);
	}

	@Override
	public void beforeExploration(int index, String key, SubFilterResult subFilterResult) {
		ConsoleDisplay.display(indent + "#### SubFilter: " + key);
	}

	@Override
	public void afterExploration(int index, String key, SubFilterResult subFilterResult) {
		// Together with println, the embedded newline leaves a blank line after each sub-filter
		// block.
		ConsoleDisplay.display(indent + "################\n");
	}

	@Override
	public void endExploration(SimpleFilteringResult simpleFilteringResult) {
		indent = indent.substring(0, indent.length() - 1);
	}

}
