/*
 * Holds the verdict and the per-condition results, both fixed at construction. The description,
 * the expression text and the compiled tree are filled in afterwards through setters. The
 * description starts out empty, while the expression and the tree stay null until someone sets
 * them.
 */
package com.tordafen.lpcertfilter.results;

import com.tordafen.compiler.bool.BooleanExpressionTree;

/**
 * The verdict of one expression on one certificate path, with the result of each condition the
 * expression uses, keyed by condition id.
 */
public class FilteringRulesResult {

  private boolean accepted;
  private MultipleFilteringResultCollection results;
  private String description;
  private String expression;
  private BooleanExpressionTree expressionTree;

  public FilteringRulesResult(boolean accepted, MultipleFilteringResultCollection results) {
    this.accepted = accepted;
    this.results = results;
    // Starts empty rather than null, so getDescription returns null only after
    // setDescription(null).
    this.description = "";
  }

  public boolean isAccepted() {
    return accepted;
  }

  public MultipleFilteringResultCollection getResults() {
    return results;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }

  public BooleanExpressionTree getExpressionTree() {
    // Null until setExpressionTree is called.
    return expressionTree;
  }

  public void setExpressionTree(BooleanExpressionTree expressionTree) {
    this.expressionTree = expressionTree;
  }
}
