/*
 * Checked exception with an optional message; the no-argument form leaves it null.
 */
package com.lf.api.exceptions;

public class ReadException extends Exception {

    public ReadException() {
    }

    public ReadException(String message) {
        super(message);
    }
}
