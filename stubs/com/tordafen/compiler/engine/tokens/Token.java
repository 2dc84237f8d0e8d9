/*
 * Stand-in for the maker's compiler library (com.tordafen.compiler), which is not available:
 * a node of a parsed expression.
 */
package com.tordafen.compiler.engine.tokens;

import java.util.List;

/**
 * A node of a parsed expression whose value has type T: a name (a leaf), or an operator
 * ("not", "and", "or") applied to its operands.
 */
public class Token<T> {

	private final String text;
	private final List<Token<T>> operands;

	public Token(String text, List<Token<T>> operands) {
		this.text = text;
		this.operands = operands;
	}

	public String getText() {
		return text;
	}

	public List<Token<T>> getOperands() {
		return operands;
	}

	public boolean isName() {
		return operands.isEmpty();
	}
}
