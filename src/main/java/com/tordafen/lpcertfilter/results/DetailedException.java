/*
 * Exception that pairs the standard message with a second, unchangeable details string, given
 * directly or looked up in a resource bundle.
 */
package com.tordafen.lpcertfilter.results;

import java.util.ResourceBundle;

public class DetailedException extends Exception {

  private static final long serialVersionUID = 1L;

  private final String details;

  public DetailedException(String message, Throwable cause, String details) {
    super(message, cause);
    this.details = details;
  }

  public DetailedException(Throwable cause, String details) {
    super(cause);
    this.details = details;
  }

  public DetailedException(String message, String details) {
    super(message);
    this.details = details;
  }

  /**
   * For key "cert.expired" the message comes from "cert.expired.message" and the details from
   * "cert.expired.details"; a missing entry makes getString throw MissingResourceException.
   */
  public DetailedException(Throwable cause, ResourceBundle bundle, String key) {
    super(bundle.getString(key + ".message"), cause);
    this.details = bundle.getString(key + ".details");
  }

  public DetailedException(ResourceBundle bundle, String key) {
    super(bundle.getString(key + ".message"));
    this.details = bundle.getString(key + ".details");
  }

  public String getDetails() {
    return details;
  }

}
