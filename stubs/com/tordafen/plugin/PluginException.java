/*
 * Stand-in for the maker's plug-in framework (com.tordafen.plugin), which is not available.
 */
package com.tordafen.plugin;

public class PluginException extends Exception {

	private static final long serialVersionUID = 1L;

	public PluginException(String message) {
		super(message);
	}

	public PluginException(Throwable cause) {
		super(cause);
	}
}
