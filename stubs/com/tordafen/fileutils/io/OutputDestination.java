/*
 * Stand-in for the maker's fileutils library (com.tordafen.fileutils), which is not available.
 */
package com.tordafen.fileutils.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Something a stream can be written to.
 */
public interface OutputDestination {

	OutputStream openStream() throws IOException;
}
