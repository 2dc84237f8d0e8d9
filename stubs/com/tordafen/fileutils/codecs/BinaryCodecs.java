/*
 * Stand-in for the maker's fileutils library (com.tordafen.fileutils), which is not available.
 */
package com.tordafen.fileutils.codecs;

import java.util.HexFormat;

public enum BinaryCodecs {

	/** Upper-case hexadecimal text */
	HEX;

	public String encode(byte[] data) {
		return HexFormat.of().withUpperCase().formatHex(data);
	}
}
