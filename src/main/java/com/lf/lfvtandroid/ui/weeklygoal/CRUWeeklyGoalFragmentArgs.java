/*
 * Holds two integer arguments, year and weekNum, in a raw HashMap keyed by their names, and
 * converts them to and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle
 * always put both keys, using 0 for any key that is absent. That means getters on their results
 * never meet a missing entry. toBundle and toSavedStateHandle likewise always write both keys, so
 * a round trip through either form keeps both values. Builder keeps its own map, and build()
 * copies it into a new instance, so later Builder calls leave built instances unchanged.
 */
package com.lf.lfvtandroid.ui.weeklygoal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CRUWeeklyGoalFragmentArgs implements NavArgs {
  /**
   * Values are boxed Integers under "year" and "weekNum". The getters unbox them with an (int)
   * cast, so an entry must be present before a getter is called.
   */
  private final HashMap arguments = new HashMap();

  private CRUWeeklyGoalFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the passed map, so the Builder that hands its map in can
   * go on changing without altering this instance.
   */
  private CRUWeeklyGoalFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CRUWeeklyGoalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CRUWeeklyGoalFragmentArgs __result = new CRUWeeklyGoalFragmentArgs();
    // Sets the class loader before any read, so the bundle can resolve any app classes parcelled
    // inside it.
    bundle.setClassLoader(CRUWeeklyGoalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("year")) {
      int year;
      year = bundle.getInt("year");
      __result.arguments.put("year", year);
    } else {
      __result.arguments.put("year", 0);
    }
    if (bundle.containsKey("weekNum")) {
      int weekNum;
      weekNum = bundle.getInt("weekNum");
      __result.arguments.put("weekNum", weekNum);
    } else {
      __result.arguments.put("weekNum", 0);
    }
    return __result;
  }

  @NonNull
  public static CRUWeeklyGoalFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CRUWeeklyGoalFragmentArgs __result = new CRUWeeklyGoalFragmentArgs();
    if (savedStateHandle.contains("year")) {
      int year;
      // get is generic and the assignment to int unboxes the stored value, so a value of another
      // type under this key fails with ClassCastException.
      year = savedStateHandle.get("year");
      __result.arguments.put("year", year);
    } else {
      __result.arguments.put("year", 0);
    }
    if (savedStateHandle.contains("weekNum")) {
      int weekNum;
      weekNum = savedStateHandle.get("weekNum");
      __result.arguments.put("weekNum", weekNum);
    } else {
      __result.arguments.put("weekNum", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getYear() {
    return (int) arguments.get("year");
  }

  @SuppressWarnings("unchecked")
  public int getWeekNum() {
    return (int) arguments.get("weekNum");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("year")) {
      int year = (int) arguments.get("year");
      __result.putInt("year", year);
    } else {
      __result.putInt("year", 0);
    }
    if (arguments.containsKey("weekNum")) {
      int weekNum = (int) arguments.get("weekNum");
      __result.putInt("weekNum", weekNum);
    } else {
      __result.putInt("weekNum", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("year")) {
      int year = (int) arguments.get("year");
      __result.set("year", year);
    } else {
      __result.set("year", 0);
    }
    if (arguments.containsKey("weekNum")) {
      int weekNum = (int) arguments.get("weekNum");
      __result.set("weekNum", weekNum);
    } else {
      __result.set("weekNum", 0);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CRUWeeklyGoalFragmentArgs that = (CRUWeeklyGoalFragmentArgs) object;
    // Presence is compared before value. Both factory methods always put both keys, so for those
    // instances only the values decide.
    if (arguments.containsKey("year") != that.arguments.containsKey("year")) {
      return false;
    }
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
    // For year 2 and weekNum 7: 31*1+2 = 33, then 31*33+7 = 1030.
    result = 31 * result + getYear();
    result = 31 * result + getWeekNum();
    return result;
  }

  @Override
  public String toString() {
    return "CRUWeeklyGoalFragmentArgs{"
        + "year=" + getYear()
        + ", weekNum=" + getWeekNum()
        + "}";
  }

  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the given instance's entries, so setters on this Builder leave that instance
     * unchanged.
     */
    public Builder(@NonNull CRUWeeklyGoalFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CRUWeeklyGoalFragmentArgs build() {
      CRUWeeklyGoalFragmentArgs result = new CRUWeeklyGoalFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setYear(int year) {
      this.arguments.put("year", year);
      return this;
    }

    @NonNull
    public Builder setWeekNum(int weekNum) {
      this.arguments.put("weekNum", weekNum);
      return this;
    }

    /**
     * On a Builder created empty, call setYear first, because the (int) cast unboxes null and
     * throws NullPointerException otherwise; getWeekNum below needs setWeekNum in the same way.
     */
    @SuppressWarnings("unchecked")
    public int getYear() {
      return (int) arguments.get("year");
    }

    @SuppressWarnings("unchecked")
    public int getWeekNum() {
      return (int) arguments.get("weekNum");
    }
  }
}
