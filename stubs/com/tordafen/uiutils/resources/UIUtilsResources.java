/*
 * Stand-in for the maker's Swing helpers (com.tordafen.uiutils), which are not available: the
 * look and feel's option-pane icons.
 */
package com.tordafen.uiutils.resources;

import javax.swing.Icon;
import javax.swing.UIManager;

public final class UIUtilsResources {

	private UIUtilsResources() {
	}

	public static Icon getInfo() {
		return UIManager.getIcon("OptionPane.informationIcon");
	}

	public static Icon getWarning() {
		return UIManager.getIcon("OptionPane.warningIcon");
	}

	public static Icon getError() {
		return UIManager.getIcon("OptionPane.errorIcon");
	}
}
