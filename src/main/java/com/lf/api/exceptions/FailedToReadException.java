package com.lf.api.exceptions;

/**
 * A read from the connected equipment failed, timed out or is not supported by it.
 */
public class FailedToReadException extends Exception {

    public FailedToReadException(String message) {
        super(message);
    }
}
