package com.lf.api.exceptions;

/**
 * The request could not reach the server.
 */
public class NoInternetException extends Exception {

    public NoInternetException() {
        super();
    }
}
