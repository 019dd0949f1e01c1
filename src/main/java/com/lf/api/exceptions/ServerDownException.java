package com.lf.api.exceptions;

/**
 * The server answered with an error status.
 */
public class ServerDownException extends Exception {

    public ServerDownException() {
        super();
    }
}
