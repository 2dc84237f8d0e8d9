/*
 * Plugin holder the manager fills with its jar, its PluginConfiguration and the loaded
 * ICertificateFilterPlugin contract.
 */
package com.tordafen.lpcertfilter.plugins;

import com.tordafen.lpcertfilter.plugins.external.ICertificateFilterPlugin;
import com.tordafen.plugin.Plugin;
import com.tordafen.plugin.PluginException;

/**
 * The Class CertificateFilterPlugin.
 */
public class CertificateFilterPlugin
		extends Plugin<PluginConfiguration, ICertificateFilterPlugin> {

	/**
	 * Empty, so the manager's configure pass never fails here.
	 */
	@Override
	public void configure() throws PluginException {
		// Nothing to configure.
	}

}
