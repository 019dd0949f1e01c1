/*
 * Supplies the navigation actions available from the terms-and-privacy web view screen as static
 * factory methods, each of which forwards its arguments unchanged to the method of the same name
 * in MainNavigationDirections and returns that result. No state is kept and nothing is validated
 * or transformed here, so the destinations, argument bundling and any defaults all come from
 * MainNavigationDirections. Actions with no distinct type return plain NavDirections, while the
 * others return the matching MainNavigationDirections nested type. The returned object can be
 * handed to an androidx NavController to perform the navigation.
 */
package com.lf.lfvtandroid.ui.profile.termsPrivacy;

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
 * Holds only static forwarding methods. Because each one delegates, any change to an action in
 * MainNavigationDirections, such as a new argument or a renamed destination, changes what this
 * class returns without an edit here. A signature change there, however, breaks compilation of the
 * matching method here.
 */
public class TermsPrivacyWebViewFragmentDirections {
  /**
   * Private so the class cannot be instantiated; every use goes through the static methods.
   */
  private TermsPrivacyWebViewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalToConnect() {
    // Takes no arguments and returns the NavDirections built by MainNavigationDirections, so the
    // target destination and any action options are whatever that method sets.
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
    // Like the other argument-free actions typed as NavDirections, this exposes only the
    // NavDirections interface to the caller.
    return MainNavigationDirections.actionGlobalToHome();
  }

  /**
   * Returns the specific ActionGlobalToWeeklygoal type rather than NavDirections even though no
   * argument is passed, so callers keep access to any members that type has beyond NavDirections.
   */
  @NonNull
  public static ActionGlobalToWeeklygoal actionGlobalToWeeklygoal() {
    return MainNavigationDirections.actionGlobalToWeeklygoal();
  }

  /**
   * Also argument-free but typed as ActionGlobalToGpstracking, matching the return type of the
   * delegated method exactly.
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
   * Returns the nested ActionGlobalHistoryFragment type from a call with no arguments, the same
   * pattern as the weekly goal and GPS tracking actions.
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
   * canSkip is a primitive boolean, so there is no null case; both true and false pass straight
   * through to MainNavigationDirections.
   */
  @NonNull
  public static ActionGlobalProximityLogin actionGlobalProximityLogin(boolean canSkip) {
    return MainNavigationDirections.actionGlobalProximityLogin(canSkip);
  }

  @NonNull
  public static ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow flow) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(flow);
  }

  /**
   * Forwards the SelectActivityFlow as given. The annotation documents the contract, but nothing
   * here enforces it at runtime.
   */
  @NonNull
  public static ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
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
   * benchmarkId is forwarded with no range check, so a value such as 0 or -1 reaches
   * MainNavigationDirections exactly as passed.
   */
  @NonNull
  public static ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int benchmarkId) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(benchmarkId);
  }

  /**
   * Returns the nested action type even though no argument is taken, like the weekly goal action.
   */
  @NonNull
  public static ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment() {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  /**
   * machineId is passed as the single argument. The auto-extendable variant below takes the same
   * String, so the destination is chosen only by which method is called.
   */
  @NonNull
  public static ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String machineId) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(machineId);
  }

  @NonNull
  public static ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String machineId) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(machineId);
  }

  /**
   * Both arguments are Strings, so swapping workoutId and machineId still compiles. Keep the order
   * workoutId then machineId to match MainNavigationDirections.
   */
  @NonNull
  public static ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String workoutId, @NonNull String machineId) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(workoutId, machineId);
  }

  /**
   * Argument order is workoutId, result, experience, machineModel. workoutId and result are both
   * Strings, so a swap compiles silently. experience is an int forwarded with no bounds check.
   */
  @NonNull
  public static ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String workoutId, @NonNull String result, int experience,
      @NonNull CalvaViaModel machineModel) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(workoutId, result, experience, machineModel);
  }

  /**
   * The WorkoutSummaryResult reference is forwarded as received; this method makes no copy.
   */
  @NonNull
  public static ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult workoutSummary) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(workoutSummary);
  }

  @NonNull
  public static ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions options) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(options);
  }

  /**
   * The DeleteFlow passed here is what the bottom-sheet delete action receives. No default is
   * supplied when it is missing.
   */
  @NonNull
  public static ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow flow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(flow);
  }

  /**
   * Takes a LocalActivity, the same type as actionGlobalCustomActivitySelectionFragment, so the
   * choice between the two destinations rests only on which method is called.
   */
  @NonNull
  public static ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity activity) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(activity);
  }

  @NonNull
  public static ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow flow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(flow);
  }

  @NonNull
  public static ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail data) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(data);
  }

  /**
   * preset is required, while entry may be null. A null entry is forwarded as null rather than
   * replaced. toHome is a plain boolean passed through unchanged.
   */
  @NonNull
  public static ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity preset, @Nullable WorkoutResult entry, boolean toHome) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(preset, entry, toHome);
  }

  /**
   * Forwards the ElroZoDetail object as the single argument of the details action.
   */
  @NonNull
  public static ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail detail) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(detail);
  }

  @NonNull
  public static ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      @NonNull VideoList list) {
    return MainNavigationDirections.actionGlobalVideoListFragment(list);
  }

  /**
   * The InternetLoginDevice is passed through unchanged; no field of it is read here.
   */
  @NonNull
  public static ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      @NonNull InternetLoginDevice device) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(device);
  }

  @NonNull
  public static ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow flow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(flow);
  }

  /**
   * Forwards the BellusEquipment reference as received to build the login action.
   */
  @NonNull
  public static ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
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
   * Of the seven arguments, userTestId and name may be null, and the rest are required. type,
   * countryCode and difficulty are all Strings, as are the two nullable ones, so any reordering
   * among those five compiles. Call sites must keep the order shown. testId is an int with no
   * range check here.
   */
  @NonNull
  public static ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      @Nullable String userTestId, @Nullable String name, @NonNull String type,
      @NonNull String countryCode, int testId, @NonNull String difficulty,
      @NonNull CalvaViaModel machineModel) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(userTestId, name, type, countryCode, testId, difficulty, machineModel);
  }

  /**
   * Argument-free and typed as NavDirections, like the other global actions that carry no data.
   */
  @NonNull
  public static NavDirections actionGlobalTermsPrivacyWebViewFragment() {
    return MainNavigationDirections.actionGlobalTermsPrivacyWebViewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToSelectLandaBex() {
    return MainNavigationDirections.actionGlobalToSelectLandaBex();
  }

  /**
   * landaBex is required, while subGoal and muscleRepetitions may be null. programIndex is
   * forwarded unchanged with no range check in this class.
   */
  @NonNull
  public static ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      @NonNull String landaBex, @Nullable String subGoal, int programIndex,
      @Nullable String muscleRepetitions) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(landaBex, subGoal, programIndex, muscleRepetitions);
  }

  /**
   * The IxvoRia parameter is named video. The same type also drives
   * actionGlobalTelsatoWorkoutDetailsFragment, so only the method called decides whether the play
   * or the details destination is built.
   */
  @NonNull
  public static ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia video) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(video);
  }

  @NonNull
  public static ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      @NonNull LocalActivity activity) {
    // Forwards the LocalActivity unchanged to the custom activity selection action.
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(activity);
  }

  @NonNull
  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    // Returns plain NavDirections because the delegated action takes no arguments.
    return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
  }

  @NonNull
  public static ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      @NonNull IxvoRia video) {
    // Same IxvoRia argument as the play action above, routed to the workout details destination
    // instead.
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(video);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  /**
   * defaultCategory and categories are forwarded separately. This method does not check that
   * defaultCategory appears in categories, and it does not reject an empty array. The array
   * reference itself is passed through without a copy, so later changes to it by the caller are
   * visible to whatever holds that reference.
   */
  @NonNull
  public static ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory defaultCategory, @NonNull TelsatoCategory[] categories) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(defaultCategory, categories);
  }

  @NonNull
  public static ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary workoutSummary) {
    // The TelsatoWorkoutSummary reference is forwarded unchanged to the summary action.
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(workoutSummary);
  }

  @NonNull
  public static ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType equipmentBaseType) {
    // The EquipmentBaseType value given here is the only input to the coach confirmation
    // bottom-sheet action.
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentBaseType);
  }

  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    // Last of the argument-free actions. Like the rest, it returns exactly what
    // MainNavigationDirections builds.
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
