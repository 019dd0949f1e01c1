package com.lf.api.exceptions;

/**
 * The call needs a connected LF Open 2 console and there is none.
 */
public class NotConnectedToLfopen2CompatibleEquipment extends Exception {

    public NotConnectedToLfopen2CompatibleEquipment(String message) {
        super(message);
    }
}
