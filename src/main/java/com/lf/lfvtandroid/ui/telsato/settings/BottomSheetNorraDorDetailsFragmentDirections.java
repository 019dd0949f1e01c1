/*
 * Exposes the app's global navigation actions to the bottom-sheet details screen in this package,
 * each as a static factory that returns a NavDirections object for one destination and its
 * arguments. Every method passes its parameters unchanged, and in the same order, to the factory
 * with the same name in MainNavigationDirections, then returns that result untouched. The
 * destinations and argument bundles are therefore defined there, not here. A caller builds a
 * direction here and hands it to a NavController to navigate. No state is kept between calls, so
 * calls can happen in any order.
 */
package com.lf.lfvtandroid.ui.telsato.settings;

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

/**
 * Holds only static members, so the class works as a namespace. Any action here can also be
 * reached by calling MainNavigationDirections directly, because each method does nothing except
 * delegate.
 */
public class BottomSheetNorraDorDetailsFragmentDirections {
  /**
   * The private constructor blocks instantiation, since there is no instance state or instance
   * method to use.
   */
  private BottomSheetNorraDorDetailsFragmentDirections() {
  }

  /**
   * Takes no arguments, so the returned NavDirections holds whatever MainNavigationDirections
   * builds for this action. Repeated calls are independent, and each result can be passed to
   * NavController.navigate.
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
   * The destination is whatever MainNavigationDirections defines for this action. This method adds
   * no reference to the current screen.
   */
  @NonNull
  public static NavDirections actionGlobalToSelf() {
    return MainNavigationDirections.actionGlobalToSelf();
  }

  /**
   * This method and the next two have similar Telsato names but call three different factories.
   * Picking the method picks the action, so they are not interchangeable.
   */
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
   * Returns the specific ActionGlobalToWeeklygoal type instead of plain NavDirections, so a caller
   * can use that type's members without a cast. The methods that return plain NavDirections give
   * no such access.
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
   * The return type is typed here as well. The empty parameter list is only split across lines and
   * takes no arguments.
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
   * manualLogin is a primitive boolean, so it cannot be null. Both true and false are passed on
   * exactly as given, and no default is applied here.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean manualLogin) {
    return MainNavigationDirections.actionGlobalProximityLogin(manualLogin);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow flow) {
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

  /**
   * The plain variant takes no arguments. The internet variant further down needs an
   * InternetLoginDevice, so choose the one that matches the data you have.
   */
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
   * machineType is an int passed on without a range check, so 0, negative or unknown codes reach
   * MainNavigationDirections unchanged.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int machineType) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(machineType);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  /**
   * localWorkoutId is passed on as is. An empty string is not rejected here.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String localWorkoutId) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(localWorkoutId);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String arg) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(arg);
  }

  /**
   * Both arguments are Strings, so swapping workoutId and workoutExerciseId compiles without a
   * warning. Keep the order: workout id first, exercise id second.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String workoutId, @NonNull String workoutExerciseId) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(workoutId, workoutExerciseId);
  }

  /**
   * Takes four positional arguments. preset and workoutId are both Strings and easy to swap.
   * exerciseIndex is an int with no bounds check, so -1 or an index past the end is passed on.
   * exerciseArg is forwarded by reference.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String preset, @NonNull String workoutId, int exerciseIndex,
      @NonNull CalvaViaModel exerciseArg) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(preset, workoutId, exerciseIndex, exerciseArg);
  }

  /**
   * Takes a WorkoutSummaryResult. The Telsato summary action further down takes a
   * TelsatoWorkoutSummary instead, so the argument type decides which summary factory can be
   * called.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult results) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(results);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions options) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(options);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow arg) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(arg);
  }

  /**
   * This method and the custom activity selection method both take a LocalActivity but lead to
   * different actions. The same object can be handed to either one.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity activity) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(activity);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow arg) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(arg);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail detailFlow) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(detailFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity activity, @NonNull WorkoutResult workout, boolean manualLog) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(activity, workout, manualLog);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail detailFlow) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(detailFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      @NonNull VideoList videoListFlow) {
    return MainNavigationDirections.actionGlobalVideoListFragment(videoListFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      @NonNull InternetLoginDevice welraVexFlow) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(welraVexFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow presetFlow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(presetFlow);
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

  /**
   * Takes seven positional arguments, five of them Strings, so the compiler only catches type
   * mismatches. For example, calling (exercise, reps, sets, ...) with sets and reps swapped
   * compiles and passes the wrong values. weight is an int with no unit conversion or range check.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      @NonNull String exercise, @NonNull String sets, @NonNull String reps,
      @NonNull String equipment, int weight, @NonNull String source,
      @NonNull CalvaViaModel machineModel) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(exercise, sets, reps, equipment, weight, source, machineModel);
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
   * Has the same swap risk: equipmentId, goal and comingFrom are all Strings, with weight in third
   * place as an int. The values are forwarded in exactly this order.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      @NonNull String equipmentId, @NonNull String goal, int weight, @NonNull String comingFrom) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(equipmentId, goal, weight, comingFrom);
  }

  /**
   * This method and the Telsato workout details method both accept an IxvoRia. The method you
   * choose decides the destination, not the object.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia video) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(video);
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
      @NonNull IxvoRia video) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(video);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  /**
   * parentCategory and the childCategories array are forwarded as given, and this method makes no
   * copy of the array. An empty array is passed on without any check here.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory parentCategory, @NonNull TelsatoCategory[] childCategories) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(parentCategory, childCategories);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary arg) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(arg);
  }

  /**
   * Takes an EquipmentBaseType, which is forwarded unchanged. Any choice about which equipment
   * type applies must be made before this call.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType arg) {
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(arg);
  }

  /**
   * Listed with the other global actions, so a screen using this class can build a direction to
   * the action named after its own fragment. It takes no arguments.
   */
  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
