/*
 * Checked exception carrying an optional message; without one, getMessage returns null.
 */
package com.lf.api.exceptions;

public class ConnectException extends Exception {

    public ConnectException() {
    }

    public ConnectException(String message) {
        super(message);
    }
}
