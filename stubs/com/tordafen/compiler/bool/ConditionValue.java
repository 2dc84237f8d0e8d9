/*
 * Stand-in for the maker's compiler library (com.tordafen.compiler), which is not available.
 */
package com.tordafen.compiler.bool;

/**
 * The value a name of a boolean expression takes.
 */
public interface ConditionValue {

	Boolean computeValue();
}
