/*
 * Re-exposes the navigation actions declared on MainNavigationDirections as static methods. Each
 * method forwards its arguments unchanged to the method of the same name there and returns that
 * result, so action ids and argument packing are defined in one place. Methods without parameters
 * mostly return plain NavDirections; the others return the typed action class from
 * MainNavigationDirections that carries their values. The class holds no state and does no
 * checking of its own, and the @NonNull and @Nullable marks only state what the delegate expects.
 */
package com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions;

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
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityFlow;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthDetailsFlow;

public class BottomSheetOptionsFragmentDirections {
  /**
   * The constructor is private and never called, so the class serves only as a holder of static
   * methods and cannot be created from outside.
   */
  private BottomSheetOptionsFragmentDirections() {
  }

  /**
   * Each zero-argument method here returns the NavDirections built by MainNavigationDirections
   * unchanged. The action a caller navigates with is therefore decided there, and edits to that
   * class change what these methods return.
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
   * Unlike the plain NavDirections methods above, this method and actionGlobalToGpstracking return
   * the concrete action type declared on MainNavigationDirections. Callers thus get whatever
   * members that type offers without casting.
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
   * The empty parameter list still yields a typed action object rather than plain NavDirections. A
   * caller cannot assume that a method with no parameters returns the bare interface.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalHistoryFragment actionGlobalHistoryFragment(
      ) {
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  /**
   * Weekly Goal Destinations
   */
  @NonNull
  public static NavDirections actionGlobalWeeklygoalHistory() {
    // Takes no arguments and returns plain NavDirections, like the actions at the top of the
    // class.
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  /**
   * Proximity Login
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean showCreateDualPurpose) {
    // The boolean is passed straight through: both true and false reach the delegate, and no
    // default is applied here.
    return MainNavigationDirections.actionGlobalProximityLogin(showCreateDualPurpose);
  }

  /**
   * STRENGTH DESTINATIONS
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow presetFlow) {
    // presetFlow is marked non-null but is not checked at this level, so whatever the caller
    // passes reaches MainNavigationDirections as is.
    return MainNavigationDirections.actionGlobalCreateEditStrength(presetFlow);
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
      int duration) {
    // duration is an int forwarded with no range check, so zero or negative values reach the
    // delegate unchanged.
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(duration);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String machineId) {
    // machineId is handed over as an opaque String; this class neither parses nor validates it.
    return MainNavigationDirections.actionGlobalMachineInActionFragment(machineId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String machineId) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(machineId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String machineId, @NonNull String machineId2) {
    // The two ids are positional and both are Strings. They must be given in the order the
    // delegate declares, because swapping them still compiles.
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(machineId, machineId2);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String machineId, @NonNull String machineId2, int currentSet,
      @Nullable CalvaViaModel calvaViaModel) {
    // calvaViaModel may be null. currentSet is forwarded with no range check, so zero or
    // negative values pass through.
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(machineId, machineId2, currentSet, calvaViaModel);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult summaryResult) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(summaryResult);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions options) {
    // Wraps the options value in the returned action. The BottomOptions object is passed by
    // reference, and this method makes no copy.
    return MainNavigationDirections.actionGlobalBottomSheetOptions(options);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow deleteFlow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(deleteFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity preset) {
    // preset is required here, whereas actionGlobalCustomActivitySelectionFragment further down
    // accepts the same LocalActivity type as nullable.
    return MainNavigationDirections.actionGlobalEditPresetFragment(preset);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow strengthDetailsFlow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(strengthDetailsFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail detail) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(detail);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity activity, @Nullable WorkoutResult workoutResult, boolean isEdit) {
    // workoutResult may be null while activity may not. isEdit is a plain flag forwarded
    // unchanged.
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(activity, workoutResult, isEdit);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail detail) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(detail);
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
      @NonNull BellusEquipment equipment) {
    return MainNavigationDirections.actionGlobalBellusLoginFragment(equipment);
  }

  @NonNull
  public static NavDirections actionGlobalExperienceLevelFragment() {
    // Like the other zero-argument actions, this returns plain NavDirections straight from the
    // delegate.
    return MainNavigationDirections.actionGlobalExperienceLevelFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSmartguideConnectFragment() {
    return MainNavigationDirections.actionGlobalSmartguideConnectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      @NonNull String benchmarkId, @NonNull String benchmarkName, @NonNull String date,
      @NonNull String duration, int score, @NonNull String unitOfMeasure,
      @Nullable CalvaViaModel machineModel) {
    // All seven arguments are positional, and five of them are Strings, so benchmarkId,
    // benchmarkName, date, duration and unitOfMeasure must keep their declared order. date and
    // duration travel as Strings, score as an int, and machineModel may be null.
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(benchmarkId, benchmarkName, date, duration, score, unitOfMeasure, machineModel);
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
      @NonNull String workoutId, @NonNull String name, int score, @NonNull String goal) {
    // Three String parameters surround the int score. As with the benchmark result action, only
    // argument order tells workoutId, name and goal apart.
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(workoutId, name, score, goal);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia ixvoRia) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(ixvoRia);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      @Nullable LocalActivity preset) {
    // preset is nullable here, so callers may build this action without a LocalActivity.
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(preset);
  }

  @NonNull
  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      @NonNull IxvoRia video) {
    // Takes an IxvoRia, the same type that actionGlobalIxvoRiaPlayFragment accepts, so one value
    // can be passed to either action.
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(video);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory telsatoCategory, @NonNull TelsatoCategory[] instructors) {
    // The instructors array is handed over by reference, and this method makes no copy of it or of
    // its elements.
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(telsatoCategory, instructors);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary telsatoWorkoutSummary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(telsatoWorkoutSummary);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType equipmentBaseType) {
    // equipmentBaseType is forwarded unchanged; no mapping from equipment type to destination
    // happens in this class.
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentBaseType);
  }

  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    // Last of the zero-argument actions; like the others, it adds nothing beyond the delegate's
    // result.
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
