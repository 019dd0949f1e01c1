/*
 * Exposes the app's global navigation actions to code that holds this class, by forwarding each
 * static call to the same-named static method on MainNavigationDirections. Nothing is stored and
 * no call order is needed: each method passes its arguments on in the order declared and returns
 * the result unchanged. Every method that takes arguments returns a nested
 * MainNavigationDirections action type. Four methods with no arguments do the same, and the rest
 * return plain NavDirections. The NonNull and Nullable annotations only mark what callers may
 * pass; no method here checks them at run time.
 */
package com.lf.lfvtandroid.ui.connect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.MainNavigationDirections;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalBellusLoginFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalBenchmarkResultFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalBottomSheetDelete;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalBottomSheetOptions;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalElroZoDetailsFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalCardioManualLogFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalTelsatoVideosFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalCreateEditStrength;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalDualPurposeSelectFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalEditPresetFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalExerciseResultsFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalHistoryFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalInternetWelraVexFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalMachineInActionFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalProximityLogin;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalRowerPresetFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalSelectActivityFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalToGpstracking;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalToStrengthRecommendation;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalToWeeklygoal;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalVideoListFragment;
import com.lf.lfvtandroid.MainNavigationDirections.ActionGlobalWorkoutSummaryFragment;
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
 * Has no fields; every public member is a static forwarder. If a destination's arguments change in
 * MainNavigationDirections, the matching signature here must change with it, or this class stops
 * compiling.
 */
public class QrCodeLoginFragmentDirections {
  /**
   * Private and empty, so the class is never instantiated and callers use only the static methods.
   */
  private QrCodeLoginFragmentDirections() {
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

  /**
   * Forwards with no arguments. Which destination the returned action targets is decided in
   * MainNavigationDirections, not in this method.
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
   * Takes no arguments, yet returns the nested ActionGlobalToWeeklygoal type rather than
   * NavDirections, so callers receive the action's own class.
   */
  @NonNull
  public static ActionGlobalToWeeklygoal actionGlobalToWeeklygoal() {
    return MainNavigationDirections.actionGlobalToWeeklygoal();
  }

  /**
   * Like actionGlobalToWeeklygoal, this takes no arguments but returns its nested action type
   * instead of NavDirections.
   */
  @NonNull
  public static ActionGlobalToGpstracking actionGlobalToGpstracking() {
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
   * Also returns a nested action type with no arguments, so a caller must use
   * ActionGlobalHistoryFragment, not NavDirections, to keep the specific type.
   */
  @NonNull
  public static ActionGlobalHistoryFragment actionGlobalHistoryFragment() {
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  /**
   * The boolean is forwarded as given, with no default applied here. Passing true makes this
   * exactly MainNavigationDirections.actionGlobalProximityLogin(true), and false goes through the
   * same way.
   */
  @NonNull
  public static ActionGlobalProximityLogin actionGlobalProximityLogin(boolean isRegistered) {
    return MainNavigationDirections.actionGlobalProximityLogin(isRegistered);
  }

  @NonNull
  public static ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow strengthPresetFlow) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(strengthPresetFlow);
  }

  /**
   * The SelectActivityFlow is forwarded as the single argument, with no null test in this method.
   */
  @NonNull
  public static ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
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

  /**
   * stringsCount is an int passed on unchanged. Zero or negative values are not rejected here, so
   * -1 is forwarded as -1.
   */
  @NonNull
  public static ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int stringsCount) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(stringsCount);
  }

  /**
   * One of the four argument-less methods that still return a nested action type instead of
   * NavDirections.
   */
  @NonNull
  public static ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment() {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  /**
   * exerciseInfoHolderId is forwarded as the only argument, and its content is not checked here.
   */
  @NonNull
  public static ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String exerciseInfoHolderId) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(exerciseInfoHolderId);
  }

  /**
   * Has the same single-String signature as actionGlobalMachineInActionFragment but a different
   * forwarding target and return type. Choosing between the two selects the action, not the
   * argument shape.
   */
  @NonNull
  public static ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String exerciseInfoHolderId) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(exerciseInfoHolderId);
  }

  /**
   * Both arguments are Strings, so passing exerciseInfoHolderId first and strengthWorkoutData
   * second still compiles. The order declared here is the order forwarded.
   */
  @NonNull
  public static ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String strengthWorkoutData, @NonNull String exerciseInfoHolderId) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(strengthWorkoutData, exerciseInfoHolderId);
  }

  /**
   * Arguments go on in declaration order: two Strings, then the int planCounterCurrentExercise,
   * then the CalvaViaModel. Swapping workoutId and exerciseInfoHolderId compiles, and the int is
   * not range-checked.
   */
  @NonNull
  public static ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String workoutId, @NonNull String exerciseInfoHolderId, int planCounterCurrentExercise,
      @NonNull CalvaViaModel currentmachine) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(workoutId, exerciseInfoHolderId, planCounterCurrentExercise, currentmachine);
  }

  /**
   * The WorkoutSummaryResult is the only argument and is forwarded as the same reference.
   */
  @NonNull
  public static ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult summary) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(summary);
  }

  /**
   * The BottomOptions object passes through unchanged to MainNavigationDirections.
   */
  @NonNull
  public static ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions bottomOptions) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(bottomOptions);
  }

  /**
   * Forwards the DeleteFlow as given. Nothing here reads or validates it.
   */
  @NonNull
  public static ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow deleteFlow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(deleteFlow);
  }

  @NonNull
  public static ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @Nullable LocalActivity activity) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(activity);
  }

  /**
   * Takes a StrengthDetailsFlow and forwards it unchanged.
   */
  @NonNull
  public static ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow strengthDetailsFlow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(strengthDetailsFlow);
  }

  /**
   * The GarriNixHistoryDetail is forwarded as the single argument.
   */
  @NonNull
  public static ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail garriNixHistoryDetail) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(garriNixHistoryDetail);
  }

  /**
   * Takes a LocalActivity, a WorkoutResult and a boolean and forwards them in that order.
   * isLogDetails is passed as given with no default.
   */
  @NonNull
  public static ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity config, @NonNull WorkoutResult workoutResultFmObject,
      boolean isLogDetails) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(config, workoutResultFmObject, isLogDetails);
  }

  /**
   * Forwards the ElroZoDetail unchanged.
   */
  @NonNull
  public static ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail elroZoDetail) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(elroZoDetail);
  }

  @NonNull
  public static ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      @Nullable VideoList videoList) {
    return MainNavigationDirections.actionGlobalVideoListFragment(videoList);
  }

  /**
   * The InternetLoginDevice is required by annotation and forwarded without a check.
   */
  @NonNull
  public static ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      @NonNull InternetLoginDevice loginDevice) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(loginDevice);
  }

  /**
   * Forwards the RowerPresetFlow as the only argument.
   */
  @NonNull
  public static ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow rowerPresetFlow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(rowerPresetFlow);
  }

  /**
   * Forwards the BellusEquipment unchanged.
   */
  @NonNull
  public static ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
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
   * Seven arguments are forwarded in order. Five are Strings (testValue, muscleGroup, muscle,
   * weightTest, averageFor), so mixing any of them up compiles. percentage is an int passed
   * without a 0 to 100 check, so 150 is forwarded as 150.
   */
  @NonNull
  public static ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      @NonNull String testValue, @NonNull String muscleGroup, @NonNull String muscle,
      @NonNull String weightTest, int percentage, @NonNull String averageFor,
      @NonNull CalvaViaModel calvaViaModel) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(testValue, muscleGroup, muscle, weightTest, percentage, averageFor, calvaViaModel);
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
   * Returns the nested ActionGlobalToStrengthRecommendation built from its four arguments, in the
   * order they are declared.
   */
  @NonNull
  public static ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      @NonNull String experienceLevel, @NonNull String landaBex, int numberOfDays,
      @NonNull String selectedEquipment) {
    // experienceLevel, landaBex and selectedEquipment are all Strings, so reordering them
    // compiles without error. numberOfDays is passed through unchanged, and nothing here checks
    // its range.
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(experienceLevel, landaBex, numberOfDays, selectedEquipment);
  }

  /**
   * Takes the same IxvoRia argument as actionGlobalTelsatoWorkoutDetailsFragment. The two differ
   * only in which MainNavigationDirections method they call and which type they return.
   */
  @NonNull
  public static ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia ixvoRia) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(ixvoRia);
  }

  @NonNull
  public static ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      @NonNull LocalActivity activity) {
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(activity);
  }

  /**
   * Forwards with no arguments and returns plain NavDirections.
   */
  @NonNull
  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
  }

  @NonNull
  public static ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      @NonNull IxvoRia ixvoRia) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(ixvoRia);
  }

  /**
   * Takes no arguments, so callers pass nothing to reach this destination.
   */
  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  /**
   * telsatoCategory must be given, while the telsatoCategoryList array may be null. The array
   * reference is passed on as given, and this method makes no copy of it.
   */
  @NonNull
  public static ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory telsatoCategory,
      @Nullable TelsatoCategory[] telsatoCategoryList) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(telsatoCategory, telsatoCategoryList);
  }

  /**
   * Forwards the TelsatoWorkoutSummary as the single argument.
   */
  @NonNull
  public static ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary telsatoWorkoutSummary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(telsatoWorkoutSummary);
  }

  /**
   * equipmentBaseType may be null and is forwarded as null, so the receiving side must handle an
   * absent EquipmentBaseType.
   */
  @NonNull
  public static ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @Nullable EquipmentBaseType equipmentBaseType) {
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentBaseType);
  }

  /**
   * The last forwarder takes no arguments and returns plain NavDirections like the other simple
   * global actions.
   */
  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
