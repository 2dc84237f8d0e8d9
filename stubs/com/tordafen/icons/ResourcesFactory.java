/*
 * Stand-in for the maker's icons library (com.tordafen.icons), which is not available.
 */
package com.tordafen.icons;

import java.net.URL;

/**
 * Finds the resources stored beside a class, in a folder of each resource type.
 */
public class ResourcesFactory {

	private final Class<?> base;

	public ResourcesFactory(Class<?> base) {
		this.base = base;
	}

	/**
	 * @return the URL of the resource type + "/" + name beside the base class, null when there is
	 *         none
	 */
	public URL createResourceURL(String type, String name) {
		return base.getResource(type + "/" + name);
	}
}
