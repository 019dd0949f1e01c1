/*
 * Gives the custom activity selection screen a set of static factories for NavDirections. Each
 * method forwards its parameters unchanged, in the same order, to the MainNavigationDirections
 * method of the same name and returns that result directly. No state is kept and no argument is
 * validated in this class, so any checks on the values happen in MainNavigationDirections. Some
 * methods declare plain NavDirections as their return type and others a nested
 * MainNavigationDirections action type, even when they take no parameters.
 */
package com.lf.lfvtandroid.ui.workouts.manuallog.custom;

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

public class CustomActivitySelectionFragmentDirections {
  /**
   * Private constructor: the class holds only static methods and is not meant to be instantiated.
   */
  private CustomActivitySelectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalToConnect() {
    // Each action below is a one-line forward. Changing a parameter list here also requires the
    // matching MainNavigationDirections method to accept the new arguments.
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

  @NonNull
  public static MainNavigationDirections.ActionGlobalToWeeklygoal actionGlobalToWeeklygoal() {
    // Takes no arguments but returns the nested ActionGlobalToWeeklygoal type rather than widening
    // it to NavDirections, so callers keep that type.
    return MainNavigationDirections.actionGlobalToWeeklygoal();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalToGpstracking actionGlobalToGpstracking() {
    // Also declares its nested action type instead of NavDirections, even though nothing is passed
    // in.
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
  public static MainNavigationDirections.ActionGlobalHistoryFragment actionGlobalHistoryFragment(
      ) {
    // Like the weekly-goal action, it has an empty parameter list but a nested return type.
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean firstRun) {
    // firstRun is a primitive boolean, so callers must always supply a value; it is forwarded as
    // is.
    return MainNavigationDirections.actionGlobalProximityLogin(firstRun);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow builder) {
    // The StrengthPresetFlow is handed over by reference; this method neither copies nor inspects
    // it.
    return MainNavigationDirections.actionGlobalCreateEditStrength(builder);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
      @NonNull SelectActivityFlow args) {
    return MainNavigationDirections.actionGlobalSelectActivityFragment(args);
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

  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int excersiceNumber) {
    // excersiceNumber is forwarded without any range check, so zero or negative values reach the
    // delegate unchanged.
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(excersiceNumber);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    // Another parameterless action that keeps its nested return type.
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String runningMachineId) {
    // runningMachineId goes straight to the delegate; this method makes no null check of its own.
    return MainNavigationDirections.actionGlobalMachineInActionFragment(runningMachineId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String runningMachineId) {
    // Takes the same single String as actionGlobalMachineInActionFragment; the two differ only in
    // which MainNavigationDirections method they call.
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(runningMachineId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String workoutId, @NonNull String runningExerciseId) {
    // Order matters here: workoutId comes before runningExerciseId, and both are Strings, so
    // swapping them still compiles but sends the wrong ids.
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(workoutId, runningExerciseId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String workoutId, @NonNull String exerciseId, int numberOfIterations,
      @Nullable CalvaViaModel machine) {
    // machine is the only nullable parameter. workoutId, exerciseId and numberOfIterations are
    // forwarded in the order they are declared.
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(workoutId, exerciseId, numberOfIterations, machine);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult summary) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(summary);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions options) {
    // BottomOptions is passed through unchanged; this action and the delete action below each take
    // exactly one non-null object.
    return MainNavigationDirections.actionGlobalBottomSheetOptions(options);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow flow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity activity) {
    // LocalActivity is also the parameter type of actionGlobalCardioManualLogFragment and
    // actionGlobalCustomActivitySelectionFragment below, so one selected activity value can feed
    // any of the three.
    return MainNavigationDirections.actionGlobalEditPresetFragment(activity);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow flow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail detail) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(detail);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity localActivity, @Nullable WorkoutResult workoutResult, boolean isLog) {
    // workoutResult may be null while localActivity may not, and isLog is a primitive flag passed
    // through unchanged.
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(localActivity, workoutResult, isLog);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail detail) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(detail);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      @NonNull VideoList videoList) {
    return MainNavigationDirections.actionGlobalVideoListFragment(videoList);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      @NonNull InternetLoginDevice internetLoginDevice) {
    // Unlike actionGlobalWelraVexFragment, which takes nothing, this variant requires an
    // InternetLoginDevice.
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(internetLoginDevice);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow builder) {
    // Its parameter is named builder, as in actionGlobalCreateEditStrength, but it takes a
    // RowerPresetFlow instead of a StrengthPresetFlow.
    return MainNavigationDirections.actionGlobalRowerPresetFragment(builder);
  }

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

  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      @NonNull String workoutId, @NonNull String runningExerciseId,
      @NonNull String runningBenchmarkExerciseId, @Nullable String nextWorkoutId,
      int numberOfIterations, @Nullable String nextExerciseText,
      @Nullable CalvaViaModel machine) {
    // Seven arguments are forwarded in declared order. nextWorkoutId, nextExerciseText and machine
    // may be null, the three id Strings may not, and numberOfIterations is a primitive int.
    // Because several Strings sit side by side, a swapped pair still compiles.
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(workoutId, runningExerciseId, runningBenchmarkExerciseId, nextWorkoutId, numberOfIterations, nextExerciseText, machine);
  }

  @NonNull
  public static NavDirections actionGlobalTermsPrivacyWebViewFragment() {
    return MainNavigationDirections.actionGlobalTermsPrivacyWebViewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToSelectLandaBex() {
    return MainNavigationDirections.actionGlobalToSelectLandaBex();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      @NonNull String workoutId, @NonNull String exerciseId, int numberOfIterations,
      @Nullable String nextWorkoutId) {
    // The first three parameters follow the same order as actionGlobalExerciseResultsFragment,
    // with a nullable nextWorkoutId added at the end.
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(workoutId, exerciseId, numberOfIterations, nextWorkoutId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia videoData) {
    // IxvoRia is also the parameter type of actionGlobalTelsatoWorkoutDetailsFragment, where it is
    // named video instead of videoData.
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(videoData);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      @NonNull LocalActivity activity) {
    // activity has the same type and name as the required argument that
    // CustomActivitySelectionFragmentArgs reads and checks for null.
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(activity);
  }

  @NonNull
  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      @NonNull IxvoRia video) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(video);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory category, @NonNull TelsatoCategory[] categories) {
    // category and the categories array are both marked non-null. Nothing here checks whether the
    // array is empty or contains category.
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(category, categories);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary summary) {
    // Takes TelsatoWorkoutSummary, a different type from the WorkoutSummaryResult used by
    // actionGlobalWorkoutSummaryFragment.
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(summary);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType equipmentBaseType) {
    // The EquipmentBaseType value is forwarded unchanged, with no check made on it in this method.
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentBaseType);
  }

  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    // The last forward takes no arguments and returns plain NavDirections.
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
