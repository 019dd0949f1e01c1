package com.lf.api.models;

/**
 * What the library knows of a connected console when it reports the connection.
 */
public class EquipmentInformation {

    /**
     * The console's CSAFE equipment id, or null while it is not known.
     */
    public Integer lifefitnessCsafeId;

    public EquipmentInformation(Integer lifefitnessCsafeId) {
        this.lifefitnessCsafeId = lifefitnessCsafeId;
    }
}
