/*
 * Stand-in for the maker's icons library (com.tordafen.icons), which is not available. The
 * maker's art is not available either: every icon is a blank 16x16 placeholder.
 */
package com.tordafen.icons;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class Icons {

	private static final Icon BLANK_1616 = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));

	public Icon getCertificateKo1616() {
		return BLANK_1616;
	}

	public Icon getCertificateOk1616() {
		return BLANK_1616;
	}

	public Icon getError1616() {
		return BLANK_1616;
	}

	public Icon getSuccess1616() {
		return BLANK_1616;
	}

	public Icon getFilterKo1616() {
		return BLANK_1616;
	}

	public Icon getFilterOk1616() {
		return BLANK_1616;
	}

	public Icon getEnabled1616() {
		return BLANK_1616;
	}

	public Icon getDisabled1616() {
		return BLANK_1616;
	}
}
