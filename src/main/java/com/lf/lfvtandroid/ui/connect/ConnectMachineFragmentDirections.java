/*
 * Builds the navigation directions that the connect-machine screen can follow, each as a
 * NavDirections value that pairs an action id with an argument Bundle for a NavController to act
 * on. One method builds its own argument-free direction from an action id in R. Every other method
 * passes its parameters unchanged, in the same order, to the method of the same name in
 * MainNavigationDirections and returns that result. The class holds no state and needs no order
 * between calls, so any method can be called at any time.
 */
package com.lf.lfvtandroid.ui.connect;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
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

/**
 * Serves only as a static holder of direction factories and has no instance fields, so nothing
 * here survives between navigations.
 */
public class ConnectMachineFragmentDirections {
  /**
   * The private constructor stops instances from being made, because every member is static and an
   * instance would hold nothing.
   */
  private ConnectMachineFragmentDirections() {
  }

  /**
   * Unlike every other method here, this one does not forward to MainNavigationDirections; it
   * wraps the action id itself.
   */
  @NonNull
  public static NavDirections actionConnectToHelpConnect() {
    // ActionOnlyNavDirections carries only the action id with an empty argument Bundle, so the
    // help screen receives no arguments from this call. If that action ever needs arguments,
    // wrapping the id this way would no longer supply them.
    return new ActionOnlyNavDirections(R.id.action_connect_to_helpConnect);
  }

  /**
   * From here on, the target destination and the argument keys are decided by
   * MainNavigationDirections, and each method only mirrors its signature. Changing one of those
   * actions there means keeping the matching method here in step, or callers will no longer
   * compile.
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
   * The concrete return type lets callers use whatever that type offers beyond the NavDirections
   * interface. The same holds for every method below that is declared with an Action return type.
   */
  @NonNull
  public static ActionGlobalToWeeklygoal actionGlobalToWeeklygoal() {
    return MainNavigationDirections.actionGlobalToWeeklygoal();
  }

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
   * Although this method takes no parameters, it returns the concrete ActionGlobalHistoryFragment
   * type. So do actionGlobalToWeeklygoal, actionGlobalToGpstracking and
   * actionGlobalDualPurposeSelectFragment. All other parameterless methods return plain
   * NavDirections.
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
   * shouldSetResult is a primitive, so it needs no null handling, and either value is passed on as
   * given.
   */
  @NonNull
  public static ActionGlobalProximityLogin actionGlobalProximityLogin(boolean shouldSetResult) {
    return MainNavigationDirections.actionGlobalProximityLogin(shouldSetResult);
  }

  @NonNull
  public static ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow flow) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(flow);
  }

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
   * workoutId is an int here but a String in actionGlobalInStrengthWorkoutFragment, so an id held
   * for one of these two calls cannot be passed to the other without conversion.
   */
  @NonNull
  public static ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int workoutId) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(workoutId);
  }

  @NonNull
  public static ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment() {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  /**
   * This method and actionGlobalAutoExtendableMachineInActionFragment take the same single String
   * and differ only in the action they forward to. Calling the wrong one still compiles and simply
   * reaches the other destination.
   */
  @NonNull
  public static ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String machineName) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(machineName);
  }

  @NonNull
  public static ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String machineName) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(machineName);
  }

  /**
   * The two String parameters are passed by position. Swapping workoutId and workoutName compiles
   * without complaint but sends the name where the id is expected.
   */
  @NonNull
  public static ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String workoutId, @NonNull String workoutName) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(workoutId, workoutName);
  }

  /**
   * id and resId are Strings and materialResId is an int, all forwarded in declared order. For
   * example, ("42", "abc", 7, data) reaches MainNavigationDirections as exactly those four values
   * in that order, with no check or conversion.
   */
  @NonNull
  public static ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String id, @NonNull String resId, int materialResId,
      @NonNull CalvaViaModel machineData) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(id, resId, materialResId, machineData);
  }

  /**
   * The summary object is handed on as the caller built it; this method does not read or validate
   * any of its contents.
   */
  @NonNull
  public static ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult workoutSummaryResult) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(workoutSummaryResult);
  }

  /**
   * The options and delete bottom-sheet methods each take one object describing the sheet and
   * forward it unchanged.
   */
  @NonNull
  public static ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions options) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(options);
  }

  @NonNull
  public static ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow deleteFlow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(deleteFlow);
  }

  /**
   * LocalActivity is also accepted by actionGlobalCardioManualLogFragment and
   * actionGlobalCustomActivitySelectionFragment. In all three, the object is passed on without
   * inspection.
   */
  @NonNull
  public static ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity localActivity) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(localActivity);
  }

  @NonNull
  public static ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow flow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(flow);
  }

  @NonNull
  public static ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail garriNixHistoryDetail) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(garriNixHistoryDetail);
  }

  /**
   * localActivity, result and editMode are forwarded together, but nothing here ties them to each
   * other. For example, editMode false with a populated result reaches the target exactly as
   * given.
   */
  @NonNull
  public static ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity localActivity, @NonNull WorkoutResult result, boolean editMode) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(localActivity, result, editMode);
  }

  @NonNull
  public static ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail elroZoDetail) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(elroZoDetail);
  }

  @NonNull
  public static ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      @NonNull VideoList videoList) {
    return MainNavigationDirections.actionGlobalVideoListFragment(videoList);
  }

  @NonNull
  public static ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      @NonNull InternetLoginDevice workout) {
    // The parameter is named workout but its type is InternetLoginDevice, and it is passed as the
    // single argument of actionGlobalInternetWelraVexFragment.
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(workout);
  }

  @NonNull
  public static ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow rowerPresetFlow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(rowerPresetFlow);
  }

  @NonNull
  public static ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      @NonNull BellusEquipment bellusEquipment) {
    // The BellusEquipment parameter is forwarded as the only argument, with nothing read from it
    // here.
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
   * Seven arguments are passed by position, and five of them are Strings. prevWorkoutScore is the
   * only int, so a swap among exerciseId, exerciseTitle, sessionTitle, prevWorkoutDate and unit
   * would not be caught at compile time. prevWorkoutDate is a String, so any date format is passed
   * through untouched.
   */
  @NonNull
  public static ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      @NonNull String exerciseId, @NonNull String exerciseTitle, @NonNull String sessionTitle,
      @NonNull String prevWorkoutDate, int prevWorkoutScore, @NonNull String unit,
      @NonNull CalvaViaModel machineData) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(exerciseId, exerciseTitle, sessionTitle, prevWorkoutDate, prevWorkoutScore, unit, machineData);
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
   * Like actionGlobalExerciseResultsFragment, this pairs a String resId with an int materialResId.
   * It also takes a String unit and no CalvaViaModel, so callers cannot reuse that method's
   * argument list unchanged.
   */
  @NonNull
  public static ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      @NonNull String exerciseName, @NonNull String resId, int materialResId, @NonNull String unit) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(exerciseName, resId, materialResId, unit);
  }

  @NonNull
  public static ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia video) {
    // This method and actionGlobalTelsatoWorkoutDetailsFragment both accept an IxvoRia and differ
    // only in which action they forward to.
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(video);
  }

  @NonNull
  public static ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      @NonNull LocalActivity localActivity) {
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(localActivity);
  }

  @NonNull
  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    // This is a parameterless direction, so it always yields the same action with no
    // caller-supplied arguments.
    return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
  }

  @NonNull
  public static ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      @NonNull IxvoRia ixvoRia) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(ixvoRia);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  @NonNull
  public static ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory category, @NonNull TelsatoCategory[] categories) {
    // The single category and the categories array are forwarded as separate arguments. This
    // method does not check that category is one of the array's elements or that the array is
    // non-empty. The array reference is passed on as given.
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(category, categories);
  }

  @NonNull
  public static ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary telsatoWorkoutSummary) {
    // The TelsatoWorkoutSummary is forwarded as the sole argument; no field of it is read or
    // changed here.
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(telsatoWorkoutSummary);
  }

  @NonNull
  public static ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType equipmentBaseType) {
    // The EquipmentBaseType value is passed straight through, so any constant or instance the
    // caller supplies reaches the bottom sheet's direction unchanged.
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentBaseType);
  }

  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    // The last parameterless direction returns plain NavDirections and builds nothing of its own.
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
