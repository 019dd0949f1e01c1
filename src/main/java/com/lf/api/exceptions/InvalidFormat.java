package com.lf.api.exceptions;

/**
 * The equipment rejected an uploaded item because of its type or format.
 */
public class InvalidFormat extends Exception {

    public InvalidFormat(String message) {
        super(message);
    }
}
