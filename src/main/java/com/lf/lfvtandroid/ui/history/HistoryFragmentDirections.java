/*
 * Supplies static factories for the navigation actions reachable from the history screen. Each one
 * passes its arguments unchanged, in the same order, to the method of the same name on
 * MainNavigationDirections and returns that result. The class holds no state and cannot be
 * instantiated, so it is used only through these static calls. Actions that take no arguments
 * mostly return plain NavDirections. Those with arguments, and a few without, return the specific
 * nested action type from MainNavigationDirections.
 */
package com.lf.lfvtandroid.ui.history;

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

public class HistoryFragmentDirections {
  /**
   * A private constructor blocks instantiation; every member is static.
   */
  private HistoryFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalToConnect() {
    // Callers of the argument-less actions see only the NavDirections interface, not a concrete
    // action type.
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
    // Unlike the argument-less actions above, this returns the concrete nested type even though it
    // takes no parameters; actionGlobalToGpstracking, actionGlobalHistoryFragment and
    // actionGlobalDualPurposeSelectFragment do the same.
    return MainNavigationDirections.actionGlobalToWeeklygoal();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalToGpstracking actionGlobalToGpstracking() {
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
  public static MainNavigationDirections.ActionGlobalHistoryFragment actionGlobalHistoryFragment() {
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean isFromHome) {
    // isFromHome is a primitive, so a value must always be given; no default exists at this level.
    return MainNavigationDirections.actionGlobalProximityLogin(isFromHome);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow startFlow) {
    // startFlow is marked @NonNull, but nothing here checks it; the annotation is only a contract
    // for callers and lint.
    return MainNavigationDirections.actionGlobalCreateEditStrength(startFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
      @NonNull SelectActivityFlow startFlow) {
    return MainNavigationDirections.actionGlobalSelectActivityFragment(startFlow);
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
      int benchmarkId) {
    // benchmarkId is a plain int and is forwarded unchecked, including zero or negative values.
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(benchmarkId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      String machineName) {
    // machineName has no nullness annotation, unlike most String parameters in this class, so
    // passing null is not flagged.
    return MainNavigationDirections.actionGlobalMachineInActionFragment(machineName);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      String machineName) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(machineName);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String workoutId, @NonNull String exerciseId) {
    // Both ids are Strings, so swapping workoutId and exerciseId still compiles; the order here
    // must match the call below.
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(workoutId, exerciseId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String exerciseId, @NonNull String exerciseName, final int setNumber,
      @NonNull CalvaViaModel machineModel) {
    // The four values are forwarded in declaration order; setNumber is an int that is passed
    // through without a range check.
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(exerciseId, exerciseName, setNumber, machineModel);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult summaryBundle) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(summaryBundle);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions destination) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(destination);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow flow) {
    // flow is forwarded as is; this class adds no handling for a null DeleteFlow despite the
    // @NonNull mark.
    return MainNavigationDirections.actionGlobalBottomSheetDelete(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity preset) {
    // preset must be non-null here, while actionGlobalCustomActivitySelectionFragment accepts a
    // null LocalActivity.
    return MainNavigationDirections.actionGlobalEditPresetFragment(preset);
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
      @NonNull LocalActivity activity, @Nullable WorkoutResult workout, final boolean isWarmup) {
    // activity is required but workout may be null; isWarmup is forwarded as given.
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(activity, workout, isWarmup);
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
      @NonNull InternetLoginDevice data) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(data);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow flow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      @NonNull BellusEquipment bat) {
    // The BellusEquipment parameter is named bat and is passed through unchanged.
    return MainNavigationDirections.actionGlobalBellusLoginFragment(bat);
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
      String date, String day, String icon, String machineTitle, final int brandColor, String units,
      @NonNull CalvaViaModel machine) {
    // Seven positional arguments, five of them unannotated Strings; swapping any two of date, day,
    // icon, machineTitle or units still compiles, so the order must match this call exactly.
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(date, day, icon, machineTitle, brandColor, units, machine);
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
      @NonNull String machineId, @NonNull String machineName, final int benchmarkScore,
      @NonNull String goalId) {
    // Three @NonNull Strings surround the int benchmarkScore; as with the other String-heavy
    // actions, their order is not type-checked.
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(machineId, machineName, benchmarkScore, goalId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia video) {
    // video is required here, while actionGlobalTelsatoWorkoutDetailsFragment accepts a null
    // IxvoRia.
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(video);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      @Nullable LocalActivity preset) {
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(preset);
  }

  @NonNull
  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      @Nullable IxvoRia data) {
    // data may be null, unlike in actionGlobalIxvoRiaPlayFragment.
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(data);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory category, TelsatoCategory[] equipmentTypes) {
    // category is @NonNull, but equipmentTypes is unannotated; the array reference itself is
    // passed along, and nothing here copies it.
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(category, equipmentTypes);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @Nullable TelsatoWorkoutSummary summary) {
    // summary may be null and is forwarded as is.
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(summary);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      EquipmentBaseType data) {
    // data carries no nullness annotation, so neither null nor non-null is declared for it.
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(data);
  }

  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    // This is the last argument-less action and, like the others, returns only NavDirections.
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
