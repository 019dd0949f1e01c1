/*
 * Mutable bean holding fourteen double values for one live sample. Every field starts at 0.0 and
 * is filled only through its setter, so a value the reader never sets reads as 0 rather than as
 * missing. It uses default Java serialization with no declared version id, so renaming or retyping
 * a field changes its serialized form.
 */
package com.lf.api.models;

import java.io.Serializable;

/**
 * One sample of the live workout values a console streams while a workout runs.
 */
public class WorkoutStream implements Serializable {

    private double workoutElapseSeconds;
    private double currentHeartRate;
    private double currentLevel;
    /**
     * currentSpeed, currentSpeedKph and currentSpeedRPM are stored independently; setting one
     * never derives or updates the others.
     */
    private double currentSpeed;
    private double currentSpeedKph;
    private double currentSpeedRPM;
    private double currentCadence;
    private double accumulatedMoventsCadence;
    /**
     * Accumulated values are stored as given; nothing in this class adds samples together or keeps
     * a running total.
     */
    private double accumulatedDistance;
    private double accumulatedDistanceClimbed;
    private double accumulatedCalories;
    private double currentMets;
    private double currentResistance;
    private double currentIncline;

    /**
     * Getters return the stored value unchanged; no unit conversion or rounding happens anywhere
     * in this class.
     */
    public double getWorkoutElapseSeconds() {
        return workoutElapseSeconds;
    }

    public void setWorkoutElapseSeconds(double workoutElapseSeconds) {
        this.workoutElapseSeconds = workoutElapseSeconds;
    }

    public double getCurrentHeartRate() {
        return currentHeartRate;
    }

    public void setCurrentHeartRate(double currentHeartRate) {
        this.currentHeartRate = currentHeartRate;
    }

    public double getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(double currentLevel) {
        this.currentLevel = currentLevel;
    }

    public double getCurrentSpeed() {
        return currentSpeed;
    }

    public void setCurrentSpeed(double currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    public double getCurrentSpeedKph() {
        return currentSpeedKph;
    }

    public void setCurrentSpeedKph(double currentSpeedKph) {
        this.currentSpeedKph = currentSpeedKph;
    }

    public double getCurrentSpeedRPM() {
        return currentSpeedRPM;
    }

    public void setCurrentSpeedRPM(double currentSpeedRPM) {
        this.currentSpeedRPM = currentSpeedRPM;
    }

    public double getCurrentCadence() {
        return currentCadence;
    }

    public void setCurrentCadence(double currentCadence) {
        this.currentCadence = currentCadence;
    }

    public double getAccumulatedMoventsCadence() {
        return accumulatedMoventsCadence;
    }

    public void setAccumulatedMoventsCadence(double accumulatedMoventsCadence) {
        this.accumulatedMoventsCadence = accumulatedMoventsCadence;
    }

    public double getAccumulatedDistance() {
        return accumulatedDistance;
    }

    public void setAccumulatedDistance(double accumulatedDistance) {
        this.accumulatedDistance = accumulatedDistance;
    }

    public double getAccumulatedDistanceClimbed() {
        return accumulatedDistanceClimbed;
    }

    public void setAccumulatedDistanceClimbed(double accumulatedDistanceClimbed) {
        this.accumulatedDistanceClimbed = accumulatedDistanceClimbed;
    }

    public double getAccumulatedCalories() {
        return accumulatedCalories;
    }

    public void setAccumulatedCalories(double accumulatedCalories) {
        this.accumulatedCalories = accumulatedCalories;
    }

    public double getCurrentMets() {
        return currentMets;
    }

    public void setCurrentMets(double currentMets) {
        this.currentMets = currentMets;
    }

    public double getCurrentResistance() {
        return currentResistance;
    }

    public void setCurrentResistance(double currentResistance) {
        this.currentResistance = currentResistance;
    }

    public double getCurrentIncline() {
        return currentIncline;
    }

    /**
     * Setters accept any double, including negative values or NaN, without checking them.
     */
    public void setCurrentIncline(double currentIncline) {
        this.currentIncline = currentIncline;
    }
}
