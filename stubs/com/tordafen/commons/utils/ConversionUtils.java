/*
 * Stand-in for the maker's commons library (com.tordafen.commons), which is not available.
 */
package com.tordafen.commons.utils;

public final class ConversionUtils {

	private ConversionUtils() {
	}

	/**
	 * @return the constant of enumClass named as value, or defaultValue when value is null or no
	 *         constant has its name
	 */
	public static <E extends Enum<E>> E convertEnum(Class<E> enumClass, Enum<?> value, E defaultValue) {
		if (value != null) {
			for (E constant : enumClass.getEnumConstants()) {
				if (constant.name().equals(value.name())) {
					return constant;
				}
			}
		}
		return defaultValue;
	}
}
