/*
 * Stand-in for the maker's Swing helpers (com.tordafen.uiutils), which are not available.
 */
package com.tordafen.uiutils.listeners;

import com.tordafen.uiutils.ICancellableWindow;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the window cancels it.
 */
public class CancelWindowListener extends WindowAdapter {

	private final ICancellableWindow window;

	public CancelWindowListener(ICancellableWindow window) {
		this.window = window;
	}

	@Override
	public void windowClosing(WindowEvent e) {
		window.cancelPressed();
	}
}
