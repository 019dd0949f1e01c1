/*
 * Describes one navigation action with a fixed action id that can carry a weeklyGoal value to its
 * destination. The constructor takes nothing, so callers fill the public arguments map directly.
 * The navigation library then reads getActionId and getArguments. equals and hashCode combine the
 * stored value with the action id, so two instances match only when their weeklyGoal entries
 * match.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.history.WeeklyGoalHistoryDetails;

import java.io.Serializable;
import java.util.HashMap;

public class ActionGlobalHistoryFragment implements NavDirections {
  /**
   * Keyed by argument name. The only key read here is weeklyGoal, and it stays absent unless a
   * caller puts it.
   */
  public final HashMap arguments = new HashMap();

  public ActionGlobalHistoryFragment() {
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("weeklyGoal")) {
      WeeklyGoalHistoryDetails weeklyGoal = (WeeklyGoalHistoryDetails) arguments.get("weeklyGoal");
      // The type test runs on the declared class, not on the value. A null value therefore also
      // takes this branch and is stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(WeeklyGoalHistoryDetails.class) || weeklyGoal == null) {
        __result.putParcelable("weeklyGoal", Parcelable.class.cast(weeklyGoal));
      } else if (Serializable.class.isAssignableFrom(WeeklyGoalHistoryDetails.class)) {
        __result.putSerializable("weeklyGoal", Serializable.class.cast(weeklyGoal));
      } else {
        throw new UnsupportedOperationException(WeeklyGoalHistoryDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no stored value the key is still written, as null, so every returned bundle holds a
      // weeklyGoal entry.
      __result.putSerializable("weeklyGoal", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public WeeklyGoalHistoryDetails getWeeklyGoal() {
    return (WeeklyGoalHistoryDetails) arguments.get("weeklyGoal");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionGlobalHistoryFragment that = (ActionGlobalHistoryFragment) object;
    if (arguments.containsKey("weeklyGoal") != that.arguments.containsKey("weeklyGoal")) {
      return false;
    }
    if (getWeeklyGoal() != null ? !getWeeklyGoal().equals(that.getWeeklyGoal()) : that.getWeeklyGoal() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With no weeklyGoal this step gives 31, and the next gives 31*31 plus the action id, that is
    // 961 plus the id.
    result = 31 * result + (getWeeklyGoal() != null ? getWeeklyGoal().hashCode() : 0);
    result = 31 * result + R.id.action_global_history_fragment;
    return result;
  }

  @Override
  public String toString() {
    return "ActionGlobalHistoryFragment(actionId=" + R.id.action_global_history_fragment + "){"
        + "weeklyGoal=" + getWeeklyGoal()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_global_history_fragment;
  }
}
