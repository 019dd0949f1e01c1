/*
 * Exposes, to the rower preset screen, static factories for global navigation actions. Each
 * factory forwards its arguments unchanged to the MainNavigationDirections method of the same name
 * and returns that result. The class holds no state and cannot be instantiated. Factories without
 * arguments mostly return plain NavDirections, while every factory that takes arguments, and a few
 * that take none, return the specific action type nested in MainNavigationDirections. No method
 * here checks its arguments, because @NonNull and @Nullable are annotations only, so null handling
 * rests with MainNavigationDirections.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset.rower;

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
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthDetailsFlow;

public class RowerPresetFragmentDirections {
  private RowerPresetFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalToConnect() {
    // The returned object comes straight from MainNavigationDirections, so navigating from this
    // screen reaches the same destination as calling it directly.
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
    // The three Telsato factories map to three distinct MainNavigationDirections methods, so
    // swapping one for another changes the destination.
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
    // Returns the specific action type even though it takes no arguments, so callers keep that
    // type rather than plain NavDirections.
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
    // Same pattern as the Weeklygoal factory: no arguments, but a specific action type is
    // returned.
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean autoConnect) {
    // The boolean is forwarded exactly as given; this class supplies no default.
    return MainNavigationDirections.actionGlobalProximityLogin(autoConnect);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow flow) {
    // The flow is marked @NonNull but not checked here, so a null reaches
    // MainNavigationDirections, which decides whether to reject it.
    return MainNavigationDirections.actionGlobalCreateEditStrength(flow);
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
    // benchmarkId is a plain int, so zero or negative ids pass through without a check.
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(benchmarkId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String workoutTrackingId) {
    // This factory and the next both take a single workoutTrackingId String; only the method
    // called decides which action results.
    return MainNavigationDirections.actionGlobalMachineInActionFragment(workoutTrackingId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String workoutTrackingId) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(workoutTrackingId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String workoutTrackingId, @NonNull String workoutId) {
    // Both arguments are Strings, so swapping workoutTrackingId and workoutId still compiles but
    // sends the wrong values.
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(workoutTrackingId, workoutId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String workoutTrackingId, @NonNull String exerciseName, int exerciseWeight,
      @Nullable CalvaViaModel extendable) {
    // extendable is the only nullable argument; exerciseWeight, as an int, has no absent state and
    // must always be given some value.
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(workoutTrackingId, exerciseName, exerciseWeight, extendable);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult workoutSummaryResult) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(workoutSummaryResult);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions bottomOptions) {
    // BottomOptions and DeleteFlow are each forwarded as one required object with no null check
    // here.
    return MainNavigationDirections.actionGlobalBottomSheetOptions(bottomOptions);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow deleteFlow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(deleteFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity preset) {
    // This factory and actionGlobalCustomActivitySelectionFragment both take one LocalActivity;
    // which one is called, not the argument, picks the action.
    return MainNavigationDirections.actionGlobalEditPresetFragment(preset);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow strengthDetailsFlow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(strengthDetailsFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail garriNixHistoryDetail) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(garriNixHistoryDetail);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @Nullable LocalActivity localActivity, @Nullable WorkoutResult workoutResult, boolean isCoach) {
    // Both object arguments are @Nullable, so the signature allows passing only isCoach with two
    // nulls.
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(localActivity, workoutResult, isCoach);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail workoutResult) {
    // The parameter is named workoutResult but typed ElroZoDetail, not WorkoutResult; the declared
    // type is what gets forwarded.
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(workoutResult);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      @NonNull VideoList equipmentVideoList) {
    return MainNavigationDirections.actionGlobalVideoListFragment(equipmentVideoList);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      @NonNull InternetLoginDevice equipmentRegistration) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(equipmentRegistration);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow presetFlow) {
    // Takes the same RowerPresetFlow type that RowerPresetFragmentArgs requires to be non-null,
    // yet this method lets a null pass.
    return MainNavigationDirections.actionGlobalRowerPresetFragment(presetFlow);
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
      @NonNull String titleTerm, @NonNull String descriptionTerm, @NonNull String results,
      @NonNull String resultsBasedText, int benchmarkResultsHighestWeight,
      @NonNull String machineUnit, @NonNull CalvaViaModel equipmentModel) {
    // The seven arguments are forwarded in declaration order; the five Strings are interchangeable
    // to the compiler, so callers must keep titleTerm, descriptionTerm, results, resultsBasedText
    // and machineUnit in exactly this order.
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(titleTerm, descriptionTerm, results, resultsBasedText, benchmarkResultsHighestWeight, machineUnit, equipmentModel);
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
      @NonNull String exerciseId, @NonNull String machineId, int benchmarkId,
      @Nullable String experienceLevel) {
    // experienceLevel is the only nullable argument; exerciseId and machineId are Strings in the
    // same order as the call, so swapping them goes unnoticed by the compiler.
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(exerciseId, machineId, benchmarkId, experienceLevel);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia ixvoRiaPlay) {
    // This factory and actionGlobalTelsatoWorkoutDetailsFragment take the same single IxvoRia
    // type, so the method chosen decides the destination.
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(ixvoRiaPlay);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      @NonNull LocalActivity selectedActivity) {
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(selectedActivity);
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
      @NonNull TelsatoCategory mainCategory, @NonNull TelsatoCategory[] categories) {
    // This method hands on the array reference as is and makes no copy of it.
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(mainCategory, categories);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary telsatoWorkoutSummary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(telsatoWorkoutSummary);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType equipmentCategory) {
    // EquipmentBaseType is forwarded as one required value with no check here, like every other
    // argument in this class.
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentCategory);
  }

  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    // A plain NavDirections comes back, and this screen supplies no arguments for it.
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
