/*
 * Offers, for the coach filter bottom sheet, a fixed set of static navigation actions. Each one
 * calls the method of the same name on MainNavigationDirections and passes its arguments unchanged
 * and in the same order. The class holds no state, and its only constructor is private, so every
 * action is reached through these static methods. Actions that take no arguments mostly return the
 * plain NavDirections interface. Those whose target takes arguments, plus a few argument-free
 * ones, return the nested action type that MainNavigationDirections declares.
 */
package com.lf.lfvtandroid.ui.ixvoria.filter;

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

public class BottomSheetCoachFilterFragmentDirections {
  /**
   * Private and empty, so no instance can be created and nothing here depends on per-object state.
   */
  private BottomSheetCoachFilterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalToConnect() {
    // Returns whatever MainNavigationDirections builds, without adding or changing anything, and
    // the same holds for each method below.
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
    // Returns the concrete nested type even though no argument is passed, so callers get that type
    // rather than only the NavDirections interface; the same applies to the Gpstracking,
    // HistoryFragment and DualPurposeSelectFragment actions.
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
      boolean isEnhanced) {
    // isEnhanced is a primitive boolean, so it cannot be null and is passed on as given.
    return MainNavigationDirections.actionGlobalProximityLogin(isEnhanced);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow flow) {
    // @NonNull only annotates the parameter. Nothing here checks it, so a null flow reaches
    // MainNavigationDirections unchanged, as with every other @NonNull parameter in this class.
    return MainNavigationDirections.actionGlobalCreateEditStrength(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
      @NonNull SelectActivityFlow flowType) {
    // flowType is forwarded under the same name and type.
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

  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int position) {
    // position is forwarded with no range check, so any int, including a negative one, reaches the
    // target action.
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(position);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @Nullable String activityId) {
    // activityId is @Nullable, so a null value is passed through as a valid argument.
    return MainNavigationDirections.actionGlobalMachineInActionFragment(activityId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @Nullable String activityId) {
    // Takes the same nullable activityId as the action above but returns a different nested action
    // type.
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(activityId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String exerciseID, @NonNull String presetID) {
    // Both parameters are Strings, so swapping exerciseID and presetID at a call site compiles but
    // sends each value to the wrong argument.
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(exerciseID, presetID);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String title, @NonNull String description, int index, @NonNull CalvaViaModel model) {
    // Argument order is title, description, index, model. The two leading Strings can be swapped
    // without a compile error.
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(title, description, index, model);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult workoutSummaryResult) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(workoutSummaryResult);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions options) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(options);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow deleteFlow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(deleteFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity currentActivity) {
    // The same LocalActivity type also feeds actionGlobalCardioManualLogFragment and
    // actionGlobalCustomActivitySelectionFragment, so the method name alone picks the destination.
    return MainNavigationDirections.actionGlobalEditPresetFragment(currentActivity);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow flow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail data) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(data);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity currentActivity, @Nullable WorkoutResult workoutResult, boolean isEdit) {
    // workoutResult is @Nullable and isEdit is primitive. The three values are forwarded in the
    // order currentActivity, workoutResult, isEdit.
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(currentActivity, workoutResult, isEdit);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail data) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(data);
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
      @NonNull String title, @NonNull String workoutId, @NonNull String date, @NonNull String resistance,
      int score, @NonNull String unit, @NonNull CalvaViaModel carouselModel) {
    // Seven arguments are forwarded in order. title, workoutId, date, resistance and unit are all
    // Strings, so a call that reorders any of them still compiles but delivers the wrong values.
    // score is the only int.
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(title, workoutId, date, resistance, score, unit, carouselModel);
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
      @NonNull String goal, @NonNull String scenario, int level, @NonNull String experience) {
    // goal, scenario and experience are Strings with the int level between them, so only level is
    // protected by its type against misordering.
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(goal, scenario, level, experience);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia ixvoRia) {
    // The same IxvoRia parameter type is taken by actionGlobalTelsatoWorkoutDetailsFragment, so
    // choosing between the two depends on the method called, not the data.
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

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory telsatoCategory,
      @NonNull TelsatoCategory[] telsatoCategoryArray) {
    // The single category and the array are forwarded in that order, and the array reference is
    // handed on as received.
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(telsatoCategory, telsatoCategoryArray);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary telsatoSummary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(telsatoSummary);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType equipment) {
    // equipment is typed as EquipmentBaseType, the base type imported from the remote data model
    // package.
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipment);
  }

  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    // Takes no arguments and returns plain NavDirections, like the other argument-free actions
    // that do not expose a nested type.
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
