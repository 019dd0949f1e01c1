/*
 * Gives the birthday onboarding screen one place to get its navigation actions: one action of its
 * own that leads to the height screen, plus pass-throughs for the app-wide global actions. All
 * methods are static and the class keeps no state, so they can be called in any order and at any
 * time. Each method returns a NavDirections value that a caller hands to a NavController to
 * navigate. The local action is built here from a resource id. Every other method passes its
 * arguments unchanged, in the same order, to the method of the same name on
 * MainNavigationDirections and returns that result as is.
 */
package com.lf.lfvtandroid.ui.auth.onboarding;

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

public class BirthdayFragmentDirections {
  /**
   * The private constructor means nothing outside this class can create an instance, so it serves
   * only as a holder for the static factories.
   */
  private BirthdayFragmentDirections() {
  }

  /**
   * Carries only the action id and no arguments, so the height screen gets an empty argument
   * bundle. The id must be an action defined for the destination the NavController is on,
   * otherwise navigating with it throws.
   */
  public static NavDirections actionBirthdayFragmentToHeightFragment() {
    return new ActionOnlyNavDirections(R.id.action_birthdayFragment_to_heightFragment);
  }

  /**
   * This and the other argument-free global actions return the plain NavDirections type, so
   * callers need no knowledge of the concrete class that MainNavigationDirections returns.
   */
  public static NavDirections actionGlobalToConnect() {
    return MainNavigationDirections.actionGlobalToConnect();
  }

  public static NavDirections actionGlobalToAuthNavigation() {
    return MainNavigationDirections.actionGlobalToAuthNavigation();
  }

  public static NavDirections actionGlobalToProfileNavigation() {
    return MainNavigationDirections.actionGlobalToProfileNavigation();
  }

  public static NavDirections actionGlobalToSelf() {
    return MainNavigationDirections.actionGlobalToSelf();
  }

  public static NavDirections actionGlobalToTelsatoSplash() {
    return MainNavigationDirections.actionGlobalToTelsatoSplash();
  }

  public static NavDirections actionGlobalToTelsatoNav() {
    return MainNavigationDirections.actionGlobalToTelsatoNav();
  }

  /**
   * Sits beside the splash and nav variants above, and each of the three forwards to a different
   * method. Picking the right one is up to the caller, because nothing here tells them apart.
   */
  public static NavDirections actionGlobalToTelsato() {
    return MainNavigationDirections.actionGlobalToTelsato();
  }

  public static NavDirections actionGlobalToTermsFragment() {
    return MainNavigationDirections.actionGlobalToTermsFragment();
  }

  public static NavDirections actionGlobalToHome() {
    return MainNavigationDirections.actionGlobalToHome();
  }

  /**
   * Returns the nested ActionGlobalToWeeklygoal type rather than NavDirections, even though it
   * takes no arguments. Callers can use that type's own members without a cast.
   */
  public static MainNavigationDirections.ActionGlobalToWeeklygoal actionGlobalToWeeklygoal() {
    return MainNavigationDirections.actionGlobalToWeeklygoal();
  }

  public static MainNavigationDirections.ActionGlobalToGpstracking actionGlobalToGpstracking() {
    return MainNavigationDirections.actionGlobalToGpstracking();
  }

  public static NavDirections actionGlobalLanguageFragment() {
    return MainNavigationDirections.actionGlobalLanguageFragment();
  }

  public static NavDirections actionGlobalToEditProfile() {
    return MainNavigationDirections.actionGlobalToEditProfile();
  }

  public static NavDirections actionGlobalWorkouts() {
    return MainNavigationDirections.actionGlobalWorkouts();
  }

  /**
   * Has the same typed return as the weekly-goal action, with an empty parameter list split across
   * two lines.
   */
  public static MainNavigationDirections.ActionGlobalHistoryFragment actionGlobalHistoryFragment(
      ) {
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  /**
   * The flag is passed through unchanged, and this method neither reads nor checks it.
   */
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean cameFromInstant) {
    return MainNavigationDirections.actionGlobalProximityLogin(cameFromInstant);
  }

  /**
   * The flow object goes through with no null check here, so whatever MainNavigationDirections
   * does with null also applies to callers of this method.
   */
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      StrengthPresetFlow flow) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(flow);
  }

  public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
      SelectActivityFlow flow) {
    return MainNavigationDirections.actionGlobalSelectActivityFragment(flow);
  }

  public static NavDirections actionGlobalPresetDetailsFragment() {
    return MainNavigationDirections.actionGlobalPresetDetailsFragment();
  }

  public static NavDirections actionGlobalWelraVexFragment() {
    return MainNavigationDirections.actionGlobalWelraVexFragment();
  }

  public static NavDirections actionGlobalEquipmentOnboardingFragment() {
    return MainNavigationDirections.actionGlobalEquipmentOnboardingFragment();
  }

  public static NavDirections actionGlobalBenchmarkOnboardingFragment() {
    return MainNavigationDirections.actionGlobalBenchmarkOnboardingFragment();
  }

  /**
   * The index is passed on as is, with no range check here. A negative or out-of-range value
   * reaches MainNavigationDirections unchanged.
   */
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int currentBenchmarkIndex) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(currentBenchmarkIndex);
  }

  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  /**
   * machineId goes through as a raw String, with no null or empty check at this level. The
   * auto-extendable variant below takes the same argument and only differs in which method it
   * forwards to.
   */
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      String machineId) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(machineId);
  }

  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      String machineId) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(machineId);
  }

  /**
   * Both arguments are Strings, with workoutId before presetId. Swapping them at a call site still
   * compiles but sends the wrong ids.
   */
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      String workoutId, String presetId) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(workoutId, presetId);
  }

  /**
   * The four values are passed on in this order. finishedSetCount is a plain int with no lower
   * bound checked here, and the machineModel reference is passed on as given.
   */
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      String exerciseId, String workoutId, int finishedSetCount,
      CalvaViaModel machineModel) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(exerciseId, workoutId, finishedSetCount, machineModel);
  }

  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      WorkoutSummaryResult workoutResult) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(workoutResult);
  }

  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      BottomOptions bottomOptions) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(bottomOptions);
  }

  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      DeleteFlow deleteFlow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(deleteFlow);
  }

  /**
   * Takes the same LocalActivity type as the custom-activity selection and manual-log actions. The
   * method you call decides the destination, not the argument.
   */
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      LocalActivity localActivity) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(localActivity);
  }

  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      StrengthDetailsFlow flow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(flow);
  }

  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      GarriNixHistoryDetail historyDetail) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(historyDetail);
  }

  /**
   * Nothing here ties workout to isEditing. A call with isEditing true and no workout is passed on
   * just like any other.
   */
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      LocalActivity activity, WorkoutResult workout, boolean isEditing) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(activity, workout, isEditing);
  }

  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      ElroZoDetail historyDetail) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(historyDetail);
  }

  public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      VideoList videoList) {
    return MainNavigationDirections.actionGlobalVideoListFragment(videoList);
  }

  public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      InternetLoginDevice loginDevice) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(loginDevice);
  }

  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      RowerPresetFlow flow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(flow);
  }

  /**
   * The equipment object is passed on directly, with no check of its own.
   */
  public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      BellusEquipment equipment) {
    return MainNavigationDirections.actionGlobalBellusLoginFragment(equipment);
  }

  public static NavDirections actionGlobalExperienceLevelFragment() {
    return MainNavigationDirections.actionGlobalExperienceLevelFragment();
  }

  public static NavDirections actionGlobalSmartguideConnectFragment() {
    return MainNavigationDirections.actionGlobalSmartguideConnectFragment();
  }

  /**
   * Takes seven positional arguments, and the first four (exerciseName, workoutId, workoutName,
   * difficulty) are all Strings. The compiler cannot catch a swap among them, so keep the
   * call-site order exactly: for example, passing workoutName before workoutId would still build.
   * score is an int with no range check here.
   */
  public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      String exerciseName, String workoutId, String workoutName,
      String difficulty, int score, String unit,
      CalvaViaModel calvaViaModel) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(exerciseName, workoutId, workoutName, difficulty, score, unit, calvaViaModel);
  }

  public static NavDirections actionGlobalTermsPrivacyWebViewFragment() {
    return MainNavigationDirections.actionGlobalTermsPrivacyWebViewFragment();
  }

  public static NavDirections actionGlobalToSelectLandaBex() {
    return MainNavigationDirections.actionGlobalToSelectLandaBex();
  }

  /**
   * type, title and info are Strings, and the int id sits between title and info. Only the id's
   * position is type-checked by the compiler, so the three Strings must stay in order at the call
   * site.
   */
  public static MainNavigationDirections.ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      String type, String title, int id, String info) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(type, title, id, info);
  }

  /**
   * This and the workout-details action below both take an IxvoRia. Choosing the method picks the
   * screen, while the video object is passed on the same way in both cases.
   */
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      IxvoRia video) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(video);
  }

  public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      LocalActivity activity) {
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(activity);
  }

  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
  }

  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      IxvoRia video) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(video);
  }

  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  /**
   * The array reference is passed on as given. Nothing here checks that category is one of its
   * entries, or that the array is non-empty or non-null.
   */
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      TelsatoCategory category, TelsatoCategory[] categories) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(category, categories);
  }

  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      TelsatoWorkoutSummary summary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(summary);
  }

  /**
   * equipmentType is passed on as is, with no check at this level.
   */
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      EquipmentBaseType equipmentType) {
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentType);
  }

  /**
   * The last global action, which takes no arguments and returns the plain NavDirections type,
   * like the other argument-free ones.
   */
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
