/*
 * Exposes navigation actions under this class's name. Each static method passes its arguments
 * unchanged, in the same order, to the same-named static method of MainNavigationDirections and
 * returns that result. No state is held and calls may come in any order. The returned objects are
 * NavDirections values, the type NavController.navigate accepts. Every method that takes arguments
 * returns a nested MainNavigationDirections action type, and so do four that take none. The rest
 * return plain NavDirections.
 */
package com.lf.lfvtandroid.ui.connect;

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
 * Holds only static forwarders. If an action's name, parameters or return type changes in
 * MainNavigationDirections, the matching method here must change with it or this class stops
 * compiling.
 */
public class DisconnectMenuFragmentDirections {
  /**
   * Private, so the class cannot be instantiated and is reached only through its static methods.
   */
  private DisconnectMenuFragmentDirections() {
  }

  /**
   * Adds nothing to the delegate's result. The action's destination is fixed in
   * MainNavigationDirections, not here.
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
   * Unlike the plain actions above, this returns the nested ActionGlobalToWeeklygoal type, so
   * callers can use that type's own members without a cast.
   */
  public static MainNavigationDirections.ActionGlobalToWeeklygoal actionGlobalToWeeklygoal() {
    return MainNavigationDirections.actionGlobalToWeeklygoal();
  }

  /**
   * Like actionGlobalToWeeklygoal, this takes no argument yet returns a nested action type rather
   * than NavDirections.
   */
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
   * One of the four argument-free methods that return a nested action type instead of
   * NavDirections.
   */
  public static MainNavigationDirections.ActionGlobalHistoryFragment actionGlobalHistoryFragment() {
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  /**
   * isInWorkout is forwarded as is, with no check or default applied at this level.
   */
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(boolean isInWorkout) {
    return MainNavigationDirections.actionGlobalProximityLogin(isInWorkout);
  }

  /**
   * The StrengthPresetFlow object is handed on by reference. What a null flow means is decided by
   * the delegate, not here.
   */
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      StrengthPresetFlow flow) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(flow);
  }

  public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
      SelectActivityFlow flow) {
    return MainNavigationDirections.actionGlobalSelectActivityFragment(flow);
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
   * index goes through without any range check, so whatever bounds the destination needs are not
   * enforced here.
   */
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int index) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(index);
  }

  /**
   * The last of the four argument-free methods that return a nested action type.
   */
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment() {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      String workoutId) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(workoutId);
  }

  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      String workoutTemplateId) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(workoutTemplateId);
  }

  /**
   * Both ids are String and are forwarded by position, exerciseMachineId first. Swapped arguments
   * at a call site would still compile.
   */
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      String exerciseMachineId, String workoutId) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(exerciseMachineId, workoutId);
  }

  /**
   * Arguments keep the delegate's order: label, title, conversion rule, then the CalvaViaModel
   * item. The two leading Strings can be transposed without a compile error.
   */
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      String exerciseLabel, String resultsTitle, int conversionRule,
      CalvaViaModel strengthItem) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(exerciseLabel, resultsTitle, conversionRule, strengthItem);
  }

  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      WorkoutSummaryResult result) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(result);
  }

  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      BottomOptions options) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(options);
  }

  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(DeleteFlow flow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(flow);
  }

  /**
   * LocalActivity also feeds actionGlobalCardioManualLogFragment and
   * actionGlobalCustomActivitySelectionFragment, so one activity object can start any of the three
   * actions.
   */
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(LocalActivity item) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(item);
  }

  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      StrengthDetailsFlow flow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(flow);
  }

  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      GarriNixHistoryDetail detail) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(detail);
  }

  /**
   * Three values go through in order: activity, workout, then isInWorkout. Neither object is
   * checked for null before forwarding.
   */
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      LocalActivity activity, WorkoutResult workout, boolean isInWorkout) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(activity, workout, isInWorkout);
  }

  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      ElroZoDetail detail) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(detail);
  }

  public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(VideoList list) {
    return MainNavigationDirections.actionGlobalVideoListFragment(list);
  }

  /**
   * The parameter name differs from its type, InternetLoginDevice. Only the value is passed on, so
   * callers see no effect from the name.
   */
  public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      InternetLoginDevice internetEquipment) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(internetEquipment);
  }

  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      RowerPresetFlow flow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(flow);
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
   * Seven arguments are forwarded positionally, five of them String. region, level, scorePortion,
   * type and title can be swapped at a call site with no compile error.
   */
  public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      String region, String level, String scorePortion, String type, int rule, String title,
      CalvaViaModel strengthItem) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(region, level, scorePortion, type, rule, title, strengthItem);
  }

  public static NavDirections actionGlobalTermsPrivacyWebViewFragment() {
    return MainNavigationDirections.actionGlobalTermsPrivacyWebViewFragment();
  }

  public static NavDirections actionGlobalToSelectLandaBex() {
    return MainNavigationDirections.actionGlobalToSelectLandaBex();
  }

  /**
   * Shares region, level and rule with actionGlobalBenchmarkResultFragment. It takes displayType
   * in place of type, scorePortion, title and the item.
   */
  public static MainNavigationDirections.ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      String region, String level, int rule, String displayType) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(region, level, rule, displayType);
  }

  /**
   * Takes the same IxvoRia type as actionGlobalTelsatoWorkoutDetailsFragment, so one video object
   * can feed either the play action or the details action.
   */
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      IxvoRia video) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(video);
  }

  public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      LocalActivity activity) {
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(activity);
  }

  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
  }

  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      IxvoRia video) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(video);
  }

  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  /**
   * Receives the chosen category plus the whole TelsatoCategory array. The array reference is
   * passed on as is, with no copy made in this method.
   */
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      TelsatoCategory category, TelsatoCategory[] categories) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(category, categories);
  }

  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      TelsatoWorkoutSummary summary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(summary);
  }

  /**
   * The parameter is the EquipmentBaseType base type, so any subtype of it may be passed.
   */
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      EquipmentBaseType equipment) {
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipment);
  }

  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
