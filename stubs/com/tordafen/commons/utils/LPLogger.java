/*
 * Stand-in for the maker's commons library (com.tordafen.commons), which is not available:
 * hands on to java.util.logging.
 */
package com.tordafen.commons.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LPLogger {

	private final Logger logger;

	private LPLogger(Logger logger) {
		this.logger = logger;
	}

	public static LPLogger getLogger(Class<?> clazz) {
		return new LPLogger(Logger.getLogger(clazz.getName()));
	}

	public void debug(String message) {
		logger.fine(message);
	}

	public void info(String message) {
		logger.info(message);
	}

	public void error(String message, Throwable t) {
		logger.log(Level.SEVERE, message, t);
	}
}
