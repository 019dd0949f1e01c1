/*
 * Checked exception that can be built with or without a message.
 */
package com.lf.lfvtandroid.exceptions;

public class UserNotfound extends Exception {
    public UserNotfound() {
    }

    public UserNotfound(String message) {
        super(message);
    }
}
