/*
 * Stand-in for the maker's commons library (com.tordafen.commons), which is not available.
 */
package com.tordafen.commons.utils;

public final class ValidationUtils {

	private ValidationUtils() {
	}

	public static boolean isStringNullOrEmpty(String value) {
		return value == null || value.isEmpty();
	}

	public static boolean isArrayNullOrEmpty(Object[] values) {
		return values == null || values.length == 0;
	}
}
