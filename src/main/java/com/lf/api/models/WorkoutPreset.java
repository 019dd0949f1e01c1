package com.lf.api.models;

import java.io.Serializable;

/**
 * A workout preset offered to a console: its workout XML (Base64) under a name and id.
 */
public class WorkoutPreset implements Serializable {

    private String presetXMLString;
    private String workoutName;
    private int workoutId;

    public String getPresetXMLString() {
        return presetXMLString;
    }

    public void setPresetXMLString(String presetXMLString) {
        this.presetXMLString = presetXMLString;
    }

    public String getWorkoutName() {
        return workoutName;
    }

    public void setWorkoutName(String workoutName) {
        this.workoutName = workoutName;
    }

    public int getWorkoutId() {
        return workoutId;
    }

    public void setWorkoutId(int workoutId) {
        this.workoutId = workoutId;
    }
}
