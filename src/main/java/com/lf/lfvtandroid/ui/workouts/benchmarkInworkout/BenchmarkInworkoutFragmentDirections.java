/*
 * Exposes every app-wide navigation action to the benchmark in-workout screen. Each static method
 * forwards its arguments, in the same order, to the method of the same name in
 * MainNavigationDirections. No method adds logic, checks or state: each returns exactly the object
 * MainNavigationDirections builds. That object is typed either as plain NavDirections or as the
 * nested MainNavigationDirections action class declared for it. Callers hand the result to a
 * navigation controller.
 */
package com.lf.lfvtandroid.ui.workouts.benchmarkInworkout;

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

public class BenchmarkInworkoutFragmentDirections {
  /**
   * Private and empty, so the class is only a holder of static methods and is never instantiated.
   */
  private BenchmarkInworkoutFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalToConnect() {
    // Parameterless actions like this one return the shared object unchanged, so this screen takes
    // the same route as any other caller of MainNavigationDirections.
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
   * Declared with the nested ActionGlobalToWeeklygoal type rather than NavDirections even though
   * it takes no argument, so callers keep access to that class's own members before navigating.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalToWeeklygoal actionGlobalToWeeklygoal() {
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
    // Another no-argument action that still returns its typed class instead of NavDirections.
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean showSettings) {
    // showSettings is a primitive boolean, so callers must always supply an explicit value; it is
    // passed through untouched.
    return MainNavigationDirections.actionGlobalProximityLogin(showSettings);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow flowType) {
    // flowType is marked @NonNull, but that annotation only documents the contract; this method
    // adds no null check of its own.
    return MainNavigationDirections.actionGlobalCreateEditStrength(flowType);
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

  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int rating) {
    // Takes the same int rating that BenchmarkInworkoutFragmentArgs requires; the value is
    // forwarded unchanged.
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(rating);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String networkId) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(networkId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String networkId) {
    // Both machine-in-action variants take one non-null networkId string and differ only in which
    // MainNavigationDirections method receives it.
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(networkId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String trainerProgram, @NonNull String equipmentType) {
    // trainerProgram and equipmentType are both Strings, so swapping them would still compile;
    // keep the order trainerProgram, then equipmentType.
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(trainerProgram, equipmentType);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String exerciseName, @NonNull String equipmentType, int rating,
      @NonNull CalvaViaModel machineModel) {
    // All four arguments are forwarded by position; exerciseName and equipmentType share the
    // String type, so their order must match the signature exactly.
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(exerciseName, equipmentType, rating, machineModel);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult result) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(result);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions flowType) {
    // The bottom-sheet actions here each take a single non-null flow value and forward it as
    // given.
    return MainNavigationDirections.actionGlobalBottomSheetOptions(flowType);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow deleteFlow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(deleteFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity localActivity) {
    // Unlike the cardio manual log and custom activity selection actions, this one requires a
    // non-null LocalActivity.
    return MainNavigationDirections.actionGlobalEditPresetFragment(localActivity);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow flow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail historyDetail) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(historyDetail);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @Nullable LocalActivity activity, @NonNull WorkoutResult workoutDetails, boolean showName) {
    // Only activity is @Nullable, so callers may pass null for it, while workoutDetails must be
    // non-null; showName is forwarded as given.
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(activity, workoutDetails, showName);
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
      @NonNull InternetLoginDevice device) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(device);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow flow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      @NonNull BellusEquipment equipment) {
    // equipment is a non-null BellusEquipment, forwarded with no conversion.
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
      @NonNull String exerciseName, @NonNull String defaultGoal, @NonNull String exerciseId,
      @NonNull String equipmentType, int rating, @NonNull String year,
      @NonNull CalvaViaModel selection) {
    // Seven arguments, five of them Strings, go through in one positional call. Because the
    // compiler cannot catch swapped Strings, any reordering must change this signature and the
    // delegated call together.
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(exerciseName, defaultGoal, exerciseId, equipmentType, rating, year, selection);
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
      @NonNull String machine, @NonNull String equipmentType, int rating, @NonNull String autoExtend) {
    // autoExtend is passed as a String rather than a boolean, and rating as an int; all four
    // values go through in the declared order.
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(machine, equipmentType, rating, autoExtend);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia ixvoRia) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(ixvoRia);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      @Nullable LocalActivity currentActivity) {
    // currentActivity is @Nullable, so opening the selection without a current activity means
    // passing null.
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(currentActivity);
  }

  @NonNull
  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      @NonNull IxvoRia telsatoWorkout) {
    // Takes the same IxvoRia type as actionGlobalIxvoRiaPlayFragment but forwards to a different
    // action, so the two must not be confused at call sites.
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(telsatoWorkout);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory telsatoCategory,
      @NonNull TelsatoCategory[] telsatoCategoryArray) {
    // Passes the chosen category together with the whole category array; this method forwards the
    // array reference and does not copy it.
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(telsatoCategory, telsatoCategoryArray);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary telsatoWorkoutSummary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(telsatoWorkoutSummary);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType itemToConfirm) {
    // itemToConfirm is typed as EquipmentBaseType, so any subtype of it can be passed and is
    // forwarded unchanged.
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(itemToConfirm);
  }

  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    // The last parameterless action; like the others, it returns the MainNavigationDirections
    // object directly, typed as NavDirections.
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
