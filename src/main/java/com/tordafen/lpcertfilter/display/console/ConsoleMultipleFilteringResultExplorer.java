/*
 * Prints one multiple-filtering result to the console: its computed state, global error and
 * ValidateAll flag, then a numbered header and a closing separator around each certificate result.
 * Indentation works like a stack: beginExploration appends a tab and pushes it into the nested
 * simple explorer, and endExploration removes it again.
 */
package com.tordafen.lpcertfilter.display.console;

import com.tordafen.lpcertfilter.display.AbstractMultipleFilteringResultExplorer;
import com.tordafen.lpcertfilter.results.MultipleFilteringResult;
import com.tordafen.lpcertfilter.results.SimpleFilteringResult;

public class ConsoleMultipleFilteringResultExplorer extends
		AbstractMultipleFilteringResultExplorer<ConsoleSimpleFilteringResultExplorer> {

	private String indent = "";

	public ConsoleMultipleFilteringResultExplorer(ConsoleSimpleFilteringResultExplorer explorer) {
		super(explorer);
	}

	public String getIndent() {
		return indent;
	}

	/**
	 * The enclosing rules explorer overwrites this before each of its walks. Inside a full dump,
	 * this level therefore starts one tab deep, for example "\t", and its certificate lines use
	 * "\t\t".
	 */
	public void setIndent(String indent) {
		this.indent = indent;
	}

	@Override
	public void beginExploration(MultipleFilteringResult multipleFilteringResult) {
		ConsoleDisplay.display(indent + "Multiple Filtering Result state: " + multipleFilteringResult.computeValue());
		ConsoleDisplay.display(indent + "Global error: " + multipleFilteringResult.getGlobalFilterError());
		ConsoleDisplay.display(indent + "ValidateAll: " + multipleFilteringResult.isValidateAll());
		indent += "\t";
		explorer.setIndent(indent);
	}

	@Override
	public void beforeExploration(Integer index, SimpleFilteringResult simpleFilteringResult) {
		ConsoleDisplay.display(indent + "######## Certificate " + index);
	}

	@Override
	public void afterExploration(Integer index, SimpleFilteringResult simpleFilteringResult) {
		// The embedded newline plus println leaves a blank line between certificates.
		ConsoleDisplay.display(indent + "#######################\n");
	}

	@Override
	public void endExploration(MultipleFilteringResult multipleFilteringResult) {
		indent = indent.substring(0, indent.length() - 1);
	}

}
