package com.lf.api.exceptions;

/**
 * The equipment refused an upload because it is busy; the upload can be tried again later.
 */
public class EquipmentBusyRetryLater extends Exception {

    public EquipmentBusyRetryLater() {
        super();
    }
}
