/*
 * Stand-in for the maker's compiler library (com.tordafen.compiler), which is not available.
 */
package com.tordafen.compiler.bool;

import com.tordafen.compiler.engine.tokens.Token;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Parses boolean expressions such as <code>C1 and (C2 or not C3)</code>.
 * <p>
 * Names are runs of letters, digits, '_', '-' and '.'; the operators "and", "or" and "not" are
 * read in any case; <code>not</code> binds tighter than <code>and</code>, and <code>and</code>
 * tighter than <code>or</code>.
 */
public class BooleanExpressionParser {

	public static final String NOT = "not";
	public static final String AND = "and";
	public static final String OR = "or";

	private String text;
	private int position;

	/**
	 * @return the root of the parsed expression
	 * @throws ParseException on a syntax error, with its position
	 */
	public synchronized Token<Boolean> parse(String expression) throws ParseException {
		text = expression == null ? "" : expression;
		position = 0;
		Token<Boolean> root = parseOr();
		if (peek() != null) {
			throw error("Unexpected '" + peek() + "'");
		}
		return root;
	}

	private Token<Boolean> parseOr() throws ParseException {
		Token<Boolean> left = parseAnd();
		while (OR.equalsIgnoreCase(peek())) {
			next();
			left = new Token<Boolean>(OR, Arrays.asList(left, parseAnd()));
		}
		return left;
	}

	private Token<Boolean> parseAnd() throws ParseException {
		Token<Boolean> left = parseNot();
		while (AND.equalsIgnoreCase(peek())) {
			next();
			left = new Token<Boolean>(AND, Arrays.asList(left, parseNot()));
		}
		return left;
	}

	private Token<Boolean> parseNot() throws ParseException {
		String word = peek();
		if (NOT.equalsIgnoreCase(word)) {
			next();
			return new Token<Boolean>(NOT, Collections.singletonList(parseNot()));
		}
		if ("(".equals(word)) {
			next();
			Token<Boolean> inner = parseOr();
			if (!")".equals(peek())) {
				throw error("Missing ')'");
			}
			next();
			return inner;
		}
		if (word == null || ")".equals(word) || AND.equalsIgnoreCase(word) || OR.equalsIgnoreCase(word)) {
			throw error("Missing operand");
		}
		next();
		return new Token<Boolean>(word, new ArrayList<Token<Boolean>>());
	}

	/**
	 * @return the next word without reading it: "(", ")", a name or an operator; null at the end
	 */
	private String peek() throws ParseException {
		while (position < text.length() && Character.isWhitespace(text.charAt(position))) {
			position++;
		}
		if (position == text.length()) {
			return null;
		}
		char c = text.charAt(position);
		if (c == '(' || c == ')') {
			return String.valueOf(c);
		}
		int end = position;
		while (end < text.length() && isNameChar(text.charAt(end))) {
			end++;
		}
		if (end == position) {
			throw error("Unexpected character '" + c + "'");
		}
		return text.substring(position, end);
	}

	private void next() throws ParseException {
		position += peek().length();
	}

	private static boolean isNameChar(char c) {
		return Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.';
	}

	private ParseException error(String problem) {
		String where = position < text.length() ? "at position " + position : "at the end";
		return new ParseException(problem + " " + where + " of \"" + text + "\"", position);
	}
}
