/*
 * Stand-in for the maker's Swing helpers (com.tordafen.uiutils), which are not available.
 */
package com.tordafen.uiutils;

/**
 * A window that Escape or its close button cancels.
 */
public interface ICancellableWindow {

	void cancelPressed();
}
