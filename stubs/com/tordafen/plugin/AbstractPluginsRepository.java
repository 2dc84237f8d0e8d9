/*
 * Stand-in for the maker's plug-in framework (com.tordafen.plugin), which is not available.
 */
package com.tordafen.plugin;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The plug-ins found, keyed by plug-in class name in the order they were found.
 */
public abstract class AbstractPluginsRepository<C extends IPluginConfiguration, I extends IPluginContract, P extends Plugin<C, I>> {

	protected Map<String, P> plugins = new LinkedHashMap<String, P>();

	/**
	 * Reads the descriptors of the given jars.
	 */
	public abstract void preLoad(File[] files) throws PluginException;

	/**
	 * Loads the contract of each plug-in.
	 */
	public abstract void load() throws PluginException;

	/**
	 * Configures the loaded plug-ins.
	 */
	public abstract void configure() throws PluginException;
}
