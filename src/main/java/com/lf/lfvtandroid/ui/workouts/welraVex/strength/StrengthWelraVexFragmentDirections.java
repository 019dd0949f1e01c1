/*
 * Exposes the app-wide navigation actions declared in MainNavigationDirections under this strength
 * screen's own class, so code in this package can build NavDirections without naming the shared
 * class. Each static method passes its arguments, unchanged and in the same order, to the
 * MainNavigationDirections method of the same name and returns that result. The class holds no
 * state, and its methods can be called in any order. The returned objects are the kind of value
 * that androidx Navigation's NavController.navigate accepts.
 */
package com.lf.lfvtandroid.ui.workouts.welraVex.strength;

import androidx.annotation.NonNull;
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
 * Holds only static methods. Each return type matches the MainNavigationDirections method it
 * calls, so a caller gets the same object it would get by calling the shared class directly.
 */
public class StrengthWelraVexFragmentDirections {
  /**
   * The constructor is private so the class cannot be instantiated; all access goes through the
   * static methods.
   */
  private StrengthWelraVexFragmentDirections() {
  }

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
   * Unlike the parameterless actions above, this method returns the concrete
   * MainNavigationDirections.ActionGlobalToWeeklygoal type instead of NavDirections. Callers can
   * therefore use whatever that type adds before navigating; narrowing the return type to
   * NavDirections would hide those members from them.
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
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  /**
   * isGuestFlow is forwarded as given. This method supplies no default, so every caller must
   * choose the guest or non-guest path explicitly.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean isGuestFlow) {
    return MainNavigationDirections.actionGlobalProximityLogin(isGuestFlow);
  }

  /**
   * The StrengthPresetFlow is handed over untouched. This method does no validation of value; any
   * checking is left to the shared action.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      StrengthPresetFlow value) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(value);
  }

  /**
   * Same pass-through pattern as the strength preset action, but with a SelectActivityFlow
   * argument and a different destination action.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
      SelectActivityFlow values) {
    return MainNavigationDirections.actionGlobalSelectActivityFragment(values);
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
   * id is a raw int forwarded unchanged. There is no range check here, so 0 or a negative value
   * reaches the shared action exactly as supplied.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int id) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(id);
  }

  /**
   * This method takes no arguments but still returns the specific action type, not NavDirections,
   * matching the shared method's signature.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  /**
   * This method and the next have the same String parameter but call different shared actions.
   * Picking the wrong one compiles fine and leads to the other destination.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      String values) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(values);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      String values) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(values);
  }

  /**
   * Argument order matters here. workoutId comes first and machineSerial second, and both are
   * Strings, so swapping them at a call site still compiles but puts the serial into the workoutId
   * slot.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      String workoutId, String machineSerial) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(workoutId, machineSerial);
  }

  /**
   * The four values go through in declared order: workoutId, exerciseId, completedSets, machine.
   * For example, a caller that finished 3 sets passes 3 as completedSets; this method neither
   * adjusts nor checks that count.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      String workoutId, String exerciseId, int completedSets, CalvaViaModel machine) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(workoutId, exerciseId, completedSets, machine);
  }

  /**
   * The WorkoutSummaryResult is passed through as a single object rather than as separate fields.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      WorkoutSummaryResult results) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(results);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      BottomOptions values) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(values);
  }

  /**
   * The DeleteFlow argument goes straight through. Any choice of what gets deleted is encoded in
   * it by the caller, not decided here.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      DeleteFlow values) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(values);
  }

  /**
   * The LocalActivity to edit is forwarded as is; this method does not look it up or check it.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      LocalActivity localActivityToEdit) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(localActivityToEdit);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      StrengthDetailsFlow values) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(values);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      GarriNixHistoryDetail value) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(value);
  }

  /**
   * Three arguments are forwarded positionally: activityType, previousResultToEdit and
   * isGuestLogin. The boolean is last, so its position must match the shared method exactly.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      LocalActivity activityType, WorkoutResult previousResultToEdit, boolean isGuestLogin) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(activityType, previousResultToEdit, isGuestLogin);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      ElroZoDetail elroZoDetail) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(elroZoDetail);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      VideoList videoList) {
    return MainNavigationDirections.actionGlobalVideoListFragment(videoList);
  }

  /**
   * This method takes an InternetLoginDevice and calls the InternetWelraVex action, which is
   * separate from the parameterless WelraVex action further up.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      InternetLoginDevice values) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(values);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      RowerPresetFlow value) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(value);
  }

  /**
   * The BellusEquipment value is forwarded as the equipmentType argument unchanged.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      BellusEquipment equipmentType) {
    return MainNavigationDirections.actionGlobalBellusLoginFragment(equipmentType);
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
   * Seven arguments are forwarded strictly by position. score, date and stringScore are all
   * Strings and intScore is an int. For example, intScore 42 and stringScore "42" travel as
   * independent values; this method does not derive one from the other or check that they agree.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      String benchmarkId, String benchmarkName, String score, String date, int intScore,
      String stringScore, CalvaViaModel calvaViaModel) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(benchmarkId, benchmarkName, score, date, intScore, stringScore, calvaViaModel);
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
   * focusAreaId is the only int; the other three parameters are Strings. The order is machine type
   * name, equipment group name, focus area id, then goal, and swapping two String parameters would
   * not be caught at compile time.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      String workoutMachineTypeName, String equipmentGroupName, int focusAreaId, String goal) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(workoutMachineTypeName, equipmentGroupName, focusAreaId, goal);
  }

  /**
   * The same IxvoRia type is also accepted by the Telsato workout details action below. The method
   * chosen, not the argument, decides which destination the caller gets.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      IxvoRia values) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(values);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      LocalActivity type) {
    // This is another LocalActivity pass-through; the parameter name type differs from the other
    // LocalActivity methods, but it is handled the same way.
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(type);
  }

  @NonNull
  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      IxvoRia value) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(value);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  /**
   * This method takes one category plus an array of categories. The array reference is passed on
   * directly with no copy here, so later changes to that array by the caller are not isolated by
   * this method.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      TelsatoCategory fitnessCategory, TelsatoCategory[] totalFitnessCategories) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(fitnessCategory, totalFitnessCategories);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      TelsatoWorkoutSummary value) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(value);
  }

  /**
   * The EquipmentBaseType value is forwarded untouched to the coach confirmation action.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      EquipmentBaseType value) {
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(value);
  }

  /**
   * This is the last parameterless action; like the others of its kind, it returns plain
   * NavDirections.
   */
  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
