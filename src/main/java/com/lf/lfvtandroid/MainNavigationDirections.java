/*
 * Builds the navigation directions for the app's global actions, with one static factory per
 * action. Factories for actions without arguments return an ActionOnlyNavDirections that holds
 * only the action id. The others return a nested NavDirections class that keeps its arguments in a
 * private HashMap keyed by argument name, fills the required entries in a private constructor, and
 * lets chained setters overwrite them. getArguments copies that map into a new Bundle under the
 * same keys, choosing putInt, putBoolean, putString, putParcelableArray, putParcelable or
 * putSerializable for each argument. equals, hashCode and toString read the same map through the
 * getters.
 */
package com.lf.lfvtandroid;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.data.model.GpsTracking;
import com.lf.lfvtandroid.data.model.telsato.remote.EquipmentBaseType;
import com.lf.lfvtandroid.data.model.connect.BellusEquipment;
import com.lf.lfvtandroid.data.model.history.WorkoutResult;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;
import com.lf.lfvtandroid.data.model.presets.LocalActivity;
import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory;
import com.lf.lfvtandroid.data.model.strapi.IxvoRia;
import com.lf.lfvtandroid.data.model.video.VideoList;
import com.lf.lfvtandroid.data.model.workout.InternetLoginDevice;
import com.lf.lfvtandroid.data.model.workout.WorkoutSummaryResult;
import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummary;
import com.lf.lfvtandroid.ui.history.WeeklyGoalHistoryDetails;
import com.lf.lfvtandroid.ui.history.historyDetails.cardio.ElroZoDetail;
import com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryDetail;
import com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete.DeleteFlow;
import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityFlow;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthDetailsFlow;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * A namespace only: every member is static, and the private constructor below stops instances from
 * being made.
 */
public class MainNavigationDirections {
  private MainNavigationDirections() {
  }

  /**
   * The returned object carries this action id and an empty argument bundle, so the destination
   * receives no values. Every factory here that returns a bare NavDirections has this same shape.
   */
  public static NavDirections actionGlobalToConnect() {
    return new ActionOnlyNavDirections(R.id.action_global_to_connect);
  }

  public static NavDirections actionGlobalToAuthNavigation() {
    return new ActionOnlyNavDirections(R.id.action_global_to_auth_navigation);
  }

  public static NavDirections actionGlobalToProfileNavigation() {
    return new ActionOnlyNavDirections(R.id.action_global_to_profile_navigation);
  }

  public static NavDirections actionGlobalToSelf() {
    return new ActionOnlyNavDirections(R.id.action_global_to_self);
  }

  public static NavDirections actionGlobalToTelsatoSplash() {
    return new ActionOnlyNavDirections(R.id.action_global_to_telsato_splash);
  }

  public static NavDirections actionGlobalToTelsatoNav() {
    return new ActionOnlyNavDirections(R.id.action_global_to_telsato_nav);
  }

  public static NavDirections actionGlobalToTelsato() {
    return new ActionOnlyNavDirections(R.id.action_global_to_telsato);
  }

  public static NavDirections actionGlobalToTermsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_to_terms_fragment);
  }

  public static NavDirections actionGlobalToHome() {
    return new ActionOnlyNavDirections(R.id.action_global_to_home);
  }

  /**
   * Returns a builder with nothing stored. Until setYear or setWeekNum is called, getArguments
   * still writes both "year" and "weekNum" with 0, so the destination finds both keys either way.
   */
  public static ActionGlobalToWeeklygoal actionGlobalToWeeklygoal() {
    return new ActionGlobalToWeeklygoal();
  }

  /**
   * The builder starts empty, and getArguments then writes "gpsTracking" with a null value. A
   * reader therefore sees null whether setGpsTracking was never called or was called with null.
   */
  public static ActionGlobalToGpstracking actionGlobalToGpstracking() {
    return new ActionGlobalToGpstracking();
  }

  public static NavDirections actionGlobalLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_languageFragment);
  }

  public static NavDirections actionGlobalToEditProfile() {
    return new ActionOnlyNavDirections(R.id.action_global_to_edit_profile);
  }

  public static NavDirections actionGlobalWorkouts() {
    return new ActionOnlyNavDirections(R.id.action_global_workouts);
  }

  /**
   * Same optional-object pattern as the GPS action: with no call to setWeeklyGoal, the bundle
   * still holds "weeklyGoal" mapped to null.
   */
  public static ActionGlobalHistoryFragment actionGlobalHistoryFragment() {
    return new ActionGlobalHistoryFragment();
  }

  public static NavDirections actionGlobalWeeklygoalHistory() {
    return new ActionOnlyNavDirections(R.id.action_global_weeklygoal_history);
  }

  /**
   * The flag is required here, so the bundle always carries "isFromCoach". Unlike the optional
   * flag of the dual-purpose select action, there is no fallback value for it.
   */
  public static ActionGlobalProximityLogin actionGlobalProximityLogin(boolean isFromCoach) {
    return new ActionGlobalProximityLogin(isFromCoach);
  }

  /**
   * A null presetFlow makes the private constructor throw IllegalArgumentException, so the mistake
   * surfaces at this call and not later when the bundle is built.
   */
  public static ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow presetFlow) {
    return new ActionGlobalCreateEditStrength(presetFlow);
  }

  /**
   * Throws IllegalArgumentException for a null selectActivityFlow. Otherwise the value is stored
   * as the single required entry.
   */
  public static ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
      @NonNull SelectActivityFlow selectActivityFlow) {
    return new ActionGlobalSelectActivityFragment(selectActivityFlow);
  }

  public static NavDirections actionGlobalPresetDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_presetDetailsFragment);
  }

  public static NavDirections actionGlobalWelraVexFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_WelraVexFragment);
  }

  public static NavDirections actionGlobalEquipmentOnboardingFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_EquipmentOnboardingFragment);
  }

  public static NavDirections actionGlobalBenchmarkOnboardingFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_BenchmarkOnboardingFragment);
  }

  /**
   * rating is a primitive int, so it has no null check. Any value, including 0 or a negative one,
   * is stored and passed on unchanged.
   */
  public static ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int rating) {
    return new ActionGlobalBenchmarkInworkoutFragment(rating);
  }

  /**
   * Takes no required argument. needUpdateRecommendationsOnMachine falls back to true when never
   * set, both in the bundle and through the getter.
   */
  public static ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment() {
    return new ActionGlobalDualPurposeSelectFragment();
  }

  /**
   * This factory and the auto-extendable one below each take one non-null videoUrl and store it
   * under the same key "videoUrl". They differ in the action id they report and in their class,
   * which keeps their instances unequal.
   */
  public static ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String videoUrl) {
    return new ActionGlobalMachineInActionFragment(videoUrl);
  }

  public static ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String videoUrl) {
    return new ActionGlobalAutoExtendableMachineInActionFragment(videoUrl);
  }

  /**
   * name is checked before address, so a call with both null reports only the failure for name.
   */
  public static ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String name, @NonNull String address) {
    return new ActionGlobalInStrengthWorkoutFragment(name, address);
  }

  /**
   * weight and reps must be non-null and time is a primitive. machineModel has no null check, so a
   * null model still becomes a present key whose bundle value is null.
   */
  public static ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String weight, @NonNull String reps, int time, CalvaViaModel machineModel) {
    return new ActionGlobalExerciseResultsFragment(weight, reps, time, machineModel);
  }

  /**
   * A null workoutSummary is rejected with IllegalArgumentException. A non-null one goes into the
   * bundle as a Parcelable or a Serializable, depending on what WorkoutSummaryResult implements.
   */
  public static ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult workoutSummary) {
    return new ActionGlobalWorkoutSummaryFragment(workoutSummary);
  }

  public static ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions options) {
    return new ActionGlobalBottomSheetOptions(options);
  }

  public static ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow deleteFlow) {
    return new ActionGlobalBottomSheetDelete(deleteFlow);
  }

  /**
   * Stores the LocalActivity under "activity". The cardio manual-log and custom-activity-selection
   * actions use the same key for the same type.
   */
  public static ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity activity) {
    return new ActionGlobalEditPresetFragment(activity);
  }

  public static ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow detailsFlow) {
    return new ActionGlobalStrengthPresetDetailsFragment(detailsFlow);
  }

  public static ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail garriNixHistoryDetail) {
    return new ActionGlobalGarriNixHistoryDetailsFragment(garriNixHistoryDetail);
  }

  /**
   * Only activity is null-checked. workoutResult may be null and isEditingManualLog is a
   * primitive, and all three keys are stored even when workoutResult is null.
   */
  public static ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity activity, WorkoutResult workoutResult,
      boolean isEditingManualLog) {
    return new ActionGlobalCardioManualLogFragment(activity, workoutResult, isEditingManualLog);
  }

  public static ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail elroZoDetail) {
    return new ActionGlobalElroZoDetailsFragment(elroZoDetail);
  }

  public static ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      @NonNull VideoList videoList) {
    return new ActionGlobalVideoListFragment(videoList);
  }

  public static ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      @NonNull InternetLoginDevice internetLoginDevice) {
    return new ActionGlobalInternetWelraVexFragment(internetLoginDevice);
  }

  /**
   * Rejects a null RowerPresetFlow. The value is stored under "presetFlow", the same key name the
   * strength preset action uses for a different type.
   */
  public static ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow presetFlow) {
    return new ActionGlobalRowerPresetFragment(presetFlow);
  }

  public static ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      @NonNull BellusEquipment bellusEquipment) {
    return new ActionGlobalBellusLoginFragment(bellusEquipment);
  }

  public static NavDirections actionGlobalExperienceLevelFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_experience_level_fragment);
  }

  public static NavDirections actionGlobalSmartguideConnectFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_smartguide_connect_fragment);
  }

  /**
   * Stores seven arguments. The five strings are null-checked in the order weight, units, reps,
   * workoutId, qrCode; rating is a primitive; machineModel may be null.
   */
  public static ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      @NonNull String weight, @NonNull String units, @NonNull String reps,
      @NonNull String workoutId, int rating, @NonNull String qrCode,
      CalvaViaModel machineModel) {
    return new ActionGlobalBenchmarkResultFragment(weight, units, reps, workoutId, rating, qrCode,
        machineModel);
  }

  public static NavDirections actionGlobalTermsPrivacyWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_termsPrivacyWebViewFragment);
  }

  public static NavDirections actionGlobalToSelectLandaBex() {
    return new ActionOnlyNavDirections(R.id.action_global_to_selectLandaBex);
  }

  /**
   * machineName, machineType and qrCode must be non-null. activityId is a primitive int and is
   * stored as given, without any range check.
   */
  public static ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      @NonNull String machineName, @NonNull String machineType, int activityId,
      @NonNull String qrCode) {
    return new ActionGlobalToStrengthRecommendation(machineName, machineType, activityId, qrCode);
  }

  /**
   * Stores the required IxvoRia under "ixvoRia". The telsato workout-details factory takes the
   * same type under a different key.
   */
  public static ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia ixvoRia) {
    return new ActionGlobalIxvoRiaPlayFragment(ixvoRia);
  }

  public static ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      @NonNull LocalActivity activity) {
    return new ActionGlobalCustomActivitySelectionFragment(activity);
  }

  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_dialogHeartRateMonitorConnectFragment);
  }

  public static ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      @NonNull IxvoRia video) {
    return new ActionGlobalTelsatoWorkoutDetailsFragment(video);
  }

  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_telsatoHistoryFragment);
  }

  /**
   * Both the category and the array must be non-null. Only the array reference is checked, not its
   * elements, so null entries inside allCategories pass.
   */
  public static ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory category, @NonNull TelsatoCategory[] allCategories) {
    return new ActionGlobalTelsatoVideosFragment(category, allCategories);
  }

  public static ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary telsatoWorkoutSummary) {
    return new ActionGlobalTelsatoWorkoutSummaryFragment(telsatoWorkoutSummary);
  }

  /**
   * Unlike the other factories with one object argument, this one does no null check. Passing null
   * gives directions whose bundle holds "equipmentBaseType" with a null value.
   */
  public static ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      EquipmentBaseType equipmentBaseType) {
    return new ActionGlobalBottomSheetCoachConfirmationFragment(equipmentBaseType);
  }

  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_bottomSheetNorraDorDetailsFragment);
  }

  /**
   * Directions with two optional int arguments, both falling back to 0. An instance holds no
   * entries until a setter runs.
   */
  public static class ActionGlobalToWeeklygoal implements NavDirections {
    /**
     * Maps each argument name to its boxed value. A missing key means "never set", which is a
     * different state from a stored 0 and is what equals compares first.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalToWeeklygoal() {
    }

    /**
     * Stores year as an Integer and returns this so calls chain, for example
     * actionGlobalToWeeklygoal().setYear(3).setWeekNum(7). No range check is made, so any int is
     * kept.
     */
    public ActionGlobalToWeeklygoal setYear(int year) {
      arguments.put("year", year);
      return this;
    }

    /**
     * Same chaining setter as setYear. Calling it twice keeps only the last value, because
     * HashMap.put replaces the previous entry.
     */
    public ActionGlobalToWeeklygoal setWeekNum(int weekNum) {
      arguments.put("weekNum", weekNum);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so a setter used after this call does not alter a
      // bundle that was already returned.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("year")) {
        int year = (int) arguments.get("year");
        __outBundle.putInt("year", year);
      } else {
        // Writing the 0 fallback keeps "year" in the bundle when it was never set. An unset
        // builder and one given setYear(0) therefore produce identical bundles.
        __outBundle.putInt("year", 0);
      }
      if (arguments.containsKey("weekNum")) {
        int weekNum = (int) arguments.get("weekNum");
        __outBundle.putInt("weekNum", weekNum);
      } else {
        // Same fallback for weekNum, so the destination can read the key without checking whether
        // it exists.
        __outBundle.putInt("weekNum", 0);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_weeklygoal;
    }

    @SuppressWarnings("unchecked")
    public int getYear() {
      // Unset arguments fall back to the same default as getArguments()
      if (!arguments.containsKey("year")) {
        return 0;
      }
      return (int) arguments.get("year");
    }

    @SuppressWarnings("unchecked")
    public int getWeekNum() {
      if (!arguments.containsKey("weekNum")) {
        return 0;
      }
      // The key was checked just above, so the unboxing cast here never meets a missing entry.
      return (int) arguments.get("weekNum");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalToWeeklygoal that = (ActionGlobalToWeeklygoal) object;
      // Key presence is compared before the values. A builder given setYear(0) is thus unequal to
      // a fresh one, even though getYear returns 0 for both and their bundles match.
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
      // The action id is compared last, after all argument checks have passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Unset values hash as 0 because the getters apply the fallback. Example: year 5, weekNum 3
      // gives 31*1+5=36, then 31*36+3=1119, then 31*1119=34689 plus the action id; int overflow
      // wraps silently.
      result = 31 * result + getYear();
      result = 31 * result + getWeekNum();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints values through the getters, so an unset year shows as 0 and not as missing.
      return "ActionGlobalToWeeklygoal(actionId=" + getActionId() + "){"
          + "year=" + getYear()
          + ", weekNum=" + getWeekNum()
          + "}";
    }
  }

  /**
   * Directions with one optional, nullable GpsTracking argument.
   */
  public static class ActionGlobalToGpstracking implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToGpstracking() {
    }

    /**
     * Accepts null. Storing null makes the key present, which changes the equals result but leaves
     * the bundle content the same as when the key is unset.
     */
    public ActionGlobalToGpstracking setGpsTracking(GpsTracking gpsTracking) {
      arguments.put("gpsTracking", gpsTracking);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // When the key is absent, the else branch still writes "gpsTracking" with a null value.
      // Either way the destination finds the key mapped to null or to the stored object.
      if (arguments.containsKey("gpsTracking")) {
        @SuppressLint("RestrictedApi")
        GpsTracking gpsTracking = (GpsTracking) arguments.get("gpsTracking");
        // The class test gives the same answer on every call, and the null test sends a null value
        // down the putParcelable path whatever GpsTracking implements.
        if (Parcelable.class.isAssignableFrom(GpsTracking.class) || gpsTracking == null) {
          __outBundle.putParcelable("gpsTracking", (Parcelable) Parcelable.class.cast(gpsTracking));
        } else if (Serializable.class.isAssignableFrom(GpsTracking.class)) {
          // Reached only for a non-null value whose class is Serializable but not Parcelable.
          __outBundle.putSerializable("gpsTracking", (Serializable) Serializable.class.cast(gpsTracking));
        } else {
          // Thrown from getArguments, not from the setter, and only for a non-null value whose
          // class implements neither interface. Building and setting never fail for this reason.
          throw new UnsupportedOperationException(GpsTracking.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        //noinspection ConstantConditions
        __outBundle.putSerializable("gpsTracking", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_gpstracking;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public GpsTracking getGpsTracking() {
      // Returns null both when the key is unset and when it was set to null, because HashMap.get
      // gives null for a missing key and casting null succeeds.
      return (GpsTracking) arguments.get("gpsTracking");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalToGpstracking that = (ActionGlobalToGpstracking) object;
      // Two instances that both read null through the getter can still differ here, when one
      // stored null explicitly and the other never set the key.
      if (arguments.containsKey("gpsTracking") != that.arguments.containsKey("gpsTracking")) {
        return false;
      }
      // A null-safe comparison: it delegates to GpsTracking.equals when this side is non-null, and
      // otherwise requires the other side to be null too.
      if (getGpsTracking() != null ? !getGpsTracking().equals(that.getGpsTracking()) : that.getGpsTracking() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null value adds 0. A fresh instance hashes to 31*(31*1+0)+actionId, which is 961 plus
      // the action id.
      result = 31 * result + (getGpsTracking() != null ? getGpsTracking().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // String concatenation calls toString on a non-null GpsTracking and prints "null" otherwise.
      return "ActionGlobalToGpstracking(actionId=" + getActionId() + "){"
          + "gpsTracking=" + getGpsTracking()
          + "}";
    }
  }

  /**
   * Same optional-object shape as the GPS tracking directions, here for a WeeklyGoalHistoryDetails
   * under the key "weeklyGoal".
   */
  public static class ActionGlobalHistoryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalHistoryFragment() {
    }

    /**
     * Takes null without complaint. After this call the key counts as set for equals, even when
     * the value is null.
     */
    public ActionGlobalHistoryFragment setWeeklyGoal(
        WeeklyGoalHistoryDetails weeklyGoal) {
      arguments.put("weeklyGoal", weeklyGoal);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // With the key present, the value is written as a Parcelable or a Serializable. Without it,
      // the else branch still puts "weeklyGoal" with a null value.
      if (arguments.containsKey("weeklyGoal")) {
        @SuppressLint("RestrictedApi")
        WeeklyGoalHistoryDetails weeklyGoal = (WeeklyGoalHistoryDetails) arguments.get("weeklyGoal");
        // A null value takes the putParcelable branch before the class is consulted, so null never
        // reaches the exception below.
        if (Parcelable.class.isAssignableFrom(WeeklyGoalHistoryDetails.class) || weeklyGoal == null) {
          __outBundle.putParcelable("weeklyGoal", (Parcelable) Parcelable.class.cast(weeklyGoal));
        } else if (Serializable.class.isAssignableFrom(WeeklyGoalHistoryDetails.class)) {
          __outBundle.putSerializable("weeklyGoal", (Serializable) Serializable.class.cast(weeklyGoal));
        } else {
          // Raised only while building the bundle, for a non-null value whose class implements
          // neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(WeeklyGoalHistoryDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        //noinspection ConstantConditions
        __outBundle.putSerializable("weeklyGoal", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_history_fragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public WeeklyGoalHistoryDetails getWeeklyGoal() {
      // Nullable: this returns null for a never-set key as well as for an explicitly stored null.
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
      // Presence is compared first, so setWeeklyGoal(null) and no call at all give unequal
      // instances.
      if (arguments.containsKey("weeklyGoal") != that.arguments.containsKey("weeklyGoal")) {
        return false;
      }
      if (getWeeklyGoal() != null ? !getWeeklyGoal().equals(that.getWeeklyGoal()) : that.getWeeklyGoal() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a null weeklyGoal the value term is 0, giving 961 plus the action id, the same as for
      // the empty GPS directions shape.
      result = 31 * result + (getWeeklyGoal() != null ? getWeeklyGoal().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The details object appears through its own toString, or as "null" when absent.
      return "ActionGlobalHistoryFragment(actionId=" + getActionId() + "){"
          + "weeklyGoal=" + getWeeklyGoal()
          + "}";
    }
  }

  /**
   * Directions with one required boolean, set by the constructor, so the key exists from the
   * start.
   */
  public static class ActionGlobalProximityLogin implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The only creation path stores the flag here, which is why the bundle and getter never need a
     * default.
     */
    private ActionGlobalProximityLogin(boolean isFromCoach) {
      arguments.put("isFromCoach", isFromCoach);
    }

    /**
     * Replaces the flag and returns this for chaining. A boolean cannot be null, so no check is
     * needed.
     */
    public ActionGlobalProximityLogin setIsFromCoach(boolean isFromCoach) {
      arguments.put("isFromCoach", isFromCoach);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor already stored the key, so this test passes for every instance and there
      // is no else branch writing a fallback.
      if (arguments.containsKey("isFromCoach")) {
        boolean isFromCoach = (boolean) arguments.get("isFromCoach");
        __outBundle.putBoolean("isFromCoach", isFromCoach);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_proximityLogin;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromCoach() {
      // Unboxing a missing entry would throw NullPointerException, but the constructor stores the
      // key, so this cast always finds a Boolean.
      return (boolean) arguments.get("isFromCoach");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalProximityLogin that = (ActionGlobalProximityLogin) object;
      // Both sides hold the key from construction, so this presence test never decides the result
      // here, and the flag comparison below does.
      if (arguments.containsKey("isFromCoach") != that.arguments.containsKey("isFromCoach")) {
        return false;
      }
      if (getIsFromCoach() != that.getIsFromCoach()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // true adds 1 and false adds 0. isFromCoach true gives 31*(31+1)+actionId = 992 plus the
      // action id, and false gives 961 plus the action id.
      result = 31 * result + (getIsFromCoach() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The flag prints as true or false.
      return "ActionGlobalProximityLogin(actionId=" + getActionId() + "){"
          + "isFromCoach=" + getIsFromCoach()
          + "}";
    }
  }

  /**
   * Directions with one required, non-null StrengthPresetFlow.
   */
  public static class ActionGlobalCreateEditStrength implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing anything, so an instance always starts with a non-null preset
     * flow.
     */
    private ActionGlobalCreateEditStrength(@NonNull StrengthPresetFlow presetFlow) {
      if (presetFlow == null) {
        throw new IllegalArgumentException("Argument \"presetFlow\" is marked as non-null but was passed a null value.");
      }
      arguments.put("presetFlow", presetFlow);
    }

    public ActionGlobalCreateEditStrength setPresetFlow(@NonNull StrengthPresetFlow presetFlow) {
      if (presetFlow == null) {
        throw new IllegalArgumentException("Argument \"presetFlow\" is marked as non-null but was passed a null value.");
      }
      arguments.put("presetFlow", presetFlow);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // With the key present from construction, this branch runs every time. There is no else
      // branch, unlike the optional arguments that write a null fallback.
      if (arguments.containsKey("presetFlow")) {
        @SuppressLint("RestrictedApi")
        StrengthPresetFlow presetFlow = (StrengthPresetFlow) arguments.get("presetFlow");
        // The null half of this test cannot be true, because the constructor and setter reject
        // null. The choice rests only on what StrengthPresetFlow implements.
        if (Parcelable.class.isAssignableFrom(StrengthPresetFlow.class) || presetFlow == null) {
          __outBundle.putParcelable("presetFlow", (Parcelable) Parcelable.class.cast(presetFlow));
        } else if (Serializable.class.isAssignableFrom(StrengthPresetFlow.class)) {
          __outBundle.putSerializable("presetFlow", (Serializable) Serializable.class.cast(presetFlow));
        } else {
          // Thrown on every getArguments call if StrengthPresetFlow implements neither interface,
          // because the value here is never null.
          throw new UnsupportedOperationException(StrengthPresetFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_create_edit_strength;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StrengthPresetFlow getPresetFlow() {
      // Non-null by construction: both paths that store this key reject null first.
      return (StrengthPresetFlow) arguments.get("presetFlow");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalCreateEditStrength that = (ActionGlobalCreateEditStrength) object;
      if (arguments.containsKey("presetFlow") != that.arguments.containsKey("presetFlow")) {
        return false;
      }
      // Value equality is delegated to StrengthPresetFlow.equals. If that type does not override
      // it, two distinct but identical flows compare unequal.
      if (getPresetFlow() != null ? !getPresetFlow().equals(that.getPresetFlow()) : that.getPresetFlow() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses StrengthPresetFlow.hashCode, which keeps equal instances hashing alike as long as
      // that type's equals and hashCode agree.
      result = 31 * result + (getPresetFlow() != null ? getPresetFlow().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalCreateEditStrength(actionId=" + getActionId() + "){"
          + "presetFlow=" + getPresetFlow()
          + "}";
    }
  }

  /**
   * Directions with one required SelectActivityFlow, following the same non-null pattern as the
   * strength preset directions.
   */
  public static class ActionGlobalSelectActivityFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Throws before storing, so no instance exists without a selectActivityFlow.
     */
    private ActionGlobalSelectActivityFragment(@NonNull SelectActivityFlow selectActivityFlow) {
      if (selectActivityFlow == null) {
        throw new IllegalArgumentException("Argument \"selectActivityFlow\" is marked as non-null but was passed a null value.");
      }
      arguments.put("selectActivityFlow", selectActivityFlow);
    }

    /**
     * Swaps in a new non-null flow and returns this. A null argument throws and leaves the old
     * value in place.
     */
    public ActionGlobalSelectActivityFragment setSelectActivityFlow(
        @NonNull SelectActivityFlow selectActivityFlow) {
      if (selectActivityFlow == null) {
        throw new IllegalArgumentException("Argument \"selectActivityFlow\" is marked as non-null but was passed a null value.");
      }
      arguments.put("selectActivityFlow", selectActivityFlow);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor guarantees this key, so the bundle always gets "selectActivityFlow".
      if (arguments.containsKey("selectActivityFlow")) {
        @SuppressLint("RestrictedApi")
        SelectActivityFlow selectActivityFlow = (SelectActivityFlow) arguments.get("selectActivityFlow");
        // Decided by the class alone, since the value cannot be null: a Parcelable
        // SelectActivityFlow goes through putParcelable, and otherwise a Serializable one goes
        // through putSerializable.
        if (Parcelable.class.isAssignableFrom(SelectActivityFlow.class) || selectActivityFlow == null) {
          __outBundle.putParcelable("selectActivityFlow", (Parcelable) Parcelable.class.cast(selectActivityFlow));
        } else if (Serializable.class.isAssignableFrom(SelectActivityFlow.class)) {
          __outBundle.putSerializable("selectActivityFlow", (Serializable) Serializable.class.cast(selectActivityFlow));
        } else {
          // Reachable only if SelectActivityFlow implements neither interface, and then on every
          // call.
          throw new UnsupportedOperationException(SelectActivityFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_select_activity_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SelectActivityFlow getSelectActivityFlow() {
      // Returns the instance stored by the constructor or the last setter call, never null.
      return (SelectActivityFlow) arguments.get("selectActivityFlow");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalSelectActivityFragment that = (ActionGlobalSelectActivityFragment) object;
      // Always equal here, since both instances got the key at construction. The decision falls to
      // the value comparison that follows.
      if (arguments.containsKey("selectActivityFlow") != that.arguments.containsKey("selectActivityFlow")) {
        return false;
      }
      if (getSelectActivityFlow() != null ? !getSelectActivityFlow().equals(that.getSelectActivityFlow()) : that.getSelectActivityFlow() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash is built from the flow's hash and the action id, the same combination used for
      // every single-argument directions class in this file.
      result = 31 * result + (getSelectActivityFlow() != null ? getSelectActivityFlow().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalSelectActivityFragment(actionId=" + getActionId() + "){"
          + "selectActivityFlow=" + getSelectActivityFlow()
          + "}";
    }
  }

  /**
   * Directions with one required int rating.
   */
  public static class ActionGlobalBenchmarkInworkoutFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores the rating boxed. Because the constructor is the only way to build an instance, the
     * key is present from the start.
     */
    private ActionGlobalBenchmarkInworkoutFragment(int rating) {
      arguments.put("rating", rating);
    }

    /**
     * Overwrites the rating and returns this. No bounds are enforced.
     */
    public ActionGlobalBenchmarkInworkoutFragment setRating(int rating) {
      arguments.put("rating", rating);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true, since the constructor stored the key, so "rating" is written on every call.
      if (arguments.containsKey("rating")) {
        int rating = (int) arguments.get("rating");
        __outBundle.putInt("rating", rating);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_BenchmarkInworkoutFragment;
    }

    @SuppressWarnings("unchecked")
    public int getRating() {
      // The stored Integer is unboxed. It cannot be missing, because of the constructor.
      return (int) arguments.get("rating");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalBenchmarkInworkoutFragment that = (ActionGlobalBenchmarkInworkoutFragment) object;
      // Both instances hold the key, so equality turns on the rating and the action id.
      if (arguments.containsKey("rating") != that.arguments.containsKey("rating")) {
        return false;
      }
      if (getRating() != that.getRating()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The rating is added directly. For example, rating 4 gives 31*(31+4)+actionId = 1085 plus
      // the action id.
      result = 31 * result + getRating();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalBenchmarkInworkoutFragment(actionId=" + getActionId() + "){"
          + "rating=" + getRating()
          + "}";
    }
  }

  /**
   * Directions with one optional boolean that defaults to true when never set.
   */
  public static class ActionGlobalDualPurposeSelectFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalDualPurposeSelectFragment() {
    }

    /**
     * Stores the flag and returns this. After this call, the key counts as set for equals,
     * whatever the value.
     */
    public ActionGlobalDualPurposeSelectFragment setNeedUpdateRecommendationsOnMachine(
        boolean needUpdateRecommendationsOnMachine) {
      arguments.put("needUpdateRecommendationsOnMachine", needUpdateRecommendationsOnMachine);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // When the flag was set, its stored value is written to the bundle.
      if (arguments.containsKey("needUpdateRecommendationsOnMachine")) {
        boolean needUpdateRecommendationsOnMachine = (boolean) arguments.get("needUpdateRecommendationsOnMachine");
        __outBundle.putBoolean("needUpdateRecommendationsOnMachine", needUpdateRecommendationsOnMachine);
      } else {
        // The true fallback is written into the bundle, so the destination sees true for a fresh
        // builder.
        __outBundle.putBoolean("needUpdateRecommendationsOnMachine", true);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_DualPurposeSelectFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getNeedUpdateRecommendationsOnMachine() {
      // Unset argument falls back to the same default as getArguments()
      if (!arguments.containsKey("needUpdateRecommendationsOnMachine")) {
        return true;
      }
      return (boolean) arguments.get("needUpdateRecommendationsOnMachine");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalDualPurposeSelectFragment that = (ActionGlobalDualPurposeSelectFragment) object;
      // Presence is compared first. A fresh builder and one given
      // setNeedUpdateRecommendationsOnMachine(true) are unequal, although both read true.
      if (arguments.containsKey("needUpdateRecommendationsOnMachine") != that.arguments.containsKey("needUpdateRecommendationsOnMachine")) {
        return false;
      }
      if (getNeedUpdateRecommendationsOnMachine() != that.getNeedUpdateRecommendationsOnMachine()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Unset and explicitly-true instances both hash to 992 plus the action id. They are unequal
      // but share a hash, which the equals and hashCode contract allows.
      result = 31 * result + (getNeedUpdateRecommendationsOnMachine() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalDualPurposeSelectFragment(actionId=" + getActionId() + "){"
          + "needUpdateRecommendationsOnMachine=" + getNeedUpdateRecommendationsOnMachine()
          + "}";
    }
  }

  /**
   * Directions with one required, non-null videoUrl string.
   */
  public static class ActionGlobalMachineInActionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only null is rejected, so any string, including a blank one, is kept as given.
     */
    private ActionGlobalMachineInActionFragment(@NonNull String videoUrl) {
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      arguments.put("videoUrl", videoUrl);
    }

    /**
     * Applies the same null rule as the constructor and returns this for chaining.
     */
    public ActionGlobalMachineInActionFragment setVideoUrl(@NonNull String videoUrl) {
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      arguments.put("videoUrl", videoUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Present from construction, so "videoUrl" is written on every call.
      if (arguments.containsKey("videoUrl")) {
        String videoUrl = (String) arguments.get("videoUrl");
        __outBundle.putString("videoUrl", videoUrl);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_machine_in_action_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoUrl() {
      // Never null, since both storing paths reject null.
      return (String) arguments.get("videoUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalMachineInActionFragment that = (ActionGlobalMachineInActionFragment) object;
      if (arguments.containsKey("videoUrl") != that.arguments.containsKey("videoUrl")) {
        return false;
      }
      // Plain String.equals, so the URLs must match character for character, with case counted.
      if (getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a URL of "a" hashes to 97, giving 31*(31+97)+actionId = 3968 plus the action id.
      result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The URL is printed as stored, with no escaping.
      return "ActionGlobalMachineInActionFragment(actionId=" + getActionId() + "){"
          + "videoUrl=" + getVideoUrl()
          + "}";
    }
  }

  /**
   * Same argument and key as the machine-in-action directions, but a separate class with its own
   * action id. equals compares getClass, so instances of the two classes are never equal, even
   * with the same URL.
   */
  public static class ActionGlobalAutoExtendableMachineInActionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null videoUrl before storing, so getVideoUrl can never return null.
     */
    private ActionGlobalAutoExtendableMachineInActionFragment(@NonNull String videoUrl) {
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      arguments.put("videoUrl", videoUrl);
    }

    /**
     * Replaces the URL under the null rule and returns this.
     */
    public ActionGlobalAutoExtendableMachineInActionFragment setVideoUrl(
        @NonNull String videoUrl) {
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      arguments.put("videoUrl", videoUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor always stored the key, so the bundle always receives the URL.
      if (arguments.containsKey("videoUrl")) {
        String videoUrl = (String) arguments.get("videoUrl");
        __outBundle.putString("videoUrl", videoUrl);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_auto_extendable_machine_in_action_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoUrl() {
      // Returns the most recently stored non-null URL.
      return (String) arguments.get("videoUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalAutoExtendableMachineInActionFragment that = (ActionGlobalAutoExtendableMachineInActionFragment) object;
      // Always equal for two instances of this class, because both stored the key at construction.
      if (arguments.containsKey("videoUrl") != that.arguments.containsKey("videoUrl")) {
        return false;
      }
      if (getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same formula as the other URL directions: 31 times (31 plus the URL's hash), plus the
      // action id.
      result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalAutoExtendableMachineInActionFragment(actionId=" + getActionId() + "){"
          + "videoUrl=" + getVideoUrl()
          + "}";
    }
  }

  /**
   * Directions with two required, non-null strings, name and address.
   */
  public static class ActionGlobalInStrengthWorkoutFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each value is checked and stored in turn. If address is null the constructor throws after
     * storing name, and no instance escapes to be seen half-filled.
     */
    private ActionGlobalInStrengthWorkoutFragment(@NonNull String name, @NonNull String address) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      arguments.put("name", name);
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      arguments.put("address", address);
    }

    /**
     * Only name changes. address keeps its earlier value.
     */
    public ActionGlobalInStrengthWorkoutFragment setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      arguments.put("name", name);
      return this;
    }

    /**
     * Only address changes. name keeps its earlier value.
     */
    public ActionGlobalInStrengthWorkoutFragment setAddress(@NonNull String address) {
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      arguments.put("address", address);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Both keys were stored at construction, so both strings go into the bundle on every call.
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __outBundle.putString("name", name);
      }
      if (arguments.containsKey("address")) {
        String address = (String) arguments.get("address");
        __outBundle.putString("address", address);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_inStrengthWorkoutFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      // Non-null by construction and by the setter check.
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAddress() {
      return (String) arguments.get("address");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalInStrengthWorkoutFragment that = (ActionGlobalInStrengthWorkoutFragment) object;
      // Fields are compared in declaration order, name then address. The first difference returns
      // false.
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
        return false;
      }
      if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: name "a" and address "b" give 31+97=128, then 31*128+98=4066, then 31*4066=126046
      // plus the action id.
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints both strings, with name first.
      return "ActionGlobalInStrengthWorkoutFragment(actionId=" + getActionId() + "){"
          + "name=" + getName()
          + ", address=" + getAddress()
          + "}";
    }
  }

  /**
   * Directions with two required strings, a primitive time and a nullable machine model.
   */
  public static class ActionGlobalExerciseResultsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * weight and reps are checked and stored in order. time and machineModel are stored without
     * checks, so all four keys exist after construction, even when the model is null.
     */
    private ActionGlobalExerciseResultsFragment(@NonNull String weight, @NonNull String reps,
        int time, CalvaViaModel machineModel) {
      if (weight == null) {
        throw new IllegalArgumentException("Argument \"weight\" is marked as non-null but was passed a null value.");
      }
      arguments.put("weight", weight);
      if (reps == null) {
        throw new IllegalArgumentException("Argument \"reps\" is marked as non-null but was passed a null value.");
      }
      arguments.put("reps", reps);
      arguments.put("time", time);
      arguments.put("machineModel", machineModel);
    }

    /**
     * Replaces weight under the null rule. The other arguments are untouched.
     */
    public ActionGlobalExerciseResultsFragment setWeight(@NonNull String weight) {
      if (weight == null) {
        throw new IllegalArgumentException("Argument \"weight\" is marked as non-null but was passed a null value.");
      }
      arguments.put("weight", weight);
      return this;
    }

    /**
     * Replaces reps under the null rule. Repeated calls keep only the last value.
     */
    public ActionGlobalExerciseResultsFragment setReps(@NonNull String reps) {
      if (reps == null) {
        throw new IllegalArgumentException("Argument \"reps\" is marked as non-null but was passed a null value.");
      }
      arguments.put("reps", reps);
      return this;
    }

    /**
     * Any int is stored, including 0 and negative values.
     */
    public ActionGlobalExerciseResultsFragment setTime(int time) {
      arguments.put("time", time);
      return this;
    }

    /**
     * Accepts null. A null model is later written to the bundle as a null Parcelable value.
     */
    public ActionGlobalExerciseResultsFragment setMachineModel(
        CalvaViaModel machineModel) {
      arguments.put("machineModel", machineModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Every key here was stored by the constructor, so each if in this method passes and the
      // bundle gets all four entries.
      if (arguments.containsKey("weight")) {
        String weight = (String) arguments.get("weight");
        __outBundle.putString("weight", weight);
      }
      if (arguments.containsKey("reps")) {
        String reps = (String) arguments.get("reps");
        __outBundle.putString("reps", reps);
      }
      if (arguments.containsKey("time")) {
        // Unboxes the stored Integer. The constructor guarantees it is there.
        int time = (int) arguments.get("time");
        __outBundle.putInt("time", time);
      }
      // The key is always present. When the value is null, the Parcelable branch writes null
      // whatever the class of CalvaViaModel.
      if (arguments.containsKey("machineModel")) {
        @SuppressLint("RestrictedApi")
        CalvaViaModel machineModel = (CalvaViaModel) arguments.get("machineModel");
        if (Parcelable.class.isAssignableFrom(CalvaViaModel.class) || machineModel == null) {
          __outBundle.putParcelable("machineModel", (Parcelable) Parcelable.class.cast(machineModel));
        } else if (Serializable.class.isAssignableFrom(CalvaViaModel.class)) {
          __outBundle.putSerializable("machineModel", (Serializable) Serializable.class.cast(machineModel));
        } else {
          // Reachable only for a non-null model whose class implements neither interface. The
          // failure then happens while building the bundle, not when setting the model.
          throw new UnsupportedOperationException(CalvaViaModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_ExerciseResultsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWeight() {
      return (String) arguments.get("weight");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReps() {
      return (String) arguments.get("reps");
    }

    @SuppressWarnings("unchecked")
    public int getTime() {
      // Safe unboxing, because the constructor stores time even when it is 0.
      return (int) arguments.get("time");
    }

    @SuppressWarnings("unchecked")
    public CalvaViaModel getMachineModel() {
      // Carries no @NonNull, unlike the string getters. Callers must handle a null model.
      return (CalvaViaModel) arguments.get("machineModel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalExerciseResultsFragment that = (ActionGlobalExerciseResultsFragment) object;
      // Each argument's presence and value are checked in declaration order. With all keys present
      // from construction, only the values decide the result.
      if (arguments.containsKey("weight") != that.arguments.containsKey("weight")) {
        return false;
      }
      if (getWeight() != null ? !getWeight().equals(that.getWeight()) : that.getWeight() != null) {
        return false;
      }
      if (arguments.containsKey("reps") != that.arguments.containsKey("reps")) {
        return false;
      }
      if (getReps() != null ? !getReps().equals(that.getReps()) : that.getReps() != null) {
        return false;
      }
      if (arguments.containsKey("time") != that.arguments.containsKey("time")) {
        return false;
      }
      if (getTime() != that.getTime()) {
        return false;
      }
      if (arguments.containsKey("machineModel") != that.arguments.containsKey("machineModel")) {
        return false;
      }
      // A null-safe comparison, because machineModel is the one object argument here that may be
      // null.
      if (getMachineModel() != null ? !getMachineModel().equals(that.getMachineModel()) : that.getMachineModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getWeight() != null ? getWeight().hashCode() : 0);
      result = 31 * result + (getReps() != null ? getReps().hashCode() : 0);
      // Example: weight "a", reps "b", time 30, null model: 128, then 4066, then 126076, then
      // 3908356 (the null model adds 0), then 31*3908356 = 121159036 plus the action id.
      result = 31 * result + getTime();
      result = 31 * result + (getMachineModel() != null ? getMachineModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // A null model prints as "null".
      return "ActionGlobalExerciseResultsFragment(actionId=" + getActionId() + "){"
          + "weight=" + getWeight()
          + ", reps=" + getReps()
          + ", time=" + getTime()
          + ", machineModel=" + getMachineModel()
          + "}";
    }
  }

  /**
   * Directions with one required, non-null WorkoutSummaryResult.
   */
  public static class ActionGlobalWorkoutSummaryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null, so the summary key exists and holds an object from the moment the instance is
     * created.
     */
    private ActionGlobalWorkoutSummaryFragment(@NonNull WorkoutSummaryResult workoutSummary) {
      if (workoutSummary == null) {
        throw new IllegalArgumentException("Argument \"workoutSummary\" is marked as non-null but was passed a null value.");
      }
      arguments.put("workoutSummary", workoutSummary);
    }

    /**
     * Replaces the summary and returns this. A null argument throws and keeps the previous value.
     */
    public ActionGlobalWorkoutSummaryFragment setWorkoutSummary(
        @NonNull WorkoutSummaryResult workoutSummary) {
      if (workoutSummary == null) {
        throw new IllegalArgumentException("Argument \"workoutSummary\" is marked as non-null but was passed a null value.");
      }
      arguments.put("workoutSummary", workoutSummary);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key is present from construction, so this branch runs on every call.
      if (arguments.containsKey("workoutSummary")) {
        @SuppressLint("RestrictedApi")
        WorkoutSummaryResult workoutSummary = (WorkoutSummaryResult) arguments.get("workoutSummary");
        // Only the class test matters here, because the stored summary is never null.
        if (Parcelable.class.isAssignableFrom(WorkoutSummaryResult.class) || workoutSummary == null) {
          __outBundle.putParcelable("workoutSummary", (Parcelable) Parcelable.class.cast(workoutSummary));
        } else if (Serializable.class.isAssignableFrom(WorkoutSummaryResult.class)) {
          __outBundle.putSerializable("workoutSummary", (Serializable) Serializable.class.cast(workoutSummary));
        } else {
          // Thrown on every bundle build if WorkoutSummaryResult implements neither interface.
          throw new UnsupportedOperationException(WorkoutSummaryResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_workoutSummaryFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WorkoutSummaryResult getWorkoutSummary() {
      // Returns the summary last stored, never null.
      return (WorkoutSummaryResult) arguments.get("workoutSummary");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalWorkoutSummaryFragment that = (ActionGlobalWorkoutSummaryFragment) object;
      // Both instances hold the key, so equality depends on WorkoutSummaryResult.equals and the
      // action id.
      if (arguments.containsKey("workoutSummary") != that.arguments.containsKey("workoutSummary")) {
        return false;
      }
      if (getWorkoutSummary() != null ? !getWorkoutSummary().equals(that.getWorkoutSummary()) : that.getWorkoutSummary() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the summary's hash with the action id. Equal summaries hash alike only if
      // WorkoutSummaryResult keeps equals and hashCode consistent.
      result = 31 * result + (getWorkoutSummary() != null ? getWorkoutSummary().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalWorkoutSummaryFragment(actionId=" + getActionId() + "){"
          + "workoutSummary=" + getWorkoutSummary()
          + "}";
    }
  }

  /**
   * Directions carrying one required BottomOptions value under "options".
   */
  public static class ActionGlobalBottomSheetOptions implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Throws before storing when options is null.
     */
    private ActionGlobalBottomSheetOptions(@NonNull BottomOptions options) {
      if (options == null) {
        throw new IllegalArgumentException("Argument \"options\" is marked as non-null but was passed a null value.");
      }
      arguments.put("options", options);
    }

    /**
     * Same null rule as the constructor. Returns this for chaining.
     */
    public ActionGlobalBottomSheetOptions setOptions(@NonNull BottomOptions options) {
      if (options == null) {
        throw new IllegalArgumentException("Argument \"options\" is marked as non-null but was passed a null value.");
      }
      arguments.put("options", options);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always present, so "options" is written on every call.
      if (arguments.containsKey("options")) {
        @SuppressLint("RestrictedApi")
        BottomOptions options = (BottomOptions) arguments.get("options");
        // The stored options are never null, so BottomOptions' own interfaces pick the branch.
        if (Parcelable.class.isAssignableFrom(BottomOptions.class) || options == null) {
          __outBundle.putParcelable("options", (Parcelable) Parcelable.class.cast(options));
        } else if (Serializable.class.isAssignableFrom(BottomOptions.class)) {
          __outBundle.putSerializable("options", (Serializable) Serializable.class.cast(options));
        } else {
          throw new UnsupportedOperationException(BottomOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_bottom_sheet_options;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BottomOptions getOptions() {
      // Never null: both storing paths reject null.
      return (BottomOptions) arguments.get("options");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalBottomSheetOptions that = (ActionGlobalBottomSheetOptions) object;
      // Presence always matches between two instances here. The value check decides.
      if (arguments.containsKey("options") != that.arguments.containsKey("options")) {
        return false;
      }
      if (getOptions() != null ? !getOptions().equals(that.getOptions()) : that.getOptions() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash comes from the options' hash and the action id.
      result = 31 * result + (getOptions() != null ? getOptions().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalBottomSheetOptions(actionId=" + getActionId() + "){"
          + "options=" + getOptions()
          + "}";
    }
  }

  /**
   * Directions carrying one required DeleteFlow under "deleteFlow".
   */
  public static class ActionGlobalBottomSheetDelete implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null deleteFlow throws before anything is stored.
     */
    private ActionGlobalBottomSheetDelete(@NonNull DeleteFlow deleteFlow) {
      if (deleteFlow == null) {
        throw new IllegalArgumentException("Argument \"deleteFlow\" is marked as non-null but was passed a null value.");
      }
      arguments.put("deleteFlow", deleteFlow);
    }

    /**
     * Replaces the flow and returns this. A null argument throws and leaves the earlier flow.
     */
    public ActionGlobalBottomSheetDelete setDeleteFlow(@NonNull DeleteFlow deleteFlow) {
      if (deleteFlow == null) {
        throw new IllegalArgumentException("Argument \"deleteFlow\" is marked as non-null but was passed a null value.");
      }
      arguments.put("deleteFlow", deleteFlow);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Guaranteed present, so the bundle always carries "deleteFlow".
      if (arguments.containsKey("deleteFlow")) {
        @SuppressLint("RestrictedApi")
        DeleteFlow deleteFlow = (DeleteFlow) arguments.get("deleteFlow");
        // Branch choice depends only on DeleteFlow's interfaces, since the value cannot be null.
        if (Parcelable.class.isAssignableFrom(DeleteFlow.class) || deleteFlow == null) {
          __outBundle.putParcelable("deleteFlow", (Parcelable) Parcelable.class.cast(deleteFlow));
        } else if (Serializable.class.isAssignableFrom(DeleteFlow.class)) {
          __outBundle.putSerializable("deleteFlow", (Serializable) Serializable.class.cast(deleteFlow));
        } else {
          throw new UnsupportedOperationException(DeleteFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_bottom_sheet_delete;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeleteFlow getDeleteFlow() {
      // Returns the non-null flow stored by the constructor or the setter.
      return (DeleteFlow) arguments.get("deleteFlow");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalBottomSheetDelete that = (ActionGlobalBottomSheetDelete) object;
      // Both instances always have the key, so the DeleteFlow values and the action id decide
      // equality.
      if (arguments.containsKey("deleteFlow") != that.arguments.containsKey("deleteFlow")) {
        return false;
      }
      if (getDeleteFlow() != null ? !getDeleteFlow().equals(that.getDeleteFlow()) : that.getDeleteFlow() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The value's hash plus the action id, following the same formula as the other
      // single-argument classes.
      result = 31 * result + (getDeleteFlow() != null ? getDeleteFlow().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalBottomSheetDelete(actionId=" + getActionId() + "){"
          + "deleteFlow=" + getDeleteFlow()
          + "}";
    }
  }

  /**
   * Directions carrying one required LocalActivity under "activity".
   */
  public static class ActionGlobalEditPresetFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null, so getActivity never returns null.
     */
    private ActionGlobalEditPresetFragment(@NonNull LocalActivity activity) {
      if (activity == null) {
        throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
      }
      arguments.put("activity", activity);
    }

    /**
     * Replaces the stored LocalActivity and returns this, under the same null rule.
     */
    public ActionGlobalEditPresetFragment setActivity(@NonNull LocalActivity activity) {
      if (activity == null) {
        throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
      }
      arguments.put("activity", activity);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Present from construction, so "activity" is written on every call.
      if (arguments.containsKey("activity")) {
        @SuppressLint("RestrictedApi")
        LocalActivity activity = (LocalActivity) arguments.get("activity");
        // The value is never null here, so LocalActivity's interfaces decide between putParcelable
        // and putSerializable.
        if (Parcelable.class.isAssignableFrom(LocalActivity.class) || activity == null) {
          __outBundle.putParcelable("activity", (Parcelable) Parcelable.class.cast(activity));
        } else if (Serializable.class.isAssignableFrom(LocalActivity.class)) {
          __outBundle.putSerializable("activity", (Serializable) Serializable.class.cast(activity));
        } else {
          throw new UnsupportedOperationException(LocalActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_editPresetFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LocalActivity getActivity() {
      // Returns the stored LocalActivity. It is unrelated to any framework activity, since this
      // class is only a NavDirections.
      return (LocalActivity) arguments.get("activity");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalEditPresetFragment that = (ActionGlobalEditPresetFragment) object;
      // Both sides have the key from construction. The LocalActivity values are compared next.
      if (arguments.containsKey("activity") != that.arguments.containsKey("activity")) {
        return false;
      }
      if (getActivity() != null ? !getActivity().equals(that.getActivity()) : that.getActivity() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the LocalActivity and then the action id.
      result = 31 * result + (getActivity() != null ? getActivity().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalEditPresetFragment(actionId=" + getActionId() + "){"
          + "activity=" + getActivity()
          + "}";
    }
  }

  /**
   * Directions carrying one required StrengthDetailsFlow under "detailsFlow".
   */
  public static class ActionGlobalStrengthPresetDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalStrengthPresetDetailsFragment(@NonNull StrengthDetailsFlow detailsFlow) {
      if (detailsFlow == null) {
        throw new IllegalArgumentException("Argument \"detailsFlow\" is marked as non-null but was passed a null value.");
      }
      arguments.put("detailsFlow", detailsFlow);
    }

    /**
     * Swaps in a new non-null flow and returns this.
     */
    public ActionGlobalStrengthPresetDetailsFragment setDetailsFlow(
        @NonNull StrengthDetailsFlow detailsFlow) {
      if (detailsFlow == null) {
        throw new IllegalArgumentException("Argument \"detailsFlow\" is marked as non-null but was passed a null value.");
      }
      arguments.put("detailsFlow", detailsFlow);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always present, so the details flow is written on every call.
      if (arguments.containsKey("detailsFlow")) {
        @SuppressLint("RestrictedApi")
        StrengthDetailsFlow detailsFlow = (StrengthDetailsFlow) arguments.get("detailsFlow");
        // With a non-null value, only StrengthDetailsFlow's interfaces choose the put method.
        if (Parcelable.class.isAssignableFrom(StrengthDetailsFlow.class) || detailsFlow == null) {
          __outBundle.putParcelable("detailsFlow", (Parcelable) Parcelable.class.cast(detailsFlow));
        } else if (Serializable.class.isAssignableFrom(StrengthDetailsFlow.class)) {
          __outBundle.putSerializable("detailsFlow", (Serializable) Serializable.class.cast(detailsFlow));
        } else {
          throw new UnsupportedOperationException(StrengthDetailsFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_strength_preset_details_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StrengthDetailsFlow getDetailsFlow() {
      // Returns the non-null flow last stored.
      return (StrengthDetailsFlow) arguments.get("detailsFlow");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalStrengthPresetDetailsFragment that = (ActionGlobalStrengthPresetDetailsFragment) object;
      // Presence is equal for any two instances, so the value comparison below decides.
      if (arguments.containsKey("detailsFlow") != that.arguments.containsKey("detailsFlow")) {
        return false;
      }
      if (getDetailsFlow() != null ? !getDetailsFlow().equals(that.getDetailsFlow()) : that.getDetailsFlow() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The flow's hash is combined with the action id.
      result = 31 * result + (getDetailsFlow() != null ? getDetailsFlow().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalStrengthPresetDetailsFragment(actionId=" + getActionId() + "){"
          + "detailsFlow=" + getDetailsFlow()
          + "}";
    }
  }

  /**
   * One required argument, garriNixHistoryDetail.
   */
  public static class ActionGlobalGarriNixHistoryDetailsFragment implements NavDirections {
    /**
     * Holds the one GarriNixHistoryDetail entry, which is set at construction and replaced only by
     * the setter.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Throws for null before storing, so the map never holds a null detail.
     */
    private ActionGlobalGarriNixHistoryDetailsFragment(
        @NonNull GarriNixHistoryDetail garriNixHistoryDetail) {
      if (garriNixHistoryDetail == null) {
        throw new IllegalArgumentException("Argument \"garriNixHistoryDetail\" is marked as non-null but was passed a null value.");
      }
      arguments.put("garriNixHistoryDetail", garriNixHistoryDetail);
    }

    /**
     * Replaces the detail under the same null rule and returns this.
     */
    public ActionGlobalGarriNixHistoryDetailsFragment setGarriNixHistoryDetail(
        @NonNull GarriNixHistoryDetail garriNixHistoryDetail) {
      if (garriNixHistoryDetail == null) {
        throw new IllegalArgumentException("Argument \"garriNixHistoryDetail\" is marked as non-null but was passed a null value.");
      }
      arguments.put("garriNixHistoryDetail", garriNixHistoryDetail);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Present from construction, so the bundle always gets "garriNixHistoryDetail".
      if (arguments.containsKey("garriNixHistoryDetail")) {
        @SuppressLint("RestrictedApi")
        GarriNixHistoryDetail garriNixHistoryDetail = (GarriNixHistoryDetail) arguments.get("garriNixHistoryDetail");
        // The detail is never null, so GarriNixHistoryDetail's interfaces alone decide between
        // putParcelable and putSerializable.
        if (Parcelable.class.isAssignableFrom(GarriNixHistoryDetail.class) || garriNixHistoryDetail == null) {
          __outBundle.putParcelable("garriNixHistoryDetail", (Parcelable) Parcelable.class.cast(garriNixHistoryDetail));
        } else if (Serializable.class.isAssignableFrom(GarriNixHistoryDetail.class)) {
          __outBundle.putSerializable("garriNixHistoryDetail", (Serializable) Serializable.class.cast(garriNixHistoryDetail));
        } else {
          throw new UnsupportedOperationException(GarriNixHistoryDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_GarriNixHistoryDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GarriNixHistoryDetail getGarriNixHistoryDetail() {
      // Returns the stored detail, never null.
      return (GarriNixHistoryDetail) arguments.get("garriNixHistoryDetail");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalGarriNixHistoryDetailsFragment that = (ActionGlobalGarriNixHistoryDetailsFragment) object;
      // Always equal presence, since both instances stored the key at construction.
      if (arguments.containsKey("garriNixHistoryDetail") != that.arguments.containsKey("garriNixHistoryDetail")) {
        return false;
      }
      if (getGarriNixHistoryDetail() != null ? !getGarriNixHistoryDetail().equals(that.getGarriNixHistoryDetail()) : that.getGarriNixHistoryDetail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The detail's hash is followed by the action id in the usual 31-based formula.
      result = 31 * result + (getGarriNixHistoryDetail() != null ? getGarriNixHistoryDetail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalGarriNixHistoryDetailsFragment(actionId=" + getActionId() + "){"
          + "garriNixHistoryDetail=" + getGarriNixHistoryDetail()
          + "}";
    }
  }

  /**
   * Directions with a required LocalActivity, an optional nullable WorkoutResult and a boolean
   * flag.
   */
  public static class ActionGlobalCardioManualLogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only activity is checked. The constructor stores all three keys, so even a null
     * workoutResult counts as present.
     */
    private ActionGlobalCardioManualLogFragment(@NonNull LocalActivity activity,
        WorkoutResult workoutResult, boolean isEditingManualLog) {
      if (activity == null) {
        throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
      }
      arguments.put("activity", activity);
      arguments.put("workoutResult", workoutResult);
      arguments.put("isEditingManualLog", isEditingManualLog);
    }

    /**
     * Replaces activity under the null rule. The other two arguments keep their values.
     */
    public ActionGlobalCardioManualLogFragment setActivity(@NonNull LocalActivity activity) {
      if (activity == null) {
        throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
      }
      arguments.put("activity", activity);
      return this;
    }

    /**
     * Accepts null. The bundle then gets "workoutResult" mapped to null.
     */
    public ActionGlobalCardioManualLogFragment setWorkoutResult(WorkoutResult workoutResult) {
      arguments.put("workoutResult", workoutResult);
      return this;
    }

    /**
     * Replaces the flag. No other argument changes.
     */
    public ActionGlobalCardioManualLogFragment setIsEditingManualLog(boolean isEditingManualLog) {
      arguments.put("isEditingManualLog", isEditingManualLog);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // activity is present and non-null, so its branch depends only on LocalActivity's
      // interfaces.
      if (arguments.containsKey("activity")) {
        @SuppressLint("RestrictedApi")
        LocalActivity activity = (LocalActivity) arguments.get("activity");
        if (Parcelable.class.isAssignableFrom(LocalActivity.class) || activity == null) {
          __outBundle.putParcelable("activity", (Parcelable) Parcelable.class.cast(activity));
        } else if (Serializable.class.isAssignableFrom(LocalActivity.class)) {
          __outBundle.putSerializable("activity", (Serializable) Serializable.class.cast(activity));
        } else {
          throw new UnsupportedOperationException(LocalActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The constructor stored this key, so it is written even when the value is null.
      if (arguments.containsKey("workoutResult")) {
        @SuppressLint("RestrictedApi")
        WorkoutResult workoutResult = (WorkoutResult) arguments.get("workoutResult");
        // A null workoutResult takes this putParcelable branch whatever WorkoutResult implements,
        // which keeps the exception below out of reach for null.
        if (Parcelable.class.isAssignableFrom(WorkoutResult.class) || workoutResult == null) {
          __outBundle.putParcelable("workoutResult", (Parcelable) Parcelable.class.cast(workoutResult));
        } else if (Serializable.class.isAssignableFrom(WorkoutResult.class)) {
          __outBundle.putSerializable("workoutResult", (Serializable) Serializable.class.cast(workoutResult));
        } else {
          // Raised during bundle building only for a non-null result whose class implements
          // neither interface.
          throw new UnsupportedOperationException(WorkoutResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Always present from construction, so the flag is written on every call.
      if (arguments.containsKey("isEditingManualLog")) {
        boolean isEditingManualLog = (boolean) arguments.get("isEditingManualLog");
        __outBundle.putBoolean("isEditingManualLog", isEditingManualLog);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_cardioManualLogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LocalActivity getActivity() {
      // Never null, by the constructor and setter checks.
      return (LocalActivity) arguments.get("activity");
    }

    @SuppressWarnings("unchecked")
    public WorkoutResult getWorkoutResult() {
      // May return null, because the constructor and setter store null as given.
      return (WorkoutResult) arguments.get("workoutResult");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEditingManualLog() {
      // Unboxing is safe, because the constructor stored the flag.
      return (boolean) arguments.get("isEditingManualLog");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalCardioManualLogFragment that = (ActionGlobalCardioManualLogFragment) object;
      // All three keys exist from construction. Values are compared in order: activity,
      // workoutResult, then the flag.
      if (arguments.containsKey("activity") != that.arguments.containsKey("activity")) {
        return false;
      }
      if (getActivity() != null ? !getActivity().equals(that.getActivity()) : that.getActivity() != null) {
        return false;
      }
      if (arguments.containsKey("workoutResult") != that.arguments.containsKey("workoutResult")) {
        return false;
      }
      // A null-safe comparison, needed because workoutResult may be null.
      if (getWorkoutResult() != null ? !getWorkoutResult().equals(that.getWorkoutResult()) : that.getWorkoutResult() != null) {
        return false;
      }
      if (arguments.containsKey("isEditingManualLog") != that.arguments.containsKey("isEditingManualLog")) {
        return false;
      }
      if (getIsEditingManualLog() != that.getIsEditingManualLog()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: activity hash 2, null result, flag true: 31+2=33, then 31*33+0=1023, then
      // 31*1023+1=31714, then 31*31714=983134 plus the action id.
      result = 31 * result + (getActivity() != null ? getActivity().hashCode() : 0);
      result = 31 * result + (getWorkoutResult() != null ? getWorkoutResult().hashCode() : 0);
      result = 31 * result + (getIsEditingManualLog() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // A null workoutResult prints as "null".
      return "ActionGlobalCardioManualLogFragment(actionId=" + getActionId() + "){"
          + "activity=" + getActivity()
          + ", workoutResult=" + getWorkoutResult()
          + ", isEditingManualLog=" + getIsEditingManualLog()
          + "}";
    }
  }

  /**
   * One required argument, elroZoDetail.
   */
  public static class ActionGlobalElroZoDetailsFragment implements NavDirections {
    /**
     * Holds the single ElroZoDetail entry, which is present from construction.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing.
     */
    private ActionGlobalElroZoDetailsFragment(
        @NonNull ElroZoDetail elroZoDetail) {
      if (elroZoDetail == null) {
        throw new IllegalArgumentException("Argument \"elroZoDetail\" is marked as non-null but was passed a null value.");
      }
      arguments.put("elroZoDetail", elroZoDetail);
    }

    /**
     * Replaces the detail under the null rule and returns this.
     */
    public ActionGlobalElroZoDetailsFragment setElroZoDetail(
        @NonNull ElroZoDetail elroZoDetail) {
      if (elroZoDetail == null) {
        throw new IllegalArgumentException("Argument \"elroZoDetail\" is marked as non-null but was passed a null value.");
      }
      arguments.put("elroZoDetail", elroZoDetail);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always present, so "elroZoDetail" is written on every call.
      if (arguments.containsKey("elroZoDetail")) {
        @SuppressLint("RestrictedApi")
        ElroZoDetail elroZoDetail = (ElroZoDetail) arguments.get("elroZoDetail");
        // The value cannot be null, so ElroZoDetail's interfaces pick the branch.
        if (Parcelable.class.isAssignableFrom(ElroZoDetail.class) || elroZoDetail == null) {
          __outBundle.putParcelable("elroZoDetail", (Parcelable) Parcelable.class.cast(elroZoDetail));
        } else if (Serializable.class.isAssignableFrom(ElroZoDetail.class)) {
          __outBundle.putSerializable("elroZoDetail", (Serializable) Serializable.class.cast(elroZoDetail));
        } else {
          throw new UnsupportedOperationException(ElroZoDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_elroZoDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ElroZoDetail getElroZoDetail() {
      // Returns the non-null detail last stored.
      return (ElroZoDetail) arguments.get("elroZoDetail");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalElroZoDetailsFragment that = (ActionGlobalElroZoDetailsFragment) object;
      // Presence always matches, so the detail values and the action id decide.
      if (arguments.containsKey("elroZoDetail") != that.arguments.containsKey("elroZoDetail")) {
        return false;
      }
      if (getElroZoDetail() != null ? !getElroZoDetail().equals(that.getElroZoDetail()) : that.getElroZoDetail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The detail's hash, then the action id.
      result = 31 * result + (getElroZoDetail() != null ? getElroZoDetail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalElroZoDetailsFragment(actionId=" + getActionId() + "){"
          + "elroZoDetail=" + getElroZoDetail()
          + "}";
    }
  }

  /**
   * Directions carrying one required VideoList under "videoList".
   */
  public static class ActionGlobalVideoListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null list throws before storing.
     */
    private ActionGlobalVideoListFragment(@NonNull VideoList videoList) {
      if (videoList == null) {
        throw new IllegalArgumentException("Argument \"videoList\" is marked as non-null but was passed a null value.");
      }
      arguments.put("videoList", videoList);
    }

    /**
     * Replaces the list under the same null rule and returns this.
     */
    public ActionGlobalVideoListFragment setVideoList(@NonNull VideoList videoList) {
      if (videoList == null) {
        throw new IllegalArgumentException("Argument \"videoList\" is marked as non-null but was passed a null value.");
      }
      arguments.put("videoList", videoList);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Present from construction, so "videoList" is always written.
      if (arguments.containsKey("videoList")) {
        @SuppressLint("RestrictedApi")
        VideoList videoList = (VideoList) arguments.get("videoList");
        // The branch follows VideoList's interfaces, because the value is never null.
        if (Parcelable.class.isAssignableFrom(VideoList.class) || videoList == null) {
          __outBundle.putParcelable("videoList", (Parcelable) Parcelable.class.cast(videoList));
        } else if (Serializable.class.isAssignableFrom(VideoList.class)) {
          __outBundle.putSerializable("videoList", (Serializable) Serializable.class.cast(videoList));
        } else {
          throw new UnsupportedOperationException(VideoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_video_list_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VideoList getVideoList() {
      // Returns the non-null VideoList last stored.
      return (VideoList) arguments.get("videoList");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalVideoListFragment that = (ActionGlobalVideoListFragment) object;
      // Both instances have the key, so the VideoList values are compared next.
      if (arguments.containsKey("videoList") != that.arguments.containsKey("videoList")) {
        return false;
      }
      if (getVideoList() != null ? !getVideoList().equals(that.getVideoList()) : that.getVideoList() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The list's hash is combined with the action id.
      result = 31 * result + (getVideoList() != null ? getVideoList().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalVideoListFragment(actionId=" + getActionId() + "){"
          + "videoList=" + getVideoList()
          + "}";
    }
  }

  /**
   * Directions carrying one required InternetLoginDevice under "internetLoginDevice".
   */
  public static class ActionGlobalInternetWelraVexFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The lint suppression only tells lint to skip a check. The constructor still rejects null at
     * run time.
     */
    @SuppressLint("RestrictedApi")
    private ActionGlobalInternetWelraVexFragment(
        @NonNull InternetLoginDevice internetLoginDevice) {
      if (internetLoginDevice == null) {
        throw new IllegalArgumentException("Argument \"internetLoginDevice\" is marked as non-null but was passed a null value.");
      }
      arguments.put("internetLoginDevice", internetLoginDevice);
    }

    /**
     * Same null rule as the constructor. Returns this.
     */
    @SuppressLint("RestrictedApi")
    public ActionGlobalInternetWelraVexFragment setInternetLoginDevice(
        @NonNull InternetLoginDevice internetLoginDevice) {
      if (internetLoginDevice == null) {
        throw new IllegalArgumentException("Argument \"internetLoginDevice\" is marked as non-null but was passed a null value.");
      }
      arguments.put("internetLoginDevice", internetLoginDevice);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always present, so the device is written on every call.
      if (arguments.containsKey("internetLoginDevice")) {
        @SuppressLint("RestrictedApi")
        InternetLoginDevice internetLoginDevice = (InternetLoginDevice) arguments.get("internetLoginDevice");
        // The device is never null, so InternetLoginDevice's interfaces alone decide the put
        // method.
        if (Parcelable.class.isAssignableFrom(InternetLoginDevice.class) || internetLoginDevice == null) {
          __outBundle.putParcelable("internetLoginDevice", (Parcelable) Parcelable.class.cast(internetLoginDevice));
        } else if (Serializable.class.isAssignableFrom(InternetLoginDevice.class)) {
          __outBundle.putSerializable("internetLoginDevice", (Serializable) Serializable.class.cast(internetLoginDevice));
        } else {
          throw new UnsupportedOperationException(InternetLoginDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_internetWelraVexFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InternetLoginDevice getInternetLoginDevice() {
      // Returns the non-null device last stored.
      return (InternetLoginDevice) arguments.get("internetLoginDevice");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalInternetWelraVexFragment that = (ActionGlobalInternetWelraVexFragment) object;
      // Presence is equal for any two instances. The device values decide equality.
      if (arguments.containsKey("internetLoginDevice") != that.arguments.containsKey("internetLoginDevice")) {
        return false;
      }
      if (getInternetLoginDevice() != null ? !getInternetLoginDevice().equals(that.getInternetLoginDevice()) : that.getInternetLoginDevice() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The device's hash, followed by the action id.
      result = 31 * result + (getInternetLoginDevice() != null ? getInternetLoginDevice().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalInternetWelraVexFragment(actionId=" + getActionId() + "){"
          + "internetLoginDevice=" + getInternetLoginDevice()
          + "}";
    }
  }

  /**
   * Directions carrying one required RowerPresetFlow under "presetFlow".
   */
  public static class ActionGlobalRowerPresetFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Throws for null before storing, so the stored flow is never null.
     */
    @SuppressLint("RestrictedApi")
    private ActionGlobalRowerPresetFragment(@NonNull RowerPresetFlow presetFlow) {
      if (presetFlow == null) {
        throw new IllegalArgumentException("Argument \"presetFlow\" is marked as non-null but was passed a null value.");
      }
      arguments.put("presetFlow", presetFlow);
    }

    /**
     * Replaces the rower flow and returns this. A null argument throws.
     */
    @SuppressLint("RestrictedApi")
    public ActionGlobalRowerPresetFragment setPresetFlow(@NonNull RowerPresetFlow presetFlow) {
      if (presetFlow == null) {
        throw new IllegalArgumentException("Argument \"presetFlow\" is marked as non-null but was passed a null value.");
      }
      arguments.put("presetFlow", presetFlow);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key exists from construction, so the flow is always written.
      if (arguments.containsKey("presetFlow")) {
        @SuppressLint("RestrictedApi")
        RowerPresetFlow presetFlow = (RowerPresetFlow) arguments.get("presetFlow");
        // Decided by RowerPresetFlow's interfaces, since the value is never null.
        if (Parcelable.class.isAssignableFrom(RowerPresetFlow.class) || presetFlow == null) {
          __outBundle.putParcelable("presetFlow", (Parcelable) Parcelable.class.cast(presetFlow));
        } else if (Serializable.class.isAssignableFrom(RowerPresetFlow.class)) {
          __outBundle.putSerializable("presetFlow", (Serializable) Serializable.class.cast(presetFlow));
        } else {
          throw new UnsupportedOperationException(RowerPresetFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_rower_preset_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RowerPresetFlow getPresetFlow() {
      // Returns the non-null rower flow.
      return (RowerPresetFlow) arguments.get("presetFlow");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalRowerPresetFragment that = (ActionGlobalRowerPresetFragment) object;
      // getClass was already compared, so this never matches a strength preset directions object,
      // although both use the key name "presetFlow".
      if (arguments.containsKey("presetFlow") != that.arguments.containsKey("presetFlow")) {
        return false;
      }
      if (getPresetFlow() != null ? !getPresetFlow().equals(that.getPresetFlow()) : that.getPresetFlow() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The flow's hash plus the action id.
      result = 31 * result + (getPresetFlow() != null ? getPresetFlow().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalRowerPresetFragment(actionId=" + getActionId() + "){"
          + "presetFlow=" + getPresetFlow()
          + "}";
    }
  }

  /**
   * Directions carrying one required BellusEquipment under "bellusEquipment".
   */
  public static class ActionGlobalBellusLoginFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing. The lint suppression does not change that.
     */
    @SuppressLint("RestrictedApi")
    private ActionGlobalBellusLoginFragment(@NonNull BellusEquipment bellusEquipment) {
      if (bellusEquipment == null) {
        throw new IllegalArgumentException("Argument \"bellusEquipment\" is marked as non-null but was passed a null value.");
      }
      arguments.put("bellusEquipment", bellusEquipment);
    }

    /**
     * Replaces the equipment under the same null rule and returns this.
     */
    @SuppressLint("RestrictedApi")
    public ActionGlobalBellusLoginFragment setBellusEquipment(
        @NonNull BellusEquipment bellusEquipment) {
      if (bellusEquipment == null) {
        throw new IllegalArgumentException("Argument \"bellusEquipment\" is marked as non-null but was passed a null value.");
      }
      arguments.put("bellusEquipment", bellusEquipment);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Present from construction, so the equipment is written on every call.
      if (arguments.containsKey("bellusEquipment")) {
        @SuppressLint("RestrictedApi")
        BellusEquipment bellusEquipment = (BellusEquipment) arguments.get("bellusEquipment");
        // The equipment is never null, so its class decides between putParcelable and
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(BellusEquipment.class) || bellusEquipment == null) {
          __outBundle.putParcelable("bellusEquipment", (Parcelable) Parcelable.class.cast(bellusEquipment));
        } else if (Serializable.class.isAssignableFrom(BellusEquipment.class)) {
          __outBundle.putSerializable("bellusEquipment", (Serializable) Serializable.class.cast(bellusEquipment));
        } else {
          throw new UnsupportedOperationException(BellusEquipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_bellusLoginFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BellusEquipment getBellusEquipment() {
      // Returns the non-null equipment last stored.
      return (BellusEquipment) arguments.get("bellusEquipment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalBellusLoginFragment that = (ActionGlobalBellusLoginFragment) object;
      // Both sides hold the key, so the equipment values are compared next.
      if (arguments.containsKey("bellusEquipment") != that.arguments.containsKey("bellusEquipment")) {
        return false;
      }
      if (getBellusEquipment() != null ? !getBellusEquipment().equals(that.getBellusEquipment()) : that.getBellusEquipment() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The equipment's hash is combined with the action id.
      result = 31 * result + (getBellusEquipment() != null ? getBellusEquipment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalBellusLoginFragment(actionId=" + getActionId() + "){"
          + "bellusEquipment=" + getBellusEquipment()
          + "}";
    }
  }

  /**
   * Directions with five required strings, a primitive rating and a nullable machine model.
   */
  public static class ActionGlobalBenchmarkResultFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each string is checked and stored in turn. A null in a later argument throws after earlier
     * keys were put, but no instance is returned, so the partial map is never seen.
     */
    private ActionGlobalBenchmarkResultFragment(@NonNull String weight, @NonNull String units,
        @NonNull String reps, @NonNull String workoutId, int rating, @NonNull String qrCode,
        CalvaViaModel machineModel) {
      if (weight == null) {
        throw new IllegalArgumentException("Argument \"weight\" is marked as non-null but was passed a null value.");
      }
      arguments.put("weight", weight);
      if (units == null) {
        throw new IllegalArgumentException("Argument \"units\" is marked as non-null but was passed a null value.");
      }
      arguments.put("units", units);
      if (reps == null) {
        throw new IllegalArgumentException("Argument \"reps\" is marked as non-null but was passed a null value.");
      }
      arguments.put("reps", reps);
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workoutId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("workoutId", workoutId);
      arguments.put("rating", rating);
      if (qrCode == null) {
        throw new IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value.");
      }
      arguments.put("qrCode", qrCode);
      arguments.put("machineModel", machineModel);
    }

    /**
     * Replaces weight only. The null rule matches the constructor's.
     */
    public ActionGlobalBenchmarkResultFragment setWeight(@NonNull String weight) {
      if (weight == null) {
        throw new IllegalArgumentException("Argument \"weight\" is marked as non-null but was passed a null value.");
      }
      arguments.put("weight", weight);
      return this;
    }

    /**
     * Replaces units only, rejecting null.
     */
    public ActionGlobalBenchmarkResultFragment setUnits(@NonNull String units) {
      if (units == null) {
        throw new IllegalArgumentException("Argument \"units\" is marked as non-null but was passed a null value.");
      }
      arguments.put("units", units);
      return this;
    }

    /**
     * Replaces reps only, rejecting null.
     */
    public ActionGlobalBenchmarkResultFragment setReps(@NonNull String reps) {
      if (reps == null) {
        throw new IllegalArgumentException("Argument \"reps\" is marked as non-null but was passed a null value.");
      }
      arguments.put("reps", reps);
      return this;
    }

    /**
     * Replaces workoutId only, rejecting null.
     */
    public ActionGlobalBenchmarkResultFragment setWorkoutId(@NonNull String workoutId) {
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workoutId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("workoutId", workoutId);
      return this;
    }

    /**
     * Any int rating is accepted. There is no range check.
     */
    public ActionGlobalBenchmarkResultFragment setRating(int rating) {
      arguments.put("rating", rating);
      return this;
    }

    /**
     * Replaces qrCode only, rejecting null.
     */
    public ActionGlobalBenchmarkResultFragment setQrCode(@NonNull String qrCode) {
      if (qrCode == null) {
        throw new IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value.");
      }
      arguments.put("qrCode", qrCode);
      return this;
    }

    /**
     * Accepts null. The bundle then maps "machineModel" to null.
     */
    public ActionGlobalBenchmarkResultFragment setMachineModel(
        CalvaViaModel machineModel) {
      arguments.put("machineModel", machineModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Every key was stored by the constructor, so each of these blocks runs and the bundle gets
      // all seven entries.
      if (arguments.containsKey("weight")) {
        String weight = (String) arguments.get("weight");
        __outBundle.putString("weight", weight);
      }
      if (arguments.containsKey("units")) {
        String units = (String) arguments.get("units");
        __outBundle.putString("units", units);
      }
      if (arguments.containsKey("reps")) {
        String reps = (String) arguments.get("reps");
        __outBundle.putString("reps", reps);
      }
      if (arguments.containsKey("workoutId")) {
        String workoutId = (String) arguments.get("workoutId");
        __outBundle.putString("workoutId", workoutId);
      }
      if (arguments.containsKey("rating")) {
        // Unboxes the stored Integer. It is present from construction.
        int rating = (int) arguments.get("rating");
        __outBundle.putInt("rating", rating);
      }
      if (arguments.containsKey("qrCode")) {
        String qrCode = (String) arguments.get("qrCode");
        __outBundle.putString("qrCode", qrCode);
      }
      if (arguments.containsKey("machineModel")) {
        @SuppressLint("RestrictedApi")
        CalvaViaModel machineModel = (CalvaViaModel) arguments.get("machineModel");
        // A null model takes the putParcelable path whatever CalvaViaModel implements. A non-null
        // one follows the class's interfaces.
        if (Parcelable.class.isAssignableFrom(CalvaViaModel.class) || machineModel == null) {
          __outBundle.putParcelable("machineModel", (Parcelable) Parcelable.class.cast(machineModel));
        } else if (Serializable.class.isAssignableFrom(CalvaViaModel.class)) {
          __outBundle.putSerializable("machineModel", (Serializable) Serializable.class.cast(machineModel));
        } else {
          // Reached only for a non-null model whose class implements neither interface, and only
          // when the bundle is built.
          throw new UnsupportedOperationException(CalvaViaModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_benchmark_result_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWeight() {
      return (String) arguments.get("weight");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUnits() {
      return (String) arguments.get("units");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReps() {
      return (String) arguments.get("reps");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWorkoutId() {
      return (String) arguments.get("workoutId");
    }

    @SuppressWarnings("unchecked")
    public int getRating() {
      // Safe unboxing, since the rating key is stored at construction.
      return (int) arguments.get("rating");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQrCode() {
      return (String) arguments.get("qrCode");
    }

    @SuppressWarnings("unchecked")
    public CalvaViaModel getMachineModel() {
      // May return null. This is the one nullable getter in the class.
      return (CalvaViaModel) arguments.get("machineModel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalBenchmarkResultFragment that = (ActionGlobalBenchmarkResultFragment) object;
      // Arguments are compared in declaration order. The first mismatch returns false, and all
      // presence checks match because the constructor stores every key.
      if (arguments.containsKey("weight") != that.arguments.containsKey("weight")) {
        return false;
      }
      if (getWeight() != null ? !getWeight().equals(that.getWeight()) : that.getWeight() != null) {
        return false;
      }
      if (arguments.containsKey("units") != that.arguments.containsKey("units")) {
        return false;
      }
      if (getUnits() != null ? !getUnits().equals(that.getUnits()) : that.getUnits() != null) {
        return false;
      }
      if (arguments.containsKey("reps") != that.arguments.containsKey("reps")) {
        return false;
      }
      if (getReps() != null ? !getReps().equals(that.getReps()) : that.getReps() != null) {
        return false;
      }
      if (arguments.containsKey("workoutId") != that.arguments.containsKey("workoutId")) {
        return false;
      }
      if (getWorkoutId() != null ? !getWorkoutId().equals(that.getWorkoutId()) : that.getWorkoutId() != null) {
        return false;
      }
      if (arguments.containsKey("rating") != that.arguments.containsKey("rating")) {
        return false;
      }
      if (getRating() != that.getRating()) {
        return false;
      }
      if (arguments.containsKey("qrCode") != that.arguments.containsKey("qrCode")) {
        return false;
      }
      if (getQrCode() != null ? !getQrCode().equals(that.getQrCode()) : that.getQrCode() != null) {
        return false;
      }
      if (arguments.containsKey("machineModel") != that.arguments.containsKey("machineModel")) {
        return false;
      }
      if (getMachineModel() != null ? !getMachineModel().equals(that.getMachineModel()) : that.getMachineModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds seven argument hashes and the action id with factor 31. The product grows past the
      // int range for ordinary strings and wraps per Java int arithmetic, giving the same result
      // for the same values.
      result = 31 * result + (getWeight() != null ? getWeight().hashCode() : 0);
      result = 31 * result + (getUnits() != null ? getUnits().hashCode() : 0);
      result = 31 * result + (getReps() != null ? getReps().hashCode() : 0);
      result = 31 * result + (getWorkoutId() != null ? getWorkoutId().hashCode() : 0);
      result = 31 * result + getRating();
      result = 31 * result + (getQrCode() != null ? getQrCode().hashCode() : 0);
      result = 31 * result + (getMachineModel() != null ? getMachineModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints all seven arguments in declaration order, with a null model shown as "null".
      return "ActionGlobalBenchmarkResultFragment(actionId=" + getActionId() + "){"
          + "weight=" + getWeight()
          + ", units=" + getUnits()
          + ", reps=" + getReps()
          + ", workoutId=" + getWorkoutId()
          + ", rating=" + getRating()
          + ", qrCode=" + getQrCode()
          + ", machineModel=" + getMachineModel()
          + "}";
    }
  }

  /**
   * Directions with three required strings and a primitive activityId.
   */
  public static class ActionGlobalToStrengthRecommendation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * machineName and machineType are checked and stored first, then activityId is stored, then
     * qrCode is checked. A null qrCode therefore throws after the other three keys were put.
     */
    private ActionGlobalToStrengthRecommendation(@NonNull String machineName,
        @NonNull String machineType, int activityId, @NonNull String qrCode) {
      if (machineName == null) {
        throw new IllegalArgumentException("Argument \"machineName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("machineName", machineName);
      if (machineType == null) {
        throw new IllegalArgumentException("Argument \"machineType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("machineType", machineType);
      arguments.put("activityId", activityId);
      if (qrCode == null) {
        throw new IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value.");
      }
      arguments.put("qrCode", qrCode);
    }

    /**
     * Replaces machineName under the null rule and returns this.
     */
    public ActionGlobalToStrengthRecommendation setMachineName(@NonNull String machineName) {
      if (machineName == null) {
        throw new IllegalArgumentException("Argument \"machineName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("machineName", machineName);
      return this;
    }

    /**
     * Replaces machineType under the null rule and returns this.
     */
    public ActionGlobalToStrengthRecommendation setMachineType(@NonNull String machineType) {
      if (machineType == null) {
        throw new IllegalArgumentException("Argument \"machineType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("machineType", machineType);
      return this;
    }

    /**
     * Any int is stored as the activity id.
     */
    public ActionGlobalToStrengthRecommendation setActivityId(int activityId) {
      arguments.put("activityId", activityId);
      return this;
    }

    /**
     * Replaces qrCode under the null rule and returns this.
     */
    public ActionGlobalToStrengthRecommendation setQrCode(@NonNull String qrCode) {
      if (qrCode == null) {
        throw new IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value.");
      }
      arguments.put("qrCode", qrCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // All four keys come from the constructor, so each block here writes its entry.
      if (arguments.containsKey("machineName")) {
        String machineName = (String) arguments.get("machineName");
        __outBundle.putString("machineName", machineName);
      }
      if (arguments.containsKey("machineType")) {
        String machineType = (String) arguments.get("machineType");
        __outBundle.putString("machineType", machineType);
      }
      if (arguments.containsKey("activityId")) {
        // Unboxes the stored Integer, which is present from construction.
        int activityId = (int) arguments.get("activityId");
        __outBundle.putInt("activityId", activityId);
      }
      if (arguments.containsKey("qrCode")) {
        String qrCode = (String) arguments.get("qrCode");
        __outBundle.putString("qrCode", qrCode);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_strengthRecommendation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMachineName() {
      return (String) arguments.get("machineName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMachineType() {
      return (String) arguments.get("machineType");
    }

    @SuppressWarnings("unchecked")
    public int getActivityId() {
      // Safe unboxing, because the constructor always stores activityId.
      return (int) arguments.get("activityId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQrCode() {
      return (String) arguments.get("qrCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalToStrengthRecommendation that = (ActionGlobalToStrengthRecommendation) object;
      // The four arguments are compared in declaration order, then the action id.
      if (arguments.containsKey("machineName") != that.arguments.containsKey("machineName")) {
        return false;
      }
      if (getMachineName() != null ? !getMachineName().equals(that.getMachineName()) : that.getMachineName() != null) {
        return false;
      }
      if (arguments.containsKey("machineType") != that.arguments.containsKey("machineType")) {
        return false;
      }
      if (getMachineType() != null ? !getMachineType().equals(that.getMachineType()) : that.getMachineType() != null) {
        return false;
      }
      if (arguments.containsKey("activityId") != that.arguments.containsKey("activityId")) {
        return false;
      }
      if (getActivityId() != that.getActivityId()) {
        return false;
      }
      if (arguments.containsKey("qrCode") != that.arguments.containsKey("qrCode")) {
        return false;
      }
      if (getQrCode() != null ? !getQrCode().equals(that.getQrCode()) : that.getQrCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMachineName() != null ? getMachineName().hashCode() : 0);
      result = 31 * result + (getMachineType() != null ? getMachineType().hashCode() : 0);
      // Example: machineName "a", machineType "b", activityId 2, qrCode "a": 128, then 4066, then
      // 126048, then 3907585, then 31*3907585 = 121135135 plus the action id.
      result = 31 * result + getActivityId();
      result = 31 * result + (getQrCode() != null ? getQrCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the four arguments in declaration order.
      return "ActionGlobalToStrengthRecommendation(actionId=" + getActionId() + "){"
          + "machineName=" + getMachineName()
          + ", machineType=" + getMachineType()
          + ", activityId=" + getActivityId()
          + ", qrCode=" + getQrCode()
          + "}";
    }
  }

  /**
   * One required IxvoRia, stored under the key "ixvoRia".
   */
  public static class ActionGlobalIxvoRiaPlayFragment implements NavDirections {
    /**
     * Holds the single IxvoRia entry under "ixvoRia", set at construction.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing.
     */
    private ActionGlobalIxvoRiaPlayFragment(@NonNull IxvoRia ixvoRia) {
      if (ixvoRia == null) {
        throw new IllegalArgumentException("Argument \"ixvoRia\" is marked as non-null but was passed a null value.");
      }
      arguments.put("ixvoRia", ixvoRia);
    }

    /**
     * Replaces the stored value under the same null rule and returns this.
     */
    public ActionGlobalIxvoRiaPlayFragment setIxvoRia(
        @NonNull IxvoRia ixvoRia) {
      if (ixvoRia == null) {
        throw new IllegalArgumentException("Argument \"ixvoRia\" is marked as non-null but was passed a null value.");
      }
      arguments.put("ixvoRia", ixvoRia);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Present from construction, so "ixvoRia" is written on every call.
      if (arguments.containsKey("ixvoRia")) {
        @SuppressLint("RestrictedApi")
        IxvoRia ixvoRia = (IxvoRia) arguments.get("ixvoRia");
        // The value is never null, so IxvoRia's interfaces decide between putParcelable and
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(IxvoRia.class) || ixvoRia == null) {
          __outBundle.putParcelable("ixvoRia", (Parcelable) Parcelable.class.cast(ixvoRia));
        } else if (Serializable.class.isAssignableFrom(IxvoRia.class)) {
          __outBundle.putSerializable("ixvoRia", (Serializable) Serializable.class.cast(ixvoRia));
        } else {
          throw new UnsupportedOperationException(IxvoRia.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_ixvoRiaPlayFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IxvoRia getIxvoRia() {
      // Returns the non-null IxvoRia last stored.
      return (IxvoRia) arguments.get("ixvoRia");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalIxvoRiaPlayFragment that = (ActionGlobalIxvoRiaPlayFragment) object;
      // Presence always matches, so the IxvoRia values decide equality.
      if (arguments.containsKey("ixvoRia") != that.arguments.containsKey("ixvoRia")) {
        return false;
      }
      if (getIxvoRia() != null ? !getIxvoRia().equals(that.getIxvoRia()) : that.getIxvoRia() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The IxvoRia hash plus the action id.
      result = 31 * result + (getIxvoRia() != null ? getIxvoRia().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalIxvoRiaPlayFragment(actionId=" + getActionId() + "){"
          + "ixvoRia=" + getIxvoRia()
          + "}";
    }
  }

  /**
   * Directions carrying one required LocalActivity under "activity", the same key and type as the
   * edit-preset directions.
   */
  public static class ActionGlobalCustomActivitySelectionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Throws for null before storing.
     */
    private ActionGlobalCustomActivitySelectionFragment(@NonNull LocalActivity activity) {
      if (activity == null) {
        throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
      }
      arguments.put("activity", activity);
    }

    /**
     * Replaces the activity and returns this. A null argument throws.
     */
    public ActionGlobalCustomActivitySelectionFragment setActivity(
        @NonNull LocalActivity activity) {
      if (activity == null) {
        throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
      }
      arguments.put("activity", activity);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Present from construction, so "activity" is written on every call.
      if (arguments.containsKey("activity")) {
        @SuppressLint("RestrictedApi")
        LocalActivity activity = (LocalActivity) arguments.get("activity");
        // LocalActivity's interfaces decide the branch, since the value is never null.
        if (Parcelable.class.isAssignableFrom(LocalActivity.class) || activity == null) {
          __outBundle.putParcelable("activity", (Parcelable) Parcelable.class.cast(activity));
        } else if (Serializable.class.isAssignableFrom(LocalActivity.class)) {
          __outBundle.putSerializable("activity", (Serializable) Serializable.class.cast(activity));
        } else {
          throw new UnsupportedOperationException(LocalActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_customActivitySelectionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LocalActivity getActivity() {
      // Returns the non-null LocalActivity last stored.
      return (LocalActivity) arguments.get("activity");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalCustomActivitySelectionFragment that = (ActionGlobalCustomActivitySelectionFragment) object;
      // getClass was compared above, so an edit-preset directions object with the same activity is
      // still unequal to this one.
      if (arguments.containsKey("activity") != that.arguments.containsKey("activity")) {
        return false;
      }
      if (getActivity() != null ? !getActivity().equals(that.getActivity()) : that.getActivity() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The activity's hash plus the action id.
      result = 31 * result + (getActivity() != null ? getActivity().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalCustomActivitySelectionFragment(actionId=" + getActionId() + "){"
          + "activity=" + getActivity()
          + "}";
    }
  }

  /**
   * Takes the same type as ActionGlobalIxvoRiaPlayFragment but stores it under "video", so a
   * destination must read "video" for this action.
   */
  public static class ActionGlobalTelsatoWorkoutDetailsFragment implements NavDirections {
    /**
     * Holds the single IxvoRia entry, stored under "video".
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing.
     */
    private ActionGlobalTelsatoWorkoutDetailsFragment(@NonNull IxvoRia video) {
      if (video == null) {
        throw new IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value.");
      }
      arguments.put("video", video);
    }

    /**
     * Replaces the video under the same null rule and returns this.
     */
    public ActionGlobalTelsatoWorkoutDetailsFragment setVideo(@NonNull IxvoRia video) {
      if (video == null) {
        throw new IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value.");
      }
      arguments.put("video", video);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Present from construction, so the bundle always gets "video".
      if (arguments.containsKey("video")) {
        @SuppressLint("RestrictedApi")
        IxvoRia video = (IxvoRia) arguments.get("video");
        // The value is never null, so IxvoRia's interfaces pick the put method.
        if (Parcelable.class.isAssignableFrom(IxvoRia.class) || video == null) {
          __outBundle.putParcelable("video", (Parcelable) Parcelable.class.cast(video));
        } else if (Serializable.class.isAssignableFrom(IxvoRia.class)) {
          __outBundle.putSerializable("video", (Serializable) Serializable.class.cast(video));
        } else {
          throw new UnsupportedOperationException(IxvoRia.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_telsatoWorkoutDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IxvoRia getVideo() {
      // Returns the non-null IxvoRia last stored under "video".
      return (IxvoRia) arguments.get("video");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalTelsatoWorkoutDetailsFragment that = (ActionGlobalTelsatoWorkoutDetailsFragment) object;
      // Presence always matches, so the video values decide equality.
      if (arguments.containsKey("video") != that.arguments.containsKey("video")) {
        return false;
      }
      if (getVideo() != null ? !getVideo().equals(that.getVideo()) : that.getVideo() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The video's hash, then the action id.
      result = 31 * result + (getVideo() != null ? getVideo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalTelsatoWorkoutDetailsFragment(actionId=" + getActionId() + "){"
          + "video=" + getVideo()
          + "}";
    }
  }

  /**
   * Directions with a required TelsatoCategory and a required array of TelsatoCategory.
   */
  public static class ActionGlobalTelsatoVideosFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * category is checked and stored before allCategories is checked, so a null array throws after
     * the category was put.
     */
    private ActionGlobalTelsatoVideosFragment(@NonNull TelsatoCategory category,
        @NonNull TelsatoCategory[] allCategories) {
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      arguments.put("category", category);
      if (allCategories == null) {
        throw new IllegalArgumentException("Argument \"allCategories\" is marked as non-null but was passed a null value.");
      }
      // The map keeps the caller's array itself, not a copy, so later changes to its elements show
      // through getAllCategories.
      arguments.put("allCategories", allCategories);
    }

    /**
     * Replaces the category under the null rule. The array is untouched.
     */
    public ActionGlobalTelsatoVideosFragment setCategory(@NonNull TelsatoCategory category) {
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      arguments.put("category", category);
      return this;
    }

    /**
     * Replaces the array reference, rejecting only a null array and not null elements.
     */
    public ActionGlobalTelsatoVideosFragment setAllCategories(
        @NonNull TelsatoCategory[] allCategories) {
      if (allCategories == null) {
        throw new IllegalArgumentException("Argument \"allCategories\" is marked as non-null but was passed a null value.");
      }
      arguments.put("allCategories", allCategories);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Present from construction, so the category is written on every call.
      if (arguments.containsKey("category")) {
        @SuppressLint("RestrictedApi")
        TelsatoCategory category = (TelsatoCategory) arguments.get("category");
        // Always true in practice. putParcelableArray below accepts a TelsatoCategory[] only
        // because TelsatoCategory is Parcelable, so the Serializable branch and the exception are
        // never reached for this class.
        if (Parcelable.class.isAssignableFrom(TelsatoCategory.class) || category == null) {
          // Written with putParcelable. The value cannot be null, because the constructor and
          // setter reject it.
          __outBundle.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
        } else if (Serializable.class.isAssignableFrom(TelsatoCategory.class)) {
          __outBundle.putSerializable("category", (Serializable) Serializable.class.cast(category));
        } else {
          throw new UnsupportedOperationException(TelsatoCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("allCategories")) {
        TelsatoCategory[] allCategories = (TelsatoCategory[]) arguments.get("allCategories");
        // The whole array is written under "allCategories" with putParcelableArray.
        __outBundle.putParcelableArray("allCategories", allCategories);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_telsatoVideosFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TelsatoCategory getCategory() {
      return (TelsatoCategory) arguments.get("category");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TelsatoCategory[] getAllCategories() {
      // Returns the same array object that was stored, so changes made through it reach this
      // instance.
      return (TelsatoCategory[]) arguments.get("allCategories");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalTelsatoVideosFragment that = (ActionGlobalTelsatoVideosFragment) object;
      if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
        return false;
      }
      if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
        return false;
      }
      // Both sides hold the key, so the arrays are compared next, by the array's own equals.
      if (arguments.containsKey("allCategories") != that.arguments.containsKey("allCategories")) {
        return false;
      }
      if (getAllCategories() != null ? !getAllCategories().equals(that.getAllCategories()) : that.getAllCategories() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      // Arrays.hashCode hashes the elements, not the reference. Example: category hash 5 and an
      // empty array (Arrays.hashCode gives 1): 36, then 31*36+1=1117, then 31*1117=34627 plus the
      // action id.
      result = 31 * result + Arrays.hashCode(getAllCategories());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Concatenating an array calls Object.toString, so allCategories prints as a type name and
      // hash code, not its elements.
      return "ActionGlobalTelsatoVideosFragment(actionId=" + getActionId() + "){"
          + "category=" + getCategory()
          + ", allCategories=" + getAllCategories()
          + "}";
    }
  }

  /**
   * One required argument, telsatoWorkoutSummary.
   */
  public static class ActionGlobalTelsatoWorkoutSummaryFragment implements NavDirections {
    /**
     * Holds the single TelsatoWorkoutSummary entry, set at construction.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing.
     */
    @SuppressLint("RestrictedApi")
    private ActionGlobalTelsatoWorkoutSummaryFragment(
        @NonNull TelsatoWorkoutSummary telsatoWorkoutSummary) {
      if (telsatoWorkoutSummary == null) {
        throw new IllegalArgumentException("Argument \"telsatoWorkoutSummary\" is marked as non-null but was passed a null value.");
      }
      arguments.put("telsatoWorkoutSummary", telsatoWorkoutSummary);
    }

    /**
     * Replaces the summary under the same null rule and returns this.
     */
    @SuppressLint("RestrictedApi")
    public ActionGlobalTelsatoWorkoutSummaryFragment setTelsatoWorkoutSummary(
        @NonNull TelsatoWorkoutSummary telsatoWorkoutSummary) {
      if (telsatoWorkoutSummary == null) {
        throw new IllegalArgumentException("Argument \"telsatoWorkoutSummary\" is marked as non-null but was passed a null value.");
      }
      arguments.put("telsatoWorkoutSummary", telsatoWorkoutSummary);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Present from construction, so the summary is written on every call.
      if (arguments.containsKey("telsatoWorkoutSummary")) {
        @SuppressLint("RestrictedApi")
        TelsatoWorkoutSummary telsatoWorkoutSummary = (TelsatoWorkoutSummary) arguments.get("telsatoWorkoutSummary");
        // The summary is never null, so its class decides between putParcelable and
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(TelsatoWorkoutSummary.class) || telsatoWorkoutSummary == null) {
          __outBundle.putParcelable("telsatoWorkoutSummary", (Parcelable) Parcelable.class.cast(telsatoWorkoutSummary));
        } else if (Serializable.class.isAssignableFrom(TelsatoWorkoutSummary.class)) {
          __outBundle.putSerializable("telsatoWorkoutSummary", (Serializable) Serializable.class.cast(telsatoWorkoutSummary));
        } else {
          throw new UnsupportedOperationException(TelsatoWorkoutSummary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_telsatoWorkoutSummaryFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TelsatoWorkoutSummary getTelsatoWorkoutSummary() {
      // Returns the non-null summary last stored.
      return (TelsatoWorkoutSummary) arguments.get("telsatoWorkoutSummary");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalTelsatoWorkoutSummaryFragment that = (ActionGlobalTelsatoWorkoutSummaryFragment) object;
      // Presence always matches, so the summary values decide equality.
      if (arguments.containsKey("telsatoWorkoutSummary") != that.arguments.containsKey("telsatoWorkoutSummary")) {
        return false;
      }
      if (getTelsatoWorkoutSummary() != null ? !getTelsatoWorkoutSummary().equals(that.getTelsatoWorkoutSummary()) : that.getTelsatoWorkoutSummary() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The summary's hash plus the action id.
      result = 31 * result + (getTelsatoWorkoutSummary() != null ? getTelsatoWorkoutSummary().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalTelsatoWorkoutSummaryFragment(actionId=" + getActionId() + "){"
          + "telsatoWorkoutSummary=" + getTelsatoWorkoutSummary()
          + "}";
    }
  }

  /**
   * Directions with one optional, nullable EquipmentBaseType that is stored even when null.
   */
  public static class ActionGlobalBottomSheetCoachConfirmationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * No null check: the key is put unconditionally, so even a null argument counts as present.
     */
    @SuppressLint("RestrictedApi")
    private ActionGlobalBottomSheetCoachConfirmationFragment(
        EquipmentBaseType equipmentBaseType) {
      arguments.put("equipmentBaseType", equipmentBaseType);
    }

    /**
     * Accepts null and returns this. Presence stays true for equals.
     */
    @SuppressLint("RestrictedApi")
    public ActionGlobalBottomSheetCoachConfirmationFragment setEquipmentBaseType(
        EquipmentBaseType equipmentBaseType) {
      arguments.put("equipmentBaseType", equipmentBaseType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor stored the key, so this branch always runs and the bundle always has
      // "equipmentBaseType".
      if (arguments.containsKey("equipmentBaseType")) {
        @SuppressLint("RestrictedApi")
        EquipmentBaseType equipmentBaseType = (EquipmentBaseType) arguments.get("equipmentBaseType");
        // A null value takes the putParcelable path whatever EquipmentBaseType implements. A
        // non-null one follows the class's interfaces.
        if (Parcelable.class.isAssignableFrom(EquipmentBaseType.class) || equipmentBaseType == null) {
          __outBundle.putParcelable("equipmentBaseType", (Parcelable) Parcelable.class.cast(equipmentBaseType));
        } else if (Serializable.class.isAssignableFrom(EquipmentBaseType.class)) {
          __outBundle.putSerializable("equipmentBaseType", (Serializable) Serializable.class.cast(equipmentBaseType));
        } else {
          // Reached only for a non-null value whose class implements neither interface, during
          // bundle building.
          throw new UnsupportedOperationException(EquipmentBaseType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_bottomSheetCoachConfirmationFragment;
    }

    @SuppressWarnings("unchecked")
    public EquipmentBaseType getEquipmentBaseType() {
      // Nullable: this returns null when null was passed to the constructor or the setter.
      return (EquipmentBaseType) arguments.get("equipmentBaseType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalBottomSheetCoachConfirmationFragment that = (ActionGlobalBottomSheetCoachConfirmationFragment) object;
      // Both instances hold the key from construction, so the presence test never decides here.
      if (arguments.containsKey("equipmentBaseType") != that.arguments.containsKey("equipmentBaseType")) {
        return false;
      }
      if (getEquipmentBaseType() != null ? !getEquipmentBaseType().equals(that.getEquipmentBaseType()) : that.getEquipmentBaseType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null value adds 0, giving 961 plus the action id. Otherwise the value's own hash is
      // used.
      result = 31 * result + (getEquipmentBaseType() != null ? getEquipmentBaseType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalBottomSheetCoachConfirmationFragment(actionId=" + getActionId() + "){"
          + "equipmentBaseType=" + getEquipmentBaseType()
          + "}";
    }
  }
}
