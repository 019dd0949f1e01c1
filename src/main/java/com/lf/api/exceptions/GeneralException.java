package com.lf.api.exceptions;

/**
 * Any other failure reported by the equipment.
 */
public class GeneralException extends Exception {

    public GeneralException(String message) {
        super(message);
    }
}
