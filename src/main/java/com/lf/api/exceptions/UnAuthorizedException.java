package com.lf.api.exceptions;

/**
 * The server refused the credentials of the request.
 */
public class UnAuthorizedException extends Exception {

    public UnAuthorizedException(String message) {
        super(message);
    }
}
