/*
 * Stand-in for the maker's fileutils library (com.tordafen.fileutils), which is not available.
 */
package com.tordafen.fileutils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * Accepts the files whose name ends with "." and one of the extensions, matched as given, and
 * directories when they are accepted.
 */
public class FileExtensionFilter implements FileFilter {

	/** What the accepted files are, for a file chooser */
	private final String description;
	private final List<String> extensions = new ArrayList<String>();
	private boolean acceptingDirectories = true;

	public FileExtensionFilter(String description) {
		this.description = description;
	}

	public void addExtension(String extension) {
		extensions.add(extension);
	}

	public void setAcceptingDirectories(boolean acceptingDirectories) {
		this.acceptingDirectories = acceptingDirectories;
	}

	@Override
	public boolean accept(File file) {
		if (file.isDirectory()) {
			return acceptingDirectories;
		}
		for (String extension : extensions) {
			if (file.getName().endsWith("." + extension)) {
				return true;
			}
		}
		return false;
	}
}
