/*
 * Gives the terms screen global actions of the main navigation graph by forwarding each call to
 * the static method of the same name on MainNavigationDirections and returning its result
 * unchanged. The class holds no state and cannot be instantiated. Each method is a one-line
 * pass-through, so argument handling, argument keys and destination ids are all decided in
 * MainNavigationDirections. Argument-free actions mostly return plain NavDirections. Actions with
 * arguments, and a few without, return MainNavigationDirections' nested action types, so callers
 * keep access to whatever those types expose.
 */
package com.lf.lfvtandroid.ui.auth.terms;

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

public class TermsFragmentDirections {
  /**
   * The private constructor keeps the class static-only; nothing here holds state, so the methods
   * can be called in any order from any screen that imports it.
   */
  private TermsFragmentDirections() {
  }

  /**
   * Argument-free global actions such as this one are typed as the plain NavDirections interface,
   * so callers cannot depend on any concrete class behind them.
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
   * Forwarded unchanged like the rest. This class adds no destination of its own, so renaming an
   * action in MainNavigationDirections means renaming the matching call here too, or this line
   * stops compiling.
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

  /**
   * The terms screen also forwards the global action that leads to the terms destination; nothing
   * here checks the current destination before returning it.
   */
  @NonNull
  public static NavDirections actionGlobalToTermsFragment() {
    return MainNavigationDirections.actionGlobalToTermsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToHome() {
    return MainNavigationDirections.actionGlobalToHome();
  }

  /**
   * Although it takes no arguments, this action keeps the nested ActionGlobalToWeeklygoal return
   * type; narrowing it to NavDirections would break any caller that uses members of that nested
   * type.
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
  public static NavDirections actionGlobalToEditProfile() {
    return MainNavigationDirections.actionGlobalToEditProfile();
  }

  @NonNull
  public static NavDirections actionGlobalWorkouts() {
    return MainNavigationDirections.actionGlobalWorkouts();
  }

  /**
   * Same pattern as the weekly goal action: no arguments, but the nested return type is kept.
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
   * The boolean is primitive, so there is no null case; true and false alike go to
   * MainNavigationDirections as given.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean isStartBenchMark) {
    return MainNavigationDirections.actionGlobalProximityLogin(isStartBenchMark);
  }

  /**
   * strengthPresetFlow carries no nullability annotation here and is not checked, so any handling
   * of a null value is left to MainNavigationDirections.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      StrengthPresetFlow strengthPresetFlow) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(strengthPresetFlow);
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
   * machine is an unannotated String passed through untouched; a null value reaches
   * MainNavigationDirections as is.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      String machine) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(machine);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      String machine) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(machine);
  }

  /**
   * Both parameters are Strings, so swapping calvaVia and workoutId would still compile; the order
   * must match MainNavigationDirections' signature, and this call keeps it.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      String calvaVia, String workoutId) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(calvaVia, workoutId);
  }

  /**
   * The order entireResults, exerciseId, weight, calvaVia is forwarded exactly. The two leading
   * Strings can be swapped without a compile error, so callers must keep them straight.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      String entireResults, String exerciseId, int weight, CalvaViaModel calvaVia) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(entireResults, exerciseId, weight, calvaVia);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      WorkoutSummaryResult summaryResult) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(summaryResult);
  }

  @NonNull
  public static NavDirections actionGlobalLanguageFragment() {
    return MainNavigationDirections.actionGlobalLanguageFragment();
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
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions options) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(options);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow deleteFlow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(deleteFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity _localActivity) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(_localActivity);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @Nullable StrengthDetailsFlow strengthDetailsFlow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(strengthDetailsFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail history) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(history);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail history) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(history);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
      @NonNull SelectActivityFlow selectActivityFlow) {
    return MainNavigationDirections.actionGlobalSelectActivityFragment(selectActivityFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow rowerPresetFlow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(rowerPresetFlow);
  }

  /**
   * equipment has no annotation and is not checked before forwarding.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      BellusEquipment equipment) {
    return MainNavigationDirections.actionGlobalBellusLoginFragment(equipment);
  }

  /**
   * activity must be non-null, record may be null, and isEditing is a primitive flag; all three
   * are forwarded in this order.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity activity, @Nullable WorkoutResult record, boolean isEditing) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(activity, record, isEditing);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      @NonNull InternetLoginDevice device) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(device);
  }

  /**
   * This plain NavDirections result carries whatever arguments MainNavigationDirections gives it;
   * none are set here.
   */
  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalTermsPrivacyWebViewFragment() {
    return MainNavigationDirections.actionGlobalTermsPrivacyWebViewFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      @NonNull VideoList videoList) {
    return MainNavigationDirections.actionGlobalVideoListFragment(videoList);
  }

  /**
   * index is forwarded with no range check; any int, including a negative one, reaches
   * MainNavigationDirections unchanged.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int index) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(index);
  }

  /**
   * Seven arguments go through in a fixed order: four Strings in a row, then the int weight, the
   * String note and the nullable machine. Because entireResults, exerciseId, machineType and
   * logSystem share a type, a call with them out of order still compiles.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      @NonNull String entireResults, @NonNull String exerciseId, @NonNull String machineType,
      @NonNull String logSystem, int weight, @NonNull String note,
      @Nullable CalvaViaModel machine) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(entireResults, exerciseId, machineType, logSystem, weight, note, machine);
  }

  @NonNull
  public static NavDirections actionGlobalBenchmarkOnboardingFragment() {
    return MainNavigationDirections.actionGlobalBenchmarkOnboardingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToSelectLandaBex() {
    return MainNavigationDirections.actionGlobalToSelectLandaBex();
  }

  /**
   * Three of the four parameters are Strings, with benchId placed after weight; the order is
   * passed through exactly as declared.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      @NonNull String entireResults, @NonNull String exerciseId, int weight,
      @NonNull String benchId) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(entireResults, exerciseId, weight, benchId);
  }

  /**
   * Another argument-free action whose nested return type is kept rather than narrowed to
   * NavDirections.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment() {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPresetDetailsFragment() {
    return MainNavigationDirections.actionGlobalPresetDetailsFragment();
  }

  /**
   * The same IxvoRia parameter type feeds both this action and actionGlobalIxvoRiaPlayFragment
   * below, so each call site must choose the action by name, not by argument type.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      @NonNull IxvoRia video) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(video);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  /**
   * category is required but categories may be null; the array reference is passed on as received,
   * with no copy made in this method.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory category, @Nullable TelsatoCategory[] categories) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(category, categories);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia video) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(video);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary workoutSummary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(workoutSummary);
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
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType equipmentBaseType) {
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentBaseType);
  }
}
