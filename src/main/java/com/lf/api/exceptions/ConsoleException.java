/*
 * Checked exception with an optional message; the no-argument form leaves it null.
 */
package com.lf.api.exceptions;

public class ConsoleException extends Exception {

    public ConsoleException() {
    }

    public ConsoleException(String message) {
        super(message);
    }
}
