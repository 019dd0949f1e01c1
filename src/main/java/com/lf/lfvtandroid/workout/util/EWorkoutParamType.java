/*
 * Enumerates the kinds of value a workout parameter can hold, from time to grouped parameters.
 */
package com.lf.lfvtandroid.workout.util;

public enum EWorkoutParamType {
    ETime, EDistance, ECalories, ESpeed, ENumber, EChoice, EMatrix, EGroup
}
