/*
 * Prints a sub-filter result's description and acceptance to the console. It shares its own indent
 * with the throwable explorer, so error lines line up with the description instead of nesting
 * deeper.
 */
package com.tordafen.lpcertfilter.display.console;

import com.tordafen.lpcertfilter.display.AbstractSubFilterExplorer;
import com.tordafen.lpcertfilter.results.SubFilterResult;

public class ConsoleSubFilterResultExplorer extends AbstractSubFilterExplorer<ConsoleThrowableExplorer> {

	private String indent = "";

	public ConsoleSubFilterResultExplorer(ConsoleThrowableExplorer explorer) {
		super(explorer);
	}

	public String getIndent() {
		return indent;
	}

	public void setIndent(String indent) {
		this.indent = indent;
	}

	@Override
	public void beginExploration(SubFilterResult result) {
		ConsoleDisplay.display(indent + "Description: " + result.getDescription());
		ConsoleDisplay.display(indent + "Accepted: " + result.isAccepted());
		explorer.setIndent(indent);
	}

	@Override
	public void endExploration(SubFilterResult subFilterResult) {
		// Resets the shared throwable explorer so that a later direct display of a Throwable
		// starts with no indentation.
		explorer.setIndent("");
	}

}
