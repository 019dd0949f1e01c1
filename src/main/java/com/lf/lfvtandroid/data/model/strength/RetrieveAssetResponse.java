/*
 * Holds ten String fields describing an asset, with matching getters and setters and no other
 * logic. Each field starts null and each setter stores its argument as given, so an absent value
 * reads back as null rather than as an empty string.
 */
package com.lf.lfvtandroid.data.model.strength;

public class RetrieveAssetResponse {
    private String assetId;
    private String equipmentSerialNumber;
    private String facilityId;
    /**
     * A text identifier here, stored and returned unchanged with no parsing to a number.
     */
    private String machineModelId;
    /**
     * Both image fields are plain strings returned as stored; no method here builds or checks
     * them.
     */
    private String machineModelImage;
    private String machineModelImage2;
    private String machineModelOfficialTitle;
    /**
     * Spelled QRcode with a leading capital; its accessors are getQRcode and setQRcode, and
     * references must use that exact casing.
     */
    private String QRcode;
    /**
     * Kept as raw text; nothing here compares it with known values, so callers decide what counts
     * as success.
     */
    private String responseStatus;
    private String sensorSerialNumber;

    public String getAssetId() {
        return assetId;
    }

    public String getEquipmentSerialNumber() {
        return equipmentSerialNumber;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getMachineModelId() {
        return machineModelId;
    }

    public String getMachineModelImage() {
        return machineModelImage;
    }

    public String getMachineModelImage2() {
        return machineModelImage2;
    }

    public String getMachineModelOfficialTitle() {
        return machineModelOfficialTitle;
    }

    public String getQRcode() {
        return QRcode;
    }

    public String getResponseStatus() {
        return responseStatus;
    }

    public String getSensorSerialNumber() {
        return sensorSerialNumber;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setEquipmentSerialNumber(String equipmentSerialNumber) {
        this.equipmentSerialNumber = equipmentSerialNumber;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setMachineModelId(String machineModelId) {
        this.machineModelId = machineModelId;
    }

    public void setMachineModelImage(String machineModelImage) {
        this.machineModelImage = machineModelImage;
    }

    public void setMachineModelImage2(String machineModelImage2) {
        this.machineModelImage2 = machineModelImage2;
    }

    public void setMachineModelOfficialTitle(String machineModelOfficialTitle) {
        this.machineModelOfficialTitle = machineModelOfficialTitle;
    }

    public void setQRcode(String QRcode) {
        this.QRcode = QRcode;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setSensorSerialNumber(String sensorSerialNumber) {
        this.sensorSerialNumber = sensorSerialNumber;
    }
}
