/*
 * Holds one per-repetition record of the kind GetWorkoutHistoryItem keeps in workoutData. Fields
 * are boxed and start null, but every getter except getWeight returns a primitive, so reading an
 * unset field throws NullPointerException. Every setter takes a primitive except setWeight, which
 * alone can store null.
 */
package com.lf.lfvtandroid.data.model.strength;

public class RepOrderNumber {
    private Integer acceleration;
    private Integer duration;
    private Integer rangeOfMotion;
    private Integer repOrder;
    private Integer velocity;
    private Double weight;

    public int getAcceleration() {
        return acceleration;
    }

    public int getDuration() {
        return duration;
    }

    public int getRangeOfMotion() {
        return rangeOfMotion;
    }

    public int getRepOrder() {
        return repOrder;
    }

    public int getVelocity() {
        return velocity;
    }

    public Double getWeight() {
        return weight;
    }

    public void setAcceleration(int acceleration) {
        this.acceleration = acceleration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setRangeOfMotion(int rangeOfMotion) {
        this.rangeOfMotion = rangeOfMotion;
    }

    public void setRepOrder(int repOrder) {
        this.repOrder = repOrder;
    }

    public void setVelocity(int velocity) {
        this.velocity = velocity;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }
}
