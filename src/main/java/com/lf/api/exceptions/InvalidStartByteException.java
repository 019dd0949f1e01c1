package com.lf.api.exceptions;

/**
 * A console packet did not begin with the start byte 0xF1.
 */
public class InvalidStartByteException extends Exception {

    public InvalidStartByteException() {
        super();
    }
}
