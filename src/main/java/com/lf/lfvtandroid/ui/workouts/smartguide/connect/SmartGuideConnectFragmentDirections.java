/*
 * Exposes, under this screen's name, the global navigation actions defined in
 * MainNavigationDirections, so code tied to this screen can build a navigation request without
 * naming that class. Every method is static and passes its arguments unchanged, in the same order,
 * to the MainNavigationDirections method of the same name, then returns that call's result. No
 * state is kept and no call order is needed. Methods with no arguments mostly return plain
 * NavDirections, while every method that takes arguments, and a few that take none, returns a
 * nested MainNavigationDirections action type.
 */
package com.lf.lfvtandroid.ui.workouts.smartguide.connect;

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
 * Adds no behaviour of its own, so a new global action only shows up here if a matching forwarding
 * method is added by hand. A changed signature in MainNavigationDirections also has to be mirrored
 * here, or this class stops compiling.
 */
public class SmartGuideConnectFragmentDirections {
  /**
   * The private constructor blocks instances, since every member is static and there is nothing to
   * hold per object.
   */
  private SmartGuideConnectFragmentDirections() {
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
  public static MainNavigationDirections.ActionGlobalHistoryFragment actionGlobalHistoryFragment(
      ) {
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean qrFlow) {
    // qrFlow is a primitive boolean, so it can never be null. It reaches the proximity-login
    // action unchanged.
    return MainNavigationDirections.actionGlobalProximityLogin(qrFlow);
  }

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

  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int benchmarkId) {
    // benchmarkId is an int here, whereas the other benchmark-related actions in this class take
    // it as a String. A caller that holds one form must convert it before calling.
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(benchmarkId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String localActivityId) {
    // Takes the same single String argument as actionGlobalAutoExtendableMachineInActionFragment
    // just below. The two differ only in which MainNavigationDirections action they return, so
    // mixing them up still compiles.
    return MainNavigationDirections.actionGlobalMachineInActionFragment(localActivityId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String localActivityId) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(localActivityId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      String machineId, @NonNull String benchmarkId) {
    // machineId has no nullness annotation, unlike benchmarkId, so this method sets no stated rule
    // for it. Both values are passed on in the same order.
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(machineId, benchmarkId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String benchmarkId, @Nullable String exerciseId, int level,
      @Nullable CalvaViaModel machine) {
    // Arguments are passed positionally: benchmarkId, exerciseId, level, machine. exerciseId and
    // machine are marked @Nullable. level is a primitive int, so a missing level cannot be sent as
    // null.
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(benchmarkId, exerciseId, level, machine);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @Nullable WorkoutSummaryResult summaryResult) {
    // summaryResult is marked @Nullable, so a null summary is passed straight into the action.
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(summaryResult);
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
      @NonNull LocalActivity localActivity) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(localActivity);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow detailFlow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(detailFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail argument) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(argument);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity activity, @Nullable WorkoutResult workoutResult, boolean edit) {
    // The argument order is activity, workoutResult, edit. workoutResult is marked @Nullable, so a
    // null result can be passed on, while edit is a primitive boolean that always carries a value.
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(activity, workoutResult, edit);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail argument) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(argument);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      VideoList objects) {
    // objects has no nullness annotation and is passed through without any check.
    return MainNavigationDirections.actionGlobalVideoListFragment(objects);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      @NonNull InternetLoginDevice loginDevice) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(loginDevice);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      RowerPresetFlow rowerPresetFlow) {
    // rowerPresetFlow has no nullness annotation, whereas the strength preset action above
    // requires its flow object to be non-null.
    return MainNavigationDirections.actionGlobalRowerPresetFragment(rowerPresetFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      BellusEquipment equipment) {
    // equipment has no nullness annotation and is forwarded as it is.
    return MainNavigationDirections.actionGlobalBellusLoginFragment(equipment);
  }

  @NonNull
  public static NavDirections actionGlobalExperienceLevelFragment() {
    return MainNavigationDirections.actionGlobalExperienceLevelFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSmartguideConnectFragment() {
    // Forwards to the global action whose name matches this class's own screen, in the same way as
    // every other entry here.
    return MainNavigationDirections.actionGlobalSmartguideConnectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      @NonNull String id, @NonNull String benchmarkId, @NonNull String workoutId,
      @NonNull String cacheResultId, int benchmarkNumber, @NonNull String equipmentType,
      @NonNull CalvaViaModel machineModel) {
    // Seven positional arguments; id, benchmarkId, workoutId and cacheResultId are all Strings.
    // For example, swapping workoutId and cacheResultId still compiles, but the results screen
    // would then get the wrong values. benchmarkNumber is an int, and equipmentType and
    // machineModel come last.
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(id, benchmarkId, workoutId, cacheResultId, benchmarkNumber, equipmentType, machineModel);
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
      @NonNull String workoutType, @NonNull String benchMarkId, int goalId, @NonNull String equipmentType) {
    // workoutType, benchMarkId and equipmentType are all Strings, with the int goalId third. Keep
    // the order workoutType, benchMarkId, goalId, equipmentType, because the compiler cannot catch
    // a swap among the Strings.
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(workoutType, benchMarkId, goalId, equipmentType);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia ixvoRia) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(ixvoRia);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      @Nullable LocalActivity firstActivity) {
    // firstActivity is marked @Nullable, so the selection screen can be opened with no activity
    // chosen yet.
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(firstActivity);
  }

  @NonNull
  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
  }

  /**
   * ixvoRia may be null here, while actionGlobalIxvoRiaPlayFragment requires a non-null
   * one.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      @Nullable IxvoRia ixvoRia) {
    // The argument is passed through without a null check, so any handling of a null ixvoRia
    // happens in the action, not here.
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(ixvoRia);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @Nullable TelsatoCategory category, @Nullable TelsatoCategory[] telsatoCategories) {
    // Both the single category and the array are marked @Nullable, and each is forwarded
    // separately. The array reference is passed as is, so no copy is made in this method.
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(category, telsatoCategories);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary telsatoWorkoutSummary) {
    // The summary object must be non-null by its annotation, and it is forwarded unchanged.
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(telsatoWorkoutSummary);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      EquipmentBaseType equipmentBaseType) {
    // equipmentBaseType has no nullness annotation, and this is the only argument the coach
    // confirmation action receives.
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentBaseType);
  }

  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    // Takes no arguments and returns plain NavDirections, so nothing about the details sheet's
    // content is passed from here.
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
