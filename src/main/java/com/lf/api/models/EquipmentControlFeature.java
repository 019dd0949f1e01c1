package com.lf.api.models;

/**
 * Which targets a console lets the phone set, as it reports them.
 */
public class EquipmentControlFeature {

    public boolean speedControl;
    public boolean inclineControl;
    public boolean resistanceControl;
    public boolean targetPowerControl;
    public boolean targetHeartRateControl;
    public boolean indoorBikeSimulation;
}
