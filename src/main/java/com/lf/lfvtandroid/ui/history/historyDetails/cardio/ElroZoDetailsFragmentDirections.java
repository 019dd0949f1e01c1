/*
 * Exposes a set of global navigation actions to the cardio details screen as static methods. Each
 * method passes its arguments unchanged, in the same order, to the matching
 * MainNavigationDirections factory and returns that result, so code on this screen reaches the
 * shared actions without importing MainNavigationDirections itself. Methods return either plain
 * NavDirections or a nested MainNavigationDirections type, exactly as that factory declares. The
 * class holds no state, so calls may come in any order.
 */
package com.lf.lfvtandroid.ui.history.historyDetails.cardio;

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
import com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryDetail;
import com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete.DeleteFlow;
import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityFlow;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthDetailsFlow;

public class ElroZoDetailsFragmentDirections {
  /**
   * Private so the class is used only through its static methods; there is nothing to instantiate.
   */
  private ElroZoDetailsFragmentDirections() {
  }

  /**
   * Takes no argument, so the returned NavDirections comes straight from the shared factory with
   * nothing added by this screen.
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
   * Unlike most no-argument methods here, this one returns the nested ActionGlobalToWeeklygoal
   * type rather than plain NavDirections, keeping the factory's declared type for callers.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalToWeeklygoal actionGlobalToWeeklygoal() {
    return MainNavigationDirections.actionGlobalToWeeklygoal();
  }

  /**
   * Likewise keeps the concrete ActionGlobalToGpstracking type instead of widening it to
   * NavDirections.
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
   * Another no-argument method that still returns a concrete nested action type, matching the
   * factory's signature.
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
   * The boolean is forwarded as given; there is no default, so every caller must pass
   * fromOnBoarding explicitly.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean fromOnBoarding) {
    return MainNavigationDirections.actionGlobalProximityLogin(fromOnBoarding);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow flow) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
      @NonNull SelectActivityFlow flow) {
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

  /**
   * num is a plain int forwarded unchanged; no range is checked here.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int num) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(num);
  }

  /**
   * An empty parameter list, yet the result is the nested ActionGlobalDualPurposeSelectFragment
   * type, not plain NavDirections.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  /**
   * deviceId is forwarded as is; no format or emptiness check happens in this method.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String deviceId) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(deviceId);
  }

  /**
   * Takes the same single deviceId as actionGlobalMachineInActionFragment but returns a different
   * action type, so the two are not interchangeable where a specific type is expected.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String deviceId) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(deviceId);
  }

  /**
   * The order is deviceId then workoutID; both are Strings, so swapping them compiles without
   * complaint.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String deviceId, @NonNull String workoutID) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(deviceId, workoutID);
  }

  /**
   * The order here is workoutID before deviceId, the reverse of
   * actionGlobalInStrengthWorkoutFragment; a swap between these two Strings would compile and pass
   * through silently.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String workoutID, @NonNull String deviceId, int lastCompletedActivityID,
      @NonNull CalvaViaModel calvaViaModel) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(workoutID, deviceId, lastCompletedActivityID, calvaViaModel);
  }

  /**
   * summary is a WorkoutSummaryResult, forwarded without a copy; it is not the
   * TelsatoWorkoutSummary taken by actionGlobalTelsatoWorkoutSummaryFragment.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult summary) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(summary);
  }

  /**
   * options goes to the factory as the sole argument, with no validation at this level.
   */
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

  /**
   * LocalActivity is also the argument type of actionGlobalCustomActivitySelectionFragment, so
   * only the method called decides which action is built.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity activity) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(activity);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow flow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(flow);
  }

  /**
   * The parameter is named elroZoDetail but typed GarriNixHistoryDetail. A
   * ElroZoDetail will not compile here; use actionGlobalElroZoDetailsFragment for
   * that.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail elroZoDetail) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(elroZoDetail);
  }

  /**
   * The three arguments pass through in declaration order; fromCalendar has no default and must
   * always be given.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity selectedActivity, @NonNull WorkoutResult workoutResultPreview,
      boolean fromCalendar) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(selectedActivity, workoutResultPreview, fromCalendar);
  }

  /**
   * The entry point that takes an ElroZoDetail, the same type that ElroZoDetailsFragmentArgs
   * stores and rejects when null.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail elroZoDetail) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(elroZoDetail);
  }

  /**
   * videoList is forwarded as the single argument of the returned action.
   */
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
   * The RowerPresetFlow reference is handed on unchanged; nothing in this method inspects it.
   */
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
      @Nullable String btDevice, @NonNull String benchmarkDeviceId,
      @NonNull String benchmarkWorkoutId, @NonNull String machineName, int benchmarkId,
      @NonNull String machineSerial, @NonNull CalvaViaModel machineModel) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(btDevice, benchmarkDeviceId, benchmarkWorkoutId, machineName, benchmarkId, machineSerial, machineModel);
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
   * recommendedLbs and recommendedWorkoutDate are Strings while recommendedWorkoutId is an int;
   * all four go through in declaration order.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      @NonNull String recommendedLbs, @NonNull String recommendedWorkoutDate,
      int recommendedWorkoutId, @NonNull String strengthPresetTitle) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(recommendedLbs, recommendedWorkoutDate, recommendedWorkoutId, strengthPresetTitle);
  }

  /**
   * IxvoRia is also the argument of actionGlobalTelsatoWorkoutDetailsFragment; the two differ only
   * in the action type returned.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia video) {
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
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(video);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  /**
   * Both the selected category and the array are forwarded; this method passes the array reference
   * on without copying it.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory value, @NonNull TelsatoCategory[] categories) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(value, categories);
  }

  /**
   * summary is a TelsatoWorkoutSummary, distinct from the WorkoutSummaryResult taken by
   * actionGlobalWorkoutSummaryFragment; the two are not interchangeable.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary summary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(summary);
  }

  /**
   * baseType is forwarded unchanged as the only argument of the returned action.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType baseType) {
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(baseType);
  }

  /**
   * Like the other no-argument actions, it adds nothing beyond the factory call and returns plain
   * NavDirections.
   */
  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
