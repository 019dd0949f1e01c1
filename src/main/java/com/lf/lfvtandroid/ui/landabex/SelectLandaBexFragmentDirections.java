/*
 * Gives the screen for this package a local set of navigation actions by forwarding every call to
 * the matching static method on MainNavigationDirections. Each method passes its arguments through
 * unchanged in the same order and returns what that call returns, so this class adds no logic,
 * checks or state of its own. Callers usually hand the returned NavDirections to a NavController.
 * Changing how an action behaves means changing MainNavigationDirections or the navigation graph,
 * not this class; a new global action needs a matching forwarding method here.
 */
package com.lf.lfvtandroid.ui.landabex;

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

public class SelectLandaBexFragmentDirections {
  /**
   * The private constructor blocks instantiation, since every member is static and the class keeps
   * no instance state.
   */
  private SelectLandaBexFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalToConnect() {
    // A parameterless action: the result carries the global action with no arguments added here.
    // The same pattern repeats in every method without parameters below.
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
    // The return type is the concrete action class from MainNavigationDirections rather than the
    // NavDirections interface, so callers keep access to whatever that class offers beyond
    // getActionId and getArguments.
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
    // The empty parameter list sits on its own line, yet this still takes no arguments and
    // forwards nothing.
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean reconnect) {
    // The reconnect flag is a primitive boolean, so it can never be null and is passed as given.
    // For example, true here reaches MainNavigationDirections as true.
    return MainNavigationDirections.actionGlobalProximityLogin(reconnect);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow flow) {
    // @NonNull from androidx.annotation is a lint and IDE hint, not a runtime check. A null flow
    // would still reach MainNavigationDirections unchanged, because this method does no
    // validation.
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

  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int benchIndex) {
    // benchIndex is forwarded with no range check. Any int, including negatives or values past the
    // last benchmark, goes through as is, so bounds must be enforced by the caller or the
    // receiving screen.
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(benchIndex);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String machineId) {
    // machineId is passed on untouched, and an empty string is not rejected here.
    return MainNavigationDirections.actionGlobalMachineInActionFragment(machineId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String machineId) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(machineId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String workoutId, @NonNull String presetId) {
    // Both arguments are Strings, so the compiler cannot catch them being swapped. workoutId must
    // come first and presetId second, and a call such as (presetId, workoutId) would compile and
    // forward the wrong values.
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(workoutId, presetId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String machineIdentifier, @NonNull String workoutId, int exerciseIndex,
      @NonNull CalvaViaModel machine) {
    // The order is machineIdentifier, workoutId, exerciseIndex, machine. The two leading Strings
    // are easy to swap without a compile error, and exerciseIndex gets no range check here.
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(machineIdentifier, workoutId, exerciseIndex, machine);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult workoutSummaryResult) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(workoutSummaryResult);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions options) {
    // The BottomOptions object is passed by reference with no copy made in this method, so the
    // caller and the action share the same instance.
    return MainNavigationDirections.actionGlobalBottomSheetOptions(options);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow flow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity activity) {
    // The same LocalActivity type is also accepted by actionGlobalCardioManualLogFragment and
    // actionGlobalCustomActivitySelectionFragment. Which one is called decides the action, not the
    // argument.
    return MainNavigationDirections.actionGlobalEditPresetFragment(activity);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow flow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail detail) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(detail);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity activity, @NonNull WorkoutResult result, boolean isEdit) {
    // isEdit is forwarded as is next to activity and result. This method does not check that
    // result matches activity, and it does not branch on isEdit.
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(activity, result, isEdit);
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
    // The InternetLoginDevice object is forwarded as the single argument, with no fields read or
    // changed here.
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(internetLoginDevice);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow presetFlowType) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(presetFlowType);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      @NonNull BellusEquipment machine) {
    // The BellusEquipment instance goes through unchanged, like every object parameter in this
    // class.
    return MainNavigationDirections.actionGlobalBellusLoginFragment(machine);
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
      @NonNull String recommendedText, @NonNull String resultText, @NonNull String stringNote,
      @NonNull String valueText, int benchIndex, @NonNull String average,
      @NonNull CalvaViaModel machine) {
    // This action has the longest argument list. recommendedText, resultText, stringNote,
    // valueText and average are all Strings in fixed positions, so putting resultText in
    // recommendedText's slot would compile and forward the wrong text. benchIndex is the only
    // primitive and gets no range check here.
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(recommendedText, resultText, stringNote, valueText, benchIndex, average, machine);
  }

  @NonNull
  public static NavDirections actionGlobalTermsPrivacyWebViewFragment() {
    return MainNavigationDirections.actionGlobalTermsPrivacyWebViewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToSelectLandaBex() {
    // Like the other parameterless methods, this forwards to the global action of the same name.
    // Nothing here ties that action to the class it sits in.
    return MainNavigationDirections.actionGlobalToSelectLandaBex();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      @NonNull String workoutId, @NonNull String exerciseId, int benchmarkIndex,
      @NonNull String exerciseName) {
    // The String parameters workoutId, exerciseId and exerciseName are separated only by
    // benchmarkIndex, and the compiler will not flag mixing them up. The order must match exactly.
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(workoutId, exerciseId, benchmarkIndex, exerciseName);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia currentVideo) {
    // The same IxvoRia parameter type is used by actionGlobalTelsatoWorkoutDetailsFragment, so the
    // method chosen decides the action taken for a given video.
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(currentVideo);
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
      @NonNull IxvoRia currentVideo) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(currentVideo);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory parentCategory, @NonNull TelsatoCategory[] categories) {
    // The categories array is passed by reference without copying or filtering. A null element or
    // an empty array is forwarded as is, and later changes to the array through the caller's
    // reference affect what the action holds.
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(parentCategory, categories);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary telsatoWorkoutSummary) {
    // The TelsatoWorkoutSummary is forwarded as the only argument, with nothing computed from it
    // in this class.
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(telsatoWorkoutSummary);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType equipmentBaseType) {
    // The EquipmentBaseType value is passed straight through, and this method does not branch on
    // which value it is.
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentBaseType);
  }

  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    // The last parameterless action follows the same one-line delegation as the rest, so keep any
    // new action in the same forwarding form.
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
