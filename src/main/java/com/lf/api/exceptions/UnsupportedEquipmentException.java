package com.lf.api.exceptions;

/**
 * The login link or equipment is not one this library can handle.
 */
public class UnsupportedEquipmentException extends Exception {

    public UnsupportedEquipmentException() {
        super();
    }
}
