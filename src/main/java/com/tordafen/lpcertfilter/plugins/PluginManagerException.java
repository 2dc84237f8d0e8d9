/*
 * Checked exception that carries only a message and no cause.
 */
package com.tordafen.lpcertfilter.plugins;

/**
 * Thrown when the plugin manager's settings or its plugin directory are not usable.
 */
public class PluginManagerException extends Exception {

	private static final long serialVersionUID = 1L;

	public PluginManagerException(String message) {
		super(message);
	}
}
