/*
 * Checked exception taking an optional message; the empty constructor leaves the message null.
 */
package com.lf.api.exceptions;

public class TimeoutException extends Exception {

    public TimeoutException() {
    }

    public TimeoutException(String message) {
        super(message);
    }
}
