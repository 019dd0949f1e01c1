package com.lf.api.models;

/**
 * A state an LF Open 2 console reports, as its state code.
 */
public class EquipmentState {

    public final int state;

    public EquipmentState(int state) {
        this.state = state;
    }
}
