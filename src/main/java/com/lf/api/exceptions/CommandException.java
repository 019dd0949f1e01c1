/*
 * Checked exception with an optional message; the no-argument constructor leaves the message null.
 */
package com.lf.api.exceptions;

public class CommandException extends Exception {

    public CommandException() {
    }

    public CommandException(String message) {
        super(message);
    }
}
