package com.lf.api.exceptions;

/**
 * The equipment does not support logging in this way.
 */
public class EquipmentLoginNotSupported extends Exception {

    public EquipmentLoginNotSupported() {
        super();
    }
}
