/*
 * Stand-in for the maker's Swing helpers (com.tordafen.uiutils), which are not available.
 */
package com.tordafen.uiutils.swing;

import com.tordafen.uiutils.IConfirmableWindow;

import javax.swing.JButton;

/**
 * An "OK" button that confirms its window.
 */
public class JOKButton extends JButton {

	private static final long serialVersionUID = 1L;

	public JOKButton(final IConfirmableWindow window) {
		super("OK");
		addActionListener(e -> window.okPressed());
	}
}
