/*
 * Stand-in for the maker's Swing helpers (com.tordafen.uiutils), which are not available.
 */
package com.tordafen.uiutils;

/**
 * The importance of a message.
 */
public enum InfoLevel {
	INFO, WARNING, ERROR
}
