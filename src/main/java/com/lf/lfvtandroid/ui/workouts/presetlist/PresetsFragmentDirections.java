/*
 * Hands the preset list screen its navigation actions by forwarding each static method to the
 * method of the same name on MainNavigationDirections, with the same arguments in the same order.
 * Nothing is stored and there is no required call order: each call only returns what the delegate
 * returns for those arguments. The result is either plain NavDirections, the androidx Navigation
 * type a NavController accepts to navigate, or a nested MainNavigationDirections action type. The
 * declared type always matches the delegate's signature.
 */
package com.lf.lfvtandroid.ui.workouts.presetlist;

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
 * Holds only static forwarding methods, so adding a destination here means adding a method that
 * calls the matching MainNavigationDirections method with its parameters unchanged.
 */
public class PresetsFragmentDirections {
  /**
   * Private so the class cannot be instantiated; every member is reached statically.
   */
  private PresetsFragmentDirections() {
  }

  /**
   * Declared as plain NavDirections, so callers see only what that interface defines: an action id
   * and an arguments Bundle.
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
   * Returns the nested action type rather than NavDirections even though it takes no arguments, so
   * callers keep access to that type's own members; narrowing the return type to NavDirections
   * would hide them.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalToWeeklygoal actionGlobalToWeeklygoal() {
    return MainNavigationDirections.actionGlobalToWeeklygoal();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalToGpstracking actionGlobalToGpstracking() {
    return MainNavigationDirections.actionGlobalToGpstracking();
  }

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
   * Like the weekly goal and GPS tracking actions, this exposes the delegate's nested type, so
   * callers can use members that plain NavDirections lacks.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalHistoryFragment actionGlobalHistoryFragment() {
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  /**
   * The flag is a primitive boolean, so it can never be null and is forwarded exactly as given,
   * true or false.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean toggleable) {
    return MainNavigationDirections.actionGlobalProximityLogin(toggleable);
  }

  /**
   * The annotations on parameters such as strengthPresetFlow are nullability hints that Kotlin
   * callers also read, so they should stay in step with the delegate's parameters.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow strengthPresetFlow) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(strengthPresetFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
      @NonNull SelectActivityFlow selectActivityFlow) {
    return MainNavigationDirections.actionGlobalSelectActivityFragment(selectActivityFlow);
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
   * benchmarkId is an int here, while actionGlobalBenchmarkResultFragment takes a String
   * benchmarkId; callers moving between the two must convert it themselves.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int benchmarkId) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(benchmarkId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment() {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  /**
   * machineId may be null here but must be non-null in
   * actionGlobalAutoExtendableMachineInActionFragment below, so the two cannot be swapped without
   * checking the value first.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @Nullable String machineId) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(machineId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String machineId) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(machineId);
  }

  /**
   * Both parameters are Strings, so swapping presetId and exerciseId would still compile but send
   * each value to the wrong argument; exerciseId alone may be null.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String presetId, @Nullable String exerciseId) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(presetId, exerciseId);
  }

  /**
   * Forwards all four values positionally; for example ("p1", "e1", 2, machine) reaches the
   * delegate as presetId "p1", exerciseId "e1", set 2 and that same machine reference.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String presetId, @NonNull String exerciseId, int set,
      @NonNull CalvaViaModel machine) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(presetId, exerciseId, set, machine);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult strengthResult) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(strengthResult);
  }

  /**
   * The two bottom sheet actions below each take one object describing the sheet, BottomOptions or
   * DeleteFlow, and forward it untouched.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions options) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(options);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow delete) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(delete);
  }

  /**
   * Takes the same LocalActivity type as actionGlobalCustomActivitySelectionFragment and
   * actionGlobalCardioManualLogFragment, but each of the three yields a different action.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity localActivity) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(localActivity);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow strengthDetails) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(strengthDetails);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail garriNixHistoryDetail) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(garriNixHistoryDetail);
  }

  /**
   * localActivity is required, workoutResult may be null, and earn is a primitive flag; all three
   * pass through in this order.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity localActivity, @Nullable WorkoutResult workoutResult, boolean earn) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(localActivity, workoutResult, earn);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail cardioDetail) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(cardioDetail);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      @NonNull VideoList videoList) {
    return MainNavigationDirections.actionGlobalVideoListFragment(videoList);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      @NonNull InternetLoginDevice loginDevice) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(loginDevice);
  }

  /**
   * Each create or edit flow object is handed over as is; this class builds or checks nothing in
   * it before navigation.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow rowerPresetFlow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(rowerPresetFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      @NonNull BellusEquipment selectedDevice) {
    return MainNavigationDirections.actionGlobalBellusLoginFragment(selectedDevice);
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
   * Of the seven arguments, five are Strings in a row: benchmarkId, name, description, unit and
   * assetUrl, with only unit allowed to be null. The int decimals sits between unit and assetUrl,
   * so reordering any of the Strings still compiles but mislabels the values.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      @NonNull String benchmarkId, @NonNull String name, @NonNull String description,
      @Nullable String unit, int decimals, @NonNull String assetUrl,
      @NonNull CalvaViaModel regenModel) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(benchmarkId, name, description, unit, decimals, assetUrl, regenModel);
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
   * All three String parameters may be null and totalWeeklyWorkouts is a primitive int. They are
   * forwarded in the order primaryDemographic, fitnessLevel, totalWeeklyWorkouts, goal.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      @Nullable String primaryDemographic, @Nullable String fitnessLevel,
      int totalWeeklyWorkouts, @Nullable String goal) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(primaryDemographic, fitnessLevel, totalWeeklyWorkouts, goal);
  }

  /**
   * The same IxvoRia type also feeds actionGlobalTelsatoWorkoutDetailsFragment below, so the
   * chosen method, not the argument, decides which action is produced.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia video) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(video);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      @NonNull LocalActivity localActivity) {
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(localActivity);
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
   * Takes one category plus an array of categories; this method does not copy the array, it passes
   * the same reference to the delegate.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory baseTelsatoCategory,
      @NonNull TelsatoCategory[] baseTelsatoCategories) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(baseTelsatoCategory, baseTelsatoCategories);
  }

  /**
   * The summary object is forwarded unchanged, so whatever it holds at call time is what the
   * delegate receives.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary telsatoWorkoutSummary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(telsatoWorkoutSummary);
  }

  /**
   * Takes an EquipmentBaseType value and forwards it unchanged to the delegate.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType equipmentBaseType) {
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentBaseType);
  }

  /**
   * A no-argument action like the others above it; it returns plain NavDirections, so only the
   * action id and arguments Bundle are available to callers.
   */
  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
