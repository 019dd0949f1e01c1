/*
 * Checked exception with no message or state; only its type signals.
 */
package com.lf.lfvtandroid.exceptions;

public class TextEmptyException extends Exception {


  private static final long serialVersionUID = 6495488143320464536L;

  public TextEmptyException() {
  }

}
