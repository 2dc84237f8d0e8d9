/*
 * Stand-in for the maker's fileutils library (com.tordafen.fileutils), which is not available.
 */
package com.tordafen.fileutils.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class InputFileSource implements InputSource {

	private final File file;

	public InputFileSource(File file) {
		this.file = file;
	}

	@Override
	public InputStream openStream() throws IOException {
		return new FileInputStream(file);
	}
}
