/*
 * Gives the experience-level screen navigation actions it can hand to a NavController's navigate
 * method. Every public method is a static one-line pass-through: it forwards its arguments
 * unchanged, in the same order, to the same-named factory on MainNavigationDirections and returns
 * that result. The class holds no fields and no state, so calls need no ordering and may be made
 * from anywhere. Argument checking, argument storage and destination choice all happen in
 * MainNavigationDirections, so changes to an action's parameters belong there and must then be
 * mirrored here.
 */
package com.lf.lfvtandroid.ui.workouts.smartguide.experienceLevel;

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
 * Mirrors each global action of MainNavigationDirections, so screens in this package can build
 * their directions through their own directions class. If an action is added to, renamed in, or
 * removed from MainNavigationDirections, the matching method here must change too or callers will
 * not compile.
 */
public class ExperienceLevelFragmentDirections {
  /**
   * The private constructor blocks instantiation; everything is reached statically.
   */
  private ExperienceLevelFragmentDirections() {
  }

  /**
   * Argument-free actions like this one return the plain NavDirections interface, so callers can
   * only pass the result on to navigation and need nothing beyond it.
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
   * This and other typed returns keep the concrete action class that MainNavigationDirections
   * declares rather than widening it to NavDirections. Changing the return type here would hide
   * that class's own members from callers.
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

  @NonNull
  public static ActionGlobalHistoryFragment actionGlobalHistoryFragment() {
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  /**
   * The boolean is forwarded as is. Being a primitive, it can never be null, and callers must
   * always choose a value.
   */
  @NonNull
  public static ActionGlobalProximityLogin actionGlobalProximityLogin(boolean isTelsato) {
    return MainNavigationDirections.actionGlobalProximityLogin(isTelsato);
  }

  @NonNull
  public static ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow flow) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(flow);
  }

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
   * The benchmark id is a primitive int and is forwarded without any range check. Any value,
   * including zero or a negative one, goes through unchanged.
   */
  @NonNull
  public static ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int benchmarkId) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(benchmarkId);
  }

  @NonNull
  public static ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment() {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  @NonNull
  public static ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String info) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(info);
  }

  /**
   * The parameter keeps its underscore name, program_type, exactly as in the matching
   * MainNavigationDirections factory.
   */
  @NonNull
  public static ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String program_type) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(program_type);
  }

  /**
   * Both arguments are Strings, so swapping workoutName and exerciseName still compiles but sends
   * wrong values. Keep the order workout name first, exercise name second.
   */
  @NonNull
  public static ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String workoutName, @NonNull String exerciseName) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(workoutName, exerciseName);
  }

  /**
   * Two Strings, an int, and then a CalvaViaModel, forwarded in that exact order. Because title
   * and muscle share a type, swapping them compiles without error. The fatigue int is passed
   * through with no bounds applied.
   */
  @NonNull
  public static ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String title, @NonNull String muscle, int fatigue,
      @NonNull CalvaViaModel strengthModel) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(title, muscle, fatigue, strengthModel);
  }

  @NonNull
  public static ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @NonNull WorkoutSummaryResult result) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(result);
  }

  @NonNull
  public static ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions bottomOptions) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(bottomOptions);
  }

  @NonNull
  public static ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @NonNull DeleteFlow deleteFlow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(deleteFlow);
  }

  @NonNull
  public static ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity info) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(info);
  }

  @NonNull
  public static ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow arg) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(arg);
  }

  @NonNull
  public static ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail garriNixHistoryDetail) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(garriNixHistoryDetail);
  }

  @NonNull
  public static ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @Nullable LocalActivity localActivity, @Nullable WorkoutResult result, boolean isMember) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(localActivity, result, isMember);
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
      @NonNull InternetLoginDevice device) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(device);
  }

  @NonNull
  public static ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow rowerPresetFlow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(rowerPresetFlow);
  }

  @NonNull
  public static ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      @NonNull BellusEquipment bellusEquipment) {
    return MainNavigationDirections.actionGlobalBellusLoginFragment(bellusEquipment);
  }

  /**
   * This global action is offered here even though this package is the experience-level screen.
   * Calling it from that screen asks navigation for the same destination type again.
   */
  @NonNull
  public static NavDirections actionGlobalExperienceLevelFragment() {
    return MainNavigationDirections.actionGlobalExperienceLevelFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSmartguideConnectFragment() {
    return MainNavigationDirections.actionGlobalSmartguideConnectFragment();
  }

  /**
   * This is the longest argument list: four Strings, an int, a nullable String, and then a
   * CalvaViaModel. Of these, only minValueDescription may be null. Since most parameters are
   * Strings, a misordered call still compiles, so match the names against the
   * MainNavigationDirections factory when editing. For example, putting description before
   * mainContent would silently swap the two texts.
   */
  @NonNull
  public static ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      @NonNull String topTitle, @NonNull String mainTitle, @NonNull String mainContent,
      @NonNull String description, int minValue, @Nullable String minValueDescription,
      @NonNull CalvaViaModel arg) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(topTitle, mainTitle, mainContent, description, minValue, minValueDescription, arg);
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
   * Three of the four arguments are Strings (goal, level and type), with daysPerWeek in third
   * position. Swapping any two Strings compiles silently. daysPerWeek is forwarded as given,
   * without any range limit.
   */
  @NonNull
  public static ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      @NonNull String goal, @NonNull String level, int daysPerWeek, @NonNull String type) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(goal, level, daysPerWeek, type);
  }

  /**
   * Passes the IxvoRia object straight through. actionGlobalTelsatoWorkoutDetailsFragment takes
   * the same type, so check that the right one of the two is called.
   */
  @NonNull
  public static ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia video) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(video);
  }

  /**
   * The LocalActivity may be null here, unlike actionGlobalEditPresetFragment, which requires one.
   */
  @NonNull
  public static ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      @Nullable LocalActivity localActivity) {
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(localActivity);
  }

  @NonNull
  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
  }

  /**
   * Takes the same IxvoRia argument as actionGlobalIxvoRiaPlayFragment, so the method name alone
   * decides which action the caller gets.
   */
  @NonNull
  public static ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      @NonNull IxvoRia video) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(video);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  /**
   * initCategory may be null, but the categories array must not be. The array reference is handed
   * on as received, with no length or content check here, so an empty array is forwarded too.
   */
  @NonNull
  public static ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @Nullable TelsatoCategory initCategory, @NonNull TelsatoCategory[] categories) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(initCategory, categories);
  }

  @NonNull
  public static ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @NonNull TelsatoWorkoutSummary telsatoWorkoutSummary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(telsatoWorkoutSummary);
  }

  /**
   * The EquipmentBaseType value is forwarded unchanged. Any choice about which equipment to
   * confirm happens in the caller or beyond this class.
   */
  @NonNull
  public static ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType equipType) {
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipType);
  }

  /**
   * The last argument-free pass-through, returning the plain NavDirections interface like the
   * other actions without arguments.
   */
  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
