/*
 * Exposes the app-wide navigation actions of MainNavigationDirections through this screen's own
 * directions class, so code on this screen can get a NavDirections for any global destination from
 * one place. Each static method passes its arguments, unchanged and in the same order, to the
 * MainNavigationDirections factory of the same name and returns that result. The class has no
 * fields and keeps no state, so its methods can be called in any order and do not depend on one
 * another. The result is the NavDirections value that the androidx NavController navigate call
 * takes.
 */
package com.lf.lfvtandroid.ui.workouts.detail;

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

public class StrengthPresetDetailsFragmentDirections {
  /**
   * The constructor is private so the class cannot be instantiated. Every member is static and is
   * reached through the class name.
   */
  private StrengthPresetDetailsFragmentDirections() {
  }

  /**
   * Parameterless actions like this one return the plain NavDirections interface, so callers see
   * only the action id and the arguments bundle it defines.
   */
  @NonNull
  public static NavDirections actionGlobalToConnect() {
    // This is a direct delegation. A change to the target's action in MainNavigationDirections
    // needs no edit here, but renaming that factory or adding a parameter to it breaks this line
    // at compile time.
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
   * This action takes no arguments, yet it returns the nested MainNavigationDirections type rather
   * than NavDirections. Callers therefore keep access to whatever that type adds, and narrowing
   * the declared return to NavDirections would hide those members.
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
   * This is another parameterless action declared with its specific nested type. Keep the declared
   * type as it is for the reason given at actionGlobalToWeeklygoal.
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
   * changePassword is a primitive boolean, so it can never be null. It is forwarded exactly as
   * given.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean changePassword) {
    return MainNavigationDirections.actionGlobalProximityLogin(changePassword);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow selectFlow) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(selectFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
      @NonNull SelectActivityFlow createOrEditActivityArgs) {
    return MainNavigationDirections.actionGlobalSelectActivityFragment(createOrEditActivityArgs);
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
   * exerciseId is an int here, while the machine-in-action and in-strength-workout actions below
   * take exerciseId as a String. A caller holding one form must convert it before calling the
   * other.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int exerciseId) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(exerciseId);
  }

  /**
   * Like actionGlobalToWeeklygoal, this method takes nothing but returns the specific nested
   * action type.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  /**
   * This method and the next have identical signatures, each taking one String exerciseId. Picking
   * the wrong one still compiles, so the method name is the only thing that selects the
   * destination.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String exerciseId) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(exerciseId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String exerciseId) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(exerciseId);
  }

  /**
   * Both parameters are Strings, so passing nameMachine where exerciseId belongs compiles and is
   * forwarded as is. Callers must keep exerciseId first.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String exerciseId, @NonNull String nameMachine) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(exerciseId, nameMachine);
  }

  /**
   * Four arguments are forwarded in order. exerciseId and exerciseName are both Strings and can be
   * swapped without any error. exerciseWeight is a primitive int and cannot be null, and calvaVia
   * is required.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String exerciseId, @NonNull String exerciseName, int exerciseWeight,
      @NonNull CalvaViaModel calvaVia) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(exerciseId, exerciseName, exerciseWeight, calvaVia);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult workoutSummary) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(workoutSummary);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions bottomOptions) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(bottomOptions);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow toDelete) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(toDelete);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity myActivity) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(myActivity);
  }

  /**
   * StrengthDetailsFlow has no import, so it resolves from this class's own package,
   * com.lf.lfvtandroid.ui.workouts.detail. Moving this class to another package would need an
   * import added.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow profile) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(profile);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @Nullable GarriNixHistoryDetail garriNixDetails) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(garriNixDetails);
  }

  /**
   * activity and logItemData are both required. isEdit is a primitive boolean, so a value, true or
   * false, is always forwarded.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity activity, @NonNull WorkoutResult logItemData,
      boolean isEdit) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(activity, logItemData, isEdit);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @Nullable ElroZoDetail cardioDetails) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(cardioDetails);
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
      @NonNull RowerPresetFlow rowerPresetsFlow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(rowerPresetsFlow);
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
      @NonNull String title, @NonNull String resultTitle, @Nullable String result,
      @NonNull String unit, int exerciseTypeId, @NonNull String sensorDevice,
      @NonNull CalvaViaModel model) {
    // The delegate's parameter order must match the one declared above, because every argument is
    // handed over by position.
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(title, resultTitle, result, unit, exerciseTypeId, sensorDevice, model);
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
   * imageResId is an int passed through as given. startValue is declared as a String rather than a
   * number, so a caller holding a numeric start value must turn it into text first.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      @NonNull String exerciseId, @NonNull String nameMachine, int imageResId,
      @NonNull String startValue) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(exerciseId, nameMachine, imageResId, startValue);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia ixvoRia) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(ixvoRia);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      @Nullable LocalActivity selectedActivity) {
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(selectedActivity);
  }

  @NonNull
  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
  }

  /**
   * This action takes the same IxvoRia type as actionGlobalIxvoRiaPlayFragment. The two differ
   * only in which MainNavigationDirections factory they call, so the method name alone decides the
   * destination.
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
   * selectedTab and categories are separate arguments. Nothing here checks that selectedTab
   * appears in categories, or that the array and its elements are non-null beyond the annotations.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory selectedTab, @NonNull TelsatoCategory[] categories) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(selectedTab, categories);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary workoutData) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(workoutData);
  }

  /**
   * equipmentType is an EquipmentBaseType from the telsato remote model package and is forwarded
   * unchanged.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType equipmentType) {
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentType);
  }

  /**
   * This is the last parameterless action. Like the others, it returns the plain NavDirections
   * interface.
   */
  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
