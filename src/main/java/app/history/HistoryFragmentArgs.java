/*
 * Holds the history screen's navigation arguments in a map with a single weeklyGoal entry.
 * fromBundle fills it from a Bundle and getWeeklyGoal reads it back. equals, hashCode and toString
 * all go through that entry.
 */
package app.history;

import android.os.Bundle;
import android.os.Parcelable;

import com.lf.lfvtandroid.ui.history.WeeklyGoalHistoryDetails;

import java.io.Serializable;
import java.util.HashMap;

import app.signup.BundleHelper;

/**
 * Navigation arguments of the history screen.
 */
public class HistoryFragmentArgs {

  private static final String KEY_WEEKLY_GOAL = "weeklyGoal";

  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  static public HistoryFragmentArgs fromBundle(Bundle bundle) {
    HistoryFragmentArgs result = new HistoryFragmentArgs();

    if (BundleHelper.hasArgument(HistoryFragmentArgs.class, bundle, KEY_WEEKLY_GOAL)) {
      Object weeklyGoalObject;

      // The test is on class constants, so it gives the same answer on every call; the throw is
      // reached only if WeeklyGoalHistoryDetails is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(WeeklyGoalHistoryDetails.class) || Serializable.class
          .isAssignableFrom(WeeklyGoalHistoryDetails.class)) {
        weeklyGoalObject = bundle.get(KEY_WEEKLY_GOAL);
      } else {
        throw new UnsupportedOperationException(
            WeeklyGoalHistoryDetails.class.getName()
                + " must implement Parcelable or Serializable or must be an Enum.");
      }
      result.arguments.put(KEY_WEEKLY_GOAL, (WeeklyGoalHistoryDetails) weeklyGoalObject);
    } else {
      // Storing null keeps the key present, so an absent argument and an explicit null value
      // compare equal.
      result.arguments.put(KEY_WEEKLY_GOAL, null);
    }
    return result;
  }

  public WeeklyGoalHistoryDetails getWeeklyGoal() {
    return (WeeklyGoalHistoryDetails) arguments.get(KEY_WEEKLY_GOAL);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || HistoryFragmentArgs.class != object.getClass()) {
      return false;
    }
    HistoryFragmentArgs that = (HistoryFragmentArgs) object;
    // Key presence is compared first. After that, two null goals are equal; otherwise the goal's
    // own equals decides.
    if (arguments.containsKey(KEY_WEEKLY_GOAL) != that.arguments.containsKey(KEY_WEEKLY_GOAL)) {
      return false;
    }
    return getWeeklyGoal() == null ? that.getWeeklyGoal() == null
        : getWeeklyGoal().equals(that.getWeeklyGoal());
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the goal counts: a null goal gives 31 * 1 + 0 = 31, and a goal hashing to 5 gives 36.
    result = 31 * result + (getWeeklyGoal() != null ? getWeeklyGoal().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HistoryFragmentArgs{"
        + "weeklyGoal=" + getWeeklyGoal()
        + "}";
  }
}
