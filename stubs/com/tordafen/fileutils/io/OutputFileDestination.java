/*
 * Stand-in for the maker's fileutils library (com.tordafen.fileutils), which is not available.
 */
package com.tordafen.fileutils.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class OutputFileDestination implements OutputDestination {

	private final File file;

	public OutputFileDestination(File file) {
		this.file = file;
	}

	@Override
	public OutputStream openStream() throws IOException {
		return new FileOutputStream(file);
	}
}
