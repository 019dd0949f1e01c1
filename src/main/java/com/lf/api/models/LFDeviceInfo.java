/*
 * Immutable pair of an equipment family and an internet status, both set once by the constructor.
 */
package com.lf.api.models;

/**
 * What a console tells about itself in its advertised Bluetooth name: its equipment family and
 * whether it is online.
 */
public class LFDeviceInfo {

    /**
     * Each constant's ordinal follows its position here, with EQUIPMENT_UNKNOWN at 0, so inserting
     * or reordering constants shifts the ordinals of those after it.
     */
    public enum EQUIPMENT_TYPE {
        EQUIPMENT_UNKNOWN,
        EQUIPMENT_FAMILY_XTRAINER,
        EQUIPMENT_FAMILY_RECUMBENT,
        EQUIPMENT_FAMILY_UPRIKEBIKE,
        EQUIPMENT_FAMILY_TREADMILL,
        EQUIPMENT_FAMILY_CONSUMERXTRAINER,
        EQUIPMENT_FAMILY_SMARTXTRAINER,
        EQUIPMENT_FAMILY_T3TREADMILL,
        EQUIPMENT_FAMILY_F3TREADMILL,
        EQUIPMENT_FAMILY_CONSUMERBIKE,
        EQUIPMENT_FAMILY_SMARTBIKE,
        EQUIPMENT_FAMILY_T5TREADMILL,
        EQUIPMENT_FAMILY_STAIRCLIMBER,
        EQUIPMENT_FAMILY_SUMMITTRAINER,
        EQUIPMENT_FAMILY_F1TREADMILL,
        EQUIPMENT_FAMILY_FLEXSTRIDER,
        EQUIPMENT_FAMILY_POWERMILL,
        EQUIPMENT_FAMILY_ARCTRAINER,
        EQUIPMENT_FAMILY_ROWER
    }

    public enum INTERNET_STATUS {
        UNKNOWN,
        AVAILABLE,
        UNAVAILABLE
    }

    /**
     * Both fields are final, so an instance never changes after construction; the constructor does
     * not reject null for either of them.
     */
    public final EQUIPMENT_TYPE equipmentType;
    public final INTERNET_STATUS internetStatus;

    public LFDeviceInfo(EQUIPMENT_TYPE equipmentType, INTERNET_STATUS internetStatus) {
        this.equipmentType = equipmentType;
        this.internetStatus = internetStatus;
    }
}
