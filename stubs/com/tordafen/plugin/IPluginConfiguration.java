/*
 * Stand-in for the maker's plug-in framework (com.tordafen.plugin), which is not available.
 */
package com.tordafen.plugin;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The descriptor a plug-in jar carries.
 */
public interface IPluginConfiguration {

	void write(File file) throws IOException;

	String createString() throws IOException;

	void write(OutputStream output) throws IOException;
}
