/*
 * Navigation directions for the global weekly-goal action, holding optional year and weekNum ints
 * in a public map that every method reads. The no-argument constructor stores nothing, so values
 * exist only if a caller puts Integers into the map, and absent keys fall back to
 * NavArgsDefaults.DEFAULT_VALUE.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;

import java.util.HashMap;

public class ActionGlobalToWeeklyGoalArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionGlobalToWeeklyGoalArgs() {}

  @NonNull
  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("year")) {
      // A key that is present but mapped to null passes containsKey and throws
      // NullPointerException on unboxing; the getters below fall back to the default instead.
      int year = (int) arguments.get("year");
      __result.putInt("year", year);
    } else {
        // A missing key still writes the default, so the bundle always holds both entries.
        __result.putInt("year", NavArgsDefaults.DEFAULT_VALUE);
    }
    if (arguments.containsKey("weekNum")) {
      int weekNum = (int) arguments.get("weekNum");
      __result.putInt("weekNum", weekNum);
    } else {
        __result.putInt("weekNum", NavArgsDefaults.DEFAULT_VALUE);
    }
    return __result;
  }

  public int getWeekNum() {
    return arguments.get("weekNum") != null ? (int) arguments.get("weekNum") : NavArgsDefaults.DEFAULT_VALUE;
  }

  public int getYear() {
    return arguments.get("year") != null ? (int) arguments.get("year") : NavArgsDefaults.DEFAULT_VALUE;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionGlobalToWeeklyGoalArgs that = (ActionGlobalToWeeklyGoalArgs) object;
    if (arguments.containsKey("year") != that.arguments.containsKey("year")) {
      return false;
    }
    // An explicit 0 and an absent key read the same here, so only the containsKey check above
    // separates them.
    if (getYear() != that.getYear()) {
      return false;
    }
    if (arguments.containsKey("weekNum") != that.arguments.containsKey("weekNum")) {
      return false;
    }
    if (getWeekNum() != that.getWeekNum()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // An empty instance gives 31*1 + 0 = 31, then 31*31 + 0 = 961, then 961*31 + action id.
    result = 31 * result + getYear();
    result = 31 * result + getWeekNum();
    result = 31 * result + R.id.action_global_to_weeklygoal;
    return result;
  }

  @Override
  public String toString() {
    return "ActionGlobalToWeeklygoal(actionId=" + R.id.action_global_to_weeklygoal + "){"
        + "year=" + getYear()
        + ", weekNum=" + getWeekNum()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_global_to_weeklygoal;
  }
}
