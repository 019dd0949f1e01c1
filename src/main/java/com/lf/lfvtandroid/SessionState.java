package com.lf.lfvtandroid;

/**
 * What a console session leaves waiting: the workout being sent to the console and the result
 * not yet taken in. A disconnect clears both.
 */
public class SessionState {

    public static Object pendingWorkout;
    public static Object pendingResult;
}
