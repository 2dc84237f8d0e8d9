/*
 * Stand-in for the maker's compiler library (com.tordafen.compiler), which is not available.
 */
package com.tordafen.compiler.bool;

import com.tordafen.compiler.engine.tokens.Token;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Lists the names a boolean expression uses.
 */
public class BooleanIDLister {

	/**
	 * @return each name of the expression once, in reading order
	 */
	public Set<String> createCallableResultId(BooleanExpressionTree tree) {
		Set<String> ids = new LinkedHashSet<String>();
		collect(tree.getRoot(), ids);
		return ids;
	}

	private void collect(Token<Boolean> token, Set<String> ids) {
		if (token.isName()) {
			ids.add(token.getText());
		}
		for (Token<Boolean> operand : token.getOperands()) {
			collect(operand, ids);
		}
	}
}
