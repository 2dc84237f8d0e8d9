/*
 * Stand-in for the maker's plug-in framework (com.tordafen.plugin), which is not available.
 */
package com.tordafen.plugin;

import java.io.File;

/**
 * A plug-in jar with its descriptor and, once loaded, its contract.
 */
public abstract class Plugin<C extends IPluginConfiguration, I extends IPluginContract> {

	private File jarFile;
	private C pluginConfiguration;
	private I pluginContract;

	public void setJarFile(File jarFile) {
		this.jarFile = jarFile;
	}

	public C getPluginConfiguration() {
		return pluginConfiguration;
	}

	public void setPluginConfiguration(C pluginConfiguration) {
		this.pluginConfiguration = pluginConfiguration;
	}

	public I getPluginContract() {
		return pluginContract;
	}

	public void setPluginContract(I pluginContract) {
		this.pluginContract = pluginContract;
	}

	/**
	 * Called once every plug-in is loaded.
	 */
	public abstract void configure() throws PluginException;
}
