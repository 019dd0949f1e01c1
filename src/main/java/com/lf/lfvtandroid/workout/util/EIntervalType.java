/*
 * Names the two interval kinds: speed and heart rate.
 */
package com.lf.lfvtandroid.workout.util;

public enum EIntervalType {
    eSpeed, eHeartRate;
}
