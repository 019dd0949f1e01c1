package com.lf.lfvtandroid.exceptions;

/**
 * Checked exception carrying only a message; no cause is attached.
 */
public class WebserviceException extends Exception {

  private static final long serialVersionUID = -6091550119063748884L;

  public WebserviceException(String message) {
    super(message);
  }

}
