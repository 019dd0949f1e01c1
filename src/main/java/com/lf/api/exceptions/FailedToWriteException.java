package com.lf.api.exceptions;

/**
 * A write to the connected equipment failed, timed out or was refused by it.
 */
public class FailedToWriteException extends Exception {

    public FailedToWriteException(String message) {
        super(message);
    }

    /**
     * status is the GATT status of the refused write.
     */
    public FailedToWriteException(int status) {
        super("write refused with status " + status);
    }
}
