/*
 * The six comparisons, each with the symbol used to print it; the certificate's value stands on
 * the left.
 */
package com.tordafen.lpcertfilter.subfilters;

/**
 * Comparison of a certificate's value (left) with the configured one (right).
 */
public enum ComparisonOperation {
	EQUAL("="), NOT_EQUAL("!="), LESS_THAN("<"), LESS_THAN_OR_EQUAL("<="), GREATER_THAN(">"), GREATER_THAN_OR_EQUAL(">=");

	private final String symbol;

	ComparisonOperation(String symbol) {
		this.symbol = symbol;
	}

	public String getSymbol() {
		return symbol;
	}
}
