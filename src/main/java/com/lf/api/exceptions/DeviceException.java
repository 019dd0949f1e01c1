/*
 * Checked exception that takes an optional message; the empty constructor leaves it null.
 */
package com.lf.api.exceptions;

public class DeviceException extends Exception {

    public DeviceException() {
    }

    public DeviceException(String message) {
        super(message);
    }
}
