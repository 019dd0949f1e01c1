/*
 * Collects navigation actions as static methods. Each method forwards its arguments, in the same
 * order, to the MainNavigationDirections method of the same name and returns that result
 * unchanged. The class keeps no state and cannot be instantiated. Methods without parameters
 * mostly return plain NavDirections. Those with parameters, and four without, return a nested
 * MainNavigationDirections action type. Adding, removing or reordering a parameter here means the
 * call to the matching MainNavigationDirections method must change the same way.
 */
package com.lf.lfvtandroid.ui.history.historyDetails.garrinix;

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
import com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete.DeleteFlow;
import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityFlow;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthDetailsFlow;

/**
 * Every member is static and reads no fields, so each result depends only on the arguments passed
 * in.
 */
public class GarriNixHistoryDetailsFragmentDirections {
  /**
   * Private and empty, so no instance can be created outside this class. All use goes through the
   * static methods.
   */
  private GarriNixHistoryDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalToConnect() {
    // Like every parameterless action returning NavDirections here, it adds nothing and checks
    // nothing. The returned object is exactly what MainNavigationDirections produced.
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
   * Takes no arguments but is declared with the nested ActionGlobalToWeeklygoal type instead of
   * NavDirections, so callers keep whatever members that type adds. This method sets none of them.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalToWeeklygoal actionGlobalToWeeklygoal() {
    return MainNavigationDirections.actionGlobalToWeeklygoal();
  }

  /**
   * Returns the nested action type for the same reason as actionGlobalToWeeklygoal. Nothing on it
   * is set here.
   */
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
   * Returns the nested ActionGlobalHistoryFragment type with nothing set, like
   * actionGlobalToWeeklygoal.
   */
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
      boolean showMenu) {
    // showMenu is a primitive boolean, so it cannot be null and is passed on as given.
    return MainNavigationDirections.actionGlobalProximityLogin(showMenu);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow fr) {
    // The androidx @NonNull on fr has no run-time check. A null is only flagged by tools and
    // reaches MainNavigationDirections unchanged, as with every @NonNull parameter in this class.
    return MainNavigationDirections.actionGlobalCreateEditStrength(fr);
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

  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int benchmarkId) {
    // benchmarkId is forwarded with no range check, so 0 or a negative value reaches the callee as
    // given.
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(benchmarkId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    // Takes no arguments yet returns the nested action type, the same pattern as
    // actionGlobalToWeeklygoal.
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      String operationId) {
    // operationId has no nullness annotation and no check here, so a null value passes straight
    // through.
    return MainNavigationDirections.actionGlobalMachineInActionFragment(operationId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      String userId) {
    // userId is forwarded unchecked in the same way as operationId above.
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(userId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      String cohesiveWorkoutId, String runId) {
    // Both parameters are Strings, so swapping cohesiveWorkoutId and runId at a call site still
    // compiles but hands each value to the wrong argument.
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(cohesiveWorkoutId, runId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      String workoutName, String presetId, int index, CalvaViaModel model) {
    // The order is workoutName, presetId, index, model. Neither String nor model is annotated, so
    // any of them may be null here.
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(workoutName, presetId, index, model);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult result) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(result);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      BottomOptions bottomOptions) {
    // Unlike most object parameters in this class, bottomOptions carries no @NonNull, so null is
    // an accepted input at this level.
    return MainNavigationDirections.actionGlobalBottomSheetOptions(bottomOptions);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow deleteFlow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(deleteFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity localActivity) {
    // Takes the same LocalActivity type as actionGlobalCardioManualLogFragment and
    // actionGlobalCustomActivitySelectionFragment. Only the method chosen decides which action is
    // returned.
    return MainNavigationDirections.actionGlobalEditPresetFragment(localActivity);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow flow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail garriNixHistoryDetail) {
    // Opens this same screen with a new detail. A null detail must never reach the destination,
    // because GarriNixHistoryDetailsFragmentArgs.fromBundle throws on a missing or null
    // "garriNixHistoryDetail".
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(garriNixHistoryDetail);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity localActivity, WorkoutResult workoutResponseSummary,
      boolean quickStart) {
    // Only localActivity is marked @NonNull. workoutResponseSummary may be null, and quickStart is
    // a primitive that always has a value.
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(localActivity, workoutResponseSummary, quickStart);
  }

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
      @NonNull InternetLoginDevice internetLoginDevice) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(internetLoginDevice);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow rowerPresetFlow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(rowerPresetFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      BellusEquipment equipment) {
    // equipment is unannotated and forwarded unchecked, so a null value passes through.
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
      @NonNull String workoutName, @NonNull String workoutGeneratedId, @NonNull String presetId,
      @NonNull String unit, int currentIndex, String eventScheduledId, CalvaViaModel machineModel) {
    // Seven positional arguments. The first four are non-null Strings the compiler cannot tell
    // apart, so the order workoutName, workoutGeneratedId, presetId, unit must match the callee
    // exactly. currentIndex is an int, and eventScheduledId and machineModel are unannotated.
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(workoutName, workoutGeneratedId, presetId, unit, currentIndex, eventScheduledId, machineModel);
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
      String goal, String experience, int weeks, String frequency) {
    // weeks is the only int. goal, experience and frequency are unannotated Strings, so mixing
    // their order still compiles.
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(goal, experience, weeks, frequency);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia ixvoRia) {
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
      @NonNull IxvoRia workout) {
    // Takes an IxvoRia just as actionGlobalIxvoRiaPlayFragment does but returns a different
    // action, so the two cannot be swapped even though their signatures match.
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(workout);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory category, @NonNull TelsatoCategory[] availableCategories) {
    // The @NonNull on availableCategories covers the array reference only, not its elements, and
    // neither is checked here. An empty array is forwarded as is.
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(category, availableCategories);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary telsatoWorkoutSummary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(telsatoWorkoutSummary);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType gymEquipment) {
    // gymEquipment is passed as the same EquipmentBaseType reference it arrives as, with no
    // copying or checks.
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(gymEquipment);
  }

  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    // Last of the parameterless actions. Like the others returning NavDirections, it simply relays
    // the result from MainNavigationDirections.
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
