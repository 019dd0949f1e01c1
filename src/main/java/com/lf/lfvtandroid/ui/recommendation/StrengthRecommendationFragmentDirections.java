/*
 * Exposes the navigation actions reachable from the strength recommendation screen as static
 * factory methods. Each one passes its parameters unchanged to the method of the same name on
 * MainNavigationDirections and returns that result. Actions without arguments come back as plain
 * NavDirections, while actions that take arguments, and a few that take none, come back as their
 * own MainNavigationDirections action types. The class holds no state, so the methods can be
 * called in any order.
 */
package com.lf.lfvtandroid.ui.recommendation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.MainNavigationDirections;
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
import com.lf.lfvtandroid.ui.history.historyDetails.cardio.ElroZoDetail;
import com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryDetail;
import com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete.DeleteFlow;
import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityFlow;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthDetailsFlow;

/**
 * Holds only static methods; the private constructor keeps it from being instantiated.
 */
public class StrengthRecommendationFragmentDirections {
  private StrengthRecommendationFragmentDirections() {
  }

  /**
   * Zero-argument actions are typed as NavDirections, so callers can hand the result straight to
   * navigation but reach nothing specific to the action.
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
   * Returns the concrete action class even though it takes no argument, unlike the
   * NavDirections-typed methods around it, so callers get that class's own members.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalToWeeklygoal actionGlobalToWeeklygoal() {
    return MainNavigationDirections.actionGlobalToWeeklygoal();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalToGpstracking actionGlobalToGpstracking() {
    return MainNavigationDirections.actionGlobalToGpstracking();
  }

  /**
   * This name lacks the "To" after "Global" that its neighbours carry. It must match the
   * MainNavigationDirections method exactly, so renaming only one side breaks compilation.
   */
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

  /**
   * Follows the same pattern as actionGlobalToWeeklygoal, with no parameters and a concrete return
   * type. The empty parameter list on its own line does not change the signature.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalHistoryFragment actionGlobalHistoryFragment(
      ) {
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  /**
   * The boolean is forwarded as given and no default is applied here, so every caller must choose
   * a value.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean skipPresetSharing) {
    return MainNavigationDirections.actionGlobalProximityLogin(skipPresetSharing);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow flow) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
      @NonNull SelectActivityFlow flow) {
    return MainNavigationDirections.actionGlobalSelectActivityFragment(flow);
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
   * workoutId is a plain int, so any value, including zero or a negative number, passes through
   * unchanged.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int workoutId) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(workoutId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  /**
   * This method and the next take the same single String and differ only in the
   * MainNavigationDirections method they call, so choosing the wrong one still compiles.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String machineName) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(machineName);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String machineName) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(machineName);
  }

  /**
   * workoutType comes before presetName and both are Strings, so the compiler does not check their
   * order.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String workoutType, @NonNull String presetName) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(workoutType, presetName);
  }

  /**
   * machineDuration and workoutType are both Strings, so the compiler does not catch a swap.
   * calvaVia is the only parameter marked nullable.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String machineDuration, @NonNull String workoutType, int totalReps,
      @Nullable CalvaViaModel calvaVia) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(machineDuration, workoutType, totalReps, calvaVia);
  }

  /**
   * workoutSummary is passed on by reference; no copy is made here.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult workoutSummary) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(workoutSummary);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions option) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(option);
  }

  /**
   * DeleteFlow and BottomOptions are separate types, so the delete sheet and the options sheet
   * cannot be handed each other's argument.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow flow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(flow);
  }

  /**
   * selectedActivity may be null here, while actionGlobalCardioManualLogFragment below requires a
   * LocalActivity under the same parameter name.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @Nullable LocalActivity selectedActivity) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(selectedActivity);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow flow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail result) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(result);
  }

  /**
   * Only workout may be null. selectedActivity is required, and canAddToFavorites is forwarded as
   * given.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity selectedActivity, @Nullable WorkoutResult workout,
      boolean canAddToFavorites) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(selectedActivity, workout, canAddToFavorites);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail workout) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(workout);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      @NonNull VideoList videoList) {
    return MainNavigationDirections.actionGlobalVideoListFragment(videoList);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      @NonNull InternetLoginDevice internetMachine) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(internetMachine);
  }

  /**
   * flow may be null, unlike the required flow parameters of actionGlobalCreateEditStrength and
   * actionGlobalSelectActivityFragment.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @Nullable RowerPresetFlow flow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(flow);
  }

  /**
   * equipment is a BellusEquipment and is required; it is forwarded as given.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      @NonNull BellusEquipment equipment) {
    return MainNavigationDirections.actionGlobalBellusLoginFragment(equipment);
  }

  @NonNull
  public static NavDirections actionGlobalExperienceLevelFragment() {
    return MainNavigationDirections.actionGlobalExperienceLevelFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSmartguideConnectFragment() {
    return MainNavigationDirections.actionGlobalSmartguideConnectFragment();
  }

  /**
   * Five of the seven parameters are Strings, split only by the int totalReps, so swapping
   * machineElevation and machineSpeed, or fitnessTestName and type, still compiles. Only machine
   * may be null.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      @NonNull String machineDuration, @NonNull String fitnessTestName,
      @NonNull String machineElevation, @NonNull String machineSpeed, int totalReps,
      @NonNull String type, @Nullable CalvaViaModel machine) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(machineDuration, fitnessTestName, machineElevation, machineSpeed, totalReps, type, machine);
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
   * Takes the same four names, types and order that StrengthRecommendationFragmentArgs requires.
   * The three Strings are marked non-null, which matches the null checks that class applies when
   * it reads them.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      @NonNull String machineName, @NonNull String machineType, int activityId,
      @NonNull String qrCode) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(machineName, machineType, activityId, qrCode);
  }

  /**
   * Takes the same IxvoRia parameter as actionGlobalTelsatoWorkoutDetailsFragment further down;
   * the two differ only in the action they build.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia ixvoRia) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(ixvoRia);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      @NonNull LocalActivity activity) {
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(activity);
  }

  @NonNull
  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      @NonNull IxvoRia ixvoRia) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(ixvoRia);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  /**
   * The single filter and the filterList array are forwarded as separate values. This method does
   * not check that filter appears in filterList, and it passes the array reference on without
   * copying it.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory filter, @NonNull TelsatoCategory[] filterList) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(filter, filterList);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary workoutSummary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(workoutSummary);
  }

  /**
   * equipment is of EquipmentBaseType, a type distinct from the BellusEquipment taken by
   * actionGlobalBellusLoginFragment.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType equipment) {
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipment);
  }

  /**
   * The last zero-argument action; like the others of its kind, it returns what
   * MainNavigationDirections builds and adds nothing here.
   */
  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
