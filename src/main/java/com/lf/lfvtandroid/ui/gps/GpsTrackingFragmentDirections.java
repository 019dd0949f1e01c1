/*
 * Lets the GPS tracking screen reach a set of global destinations by forwarding each call, with
 * its arguments in the same order, to the method of the same name on MainNavigationDirections and
 * returning that result unchanged. The class holds no state and its private constructor blocks
 * instances. Methods without arguments mostly return plain NavDirections, while the rest return
 * nested action types of MainNavigationDirections. The NonNull and Nullable marks on parameters
 * tell callers which values may be null, since nothing here checks them.
 */
package com.lf.lfvtandroid.ui.gps;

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

public class GpsTrackingFragmentDirections {
  private GpsTrackingFragmentDirections() {
  }

  /**
   * Returns the plain NavDirections interface, which offers only the action id and argument
   * bundle, so the caller cannot change this action.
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

  /**
   * No argument is passed, so the destination is fixed by MainNavigationDirections and not chosen
   * by this screen.
   */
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
   * Unlike its neighbours, this returns the nested ActionGlobalToWeeklygoal type, so callers keep
   * that type's own members even though no argument is passed here.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalToWeeklygoal actionGlobalToWeeklygoal() {
    return MainNavigationDirections.actionGlobalToWeeklygoal();
  }

  /**
   * Returns a nested action type with no arguments supplied here, the same pattern as
   * actionGlobalToWeeklygoal.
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
   * Another no-argument call that still returns the nested action type rather than NavDirections.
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
   * The boolean passes through unchanged; this screen makes no choice about dev mode itself.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean isDevMode) {
    return MainNavigationDirections.actionGlobalProximityLogin(isDevMode);
  }

  /**
   * flow is marked NonNull and nothing here checks it, so a null from the caller goes straight
   * through.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow flow) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(flow);
  }

  /**
   * Same pattern as actionGlobalCreateEditStrength, with a SelectActivityFlow instead.
   */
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
   * benchmarkId is a primitive int, so it cannot be null, and no range check is made here; 0 or a
   * negative id is forwarded as given.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int benchmarkId) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(benchmarkId);
  }

  /**
   * The empty parameter list still yields a nested action type rather than NavDirections.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  /**
   * remoteId may be null and is forwarded as it is.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @Nullable String remoteId) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(remoteId);
  }

  /**
   * Same shape as actionGlobalMachineInActionFragment, but it forwards to a separate method on
   * MainNavigationDirections.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @Nullable String remoteId) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(remoteId);
  }

  /**
   * Both values are nullable Strings passed as workoutId then workoutName; swapping them would
   * still compile, so the order matters.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @Nullable String workoutId, @Nullable String workoutName) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(workoutId, workoutName);
  }

  /**
   * The four values keep their order; durationInSeconds is a plain int count, so 90 seconds is
   * passed as 90.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @Nullable String workoutId, @Nullable String workoutName, int durationInSeconds,
      @Nullable CalvaViaModel calvaViaModel) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(workoutId, workoutName, durationInSeconds, calvaViaModel);
  }

  /**
   * result must not be null; the same reference is handed on.
   */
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

  /**
   * Takes a non-null DeleteFlow and forwards it unchanged.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow flow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(flow);
  }

  /**
   * The LocalActivity must be non-null and is passed on as the only argument.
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
   * The non-null GarriNixHistoryDetail is forwarded as the only argument.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail historyDetail) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(historyDetail);
  }

  /**
   * Three values keep their order; isEditing is a primitive boolean, so every caller states it
   * explicitly.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity localActivity, @NonNull WorkoutResult workoutResult,
      boolean isEditing) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(localActivity, workoutResult, isEditing);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail detail) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(detail);
  }

  /**
   * A non-null VideoList is the only argument and goes through unchanged.
   */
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

  /**
   * A non-null BellusEquipment is the only argument and goes through unchanged.
   */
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

  /**
   * Seven values keep their order; six are nullable and only benchmarkId is a primitive, so mixing
   * up the five String parameters would compile unnoticed.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      @Nullable String reps, @Nullable String formattedRunTime, @Nullable String name,
      @Nullable String description, int benchmarkId, @Nullable String benchmarkConstraintType,
      @Nullable CalvaViaModel calvaViaModel) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(reps, formattedRunTime, name, description, benchmarkId, benchmarkConstraintType, calvaViaModel);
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
   * isSupported is taken as a String, not a boolean, and forwarded unchanged; the three String
   * parameters can be swapped without a compile error.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      @Nullable String equipment, @Nullable String isSupported, int values,
      @Nullable String externalID) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(equipment, isSupported, values, externalID);
  }

  /**
   * Takes the same IxvoRia type as actionGlobalTelsatoWorkoutDetailsFragment but forwards to a
   * different action.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia video) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(video);
  }

  /**
   * The non-null LocalActivity is forwarded as the only argument, as in
   * actionGlobalEditPresetFragment.
   */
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
   * Shares its parameter type with actionGlobalIxvoRiaPlayFragment, so the method name alone
   * selects the target.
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
   * Takes one category plus a non-null array; this method makes no copy and passes the array
   * reference on.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory telsatoCategory,
      @NonNull TelsatoCategory[] values) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(telsatoCategory, values);
  }

  /**
   * A non-null TelsatoWorkoutSummary is forwarded unchanged.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary summary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(summary);
  }

  /**
   * The EquipmentBaseType argument is called machineType here and is passed on unchanged.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType machineType) {
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(machineType);
  }

  /**
   * Another no-argument action returning plain NavDirections, so the caller cannot adjust it.
   */
  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
