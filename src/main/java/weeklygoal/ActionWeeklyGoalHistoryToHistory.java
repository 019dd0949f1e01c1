/*
 * Navigation directions for the weekly-goal-history-to-history action, carrying an optional
 * "weeklyGoal" details value in a map. Callers put the value into arguments, and getArguments
 * copies it into a Bundle as Parcelable or Serializable. Equality compares both whether the key is
 * present and the value itself.
 */
package weeklygoal;

import android.os.Bundle;
import android.os.Parcelable;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.history.WeeklyGoalHistoryDetails;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class ActionWeeklyGoalHistoryToHistory implements NavDirections {
    /**
     * Keyed only by "weeklyGoal". It starts empty, and the history observer fills it before
     * navigating.
     */
    public final HashMap arguments;

    public ActionWeeklyGoalHistoryToHistory() {
        this.arguments = new HashMap();
    }

    @Override
    public int getActionId() {
        return R.id.action_weeklygoal_history_to_history;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("weeklyGoal")) {
            WeeklyGoalHistoryDetails weeklyGoalHistoryDetails = (WeeklyGoalHistoryDetails) this.arguments.get("weeklyGoal");
            // A null value takes the Parcelable path, since casting null succeeds.
            if (Parcelable.class.isAssignableFrom(WeeklyGoalHistoryDetails.class) || weeklyGoalHistoryDetails == null) {
                bundle.putParcelable("weeklyGoal", Parcelable.class.cast(weeklyGoalHistoryDetails));
            } else if (Serializable.class.isAssignableFrom(WeeklyGoalHistoryDetails.class)) {
                bundle.putSerializable("weeklyGoal", Serializable.class.cast(weeklyGoalHistoryDetails));
            } else {
                // Thrown only if the details type is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(WeeklyGoalHistoryDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The Bundle always gets the key, even when nothing was set.
            bundle.putSerializable("weeklyGoal", null);
        }
        return bundle;
    }

    public WeeklyGoalHistoryDetails getWeeklyGoal() {
        return (WeeklyGoalHistoryDetails) this.arguments.get("weeklyGoal");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionWeeklyGoalHistoryToHistory.class != obj.getClass()) {
            return false;
        }
        ActionWeeklyGoalHistoryToHistory actionWeeklygoalHistoryToHistory = (ActionWeeklyGoalHistoryToHistory) obj;
        // An absent key and a key mapped to null count as different, even though getWeeklyGoal
        // returns null for both.
        if (this.arguments.containsKey("weeklyGoal") != actionWeeklygoalHistoryToHistory.arguments.containsKey("weeklyGoal")) {
            return false;
        }
        if (getWeeklyGoal() == null ? actionWeeklygoalHistoryToHistory.getWeeklyGoal() != null : !getWeeklyGoal().equals(actionWeeklygoalHistoryToHistory.getWeeklyGoal())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With no goal this is 31 × (31 + action id). A goal adds its own hash code.
        return 31 * (31 + getActionId()) + (getWeeklyGoal() != null ? getWeeklyGoal().hashCode() : 0);
    }

    public String toString() {
        return new StringBuilder("ActionWeeklygoalHistoryToHistory(actionId=").append(R.id.action_weeklygoal_history_to_history)
                .append("){weeklyGoal=").append(getWeeklyGoal()).append("}").toString();
    }
}
