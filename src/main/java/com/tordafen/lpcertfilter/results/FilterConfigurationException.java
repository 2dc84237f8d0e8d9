/*
 * Checked exception for a configuration that cannot be applied, kept apart from a certificate that
 * fails a check.
 */
package com.tordafen.lpcertfilter.results;

/**
 * Thrown by a sub-filter whose configuration cannot be applied, such as a bad regular expression,
 * an unknown digest algorithm or a missing plug-in.
 */
public class FilterConfigurationException extends Exception {

  private static final long serialVersionUID = 1L;

  public FilterConfigurationException(String message) {
    super(message);
  }

  /**
   * Keeps the underlying exception, as PublicKeyAlgorithmOIDSubFilter does when reading the key
   * fails.
   */
  public FilterConfigurationException(String message, Throwable cause) {
    super(message, cause);
  }
}
