/*
 * Stand-in for the maker's compiler library (com.tordafen.compiler), which is not available.
 */
package com.tordafen.compiler.bool;

public final class BooleanUtils {

	private BooleanUtils() {
	}

	/**
	 * @return true when every value is true (true for an empty array)
	 */
	public static boolean performAnd(boolean[] values) {
		return performAnd(values, true);
	}

	/**
	 * @param emptyValue the result for an empty array
	 */
	public static boolean performAnd(boolean[] values, boolean emptyValue) {
		if (values.length == 0) {
			return emptyValue;
		}
		for (boolean value : values) {
			if (!value) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @return true when one value is true (false for an empty array)
	 */
	public static boolean performOr(boolean[] values) {
		for (boolean value : values) {
			if (value) {
				return true;
			}
		}
		return false;
	}
}
