/*
 * Stand-in for the maker's compiler library (com.tordafen.compiler), which is not available.
 */
package com.tordafen.compiler.bool;

import com.tordafen.compiler.engine.tokens.Token;

/**
 * A parsed boolean expression, walked by {@link BooleanIDLister} and {@link BooleanExpressionEngine}.
 */
public class BooleanExpressionTree {

	private final Token<Boolean> root;

	public BooleanExpressionTree(Token<Boolean> root) {
		this.root = root;
	}

	public Token<Boolean> getRoot() {
		return root;
	}
}
