/*
 * Prints a rules-level result to the console as an indented tree, with one header line per
 * condition key, and drives the nested multiple-filtering explorer. beginExploration adds one tab
 * to the indent and copies it into the nested explorer, so that explorer's lines sit one level
 * deeper. endExploration removes that character again, restoring the starting value.
 */
package com.tordafen.lpcertfilter.display.console;

import com.tordafen.lpcertfilter.display.AbstractFilteringRulesResultExplorer;
import com.tordafen.lpcertfilter.results.FilteringRulesResult;
import com.tordafen.lpcertfilter.results.MultipleFilteringResult;

public class ConsoleFilteringRulesResultExplorer extends
		AbstractFilteringRulesResultExplorer<ConsoleMultipleFilteringResultExplorer> {

	private String indent = "";

	public ConsoleFilteringRulesResultExplorer(ConsoleMultipleFilteringResultExplorer explorer) {
		super(explorer);
	}

	public String getIndent() {
		return indent;
	}

	public void setIndent(String indent) {
		this.indent = indent;
	}

	@Override
	public void beginExploration(FilteringRulesResult filteringRulesResult) {
		ConsoleDisplay.display(indent + "###################");
		ConsoleDisplay.display(indent + "Filtering Rules Result state: " + filteringRulesResult.isAccepted());
		indent += "\t";
		explorer.setIndent(indent);
	}

	@Override
	public void beforeExploration(String key, MultipleFilteringResult multipleFilteringResult) {
		ConsoleDisplay.display(indent + "####### Condition " + key);
	}

	@Override
	public void afterExploration(String key, MultipleFilteringResult multipleFilteringResult) {

	}

	@Override
	public void endExploration(FilteringRulesResult filteringRulesResult) {
		// Drops the tab added in beginExploration. The nested explorer keeps the deeper indent it
		// was given.
		indent = indent.substring(0, indent.length() - 1);
	}

}
