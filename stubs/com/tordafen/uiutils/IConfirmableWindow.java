/*
 * Stand-in for the maker's Swing helpers (com.tordafen.uiutils), which are not available.
 */
package com.tordafen.uiutils;

/**
 * A window that an OK button confirms.
 */
public interface IConfirmableWindow {

	void okPressed();
}
