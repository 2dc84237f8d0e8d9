/*
 * Stand-in for the maker's plug-in framework (com.tordafen.plugin), which is not available.
 */
package com.tordafen.plugin;

/**
 * Marker of the interface a plug-in's main class implements.
 */
public interface IPluginContract {
}
