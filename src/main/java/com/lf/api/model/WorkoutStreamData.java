/*
 * Holds one raw workout sample as the console sends it, plus two values derived from it. The
 * constructor stores the streamed values exactly as given and computes nothing. distanceMeters and
 * pace stay zero until update() is called, and they must be recomputed by calling update() again
 * whenever the distance changes. Everything else is exposed read-only through getters.
 */
package com.lf.api.model;

import java.io.Serializable;

/**
 * One update of a running workout as the console streams it. distance is in hundredths of a
 * kilometre (tenths of that on consoles of mode 3), speed in tenths of the console's unit per
 * hour; {@link #update()} works out the derived values.
 */
public class WorkoutStreamData implements Serializable {

    private int state;
    private double incline;
    private double watts;
    private double cadence;
    private float elapsedTime;
    private double pace;
    private double calories;
    private double heartRate;
    private double distance;
    private double distanceMeters;
    private double speed;
    private double climbed;
    private double level;
    private double duration;
    private float timeInZone;
    private double caloriesGoal;
    private double distanceGoal;
    private double climbGoal;
    private double durationGoal;
    private float timeInZoneGoal;
    private double inclineGoal;
    private double speedGoal;

    /**
     * Stores the raw values only; call update() before reading getDistanceMeters or getPace, or
     * both return 0.
     */
    public WorkoutStreamData(int state, float elapsedTime, double distance, double speed, double calories,
                             double heartRate, double incline, double watts, double cadence) {
        this.state = state;
        this.elapsedTime = elapsedTime;
        this.distance = distance;
        this.speed = speed;
        this.calories = calories;
        this.heartRate = heartRate;
        this.incline = incline;
        this.watts = watts;
        this.cadence = cadence;
    }

    /**
     * Works out the distance in metres and the pace (seconds a kilometre) from the raw values.
     */
    public void update() {
        // Example: distance 250 gives 250 / 100 * 1000 = 2500 metres.
        distanceMeters = distance / 100.0 * 1000.0;
        // With elapsedTime 600 and 2500 metres, pace is 600 / 2.5 = 240 seconds a kilometre; a
        // zero or negative distance yields 0 instead of dividing by zero or giving a negative
        // pace.
        pace = distanceMeters > 0 ? elapsedTime / (distanceMeters / 1000.0) : 0;
    }

    public int getState() {
        return state;
    }

    public double getIncline() {
        return incline;
    }

    public double getWatts() {
        return watts;
    }

    public double getCadence() {
        return cadence;
    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    /**
     * Same value as getElapsedTime, widened from float to double.
     */
    public double getElapsedSeconds() {
        return elapsedTime;
    }

    public double getPace() {
        return pace;
    }

    public double getCalories() {
        return calories;
    }

    public double getHeartRate() {
        return heartRate;
    }

    public double getDistance() {
        return distance;
    }

    /**
     * Changes only the raw distance; call update() afterwards, or distanceMeters and pace keep the
     * values derived from the old distance.
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getDistanceMeters() {
        return distanceMeters;
    }

    public double getSpeed() {
        return speed;
    }

    public double getClimbed() {
        return climbed;
    }

    public double getLevel() {
        return level;
    }

    public double getDuration() {
        return duration;
    }

    public float getTimeInZone() {
        return timeInZone;
    }

    public double getCaloriesGoal() {
        return caloriesGoal;
    }

    public double getDistanceGoal() {
        return distanceGoal;
    }

    public double getClimbGoal() {
        return climbGoal;
    }

    public double getDurationGoal() {
        return durationGoal;
    }

    public float getTimeInZoneGoal() {
        return timeInZoneGoal;
    }

    public double getInclineGoal() {
        return inclineGoal;
    }

    public double getSpeedGoal() {
        return speedGoal;
    }

    @Override
    public String toString() {
        // Lists only some of the raw streamed values, not the derived ones or the goals.
        return "WorkoutStreamData{state=" + state + ", elapsed=" + elapsedTime + ", distance=" + distance
                + ", speed=" + speed + ", calories=" + calories + ", heartRate=" + heartRate + "}";
    }
}
