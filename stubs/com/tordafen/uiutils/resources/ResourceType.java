/*
 * Stand-in for the maker's Swing helpers (com.tordafen.uiutils), which are not available.
 */
package com.tordafen.uiutils.resources;

/**
 * The kinds of resources, each in a folder of its name.
 */
public enum ResourceType {
	xml
}
