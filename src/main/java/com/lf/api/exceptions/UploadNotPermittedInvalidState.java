package com.lf.api.exceptions;

/**
 * The equipment does not accept an upload in its current state.
 */
public class UploadNotPermittedInvalidState extends Exception {

    public UploadNotPermittedInvalidState() {
        super();
    }
}
