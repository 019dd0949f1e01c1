/*
 * Gives the Bellus login screen every global navigation action from MainNavigationDirections. Each
 * static method passes its parameters unchanged, in the same order, to the same-named method there
 * and returns that result. The class holds no state and cannot be instantiated. Destinations,
 * argument storage and any validation are all decided in MainNavigationDirections, so a change
 * there changes the result of every call here.
 */
package com.lf.lfvtandroid.ui.connect.bellus;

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

/**
 * Each method compiles only against a matching static method in MainNavigationDirections. Renaming
 * an action or changing its parameters there requires the same edit here.
 */
public class BellusLoginFragmentDirections {
  /**
   * Private constructor blocks instantiation, so callers use only the static methods.
   */
  private BellusLoginFragmentDirections() {
  }

  /**
   * Parameterless actions are returned as the NavDirections interface, so the result can go
   * straight to a NavController navigate call.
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
   * Builds no object of its own. The returned NavDirections is exactly what
   * MainNavigationDirections builds for this action.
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
   * Unlike the plain actions, this one returns the nested type
   * MainNavigationDirections.ActionGlobalToWeeklygoal. Callers declared with that type keep access
   * to its own methods without a cast.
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
   * Takes no parameters but still returns the nested ActionGlobalHistoryFragment type. Narrowing
   * it to NavDirections would break callers that rely on the nested type.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalHistoryFragment actionGlobalHistoryFragment(
      ) {
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  /**
   * The boolean is forwarded as is. No default is supplied here, so every caller must pick true or
   * false explicitly.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean isConnectFlow) {
    return MainNavigationDirections.actionGlobalProximityLogin(isConnectFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow args) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(args);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
      @NonNull SelectActivityFlow args) {
    return MainNavigationDirections.actionGlobalSelectActivityFragment(args);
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
   * groupId is a primitive int and is forwarded without a range check, so any int value, including
   * zero or a negative one, is passed on.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int groupId) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(groupId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  /**
   * This action and the auto-extendable one below both take a single String named args. The only
   * difference a caller controls is which MainNavigationDirections method builds the action.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String args) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(args);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String args) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(args);
  }

  /**
   * Both parameters are Strings, so swapping them still compiles. Callers must pass workoutId
   * first and machineId second, which is the order forwarded.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String workoutId, @NonNull String machineId) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(workoutId, machineId);
  }

  /**
   * reps is a String and reps2 is an int. Both are forwarded in declared order together with the
   * CalvaViaModel.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String machineId, @NonNull String reps, int reps2,
      @NonNull CalvaViaModel equipment) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(machineId, reps, reps2, equipment);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult workoutSummaryResult) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(workoutSummaryResult);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions bottomOptions) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(bottomOptions);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow deleteFlow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(deleteFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity localActivity) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(localActivity);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow workout) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(workout);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail garriNixHistoryDetailsFragmentArgs) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(garriNixHistoryDetailsFragmentArgs);
  }

  /**
   * The three arguments are forwarded positionally. isEditMode is a primitive with no default, so
   * callers always state whether the screen opens for editing.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity activity, @NonNull WorkoutResult result, boolean isEditMode) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(activity, result, isEditMode);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail elroZoFragmentArgs) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(elroZoFragmentArgs);
  }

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

  @NonNull
  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow args) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(args);
  }

  /**
   * Takes the same BellusEquipment type that BellusLoginFragmentArgs reads. This method adds no
   * null check of its own, unlike BellusLoginFragmentArgs.Builder, which rejects null.
   */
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
   * Seven values are forwarded positionally. reps, oneRM, hrReps and weight are consecutive
   * Strings, and exercise is a String too, so a mix-up between them still compiles and is passed
   * on silently.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      @NonNull String reps, @NonNull String oneRM, @NonNull String hrReps, @NonNull String weight,
      int bodyPart, @NonNull String exercise, @NonNull CalvaViaModel lastExercise) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(reps, oneRM, hrReps, weight, bodyPart, exercise, lastExercise);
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
      @Nullable String workoutId, @Nullable String exerciseID, int setCount, @Nullable String benchmarkId) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(workoutId, exerciseID, setCount, benchmarkId);
  }

  /**
   * Takes an IxvoRia, the same type as actionGlobalTelsatoWorkoutDetailsFragment. The method name
   * alone decides which of the two actions is built.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia ixvoRia) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(ixvoRia);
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
      @NonNull IxvoRia ixvoRia) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(ixvoRia);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  /**
   * category2 is an array, and this method passes the caller's array reference on without copying
   * it.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory category1, @NonNull TelsatoCategory[] category2) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(category1, category2);
  }

  /**
   * Forwards a single TelsatoWorkoutSummary, with no conversion or check in this class.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary telsatoWorkoutSummaryArgs) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(telsatoWorkoutSummaryArgs);
  }

  /**
   * The EquipmentBaseType goes through unchanged, so any interpretation of the equipment type
   * happens in MainNavigationDirections.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType equipmentBaseType) {
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentBaseType);
  }

  /**
   * Parameterless, and returned as plain NavDirections like the other actions without arguments.
   */
  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
