package com.lf.api.exceptions;

/**
 * No Bluetooth console matching the request was found.
 */
public class CannotFindBleException extends Exception {

    public CannotFindBleException(String message) {
        super(message);
    }
}
