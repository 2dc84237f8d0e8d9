/*
 * Three constants with no behaviour: CRITICAL, NON_CRITICAL and CRITICAL_OR_NON_CRITICAL.
 */
package com.tordafen.lpcertfilter.subfilters;

public enum Criticity {
	CRITICAL, NON_CRITICAL, CRITICAL_OR_NON_CRITICAL;
}
