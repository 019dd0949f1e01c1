package com.lf.api.exceptions;

/**
 * The server answered a request with an error.
 */
public class WebserviceException extends Exception {

    public WebserviceException() {
        super();
    }

    public WebserviceException(String message) {
        super(message);
    }
}
