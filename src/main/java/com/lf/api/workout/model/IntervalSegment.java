/*
 * One step of an interval program: its position in the sequence, a duration and a numeric value.
 * Gson reads and writes it by these field names, so renaming a field changes the JSON keys
 * NumberParameter sends and accepts.
 */
package com.lf.api.workout.model;

public class IntervalSegment {

    /* Represents the order of the interval  */
    private int intervalNo;

    private double value;

    private int duration;

    public IntervalSegment(int intervalNo, int duration, double value) {
        this.intervalNo = intervalNo;
        this.duration = duration;
        this.value = value;
    }

    public int getDuration() {
        return duration;
    }

    public int getIntervalNo() {
        return intervalNo;
    }

    public double getValue() {
        return value;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setIntervalNo(int intervalNo) {
        this.intervalNo = intervalNo;
    }

    public void setValue(double value) {
        this.value = value;
    }



}
