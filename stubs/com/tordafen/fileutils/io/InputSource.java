/*
 * Stand-in for the maker's fileutils library (com.tordafen.fileutils), which is not available.
 */
package com.tordafen.fileutils.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Something a stream can be read from.
 */
public interface InputSource {

	InputStream openStream() throws IOException;
}
