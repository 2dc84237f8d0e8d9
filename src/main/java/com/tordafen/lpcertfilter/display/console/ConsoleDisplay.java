package com.tordafen.lpcertfilter.display.console;

import com.tordafen.commons.console.ConsoleIO;

/**
 * Displays objects to the OUT channel of the Console.
 */
public final class ConsoleDisplay {

	/**
	 * One ConsoleIO is shared by all calls.
	 */
	private static ConsoleIO consoleIO = new ConsoleIO();

	private ConsoleDisplay() {
	}

	/**
	 * Displays the supplied object on the OUT channel of the Console.
	 *
	 * @param object
	 *            The Object to write.
	 */
	public static void display(Object object) {
		// println appends a line separator, so a string ending in "\n" also leaves a blank line.
		consoleIO.getOut().println(object);
	}

}
