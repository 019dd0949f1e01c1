/*
 * Mutable holder for one segment: a duration and two data values, all public doubles.
 */
package com.lf.api.workout.model;

public class ThreeSegmentType {
    public double duration;
    public double data1;
    public double data2;

    public ThreeSegmentType(double duration, double data1, double data2) {
        this.duration = duration;
        this.data1 = data1;
        this.data2 = data2;
    }
}
