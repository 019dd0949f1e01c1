/*
 * Builds navigation directions for the height step of onboarding. One action leads to the weight
 * step, and every other method returns the result of the same-named method in
 * MainNavigationDirections, passing its arguments through unchanged and in the same order. No
 * state is kept and no call has to come first: a caller takes the returned object and gives it to
 * the Navigation library. Actions without arguments mostly come back as plain NavDirections.
 * Actions with arguments, and a few without, come back as the specific action types declared in
 * MainNavigationDirections.
 */
package com.lf.lfvtandroid.ui.auth.onboarding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.MainNavigationDirections;
import com.lf.lfvtandroid.R;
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
 * Holds only static factory methods, so the height screen can reach its local action and every
 * global action through one class.
 */
public class HeightFragmentDirections {
  /**
   * Private, so the class is never instantiated and all access goes through the static methods.
   */
  private HeightFragmentDirections() {
  }

  /**
   * The only action built here rather than forwarded; it carries no arguments, so
   * ActionOnlyNavDirections with just the resource id is enough.
   */
  @NonNull
  public static NavDirections actionHeightFragmentToWeightFragment() {
    // The id must match an action that the navigation graph allows from the current destination,
    // otherwise navigating with it throws at run time.
    return new ActionOnlyNavDirections(R.id.action_heightFragment_to_weightFragment);
  }

  /**
   * From here on each method forwards to MainNavigationDirections, so changing a global action's
   * arguments or target means changing it there and keeping these signatures in step.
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
   * Returns the typed action class even though it takes no parameters, so the caller keeps
   * whatever that class offers beyond plain NavDirections; the same holds for the other typed
   * no-argument methods below.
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
   * The flag is forwarded exactly as given and no default is applied here, so every caller must
   * supply isFromLoggedOutDialog explicitly.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean isFromLoggedOutDialog) {
    return MainNavigationDirections.actionGlobalProximityLogin(isFromLoggedOutDialog);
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
   * No range check happens here, so a negative or out-of-range stepIndex is passed on as is.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int stepIndex) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(stepIndex);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String setId) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(setId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String strengthWorkoutId) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(strengthWorkoutId);
  }

  /**
   * Both parameters are Strings, so the compiler cannot catch a swapped id and name; keep the
   * order id first, then name.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String strengthWorkoutId, @NonNull String strengthWorkoutName) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(strengthWorkoutId, strengthWorkoutName);
  }

  /**
   * Arguments are forwarded by position: set id, workout name, set position, machine model;
   * workoutSetPosition is a plain int with no check here.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String setId, @NonNull String workoutName, int workoutSetPosition,
      @NonNull CalvaViaModel machineModel) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(setId, workoutName, workoutSetPosition, machineModel);
  }

  /**
   * Takes a WorkoutSummaryResult, while the Telsato summary action further down takes a
   * TelsatoWorkoutSummary, so the two summary destinations cannot be swapped for each other.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult result) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(result);
  }

  /**
   * Each bottom-sheet action receives its content as one object, BottomOptions here and DeleteFlow
   * in the next method.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions bottomOptions) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(bottomOptions);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow flow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(flow);
  }

  /**
   * Unlike most methods here, it accepts a null activity, so the edit-preset destination can be
   * opened without a LocalActivity.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @Nullable LocalActivity activity) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(activity);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow flow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail gpsHistoryDetail) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(gpsHistoryDetail);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity localActivity, @Nullable WorkoutResult workoutResult,
      boolean showLocationPicker) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(localActivity, workoutResult, showLocationPicker);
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
      @NonNull BellusEquipment bellusEquipment) {
    return MainNavigationDirections.actionGlobalBellusLoginFragment(bellusEquipment);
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
   * Seven arguments in fixed order, five of them Strings, so swapping equipmentCode, description,
   * presetId, logCode or setNumber still compiles; match the order exactly, and note that position
   * is an int while setNumber is a String.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      @NonNull String equipmentCode, @NonNull String description, @NonNull String presetId,
      @NonNull String logCode, int position, @NonNull String setNumber,
      @NonNull CalvaViaModel machineModel) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(equipmentCode, description, presetId, logCode, position, setNumber, machineModel);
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
   * version is an int and unit may be null; activityCode and description are required Strings
   * forwarded in the given order.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      @NonNull String activityCode, @NonNull String description, int version,
      @Nullable String unit) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(activityCode, description, version, unit);
  }

  /**
   * IxvoRia is also taken by the workout-details action, so which destination opens depends only
   * on which of the two methods is called.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia currentVideo) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(currentVideo);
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

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      @NonNull IxvoRia workoutDetails) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(workoutDetails);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  /**
   * Both the single category and the array may be null, so the videos destination can be opened
   * with either one, both or neither.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @Nullable TelsatoCategory telsatoCategory, @Nullable TelsatoCategory[] telsatoCategoryArray) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(telsatoCategory, telsatoCategoryArray);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary telsatoWorkoutSummary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(telsatoWorkoutSummary);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType equipmentBaseType) {
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentBaseType);
  }

  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
