/*
 * Maps a numeric goal id back to its EGoalType constant by comparing it in turn with the ids of
 * the time, climb, distance, calories, heart-rate and intervals goals.
 */
package com.lf.lfvtandroid.workout.util;

public class CreateWorkoutHelper {
    /**
     * Any other id falls through to EGoalTime, including the ids of constants not checked here,
     * such as 21 for watts or 45 for speed intervals.
     */
    public static EGoalType getSelectedGoal(int goal){
        return  EGoalType.EGoalTime.getId() == goal
                ? EGoalType.EGoalTime :  EGoalType.EGoalClimb.getId() == goal
                ? EGoalType.EGoalClimb :  EGoalType.EGoalDistance.getId() == goal
                ? EGoalType.EGoalDistance :  EGoalType.EGoalCalories.getId() == goal
                ? EGoalType.EGoalCalories :  EGoalType.EGoalHR.getId() == goal
                ? EGoalType.EGoalHR :  EGoalType.EGoalHR.getId() == goal
                ? EGoalType.EGoalHR :  EGoalType.EIntervals.getId() == goal
                ? EGoalType.EIntervals : EGoalType.EGoalTime;
    }
}
