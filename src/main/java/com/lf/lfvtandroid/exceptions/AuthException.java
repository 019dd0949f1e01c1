package com.lf.lfvtandroid.exceptions;

/**
 * Checked exception carrying only a message; no cause is attached.
 */
public class AuthException extends Exception {

    public AuthException(String message) {
        super(message);
    }

}
