/*
 * Builds one chain of console explorers, from the throwable level up to the rules level, and
 * offers static entry points that start a walk at any level of that chain. A single shared
 * instance holds the chain, so every call reuses the same explorer objects and the indent strings
 * they keep between calls. A direct call at an inner level starts from whatever indentation the
 * last enclosing walk left on that explorer.
 */
package com.tordafen.lpcertfilter.display.console;

import com.tordafen.lpcertfilter.results.FilteringRulesResult;
import com.tordafen.lpcertfilter.results.MultipleFilteringResult;
import com.tordafen.lpcertfilter.results.SimpleFilteringResult;
import com.tordafen.lpcertfilter.results.SubFilterResult;

/**
 * Utility class to display any of the result classes on the console screen.
 */
public final class ConsoleResultsDumper {

	/**
	 * Field initializers run in textual order, and an initializer cannot refer to a field declared
	 * below it. Each explorer must therefore be declared after the one it wraps.
	 */
	private ConsoleThrowableExplorer throwableExplorer = new ConsoleThrowableExplorer();
	private ConsoleSubFilterResultExplorer subFilterResultExplorer = new ConsoleSubFilterResultExplorer(throwableExplorer);
	private ConsoleSimpleFilteringResultExplorer simpleFilteringResultExplorer = new ConsoleSimpleFilteringResultExplorer(subFilterResultExplorer);
	private ConsoleMultipleFilteringResultExplorer multipleFilteringResultExplorer = new ConsoleMultipleFilteringResultExplorer(simpleFilteringResultExplorer);
	private ConsoleFilteringRulesResultExplorer filteringRulesResultExplorer = new ConsoleFilteringRulesResultExplorer(multipleFilteringResultExplorer);

	private static final ConsoleResultsDumper INSTANCE = new ConsoleResultsDumper();

	private ConsoleResultsDumper() {
	}

	// ==================================
	// public methods
	// ==================================

	public static void display(final FilteringRulesResult result) {
		INSTANCE.filteringRulesResultExplorer.explore(result);
	}

	public static void display(final MultipleFilteringResult result) {
		INSTANCE.multipleFilteringResultExplorer.explore(result);
	}

	public static void display(final SimpleFilteringResult result) {
		INSTANCE.simpleFilteringResultExplorer.explore(result);
	}

	public static void display(final SubFilterResult result) {
		INSTANCE.subFilterResultExplorer.explore(result);
	}

	public static void display(final Throwable error) {
		INSTANCE.throwableExplorer.explore(error);
	}

}
