/*
 * Stand-in for the maker's commons library (com.tordafen.commons), which is not available.
 */
package com.tordafen.commons.console;

import java.io.PrintStream;

public class ConsoleIO {

	/**
	 * @return standard output
	 */
	public PrintStream getOut() {
		return System.out;
	}
}
