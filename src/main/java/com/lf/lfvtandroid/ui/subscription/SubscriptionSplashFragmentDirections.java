/*
 * Gives the subscription splash screen the app-wide navigation actions by forwarding each call,
 * with its arguments in the same order, to the static factory of the same name in
 * MainNavigationDirections and returning that result unchanged. The class holds no state and
 * cannot be instantiated, so every method is a stateless pass-through. Argument handling and
 * default values belong to MainNavigationDirections, not to this class. Methods whose return type
 * is a nested MainNavigationDirections action class keep that type rather than widening it to
 * NavDirections, so callers keep access to whatever that class declares.
 */
package com.lf.lfvtandroid.ui.subscription;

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

public class SubscriptionSplashFragmentDirections {
  /**
   * Private so the class is only reached through its static methods; nothing in this file creates
   * an instance.
   */
  private SubscriptionSplashFragmentDirections() {
  }

  /**
   * Each no-argument method typed NavDirections, like this one, can be handed straight to
   * NavController.navigate; nothing is configured here, so the action carries whatever
   * MainNavigationDirections sets.
   */
  @NonNull
  public static NavDirections actionGlobalToConnect() {
    return MainNavigationDirections.actionGlobalToConnect();
  }

  /**
   * Same pass-through shape as above; because every method name matches the
   * MainNavigationDirections one, a caller can switch between the two classes without renaming
   * calls.
   */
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

  /**
   * Like the other no-argument actions, calling this twice yields two results from
   * MainNavigationDirections; this class keeps nothing between calls.
   */
  @NonNull
  public static NavDirections actionGlobalToHome() {
    return MainNavigationDirections.actionGlobalToHome();
  }

  /**
   * Typed as the nested ActionGlobalToWeeklygoal class rather than NavDirections even though it
   * takes no arguments, so callers keep access to any members that class adds beyond
   * NavDirections.
   */
  @NonNull
  public static ActionGlobalToWeeklygoal actionGlobalToWeeklygoal() {
    return MainNavigationDirections.actionGlobalToWeeklygoal();
  }

  /**
   * Same shape as the weekly goal action: no arguments are passed, but the nested return type is
   * kept.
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
   * Also returns its nested action type while passing no arguments.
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
   * canNavigateBack is a primitive boolean, so it can never be null; the caller must choose true
   * or false on every call because no default is applied in this class.
   */
  @NonNull
  public static ActionGlobalProximityLogin actionGlobalProximityLogin(boolean canNavigateBack) {
    return MainNavigationDirections.actionGlobalProximityLogin(canNavigateBack);
  }

  @NonNull
  public static ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow flow) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(flow);
  }

  /**
   * flow is a SelectActivityFlow, a different type from the StrengthPresetFlow above, so the
   * compiler keeps the two actions' payloads from being mixed up.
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
   * exerciseType is a primitive int here, while the benchmark result and strength recommendation
   * actions below take their exerciseType as a String, so a value meant for one cannot be passed
   * to the other without conversion.
   */
  @NonNull
  public static ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int exerciseType) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(exerciseType);
  }

  /**
   * No arguments, yet it returns the nested ActionGlobalDualPurposeSelectFragment type, as the
   * weekly goal action does.
   */
  @NonNull
  public static ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment() {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  /**
   * workoutId is forwarded untouched; this class does no empty-string or format check on it.
   */
  @NonNull
  public static ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String workoutId) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(workoutId);
  }

  /**
   * Takes the same single String workoutId as the machine-in-action method above, so the two
   * actions differ only in which method is called, not in their argument.
   */
  @NonNull
  public static ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String workoutId) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(workoutId);
  }

  /**
   * Both arguments are Strings in the order workoutId then workoutGroup; swapping them still
   * compiles but hands each value to the other argument.
   */
  @NonNull
  public static ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String workoutId, @NonNull String workoutGroup) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(workoutId, workoutGroup);
  }

  /**
   * exerciseName and group are marked non-null while machine carries no annotation; reps is a
   * primitive int passed on with no range check here, so zero or a negative count reaches
   * MainNavigationDirections as is.
   */
  @NonNull
  public static ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String exerciseName, @NonNull String group, int reps, CalvaViaModel machine) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(exerciseName, group, reps, machine);
  }

  /**
   * result is passed on by reference; nothing here reads or copies the WorkoutSummaryResult.
   */
  @NonNull
  public static ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult result) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(result);
  }

  /**
   * The options sheet and the delete sheet below each take their own payload type, BottomOptions
   * or DeleteFlow, so a payload built for one cannot be sent to the other.
   */
  @NonNull
  public static ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions payload) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(payload);
  }

  @NonNull
  public static ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow payload) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(payload);
  }

  /**
   * preset is a LocalActivity, the same type taken by the cardio manual log and custom activity
   * selection actions below, so one object can be passed to any of the three.
   */
  @NonNull
  public static ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity preset) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(preset);
  }

  /**
   * flow is a StrengthDetailsFlow, separate from both StrengthPresetFlow and SelectActivityFlow
   * used above, so each of these actions only accepts its own flow type.
   */
  @NonNull
  public static ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow flow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(flow);
  }

  /**
   * detailsResult is a GarriNixHistoryDetail here, while the ElroZo details action below uses the
   * same parameter name with ElroZoDetail; only the type tells the two apart.
   */
  @NonNull
  public static ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail detailsResult) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(detailsResult);
  }

  /**
   * Arguments go in the order localActivity, workoutResult, shouldLogWorkout; the boolean is
   * primitive, so the caller always supplies it and no default is applied here.
   */
  @NonNull
  public static ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity localActivity, @NonNull WorkoutResult workoutResult,
      boolean shouldLogWorkout) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(localActivity, workoutResult, shouldLogWorkout);
  }

  @NonNull
  public static ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail detailsResult) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(detailsResult);
  }

  /**
   * The VideoList reference is handed on as given; this class neither checks whether the list is
   * empty nor copies it.
   */
  @NonNull
  public static ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      @NonNull VideoList videoList) {
    return MainNavigationDirections.actionGlobalVideoListFragment(videoList);
  }

  /**
   * The parameter is named machine but typed InternetLoginDevice; the Bellus login action below
   * also names its parameter machine with the different type BellusEquipment.
   */
  @NonNull
  public static ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      @NonNull InternetLoginDevice machine) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(machine);
  }

  /**
   * RowerPresetFlow is yet another distinct flow type, so rower, strength and activity-selection
   * flows cannot be swapped between actions.
   */
  @NonNull
  public static ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow flow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(flow);
  }

  @NonNull
  public static ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      @NonNull BellusEquipment machine) {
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

  /**
   * Seven positional arguments, five of them Strings, forwarded in exactly this order; swapping
   * for example workoutDate and workoutNotes compiles but puts each value in the other argument.
   * workoutScore is a primitive int with no range check here, and machine is the only parameter
   * with no nullness annotation.
   */
  @NonNull
  public static ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      @NonNull String exerciseType, @NonNull String exerciseCategory,
      @NonNull String workoutDate, @NonNull String workoutNotes, int workoutScore,
      @NonNull String reading, CalvaViaModel machine) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(exerciseType, exerciseCategory, workoutDate, workoutNotes, workoutScore, reading, machine);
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
   * Same risk of mixing up the String arguments as the benchmark result action; locationId is a
   * primitive int, so zero or a negative id passes through unchanged.
   */
  @NonNull
  public static ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      @NonNull String exerciseType, @NonNull String exerciseCategory, int locationId,
      @NonNull String exerciseHistoryId) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(exerciseType, exerciseCategory, locationId, exerciseHistoryId);
  }

  /**
   * Opens the video player with the same IxvoRia type that the details action below also
   * takes.
   */
  @NonNull
  public static ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia content) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(content);
  }

  @NonNull
  public static ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      @NonNull LocalActivity workout) {
    // workout is a LocalActivity, the type also used for the edit preset and cardio manual log
    // actions above.
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(workout);
  }

  @NonNull
  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
  }

  @NonNull
  public static ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      @NonNull IxvoRia item) {
    // Takes the same IxvoRia type as the play action above.
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(item);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  @NonNull
  public static ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory selectedCategory, @Nullable TelsatoCategory[] categories) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(selectedCategory, categories);
  }

  @NonNull
  public static ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary result) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(result);
  }

  /**
   * equipmentType is an EquipmentBaseType forwarded unchanged, with no lookup or validation in
   * this class.
   */
  @NonNull
  public static ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType equipmentType) {
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentType);
  }

  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
