// Stand-in for Google Fit's FitnessActivities: the activity names of sessions the app writes.
package com.google.android.gms.fitness;

/**
 * Only ten of Google Fit's many activity names are defined here.
 */
public final class FitnessActivities {
    public static final String BIKING = "biking";
    public static final String BIKING_STATIONARY = "biking.stationary";
    public static final String CIRCUIT_TRAINING = "circuit_training";
    public static final String ELLIPTICAL = "elliptical";
    public static final String OTHER = "other";
    public static final String ROWING_MACHINE = "rowing.machine";
    public static final String RUNNING = "running";
    public static final String RUNNING_TREADMILL = "running.treadmill";
    public static final String STAIR_CLIMBING_MACHINE = "stair_climbing.machine";
    public static final String WALKING = "walking";

    private FitnessActivities() {
    }
}
