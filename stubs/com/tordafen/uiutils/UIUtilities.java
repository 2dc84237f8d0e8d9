/*
 * Stand-in for the maker's Swing helpers (com.tordafen.uiutils), which are not available.
 */
package com.tordafen.uiutils;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

public final class UIUtilities {

	private static final String CANCEL_ACTION = "cancel";

	private UIUtilities() {
	}

	/**
	 * The Escape key in the dialog calls its cancelPressed().
	 */
	public static <D extends JDialog & ICancellableWindow> void makeCancellableByEscape(final D dialog) {
		JComponent root = dialog.getRootPane();
		root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), CANCEL_ACTION);
		root.getActionMap().put(CANCEL_ACTION, new AbstractAction() {
			private static final long serialVersionUID = 1L;

			@Override
			public void actionPerformed(ActionEvent e) {
				dialog.cancelPressed();
			}
		});
	}

	public static void centerComponentInScreen(Component component) {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		component.setLocation((screen.width - component.getWidth()) / 2, (screen.height - component.getHeight()) / 2);
	}
}
