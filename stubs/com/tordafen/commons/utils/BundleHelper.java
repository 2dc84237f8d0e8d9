/*
 * Stand-in for the maker's commons library (com.tordafen.commons), which is not available.
 */
package com.tordafen.commons.utils;

import java.util.Locale;
import java.util.ResourceBundle;

public final class BundleHelper {

	private BundleHelper() {
	}

	/**
	 * @return the bundle whose base name is the class's full name, loaded with its class loader
	 */
	public static ResourceBundle getBundle(Class<?> clazz) {
		return ResourceBundle.getBundle(clazz.getName(), Locale.getDefault(), clazz.getClassLoader());
	}
}
