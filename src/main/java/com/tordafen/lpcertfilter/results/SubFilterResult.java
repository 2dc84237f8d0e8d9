/*
 * Outcome of one sub-filter, kept together with its description.
 */
package com.tordafen.lpcertfilter.results;

public class SubFilterResult {

  private Throwable error;
  private String description;

  public SubFilterResult(String description) {
    this(null, description);
  }

  public SubFilterResult(Throwable error, String description) {
    this.error = error;
    this.description = description;
  }

  public Throwable getError() {
    return error;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Acceptance depends only on whether an error is present; the description plays no part.
   */
  public boolean isAccepted() {
    return (this.error == null);
  }
}
