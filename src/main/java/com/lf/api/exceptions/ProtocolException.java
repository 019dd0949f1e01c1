/*
 * Checked exception carrying an optional message; without one, getMessage returns null.
 */
package com.lf.api.exceptions;

public class ProtocolException extends Exception {

    public ProtocolException() {
    }

    public ProtocolException(String message) {
        super(message);
    }
}
