package com.lf.api;

/**
 * The identity of a connected cardio console.
 */
public class CardioEquipmentInfo {

    public final int csafeId;
    public final String serialNumber;

    public CardioEquipmentInfo(int csafeId, String serialNumber) {
        this.csafeId = csafeId;
        this.serialNumber = serialNumber;
    }
}
