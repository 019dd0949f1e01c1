/*
 * Maps a WeeklyGoal to true when its calories, distance or time goal is enabled; a null goal, or
 * one with all three disabled, gives false.
 */
package app.gps;

import com.lf.lfvtandroid.data.model.WeeklyGoal;

public final class WeeklyGoalEnabledMapper implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object input) {
        WeeklyGoal weeklyGoal = (WeeklyGoal) input;
        return (weeklyGoal == null || (!weeklyGoal.getCaloriesGoalEnabled() && !weeklyGoal.getDistanceGoalEnabled() && !weeklyGoal.getTimeGoalEnabled())) ? false : true;
    }
}
