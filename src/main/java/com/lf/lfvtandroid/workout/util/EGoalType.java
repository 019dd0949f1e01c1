/*
 * Lists the kinds of workout goal. Each constant carries a string resource for its label, a
 * drawable for its icon, a flag marking interval goals, a numeric id and a workout type id.
 * CreateWorkoutHelper resolves a stored id back to one of these constants.
 */
package com.lf.lfvtandroid.workout.util;

import com.lf.lfvtandroid.R;

public enum EGoalType {
    EGoalTime(R.string.time,R.drawable.ic_workout_library_time,false,1,1001),
    EGoalDistance(R.string.distance_,R.drawable.ic_workout_library_distance,false,
            2,1002),
    EGoalCalories(R.string.calories,R.drawable.ic_workout_calories,false,3,1003),
    EGoalHR(R.string.heart_rate,R.drawable.ic_workout_library_heartrate,false,15,1004),
    EGoalClimb(R.string.climb,
            R.drawable.ic_workout_library_climb,false,6,1006),
    /**
     * These two reuse the time and climb labels with a generic icon, and they share workout type
     * 1007 with watts and METs.
     */
    EGoalAerobics(R.string.time,R.drawable.ic_workout,false,12,1007),
    EGoalReverse(R.string.climb,R.drawable.ic_workout,false,13,1007),
    /**
     * Both interval variants share workout type 1005 with EIntervals, so only id tells the three
     * apart.
     */
    EGoalSpeedInterval(R.string.intervals,R.drawable.ic_workout_library_intervals,true,45,1005),
    EGoalStarterInterval(R.string.interval,R.drawable.ic_workout_library_intervals,true,59,1005),
    EGoalWatts(R.string.watts,R.drawable.ic_workout_library_watts,false,21,1007),
    EGoalMETs(R.string.mets,R.drawable.ic_workout_library_mets,false,22,1007),
    EIntervals(R.string.intervals,R.drawable.ic_workout_library_intervals,true,29,1005);

    /**
     * Holds a string resource id, not the label text.
     */
    private int name;
    private int res;
    private boolean isInterval;
    /**
     * Each constant has a distinct id, unlike workoutTypeId, where several constants share 1005 or
     * 1007.
     */
    private int id;
    private int workoutTypeId;
    public int getName() {
        return name;
    }


    public int getRes() {
        return res;
    }


    public boolean isInterval() {
        return isInterval;
    }


    public int getId() {
        return id;
    }

    public int getWorkoutTypeId() {
        return workoutTypeId;
    }

    /**
     * The arguments arrive in the order used by every constant above: label, icon, interval flag,
     * id, workout type.
     */
    private EGoalType(int name, int res, boolean isInterval, int id, int workoutTypeId){
        this.name = name;
        this.res = res;
        this.isInterval = isInterval;
        this.id = id;
        this.workoutTypeId = workoutTypeId;
    }
}
