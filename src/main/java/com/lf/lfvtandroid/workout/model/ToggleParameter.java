/*
 * A Parameter that holds two labels for its on and off states and keeps the on/off state itself as
 * its inherited value, which the constructor sets as a Boolean.
 */
package com.lf.lfvtandroid.workout.model;

import com.google.gson.JsonObject;
import com.lf.api.workout.model.Parameter;

public class ToggleParameter extends Parameter {

    private String toggleOnText;
    private String toggerOffText;



    public ToggleParameter(String toggleOnText, String toggerOffText,boolean isToggleOn) {
        this.toggleOnText = toggleOnText;
        this.toggerOffText = toggerOffText;
        setValue(isToggleOn);
    }

    @Override
    public Parameter parseJson(JsonObject jsdata) {
        // Returns null rather than building a parameter from JSON.
        return null;
    }

    @Override
    public String toString(boolean isImp) {
        // Returns an empty string for both unit systems.
        return "";
    }

    @Override
    public Object getValue() {

        return super.getValue();
    }

    public String getToggleOnText() {
        return toggleOnText;
    }

    public void setToggleOnText(String toggleOnText) {
        this.toggleOnText = toggleOnText;
    }

    public String getToggerOffText() {
        return toggerOffText;
    }

    public void setToggerOffText(String toggerOffText) {
        this.toggerOffText = toggerOffText;
    }
}
