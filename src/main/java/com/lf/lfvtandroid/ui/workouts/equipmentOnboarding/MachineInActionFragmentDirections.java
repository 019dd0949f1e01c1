/*
 * Re-exports global navigation actions from MainNavigationDirections through static methods. Each
 * method calls the MainNavigationDirections method of the same name with its arguments in the same
 * order and returns that result unchanged. The class holds no fields and no state, so the methods
 * may be called in any order. Argument-free actions mostly come back typed as NavDirections. Every
 * action that takes arguments, and a few that take none, comes back as a nested action type of
 * MainNavigationDirections. Any checking, defaulting or packing of arguments is done in
 * MainNavigationDirections, not here.
 */
package com.lf.lfvtandroid.ui.workouts.equipmentOnboarding;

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

public class MachineInActionFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated; every member is static, so an
   * instance would have nothing to hold.
   */
  private MachineInActionFragmentDirections() {
  }

  /**
   * Takes no arguments and only forwards, so the returned NavDirections is exactly the object
   * MainNavigationDirections builds for the same action; changing where this action leads means
   * changing it there, not here.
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
   * Unlike the argument-free methods above, this returns the nested ActionGlobalToWeeklygoal type
   * rather than NavDirections, so a caller that needs members of that type must keep this declared
   * type instead of widening it.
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
   * Like the weekly goal and GPS tracking actions, this takes no arguments yet still returns a
   * nested action type rather than NavDirections.
   */
  public static MainNavigationDirections.ActionGlobalHistoryFragment actionGlobalHistoryFragment() {
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  /**
   * The testing flag is passed through untouched; this method neither reads it nor supplies a
   * default, so true and false reach MainNavigationDirections exactly as given.
   */
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(boolean testing) {
    return MainNavigationDirections.actionGlobalProximityLogin(testing);
  }

  /**
   * The preset flow object is forwarded by reference with no null check here; any handling of a
   * null flow is left to MainNavigationDirections.
   */
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      StrengthPresetFlow presetFlow) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(presetFlow);
  }

  public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
      SelectActivityFlow selectActivityFlow) {
    return MainNavigationDirections.actionGlobalSelectActivityFragment(selectActivityFlow);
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
   * benchmarkType is forwarded as a raw int with no range check, so a value of 0, -1 or
   * Integer.MAX_VALUE would reach MainNavigationDirections unchanged.
   */
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int benchmarkType) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(benchmarkType);
  }

  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment() {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  /**
   * This method and the auto-extendable variant below each take one category string and differ
   * only in which MainNavigationDirections action they call, so choosing between them picks the
   * destination, not how the category is passed.
   */
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      String category) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(category);
  }

  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      String category) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(category);
  }

  /**
   * workoutId and selectedExercise are both Strings, so swapping them still compiles; the order
   * must stay workoutId first and selectedExercise second, matching the MainNavigationDirections
   * signature this forwards to.
   */
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      String workoutId, String selectedExercise) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(workoutId, selectedExercise);
  }

  /**
   * Forwards four values in fixed order: the workout id and exercise name as Strings, the int
   * exerciseId, then the CalvaViaModel; a call with ("w1", "Row", 7, model) reaches
   * MainNavigationDirections as exactly those four values in that order.
   */
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      String workoutId, String exerciseName, int exerciseId, CalvaViaModel model) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(workoutId, exerciseName, exerciseId, model);
  }

  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      WorkoutSummaryResult summaryResult) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(summaryResult);
  }

  /**
   * The bottom sheet options object, and the delete flow in the next method, are each forwarded by
   * reference; no copy or check is made in this class.
   */
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      BottomOptions bottomOptions) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(bottomOptions);
  }

  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      DeleteFlow deleteFlow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(deleteFlow);
  }

  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      LocalActivity activity) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(activity);
  }

  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      StrengthDetailsFlow strengthDetailsFlow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(strengthDetailsFlow);
  }

  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      GarriNixHistoryDetail garriNixHistoryDetail) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(garriNixHistoryDetail);
  }

  /**
   * The activity and workout result objects are forwarded by reference and isInternetTest as
   * given; none of the three is inspected here, so what each combination means is decided by
   * MainNavigationDirections.
   */
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      LocalActivity activity, WorkoutResult workoutResult, boolean isInternetTest) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(activity, workoutResult, isInternetTest);
  }

  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      ElroZoDetail elroZoDetails) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(elroZoDetails);
  }

  public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      VideoList videoListObject) {
    return MainNavigationDirections.actionGlobalVideoListFragment(videoListObject);
  }

  public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      InternetLoginDevice connectionResult) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(connectionResult);
  }

  /**
   * The rower preset flow, like the equipment object in the next method, is forwarded unchecked,
   * the same way as the strength preset flow.
   */
  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      RowerPresetFlow rowerPresetFlow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(rowerPresetFlow);
  }

  public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      BellusEquipment equipment) {
    return MainNavigationDirections.actionGlobalBellusLoginFragment(equipment);
  }

  public static NavDirections actionGlobalExperienceLevelFragment() {
    return MainNavigationDirections.actionGlobalExperienceLevelFragment();
  }

  public static NavDirections actionGlobalSmartguideConnectFragment() {
    return MainNavigationDirections.actionGlobalSmartguideConnectFragment();
  }

  /**
   * Seven arguments are forwarded by position, and five of them are Strings, so the compiler
   * cannot catch a swap among score, metric, subtitle, benchmarkName and machineId; only
   * categoryId and calvaViaModel are kept apart by their types. A call with ("42", "kg", "sub",
   * "Bench", 3, "m9", model) hands "42" to score and "m9" to machineId, with 3 as categoryId
   * between benchmarkName and machineId.
   */
  public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      String score, String metric, String subtitle, String benchmarkName, int categoryId,
      String machineId, CalvaViaModel calvaViaModel) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(score, metric, subtitle, benchmarkName, categoryId, machineId, calvaViaModel);
  }

  public static NavDirections actionGlobalTermsPrivacyWebViewFragment() {
    return MainNavigationDirections.actionGlobalTermsPrivacyWebViewFragment();
  }

  public static NavDirections actionGlobalToSelectLandaBex() {
    return MainNavigationDirections.actionGlobalToSelectLandaBex();
  }

  /**
   * Three of the four parameters are Strings (equipmentName, equipmentThumbnail, compGoalID), so
   * the same swap risk applies; equipmentID is the only int and sits third, between the thumbnail
   * and compGoalID.
   */
  public static MainNavigationDirections.ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      String equipmentName, String equipmentThumbnail, int equipmentID, String compGoalID) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(equipmentName, equipmentThumbnail, equipmentID, compGoalID);
  }

  /**
   * The IxvoRia object taken here is the same type taken by
   * actionGlobalTelsatoWorkoutDetailsFragment further down, so one instance can be handed to
   * either action depending on which destination is wanted.
   */
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      IxvoRia videoData) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(videoData);
  }

  public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      LocalActivity activity) {
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(activity);
  }

  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
  }

  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      IxvoRia ixvoRia) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(ixvoRia);
  }

  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  /**
   * The categories array is passed on as the same reference, with no copy made in this method;
   * category is passed separately from the array, and nothing here checks that it is one of the
   * array's elements or that the array is non-empty.
   */
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      TelsatoCategory category, TelsatoCategory[] categories) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(category, categories);
  }

  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      TelsatoWorkoutSummary workoutSummary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(workoutSummary);
  }

  /**
   * The equipment type is forwarded as given; nothing here limits which EquipmentBaseType values
   * may be passed.
   */
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      EquipmentBaseType equipmentType) {
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentType);
  }

  /**
   * Last of the argument-free forwards; like most of the others, it is typed as NavDirections and
   * takes no arguments.
   */
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
