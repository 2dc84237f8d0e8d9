/*
 * Sub-filters reject only on PRESENT or ABSENT; PRESENT_OR_ABSENT accepts either case.
 */
package com.tordafen.lpcertfilter.subfilters;

public enum Presence {
	PRESENT, ABSENT, PRESENT_OR_ABSENT;
}
