/*
 * Stand-in for the maker's compiler library (com.tordafen.compiler), which is not available.
 */
package com.tordafen.compiler.bool;

import com.tordafen.compiler.engine.tokens.Token;

import java.util.Map;

/**
 * Computes the value of a boolean expression.
 */
public class BooleanExpressionEngine {

	/**
	 * @param values the value of each name of the expression
	 * @return the expression's value
	 * @throws IllegalArgumentException when a name has no value
	 */
	public Boolean computeValue(BooleanExpressionTree tree, Map<String, ? extends ConditionValue> values) {
		return compute(tree.getRoot(), values);
	}

	private boolean compute(Token<Boolean> token, Map<String, ? extends ConditionValue> values) {
		if (token.isName()) {
			ConditionValue value = values.get(token.getText());
			if (value == null) {
				throw new IllegalArgumentException("No value for " + token.getText());
			}
			return value.computeValue();
		}
		boolean first = compute(token.getOperands().get(0), values);
		switch (token.getText()) {
			case BooleanExpressionParser.NOT:
				return !first;
			case BooleanExpressionParser.AND:
				return first && compute(token.getOperands().get(1), values);
			default:
				return first || compute(token.getOperands().get(1), values);
		}
	}
}
