/*
 * Gives the cardio manual-log screen static factories for the app-wide navigation actions, each
 * delegating to the MainNavigationDirections method of the same name and passing its arguments
 * through unchanged and in the same order. No method here holds state or checks its arguments, so
 * any validation or defaults come from the object MainNavigationDirections returns. Argument-free
 * actions return either plain NavDirections or a named action type, and those with arguments
 * return the action type MainNavigationDirections declares for them. The private constructor keeps
 * the class from being instantiated.
 */
package com.lf.lfvtandroid.ui.workouts.manuallog;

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

public class CardioManualLogFragmentDirections {
  /**
   * Only static members; the private constructor blocks instances.
   */
  private CardioManualLogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalToConnect() {
    // Returns whatever MainNavigationDirections builds, so calling this factory or the
    // MainNavigationDirections one navigates the same way.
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
    // Delegates like the rest; the returned action is the same one any screen gets from
    // MainNavigationDirections.actionGlobalToSelf.
    return MainNavigationDirections.actionGlobalToSelf();
  }

  @NonNull
  public static NavDirections actionGlobalToTelsatoSplash() {
    // Splash, nav and plain Telsato actions each map to their own MainNavigationDirections
    // factory, so the exact name picks the destination.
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
   * Takes no arguments yet returns the named ActionGlobalToWeeklygoal type rather than
   * NavDirections, passing on MainNavigationDirections' own action object.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalToWeeklygoal actionGlobalToWeeklygoal(
      ) {
    return MainNavigationDirections.actionGlobalToWeeklygoal();
  }

  /**
   * Argument-free like the weekly goal action, and also typed as MainNavigationDirections' named
   * action class.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalToGpstracking actionGlobalToGpstracking(
      ) {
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
   * Another argument-free action whose return type is the named class, not plain NavDirections.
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
   * isProxDock is forwarded as given; no default is applied in this method.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean isProxDock) {
    return MainNavigationDirections.actionGlobalProximityLogin(isProxDock);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow flow) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(flow);
  }

  /**
   * flow is forwarded as the same SelectActivityFlow object.
   */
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

  /**
   * seconds is forwarded as an int with no range check here, so zero or negative values reach the
   * action unchanged.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int seconds) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(seconds);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  /**
   * This action and the auto-extendable one below share the same single String model parameter, so
   * only the factory name tells the destinations apart.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String model) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(model);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String model) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(model);
  }

  /**
   * Neither String is annotated and both are forwarded as given; swapping exercise and
   * exerciseName still compiles because the types match, so the order must be kept.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      String exercise, String exerciseName) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(exercise, exerciseName);
  }

  /**
   * value, modelStringId, modelMinStartPosition and sportsEdge are passed straight through in this
   * order; here sportsEdge is a CalvaViaModel, unlike the String sportsEdge of
   * actionGlobalBenchmarkResultFragment.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      String value, @NonNull String modelStringId, int modelMinStartPosition, CalvaViaModel sportsEdge) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(value, modelStringId, modelMinStartPosition, sportsEdge);
  }

  /**
   * workoutSummaryResult is forwarded as the same object, not copied in this method.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult workoutSummaryResult) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(workoutSummaryResult);
  }

  /**
   * The parameter is named title but typed BottomOptions; the whole object is forwarded.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions title) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(title);
  }

  /**
   * deleteFlow is passed through without a null check.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow deleteFlow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(deleteFlow);
  }

  /**
   * Takes the same LocalActivity type as the manual-log and custom activity actions; the factory
   * name alone decides the destination.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity activity) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(activity);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow flow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(flow);
  }

  /**
   * The GarriNixHistoryDetail parameter is named elroZoDetail, the same name the cardio
   * variant below uses; the two actions differ only by parameter type.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail elroZoDetail) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(elroZoDetail);
  }

  /**
   * Takes the same three values in the same order as CardioManualLogFragmentArgs.Builder's
   * constructor; as there, activity is marked non-null and workoutResult carries no annotation.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity activity, WorkoutResult workoutResult, boolean isEditingManualLog) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(activity, workoutResult, isEditingManualLog);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail elroZoDetail) {
    // Forwards the ElroZoDetail reference itself; nothing is copied in this class.
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(elroZoDetail);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      @NonNull VideoList videoList) {
    return MainNavigationDirections.actionGlobalVideoListFragment(videoList);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      @NonNull InternetLoginDevice device) {
    // device is forwarded as given, with no check in this method.
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(device);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow rowerPresetFlow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(rowerPresetFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      BellusEquipment type) {
    // type has no nullability annotation, unlike most object parameters in this class, and is
    // forwarded as given.
    return MainNavigationDirections.actionGlobalBellusLoginFragment(type);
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
   * Seven positional arguments: femaleRes, maleRes and overallRes share the String type, so a
   * swapped order still compiles and sends values to the wrong slot. Here sportsEdge is a String
   * and qualityRatio a CalvaViaModel.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      @NonNull String modelStringId, String femaleRes, String maleRes, String overallRes,
      int seconds, String sportsEdge, CalvaViaModel qualityRatio) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(modelStringId, femaleRes, maleRes, overallRes, seconds, sportsEdge, qualityRatio);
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
      @NonNull String goal, @NonNull String reps, int strength, @NonNull String triesLeft) {
    // strength is an int while goal, reps and triesLeft are non-null Strings; the three Strings
    // can be swapped without a compile error, so keep the order.
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(goal, reps, strength, triesLeft);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia ixvoRia) {
    // This action and actionGlobalTelsatoWorkoutDetailsFragment take the same IxvoRia type, so one
    // object can be sent to either destination.
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(ixvoRia);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      @NonNull LocalActivity activity) {
    // Same LocalActivity parameter as actionGlobalEditPresetFragment; only the factory name
    // selects this destination.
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

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      TelsatoCategory category, @NonNull TelsatoCategory[] categories) {
    // category has no annotation while categories is @NonNull; the array is forwarded as is, and
    // no copy is made in this method.
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(category, categories);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary result) {
    // result is forwarded as the same TelsatoWorkoutSummary object.
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(result);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      EquipmentBaseType type) {
    // type is forwarded without a null check, like every argument in this class.
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(type);
  }

  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    // Argument-free and typed only as NavDirections, like the other plain actions here.
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
