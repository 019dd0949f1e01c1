/*
 * Static holder for the navigation actions offered from the AutoExtendableMachineInAction screen.
 * Each method forwards its arguments unchanged, in the same order, to the same-named method on
 * MainNavigationDirections and returns that result, so action ids and argument packing are defined
 * there. Every method that takes arguments returns a specific nested MainNavigationDirections
 * type, and some argument-free ones do too; the rest return plain NavDirections, which
 * NavController.navigate accepts. Nothing here validates input or keeps state.
 */
package com.lf.lfvtandroid.ui.workouts.equipmentOnboarding;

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

public class AutoExtendableMachineInActionFragmentDirections {
  /**
   * Private so the class serves only as a namespace for its static methods.
   */
  private AutoExtendableMachineInActionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalToConnect() {
    // Argument-free global action; the plain NavDirections result can be handed straight to
    // NavController.navigate.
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
    // Takes no arguments yet returns the narrower ActionGlobalToWeeklygoal type rather than
    // NavDirections, so a caller can use that class's own members without a cast.
    return MainNavigationDirections.actionGlobalToWeeklygoal();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalToGpstracking actionGlobalToGpstracking() {
    // Like actionGlobalToWeeklygoal, this returns the specific action type even though nothing is
    // passed in.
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
    // Another argument-free method that still returns its specific action type.
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean reEnable) {
    // reEnable is a primitive boolean, so it can never be null and is passed through untouched.
    return MainNavigationDirections.actionGlobalProximityLogin(reEnable);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow flow) {
    // flow is marked @NonNull but not checked here; a null reaches MainNavigationDirections as is,
    // and any rejection would happen there.
    return MainNavigationDirections.actionGlobalCreateEditStrength(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
      @NonNull SelectActivityFlow flow) {
    // Same pass-through as actionGlobalCreateEditStrength, with a SelectActivityFlow instead of a
    // StrengthPresetFlow.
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
      int benchmarkNumber) {
    // benchmarkNumber is a plain int with no range check in this method, so zero or negative
    // values are forwarded too.
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(benchmarkNumber);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    // The empty parameter list is equivalent to (); the method takes nothing but still returns the
    // specific action type.
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String videoUrl) {
    // Takes only a videoUrl; the method below has the same signature shape but returns a different
    // action type.
    return MainNavigationDirections.actionGlobalMachineInActionFragment(videoUrl);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String videoUrl) {
    // Because the return types differ from actionGlobalMachineInActionFragment, a result from one
    // cannot be used where the other's type is expected.
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(videoUrl);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String presetId, @NonNull String machineId) {
    // presetId and machineId are both Strings, so swapping them still compiles; keep this order
    // when calling.
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(presetId, machineId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String machineName, @NonNull String videoUrl, int historyId,
      @NonNull CalvaViaModel machineModel) {
    // The four arguments go through in the same order; historyId is the only primitive, so it
    // alone cannot be null.
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(machineName, videoUrl, historyId, machineModel);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult workoutSummary) {
    // A single WorkoutSummaryResult passed through without inspection.
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(workoutSummary);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions bottomOptions) {
    // bottomOptions is forwarded as given; building the options object is left to the caller.
    return MainNavigationDirections.actionGlobalBottomSheetOptions(bottomOptions);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow deleteFlow) {
    // deleteFlow is forwarded as given, with no null check here.
    return MainNavigationDirections.actionGlobalBottomSheetDelete(deleteFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity activity) {
    // Takes a LocalActivity; actionGlobalCustomActivitySelectionFragment accepts the same type but
    // yields a different action.
    return MainNavigationDirections.actionGlobalEditPresetFragment(activity);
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
      @NonNull LocalActivity activity, @NonNull WorkoutResult workoutResult,
      boolean isDuplicate) {
    // activity, workoutResult and isDuplicate go through in that order; isDuplicate is primitive,
    // the other two are references marked @NonNull but unchecked here.
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(activity, workoutResult, isDuplicate);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail historyDetail) {
    // historyDetail here is an ElroZoDetail, distinct from the GarriNixHistoryDetail taken by
    // actionGlobalGarriNixHistoryDetailsFragment, so the two detail screens cannot be mixed up at
    // compile time.
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(historyDetail);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      @NonNull VideoList videoList) {
    return MainNavigationDirections.actionGlobalVideoListFragment(videoList);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      @NonNull InternetLoginDevice device) {
    // device is forwarded as given; actionGlobalWelraVexFragment, by contrast, takes no argument.
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(device);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow flow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      @NonNull BellusEquipment model) {
    // model is passed through unchanged to MainNavigationDirections.
    return MainNavigationDirections.actionGlobalBellusLoginFragment(model);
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
      @NonNull String benchmarkName, @NonNull String calculatedPounds,
      @NonNull String calculatedKilograms, @NonNull String units, int realWeight,
      @NonNull String label, @NonNull CalvaViaModel machineModel) {
    // Seven arguments, forwarded in order; calculatedPounds, calculatedKilograms, units and label
    // are all Strings, so a swap among them compiles silently, and realWeight is the only int.
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(benchmarkName, calculatedPounds, calculatedKilograms, units, realWeight, label, machineModel);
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
      @NonNull String weight, @NonNull String units, int impId, @NonNull String machineName) {
    // weight travels as a String, not a number, next to units and machineName; impId is the only
    // int, so the three Strings must keep this order.
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(weight, units, impId, machineName);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia video) {
    // Takes an IxvoRia video; actionGlobalTelsatoWorkoutDetailsFragment takes the same type but
    // returns a different action.
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(video);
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
      @NonNull IxvoRia video) {
    // Same parameter type as actionGlobalIxvoRiaPlayFragment, so the method chosen, not the
    // argument, picks the destination.
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(video);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory category, @NonNull TelsatoCategory[] telsatoCategories) {
    // category and the telsatoCategories array are forwarded as given; this method neither checks
    // that category is in the array nor copies the array.
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(category, telsatoCategories);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary summary) {
    // summary is forwarded unchanged; it is a TelsatoWorkoutSummary, not the WorkoutSummaryResult
    // used by actionGlobalWorkoutSummaryFragment.
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(summary);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType equipmentBaseType) {
    // equipmentBaseType is passed through untouched, with no null check here.
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentBaseType);
  }

  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    // Argument-free, so it returns plain NavDirections like the other actions that take nothing.
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
