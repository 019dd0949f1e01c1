/*
 * Checked exception with an optional message; the no-argument constructor gives a null message.
 */
package com.lf.api.exceptions;

public class LinkException extends Exception {

    public LinkException() {
    }

    public LinkException(String message) {
        super(message);
    }
}
