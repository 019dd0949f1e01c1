/*
 * Gives DualPurposeSelectFragment its own entry points to the app-wide navigation actions. Every
 * static method hands its arguments, unchanged and in the same order, to the method of the same
 * name on MainNavigationDirections and returns whatever that call produces. Code on this screen
 * can build a navigation request from this class alone and then pass the result to a navigation
 * controller. The class holds no state, so its methods can be called in any order and any number
 * of times. Nothing here inspects a value, so any checking or defaulting is left to
 * MainNavigationDirections.
 */
package com.lf.lfvtandroid.ui.connect;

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
 * Holds only static factory methods. Adding a destination means adding a method that forwards to a
 * matching one on MainNavigationDirections with the same parameter list, or the call will not
 * compile.
 */
public class DualPurposeSelectFragmentDirections {
  /**
   * The constructor is private, so no instance can be made outside this class; every method is
   * reached through the class name.
   */
  private DualPurposeSelectFragmentDirections() {
  }

  /**
   * Each method here that is declared to return plain NavDirections takes no arguments. A
   * NavDirections from androidx.navigation supplies an action id and an argument Bundle, which
   * NavController.navigate reads when given the object.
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
   * Returns the nested MainNavigationDirections type instead of NavDirections even though it takes
   * no arguments. Code that holds this result keeps the nested type's own members, not only the
   * NavDirections ones.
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

  /**
   * Another argument-free method with a typed result, like actionGlobalToWeeklygoal and
   * actionGlobalToGpstracking. The declared return type is the only difference from the plain
   * NavDirections methods.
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
   * The flag is forwarded as given. For example, actionGlobalProximityLogin(true) returns exactly
   * what MainNavigationDirections.actionGlobalProximityLogin(true) returns.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean autoConnect) {
    return MainNavigationDirections.actionGlobalProximityLogin(autoConnect);
  }

  /**
   * The flow value is passed straight through. StrengthPresetFlow, SelectActivityFlow,
   * StrengthDetailsFlow and RowerPresetFlow are each taken by exactly one method in this class.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow flowType) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(flowType);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
      @NonNull SelectActivityFlow flowType) {
    return MainNavigationDirections.actionGlobalSelectActivityFragment(flowType);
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
   * The int is forwarded with no range check here, so 0 or a negative id reaches the delegate
   * unchanged.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int params_workoutId) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(params_workoutId);
  }

  /**
   * Takes no arguments and returns a typed action for DualPurposeSelectFragment itself, built the
   * same way as every other method.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String params_model) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(params_model);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String model) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(model);
  }

  /**
   * Both parameters are Strings, so swapping model and fmServerField still compiles. Callers must
   * keep this order because it is forwarded unchanged.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String model, @NonNull String fmServerField) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(model, fmServerField);
  }

  /**
   * The order is exerciseName, numberOfReps, duration, machineModelData. numberOfReps is a String
   * and duration an int, so a rep count must be formatted as text before the call.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String exerciseName, @NonNull String numberOfReps, int duration,
      @NonNull CalvaViaModel machineModelData) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(exerciseName, numberOfReps, duration, machineModelData);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult result) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(result);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions options) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(options);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow flow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity localActivity) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(localActivity);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow flowType) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(flowType);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail garriNixHistoryDetail) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(garriNixHistoryDetail);
  }

  /**
   * This is one of two methods that accept nulls. localActivity and workoutResult may each be
   * null, so a call with (null, null, false) is forwarded as those three values with no default
   * filled in here.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @Nullable LocalActivity localActivity, @Nullable WorkoutResult workoutResult,
      boolean editMode) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(localActivity, workoutResult, editMode);
  }

  /**
   * Passes the ElroZoDetail object through. The same object reference reaches the delegate, with
   * no field read or changed here.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail elroZoDetail) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(elroZoDetail);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      @NonNull VideoList videoList) {
    return MainNavigationDirections.actionGlobalVideoListFragment(videoList);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      @NonNull InternetLoginDevice loginData) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(loginData);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow flowType) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(flowType);
  }

  /**
   * The BellusEquipment argument is forwarded as the device for the login action, with nothing
   * checked on this side.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      @NonNull BellusEquipment device) {
    return MainNavigationDirections.actionGlobalBellusLoginFragment(device);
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
   * Has the longest parameter list in the class. exerciseName, result, reps and weight are all
   * Strings in that order, so a swap compiles silently. muscleGroup is the only nullable argument,
   * and benchmarkId is an int with no range check here.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      @NonNull String exerciseName, @NonNull String result, @NonNull String reps,
      @NonNull String weight, int benchmarkId, @Nullable String muscleGroup,
      @NonNull CalvaViaModel machineModel) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(exerciseName, result, reps, weight, benchmarkId, muscleGroup, machineModel);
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
   * recommendationId and recommendationScreenTypeId are both Strings and must keep this order.
   * allCommaSeparatedIds is forwarded as one String, with no splitting or parsing in this method.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      @NonNull String recommendationId, @NonNull String recommendationScreenTypeId, int weeks,
      @NonNull String allCommaSeparatedIds) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(recommendationId, recommendationScreenTypeId, weeks, allCommaSeparatedIds);
  }

  /**
   * Takes the same IxvoRia type as actionGlobalTelsatoWorkoutDetailsFragment. Which method is
   * called, not the argument, decides which action is returned.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia ixvoRia) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(ixvoRia);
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

  /**
   * Same parameter type as actionGlobalIxvoRiaPlayFragment, forwarded to a different
   * MainNavigationDirections method.
   */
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
   * category and actualCategoriesArray are separate arguments. Nothing here checks that category
   * is in the array or that the array is non-empty.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory category, @NonNull TelsatoCategory[] actualCategoriesArray) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(category, actualCategoriesArray);
  }

  /**
   * Forwards a TelsatoWorkoutSummary from the ui.telsato.summary package, not the
   * WorkoutSummaryResult used by actionGlobalWorkoutSummaryFragment. Mixing up the two methods is
   * caught at compile time.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary telsatoWorkoutSummary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(telsatoWorkoutSummary);
  }

  /**
   * The EquipmentBaseType value is passed through unchanged, so its meaning for the confirmation
   * sheet is decided entirely in MainNavigationDirections and beyond.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType baseType) {
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(baseType);
  }

  /**
   * The final argument-free action follows the same forwarding rule as every method above.
   */
  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
