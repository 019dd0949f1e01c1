package com.lf.api.model;

/**
 * What a console tells of itself when connected.
 */
public class EquipmentInfo {

    public Integer deviceTypeId;

    public EquipmentInfo(Integer deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    @Override
    public String toString() {
        return "EquipmentInfo{deviceTypeId=" + deviceTypeId + "}";
    }
}
