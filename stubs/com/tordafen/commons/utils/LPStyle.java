/*
 * Stand-in for the maker's commons library (com.tordafen.commons), which is not available:
 * BouncyCastle's BCStyle gives the display names ("CN", "O", ...).
 */
package com.tordafen.commons.utils;

import org.bouncycastle.asn1.x500.style.BCStyle;

public class LPStyle extends BCStyle {

	public LPStyle() {
		super();
	}
}
