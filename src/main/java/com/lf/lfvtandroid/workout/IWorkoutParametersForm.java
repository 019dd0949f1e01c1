package com.lf.lfvtandroid.workout;

import com.lf.lfvtandroid.model.LFWorkoutPreset;

public interface IWorkoutParametersForm {
    public interface OnValidateListener {
        public void onValidate(boolean isValid);
    }

    /**
     * Interface fields are implicitly public static final, so every implementing form shares these
     * defaults.
     */
    Integer DEFAULT_PROGRAM_TYPE = 4;
    Double DEFAULT_HR = 0.0;
    Integer DEFAULT_LEVEL = 0;
    Double DEFAULT_SPEED = 0.0;


    /**
     * Sets the listener that receives the result of the form validation.
     */
    void setOnValidateListener(OnValidateListener listener);


    /**
     * The result is reported through the listener set with setOnValidateListener.
     */
    void validateForm();

    /**
     * Builds an LFWorkoutPreset from the form values.
     */
    LFWorkoutPreset buildPreset() throws Exception;

}
