/*
 * Stand-in for the maker's Swing helpers (com.tordafen.uiutils), which are not available.
 */
package com.tordafen.uiutils.swing;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows a text one row per line.
 */
public class JMultilineLabel extends JPanel {

	private static final long serialVersionUID = 1L;

	public JMultilineLabel(String text) {
		super(new GridLayout(0, 1));
		for (String line : text.split("\\R", -1)) {
			add(new JLabel(line));
		}
	}
}
