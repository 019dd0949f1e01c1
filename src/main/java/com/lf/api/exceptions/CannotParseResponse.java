package com.lf.api.exceptions;

/**
 * The server answered with a body that is not the expected JSON.
 */
public class CannotParseResponse extends Exception {

    public CannotParseResponse() {
        super();
    }
}
