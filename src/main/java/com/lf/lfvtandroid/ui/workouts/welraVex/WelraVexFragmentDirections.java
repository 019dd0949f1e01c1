/*
 * Supplies navigation actions for one screen by forwarding each one to the app-wide action set in
 * MainNavigationDirections. Each static method takes the same parameters as its namesake there and
 * passes them along unchanged and in the same order. It then returns what that call returns, so no
 * argument is checked, defaulted or transformed at this layer. The class keeps no fields, so calls
 * need no particular order and can be made from any code that has the argument values. If a global
 * action in MainNavigationDirections is added, renamed or given different parameters, the matching
 * method here must change with it or this file stops compiling.
 */
package com.lf.lfvtandroid.ui.workouts.welraVex;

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
 * Acts purely as a namespace: every method is static and delegates in one line, so a caller gets
 * exactly the object MainNavigationDirections would have built.
 */
public class WelraVexFragmentDirections {
  /**
   * The private constructor blocks instantiation, so all access goes through the static methods,
   * and there is no instance state to set up.
   */
  private WelraVexFragmentDirections() {
  }

  /**
   * Parameterless actions like this one return the plain NavDirections interface, the androidx
   * Navigation type that a NavController accepts for navigate.
   */
  public static NavDirections actionGlobalToConnect() {
    return MainNavigationDirections.actionGlobalToConnect();
  }

  public static NavDirections actionGlobalToAuthNavigation() {
    return MainNavigationDirections.actionGlobalToAuthNavigation();
  }

  public static NavDirections actionGlobalToProfileNavigation() {
    return MainNavigationDirections.actionGlobalToProfileNavigation();
  }

  /**
   * Forwards to the global self action; which destination it resolves to is decided entirely by
   * MainNavigationDirections, not here.
   */
  public static NavDirections actionGlobalToSelf() {
    return MainNavigationDirections.actionGlobalToSelf();
  }

  public static NavDirections actionGlobalToTelsatoSplash() {
    return MainNavigationDirections.actionGlobalToTelsatoSplash();
  }

  public static NavDirections actionGlobalToTelsatoNav() {
    return MainNavigationDirections.actionGlobalToTelsatoNav();
  }

  public static NavDirections actionGlobalToTelsato() {
    return MainNavigationDirections.actionGlobalToTelsato();
  }

  public static NavDirections actionGlobalToTermsFragment() {
    return MainNavigationDirections.actionGlobalToTermsFragment();
  }

  public static NavDirections actionGlobalToHome() {
    return MainNavigationDirections.actionGlobalToHome();
  }

  /**
   * Unlike the plain actions above, this returns the concrete nested type from
   * MainNavigationDirections, so callers keep access to anything that type offers beyond the
   * NavDirections interface.
   */
  public static MainNavigationDirections.ActionGlobalToWeeklygoal actionGlobalToWeeklygoal() {
    return MainNavigationDirections.actionGlobalToWeeklygoal();
  }

  public static MainNavigationDirections.ActionGlobalToGpstracking actionGlobalToGpstracking() {
    return MainNavigationDirections.actionGlobalToGpstracking();
  }

  public static NavDirections actionGlobalLanguageFragment() {
    return MainNavigationDirections.actionGlobalLanguageFragment();
  }

  public static NavDirections actionGlobalToEditProfile() {
    return MainNavigationDirections.actionGlobalToEditProfile();
  }

  public static NavDirections actionGlobalWorkouts() {
    return MainNavigationDirections.actionGlobalWorkouts();
  }

  /**
   * Takes no arguments yet still returns the concrete nested type, so the caller sees the same
   * result as calling MainNavigationDirections directly.
   */
  public static MainNavigationDirections.ActionGlobalHistoryFragment actionGlobalHistoryFragment(
      ) {
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  /**
   * isReplace is forwarded as a primitive, so it can never be null, and both true and false reach
   * MainNavigationDirections without change.
   */
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean isReplace) {
    return MainNavigationDirections.actionGlobalProximityLogin(isReplace);
  }

  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      StrengthPresetFlow flow) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(flow);
  }

  public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
      SelectActivityFlow flowType) {
    return MainNavigationDirections.actionGlobalSelectActivityFragment(flowType);
  }

  public static NavDirections actionGlobalPresetDetailsFragment() {
    return MainNavigationDirections.actionGlobalPresetDetailsFragment();
  }

  public static NavDirections actionGlobalWelraVexFragment() {
    return MainNavigationDirections.actionGlobalWelraVexFragment();
  }

  public static NavDirections actionGlobalEquipmentOnboardingFragment() {
    return MainNavigationDirections.actionGlobalEquipmentOnboardingFragment();
  }

  public static NavDirections actionGlobalBenchmarkOnboardingFragment() {
    return MainNavigationDirections.actionGlobalBenchmarkOnboardingFragment();
  }

  /**
   * No bounds check happens here: a negative or out-of-range index is passed on exactly as given,
   * so -1 arrives as -1.
   */
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int index) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(index);
  }

  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull java.lang.String macAddress) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(macAddress);
  }

  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull java.lang.String macAddress) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(macAddress);
  }

  /**
   * Both strings are forwarded by position, and because they share a type, swapping macAddress and
   * workoutName at a call site would compile and only show up at runtime.
   */
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull java.lang.String macAddress, @NonNull java.lang.String workoutName) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(macAddress, workoutName);
  }

  /**
   * The arguments keep their order through the delegation: exerciseName, exerciseImageOption,
   * weightInCurrentUnit, then calvaViaModel. calvaViaModel has no nullness annotation and is
   * passed on even when null.
   */
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull java.lang.String exerciseName, @NonNull java.lang.String exerciseImageOption,
      int weightInCurrentUnit, CalvaViaModel calvaViaModel) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(exerciseName, exerciseImageOption, weightInCurrentUnit, calvaViaModel);
  }

  /**
   * The summary result object is forwarded by reference, and nothing in this method reads or
   * validates it.
   */
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      WorkoutSummaryResult workoutSummaryResult) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(workoutSummaryResult);
  }

  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      BottomOptions options) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(options);
  }

  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      DeleteFlow deleteFlow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(deleteFlow);
  }

  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      LocalActivity localActivity) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(localActivity);
  }

  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      StrengthDetailsFlow flow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(flow);
  }

  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      GarriNixHistoryDetail workoutHistoryDetailsModel) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(workoutHistoryDetailsModel);
  }

  /**
   * Nullness is mixed here: localActivity may be null per its annotation, while workoutResult is
   * marked non-null. Neither is checked in this method, and isHistoryEntry passes through as a
   * primitive.
   */
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @Nullable LocalActivity localActivity, @NonNull WorkoutResult workoutResult,
      boolean isHistoryEntry) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(localActivity, workoutResult, isHistoryEntry);
  }

  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      ElroZoDetail workoutHistoryDetailsModel) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(workoutHistoryDetailsModel);
  }

  public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      @Nullable VideoList list) {
    return MainNavigationDirections.actionGlobalVideoListFragment(list);
  }

  public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      InternetLoginDevice internetLoginDevice) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(internetLoginDevice);
  }

  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      RowerPresetFlow flow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(flow);
  }

  public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      BellusEquipment bellusEquipment) {
    return MainNavigationDirections.actionGlobalBellusLoginFragment(bellusEquipment);
  }

  public static NavDirections actionGlobalExperienceLevelFragment() {
    return MainNavigationDirections.actionGlobalExperienceLevelFragment();
  }

  public static NavDirections actionGlobalSmartguideConnectFragment() {
    return MainNavigationDirections.actionGlobalSmartguideConnectFragment();
  }

  /**
   * Seven positional arguments are passed, five of them String. benchmarkId, exerciseName,
   * exerciseImageOption, date and reps are easy to misorder because the compiler cannot tell them
   * apart. date and reps travel as strings, so no parsing or formatting happens in this method.
   */
  public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      String benchmarkId, String exerciseName, String exerciseImageOption, String date,
      int weightInCurrentUnit, String reps, CalvaViaModel broadMachine) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(benchmarkId, exerciseName, exerciseImageOption, date, weightInCurrentUnit, reps, broadMachine);
  }

  public static NavDirections actionGlobalTermsPrivacyWebViewFragment() {
    return MainNavigationDirections.actionGlobalTermsPrivacyWebViewFragment();
  }

  public static NavDirections actionGlobalToSelectLandaBex() {
    return MainNavigationDirections.actionGlobalToSelectLandaBex();
  }

  /**
   * maxWeight is a primitive int and reps a String. exerciseId and exerciseName share a type, so
   * their order at call sites is not compiler-checked; all four are forwarded by position.
   */
  public static MainNavigationDirections.ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      String exerciseId, String exerciseName, int maxWeight, String reps) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(exerciseId, exerciseName, maxWeight, reps);
  }

  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      IxvoRia exercise) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(exercise);
  }

  public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      LocalActivity localActivity) {
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(localActivity);
  }

  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
  }

  /**
   * The same IxvoRia type also feeds actionGlobalIxvoRiaPlayFragment above; here it goes out as
   * details and is passed by reference with no inspection.
   */
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      IxvoRia details) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(details);
  }

  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory title, @NonNull TelsatoCategory[] workoutsUrls) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(title, workoutsUrls);
  }

  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      TelsatoWorkoutSummary telsatoWorkoutSummary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(telsatoWorkoutSummary);
  }

  /**
   * The equipment type is forwarded without a nullness annotation or any check.
   */
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      EquipmentBaseType equipmentBaseType) {
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentBaseType);
  }

  /**
   * Like the other parameterless actions, this returns the plain NavDirections from
   * MainNavigationDirections unchanged.
   */
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
