/*
 * Carries the single optional "weeklyGoal" argument, a WeeklyGoalHistoryDetails, for the history
 * screen, moving it between a Bundle or SavedStateHandle and an in-memory map. fromBundle and
 * fromSavedStateHandle read the key and always store an entry, holding null when the key is
 * absent. toBundle and toSavedStateHandle write it back, using Parcelable storage when the type is
 * Parcelable or the value is null, and Serializable storage otherwise. Builder fills a map of the
 * same shape, and build() hands it to the private constructor. equals compares both whether the
 * key is present and its value.
 */
package com.lf.lfvtandroid.ui.history;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class HistoryFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; whether the "weeklyGoal" key is present is tracked apart from
   * its value, which may be null.
   */
  private final HashMap arguments = new HashMap();

  private HistoryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private HistoryFragmentArgs(@NonNull HashMap argumentsMap) {
    // The entries are copied into this instance's own map, so later setWeeklyGoal calls on the
    // builder do not change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HistoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HistoryFragmentArgs __result = new HistoryFragmentArgs();
    // The class loader is set before reading so that the custom WeeklyGoalHistoryDetails type
    // stored in the bundle can be resolved.
    bundle.setClassLoader(HistoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("weeklyGoal")) {
      WeeklyGoalHistoryDetails weeklyGoal;
      // This checks the class, not the value, so the result is the same on every call; the
      // exception branch is reached only if WeeklyGoalHistoryDetails is neither Parcelable nor
      // Serializable.
      if (Parcelable.class.isAssignableFrom(WeeklyGoalHistoryDetails.class) || Serializable.class.isAssignableFrom(WeeklyGoalHistoryDetails.class)) {
        weeklyGoal = (WeeklyGoalHistoryDetails) bundle.get("weeklyGoal");
      } else {
        throw new UnsupportedOperationException(WeeklyGoalHistoryDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("weeklyGoal", weeklyGoal);
    } else {
      // A missing key still stores an explicit null, so containsKey is true afterwards and
      // toBundle writes the key back.
      __result.arguments.put("weeklyGoal", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HistoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HistoryFragmentArgs __result = new HistoryFragmentArgs();
    if (savedStateHandle.contains("weeklyGoal")) {
      // Unlike fromBundle, there is no type check here; a stored value of another type fails this
      // cast with ClassCastException.
      WeeklyGoalHistoryDetails weeklyGoal = (WeeklyGoalHistoryDetails) savedStateHandle.get("weeklyGoal");
      __result.arguments.put("weeklyGoal", weeklyGoal);
    } else {
      __result.arguments.put("weeklyGoal", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public WeeklyGoalHistoryDetails getWeeklyGoal() {
    return (WeeklyGoalHistoryDetails) arguments.get("weeklyGoal");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("weeklyGoal")) {
      WeeklyGoalHistoryDetails weeklyGoal = (WeeklyGoalHistoryDetails) arguments.get("weeklyGoal");
      // A null value takes the Parcelable branch whatever the type, since Class.cast(null) returns
      // null and the bundle accepts a null Parcelable.
      if (Parcelable.class.isAssignableFrom(WeeklyGoalHistoryDetails.class) || weeklyGoal == null) {
        __result.putParcelable("weeklyGoal", (Parcelable) Parcelable.class.cast(weeklyGoal));
      } else if (Serializable.class.isAssignableFrom(WeeklyGoalHistoryDetails.class)) {
        __result.putSerializable("weeklyGoal", (Serializable) Serializable.class.cast(weeklyGoal));
      } else {
        throw new UnsupportedOperationException(WeeklyGoalHistoryDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for an instance built from a Builder on which setWeeklyGoal was never called;
      // the key is still written, with null.
      __result.putSerializable("weeklyGoal", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("weeklyGoal")) {
      WeeklyGoalHistoryDetails weeklyGoal = (WeeklyGoalHistoryDetails) arguments.get("weeklyGoal");
      if (Parcelable.class.isAssignableFrom(WeeklyGoalHistoryDetails.class) || weeklyGoal == null) {
        __result.set("weeklyGoal", (Parcelable) Parcelable.class.cast(weeklyGoal));
      } else if (Serializable.class.isAssignableFrom(WeeklyGoalHistoryDetails.class)) {
        __result.set("weeklyGoal", (Serializable) Serializable.class.cast(weeklyGoal));
      } else {
        throw new UnsupportedOperationException(WeeklyGoalHistoryDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("weeklyGoal", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HistoryFragmentArgs that = (HistoryFragmentArgs) object;
    // Presence counts: a Builder-made instance without setWeeklyGoal is not equal to one from
    // fromBundle with the key missing, although getWeeklyGoal returns null for both.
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
    // The hash uses only the value, so two instances that differ only in key presence hash the
    // same, which equals permits.
    result = 31 * result + (getWeeklyGoal() != null ? getWeeklyGoal().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HistoryFragmentArgs{"
        + "weeklyGoal=" + getWeeklyGoal()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull HistoryFragmentArgs original) {
      // Copies presence as well as value, so a builder started from fromBundle output keeps the
      // explicit null entry.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public HistoryFragmentArgs build() {
      HistoryFragmentArgs result = new HistoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWeeklyGoal(@Nullable WeeklyGoalHistoryDetails weeklyGoal) {
      // Storing null still marks the key as present, which changes equals and toBundle compared
      // with never calling this.
      this.arguments.put("weeklyGoal", weeklyGoal);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public WeeklyGoalHistoryDetails getWeeklyGoal() {
      return (WeeklyGoalHistoryDetails) arguments.get("weeklyGoal");
    }
  }
}
