/*
 * Builds the navigation requests that the weekly goal history screen can issue. It has one local
 * action, ActionWeeklygoalHistoryToHistory, which holds an optional weekly goal argument and turns
 * it into a Bundle when navigation asks for its arguments. The remaining static methods pass their
 * parameters straight to MainNavigationDirections and return its result, so the global actions are
 * reachable from this screen under the same names. No static state is kept. Each call creates a
 * new directions object, which the caller hands to a navigation controller.
 */
package com.lf.lfvtandroid.ui.weeklygoal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.MainNavigationDirections;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalBellusLoginFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalBenchmarkResultFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalBottomSheetDelete;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalBottomSheetOptions;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalElroZoDetailsFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalCardioManualLogFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalTelsatoVideosFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalCreateEditStrength;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalDualPurposeSelectFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalEditPresetFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalExerciseResultsFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalHistoryFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalInternetWelraVexFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalMachineInActionFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalProximityLogin;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalRowerPresetFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalSelectActivityFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalToGpstracking;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalToStrengthRecommendation;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalToWeeklygoal;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalVideoListFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalWorkoutSummaryFragment;
import com.lf.lfvtandroid.R;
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
import java.util.HashMap;

/**
 * Static factory holder only. The constructor is private, so callers reach every action through
 * the static methods below rather than through an instance.
 */
public class WeeklyGoalHistoryFragmentDirections {
  /**
   * Blocks instantiation so the class cannot be used as an object or hold per-instance state.
   */
  private WeeklyGoalHistoryFragmentDirections() {
  }

  /**
   * Returns a new action with no argument stored. Call setWeeklyGoal on it before navigating;
   * otherwise getArguments still writes the "weeklyGoal" key, but with a null value.
   */
  @NonNull
  public static ActionWeeklygoalHistoryToHistory actionWeeklygoalHistoryToHistory() {
    return new ActionWeeklygoalHistoryToHistory();
  }

  /**
   * Like the other global factories below, this keeps no state and adds no logic. It returns
   * exactly what MainNavigationDirections returns, so changing the global action there changes it
   * here too.
   */
  @NonNull
  public static NavDirections actionGlobalToConnect() {
    return MainNavigationDirections.actionGlobalToConnect();
  }

  @NonNull
  public static NavDirections actionGlobalToAuthNavigation() {
    return MainNavigationDirections.actionGlobalToAuthNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalToProfileNavigation() {
    return MainNavigationDirections.actionGlobalToProfileNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalToSelf() {
    return MainNavigationDirections.actionGlobalToSelf();
  }

  @NonNull
  public static NavDirections actionGlobalToTelsatoSplash() {
    return MainNavigationDirections.actionGlobalToTelsatoSplash();
  }

  @NonNull
  public static NavDirections actionGlobalToTelsatoNav() {
    return MainNavigationDirections.actionGlobalToTelsatoNav();
  }

  @NonNull
  public static NavDirections actionGlobalToTelsato() {
    return MainNavigationDirections.actionGlobalToTelsato();
  }

  @NonNull
  public static NavDirections actionGlobalToTermsFragment() {
    return MainNavigationDirections.actionGlobalToTermsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToHome() {
    return MainNavigationDirections.actionGlobalToHome();
  }

  /**
   * Returns the specific action type instead of plain NavDirections, so any setters that type
   * offers remain available to the caller before navigation.
   */
  @NonNull
  public static ActionGlobalToWeeklygoal actionGlobalToWeeklygoal() {
    return MainNavigationDirections.actionGlobalToWeeklygoal();
  }

  @NonNull
  public static ActionGlobalToGpstracking actionGlobalToGpstracking() {
    return MainNavigationDirections.actionGlobalToGpstracking();
  }

  @NonNull
  public static NavDirections actionGlobalLanguageFragment() {
    return MainNavigationDirections.actionGlobalLanguageFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToEditProfile() {
    return MainNavigationDirections.actionGlobalToEditProfile();
  }

  @NonNull
  public static NavDirections actionGlobalWorkouts() {
    return MainNavigationDirections.actionGlobalWorkouts();
  }

  @NonNull
  public static ActionGlobalHistoryFragment actionGlobalHistoryFragment() {
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  /**
   * The flag is passed through unchanged. Whatever it means is decided by the global action and
   * its destination, not here.
   */
  @NonNull
  public static ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean loginWithQRCode) {
    return MainNavigationDirections.actionGlobalProximityLogin(loginWithQRCode);
  }

  /**
   * The caller flow object is forwarded as is. Its non-null annotation matches the parameter of
   * the global factory it feeds.
   */
  @NonNull
  public static ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow caller) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(caller);
  }

  @NonNull
  public static ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
      @NonNull SelectActivityFlow caller) {
    return MainNavigationDirections.actionGlobalSelectActivityFragment(caller);
  }

  @NonNull
  public static NavDirections actionGlobalPresetDetailsFragment() {
    return MainNavigationDirections.actionGlobalPresetDetailsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWelraVexFragment() {
    return MainNavigationDirections.actionGlobalWelraVexFragment();
  }

  @NonNull
  public static NavDirections actionGlobalEquipmentOnboardingFragment() {
    return MainNavigationDirections.actionGlobalEquipmentOnboardingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBenchmarkOnboardingFragment() {
    return MainNavigationDirections.actionGlobalBenchmarkOnboardingFragment();
  }

  /**
   * The equipment id is a primitive int, so it can never be null. A value of zero is forwarded
   * like any other number.
   */
  @NonNull
  public static ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int equipmentId) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(equipmentId);
  }

  @NonNull
  public static ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment() {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  /**
   * Unlike most parameters in this class, objectJson has no nullness annotation. Whatever string
   * is given, null included, reaches the global factory unchanged.
   */
  @NonNull
  public static ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(String objectJson) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(objectJson);
  }

  @NonNull
  public static ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      String objectJson) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(objectJson);
  }

  /**
   * Both ids are forwarded in the same order, workoutId first and exerciseId second. Swapping the
   * two strings would still compile because they share a type.
   */
  @NonNull
  public static ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String workoutId, @NonNull String exerciseId) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(workoutId, exerciseId);
  }

  /**
   * The four values are forwarded in declaration order. workoutName and trackingUID are both
   * strings, so their positions must stay aligned with the global factory's parameter list.
   */
  @NonNull
  public static ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String workoutName, @NonNull String trackingUID, int capabilityId,
      @NonNull CalvaViaModel calvaViaModel) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(workoutName, trackingUID, capabilityId, calvaViaModel);
  }

  @NonNull
  public static ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult summaryResult) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(summaryResult);
  }

  @NonNull
  public static ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions bottomOptionData) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(bottomOptionData);
  }

  @NonNull
  public static ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow flow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(flow);
  }

  /**
   * preset is marked nullable, so this action can be built without an existing preset. How a null
   * value is handled is left to the global action.
   */
  @NonNull
  public static ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @Nullable LocalActivity preset) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(preset);
  }

  @NonNull
  public static ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow flow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(flow);
  }

  @NonNull
  public static ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail detail) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(detail);
  }

  /**
   * preset and result may each be null independently, while fromPreset is always supplied. All
   * three are forwarded positionally in this order.
   */
  @NonNull
  public static ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @Nullable LocalActivity preset, @Nullable WorkoutResult result, boolean fromPreset) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(preset, result, fromPreset);
  }

  @NonNull
  public static ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail detail) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(detail);
  }

  @NonNull
  public static ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      @NonNull VideoList videoListData) {
    return MainNavigationDirections.actionGlobalVideoListFragment(videoListData);
  }

  @NonNull
  public static ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      @NonNull InternetLoginDevice device) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(device);
  }

  @NonNull
  public static ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow caller) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(caller);
  }

  @NonNull
  public static ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      @NonNull BellusEquipment bellusEquipment) {
    return MainNavigationDirections.actionGlobalBellusLoginFragment(bellusEquipment);
  }

  @NonNull
  public static NavDirections actionGlobalExperienceLevelFragment() {
    return MainNavigationDirections.actionGlobalExperienceLevelFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSmartguideConnectFragment() {
    return MainNavigationDirections.actionGlobalSmartguideConnectFragment();
  }

  @NonNull
  public static ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      @Nullable String beltNumber, @Nullable String obstacle, @Nullable String benchmarkId,
      @NonNull String workoutId, int resistanceSettingId, @NonNull String trackingUID,
      @NonNull CalvaViaModel calvaViaModel) {
    // beltNumber, obstacle and benchmarkId may be null. workoutId, trackingUID and
    // calvaViaModel are declared non-null and are passed in the same order as the global
    // action expects.
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(beltNumber, obstacle, benchmarkId, workoutId, resistanceSettingId, trackingUID, calvaViaModel);
  }

  @NonNull
  public static NavDirections actionGlobalTermsPrivacyWebViewFragment() {
    return MainNavigationDirections.actionGlobalTermsPrivacyWebViewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToSelectLandaBex() {
    return MainNavigationDirections.actionGlobalToSelectLandaBex();
  }

  /**
   * benchmarkId, landaBex and level are all strings and are forwarded by position alongside the
   * int equipmentId. Reordering any of them would not be caught by the compiler.
   */
  @NonNull
  public static ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      @NonNull String benchmarkId, @NonNull String landaBex, int equipmentId,
      @NonNull String level) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(benchmarkId, landaBex, equipmentId, level);
  }

  /**
   * ixvoRiaData is nullable here and in the workout details factory below, so both actions can be
   * built without data.
   */
  @NonNull
  public static ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @Nullable IxvoRia ixvoRiaData) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(ixvoRiaData);
  }

  @NonNull
  public static ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      @NonNull LocalActivity activity) {
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(activity);
  }

  @NonNull
  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
  }

  @NonNull
  public static ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      @Nullable IxvoRia ixvoRiaData) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(ixvoRiaData);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  /**
   * category may be null, while the categories array must be supplied. Both are forwarded in that
   * order.
   */
  @NonNull
  public static ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @Nullable TelsatoCategory category, @NonNull TelsatoCategory[] categories) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(category, categories);
  }

  @NonNull
  public static ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary workoutSummaryResult) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(workoutSummaryResult);
  }

  @NonNull
  public static ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType equipmentBaseType) {
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentBaseType);
  }

  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }

  /**
   * Directions object for the move from weekly goal history to the history destination. It stores
   * its argument until navigation calls getArguments and getActionId.
   */
  public static class ActionWeeklygoalHistoryToHistory implements NavDirections {
    /**
     * Arguments keyed by name. containsKey tells a value that was never set apart from one that
     * was set, which getArguments and equals both rely on.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionWeeklygoalHistoryToHistory and always start with
     * an empty argument map.
     */
    private ActionWeeklygoalHistoryToHistory() {
    }

    @NonNull
    public ActionWeeklygoalHistoryToHistory setWeeklyGoal(
        @NonNull WeeklyGoalHistoryDetails weeklyGoal) {
      // A repeated call replaces the earlier value under the same key. Returning this lets callers
      // chain the setter onto the factory call.
      this.arguments.put("weeklyGoal", weeklyGoal);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call. Changes made to a returned Bundle do not affect the
      // map or later calls.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("weeklyGoal")) {
        WeeklyGoalHistoryDetails weeklyGoal = (WeeklyGoalHistoryDetails) arguments.get("weeklyGoal");
        // The check runs on the declared class, not the runtime value. A null value also takes
        // this branch, so the key is stored through putParcelable with a null value rather than
        // reaching the type checks below.
        if (Parcelable.class.isAssignableFrom(WeeklyGoalHistoryDetails.class) || weeklyGoal == null) {
          __outBundle.putParcelable("weeklyGoal", (Parcelable) Parcelable.class.cast(weeklyGoal));
        } else if (Serializable.class.isAssignableFrom(WeeklyGoalHistoryDetails.class)) {
          // Reached only for a non-null value whose declared class is not Parcelable but is
          // Serializable. The value is then stored with putSerializable under the same key.
          __outBundle.putSerializable("weeklyGoal", (Serializable) Serializable.class.cast(weeklyGoal));
        } else {
          // Thrown only when a non-null value is present and its declared class implements neither
          // interface. The message names the class so the failing argument type is visible.
          throw new UnsupportedOperationException(WeeklyGoalHistoryDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Even with no goal set, the key is written with a null value. The receiving side
        // therefore finds "weeklyGoal" present rather than missing.
        __outBundle.putSerializable("weeklyGoal", null);
      }
      return __outBundle;
    }

    @NonNull
    public WeeklyGoalHistoryDetails getWeeklyGoal() {
      // Reads straight from the map, so it yields null when setWeeklyGoal was never called. The
      // cast matches the only type the setter accepts.
      return (WeeklyGoalHistoryDetails) arguments.get("weeklyGoal");
    }

    @Override
    public int getActionId() {
      // Fixed resource id of this action. It is the same for every instance, whatever argument it
      // holds.
      return R.id.action_weeklygoal_history_to_history;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      // The same reference is always equal, so the argument comparison is skipped.
      if (this == object) {
          return true;
      }
      // Requires the exact same class, so a null or any other type, a subclass included, compares
      // unequal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWeeklygoalHistoryToHistory that = (ActionWeeklygoalHistoryToHistory) object;
      // Compares whether the key is present before comparing values. An instance whose key holds
      // null and one that never had the key differ here, even though getWeeklyGoal returns null
      // for both.
      if (arguments.containsKey("weeklyGoal") != that.arguments.containsKey("weeklyGoal")) {
        return false;
      }
      // Null-safe comparison. Two null goals match; otherwise the check falls to
      // WeeklyGoalHistoryDetails.equals on the non-null side.
      if (getWeeklyGoal() != null ? !getWeeklyGoal().equals(that.getWeeklyGoal()) : that.getWeeklyGoal() != null) {
        return false;
      }
      // Kept for completeness. getActionId returns a constant, so two instances of this class
      // always agree here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the goal and the action id with the multiplier 31. With no goal set, result
      // becomes 31*1+0 = 31, then 31*31 plus the action id, which is 961 plus the id. Key presence
      // is not hashed, which stays consistent with equals because equal objects still hash alike.
      int result = 1;
      result = 31 * result + (getWeeklyGoal() != null ? getWeeklyGoal().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the stored goal. An unset goal appears as "weeklyGoal=null".
      return "ActionWeeklygoalHistoryToHistory(actionId=" + getActionId() + "){"
          + "weeklyGoal=" + getWeeklyGoal()
          + "}";
    }
  }
}
