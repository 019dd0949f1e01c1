/*
 * Holds a workout-summary binding for one list row and provides the integer math for goal
 * progress. All holders share one static RecycledViewPool built with 8. computePercent gives
 * integer percent, for example 150 of 600 gives 25, and 0 when disabled. A zero goal makes the
 * division throw, so it returns 100. isGoalReached uses integer division: 599/600 is 0 (false),
 * 600/600 is 1 (true), and a zero goal gives true.
 */
package weeklygoal;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.databinding.WorkoutSummaryBinding2;
import pools.RecycledViewPool;

public final class WeeklyGoalViewHolder extends RecyclerView.ViewHolder {
    public static final RecycledViewPool sPool = new RecycledViewPool(8);
    public final WorkoutSummaryBinding2 binding;

    public WeeklyGoalViewHolder(WorkoutSummaryBinding2 workoutSummaryBinding, DefaultConstructorMarker defaultConstructorMarker) {
        super(workoutSummaryBinding.rootView);
        this.binding = workoutSummaryBinding;
    }

    public final int computePercent(int value, int goal, boolean enabled) {
        int percent;
        if (enabled) {
            try {
                percent = (value * 100) / goal;
            } catch (Exception e) {
                return 100;
            }
        } else {
            percent = 0;
        }
        return percent;
    }

    public final boolean isGoalReached(int value, int goal, boolean enabled) {
        boolean reached = false;
        if (enabled) {
            try {
                if (value / goal >= 1) {
                    reached = true;
                }
            } catch (Exception e) {
                return true;
            }
        }
        return reached;
    }
}
