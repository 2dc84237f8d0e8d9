/*
 * Signals that a certificate failed a compliance check, with a short message plus a separate
 * details text. Every constructor only forwards to the matching DetailedException constructor, so
 * the bundle forms read the key's message and details entries.
 */
package com.tordafen.lpcertfilter.results;

import java.util.ResourceBundle;

public class CertificateNotCompliantException extends DetailedException {

  private static final long serialVersionUID = 1L;

  public CertificateNotCompliantException(String message, String details) {
    super(message, details);
  }

  public CertificateNotCompliantException(Throwable cause, String details) {
    super(cause, details);
  }

  public CertificateNotCompliantException(String message, Throwable cause, String details) {
    super(message, cause, details);
  }

  public CertificateNotCompliantException(Throwable cause, ResourceBundle bundle, String key) {
    super(cause, bundle, key);
  }

  public CertificateNotCompliantException(ResourceBundle bundle, String key) {
    super(bundle, key);
  }
}
