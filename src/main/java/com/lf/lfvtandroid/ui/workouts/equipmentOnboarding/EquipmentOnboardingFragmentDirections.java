/*
 * Exposes each global navigation action of the main graph under this screen's class name, so code
 * here can get a NavDirections without referring to MainNavigationDirections. Every method is a
 * static one-line pass-through. It sends its arguments unchanged to the same-named
 * MainNavigationDirections method and returns that result as is, so the destination, the action id
 * and the argument bundle are all decided there. No state is held and call order does not matter.
 * Some methods return plain NavDirections and others return one of MainNavigationDirections'
 * nested action types, and either can be handed to a NavController to navigate.
 */
package com.lf.lfvtandroid.ui.workouts.equipmentOnboarding;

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

public class EquipmentOnboardingFragmentDirections {
  /**
   * The private constructor blocks instantiation, since every member is static.
   */
  private EquipmentOnboardingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalToConnect() {
    // Each method here only forwards to its namesake. If a global action is renamed, removed or
    // given different parameters in MainNavigationDirections, the matching method here must change
    // too or the build fails.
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
    // Like the weekly goal action, this keeps the nested action type although it takes no
    // arguments.
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean fromProximity) {
    // fromProximity is a primitive boolean, so it cannot be null and is copied by value into the
    // call.
    return MainNavigationDirections.actionGlobalProximityLogin(fromProximity);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow flow) {
    // The @NonNull marks are hints for tools only. No method in this class checks for null, so a
    // null flow is passed straight through, and any rejection can only happen in
    // MainNavigationDirections or later.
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
    // A global action that targets this same onboarding screen is still exposed, which lets the
    // screen navigate to a fresh copy of itself.
    return MainNavigationDirections.actionGlobalEquipmentOnboardingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBenchmarkOnboardingFragment() {
    return MainNavigationDirections.actionGlobalBenchmarkOnboardingFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int descriptionId) {
    // descriptionId is a plain int with no range check here, so any value, including zero or
    // negative ones, reaches the delegate as given.
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(descriptionId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String videoUrl) {
    // videoUrl matches the one required argument of MachineInActionFragmentArgs in this package,
    // which throws when that value is absent or null.
    return MainNavigationDirections.actionGlobalMachineInActionFragment(videoUrl);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String videoUrl) {
    // This takes the same single String as the previous action but targets a separate action, so
    // the two cannot be swapped without changing the destination.
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(videoUrl);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String presetId, @NonNull String exerciseId) {
    // presetId and exerciseId are both Strings, so passing them in the wrong order still compiles.
    // The order presetId first, exerciseId second must be kept by hand.
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(presetId, exerciseId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String presetId, @NonNull String exerciseId, int sets,
      @NonNull CalvaViaModel model) {
    // The argument order is presetId, exerciseId, sets, model. sets is an int that is forwarded
    // unchecked.
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(presetId, exerciseId, sets, model);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult summary) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(summary);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions options) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(options);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow flow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @Nullable LocalActivity localActivity) {
    // localActivity is @Nullable, so null is an accepted input and is forwarded unchanged.
    return MainNavigationDirections.actionGlobalEditPresetFragment(localActivity);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow flow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail args) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(args);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity localActivity, @NonNull WorkoutResult result, boolean editMode) {
    // The same LocalActivity type is @NonNull here, unlike in the edit-preset action. editMode is
    // forwarded as the given boolean.
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(localActivity, result, editMode);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail args) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(args);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      @Nullable VideoList selectedList) {
    // selectedList may be null and is forwarded unchanged.
    return MainNavigationDirections.actionGlobalVideoListFragment(selectedList);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      @NonNull InternetLoginDevice equipmentToLogin) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(equipmentToLogin);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow flow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(flow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      @NonNull BellusEquipment machineType) {
    // The parameter is named machineType but has the type BellusEquipment, and it is passed on
    // unchanged.
    return MainNavigationDirections.actionGlobalBellusLoginFragment(machineType);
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
      @NonNull String value, @NonNull String resultTitle, @NonNull String text, @NonNull String title,
      int id, @NonNull String fileTitle, @NonNull CalvaViaModel machine) {
    // Five of the seven parameters are Strings: value, resultTitle, text, title and fileTitle. A
    // swap among them compiles silently, so callers must follow this exact order, with id as the
    // fifth argument and machine last.
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(value, resultTitle, text, title, id, fileTitle, machine);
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
      @NonNull String goal, @NonNull String level, int weight, @NonNull String value) {
    // goal, level and value are Strings and weight is an int. Keep goal before level and value
    // last, because swapping Strings is not caught by the compiler.
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(goal, level, weight, value);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia video) {
    // The same IxvoRia type feeds both this action and the workout-details action further down, so
    // the chosen method alone decides where the video goes.
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(video);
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
      @NonNull IxvoRia video) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(video);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @Nullable TelsatoCategory $class,
      @NonNull TelsatoCategory[] categories) {
    // $class may be null while categories must not be. The array reference is passed on and this
    // method makes no copy of it.
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment($class, categories);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary summary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(summary);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @Nullable EquipmentBaseType baseType) {
    // baseType is @Nullable and forwarded as given.
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(baseType);
  }

  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    // This is the last forwarded action. New global actions in MainNavigationDirections appear
    // here only if a matching method is added.
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
