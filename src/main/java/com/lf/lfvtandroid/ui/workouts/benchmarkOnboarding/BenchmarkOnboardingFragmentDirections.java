/*
 * Each static method passes its arguments unchanged to the method of the same name on
 * MainNavigationDirections and returns that result, so the benchmark onboarding screen can reach
 * every global navigation action through a type of its own. The class has no fields and no
 * per-call logic, and it validates no argument. Callers pass the returned directions object to
 * navigation code. Actions with no arguments mostly return plain NavDirections, but some return
 * the concrete MainNavigationDirections action type, so that type's extra methods stay reachable
 * before navigating.
 */
package com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding;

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

public class BenchmarkOnboardingFragmentDirections {
  /**
   * The constructor is private, so the class is used only through its static methods, and since it
   * holds no fields an instance would carry nothing anyway.
   */
  private BenchmarkOnboardingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalToConnect() {
    // This returns exactly what the delegate returns and adds no arguments, checks or defaults, so
    // any change to what a destination receives belongs in MainNavigationDirections, not in this
    // forward.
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

  @NonNull
  public static MainNavigationDirections.ActionGlobalToWeeklygoal actionGlobalToWeeklygoal() {
    // This takes no arguments yet returns the concrete ActionGlobalToWeeklygoal type rather than
    // NavDirections, so whatever that type adds stays usable by the caller; narrowing the return
    // to NavDirections would hide it and break any caller that uses those methods.
    return MainNavigationDirections.actionGlobalToWeeklygoal();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalToGpstracking actionGlobalToGpstracking() {
    // The concrete return type is kept for the same reason as actionGlobalToWeeklygoal, although
    // no argument is taken.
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
  public static MainNavigationDirections.ActionGlobalHistoryFragment actionGlobalHistoryFragment() {
    // This is another no-argument action that keeps its concrete type, so callers can use
    // ActionGlobalHistoryFragment's own methods on the result.
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean onboarding) {
    // onboarding is a primitive boolean, so there is no null or unset case, and both true and
    // false reach the delegate unchanged.
    return MainNavigationDirections.actionGlobalProximityLogin(onboarding);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      @NonNull StrengthPresetFlow flow) {
    // flow is marked @NonNull but is not checked here, so a null reaches the delegate untouched
    // and any failure appears there or later, not at this call.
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
    // This builds the action for the benchmark onboarding destination this class is named for, and
    // it is forwarded with no special handling, like every other action.
    return MainNavigationDirections.actionGlobalBenchmarkOnboardingFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int benchmark) {
    // benchmark is an int passed through without a range check, so zero, negative or unknown
    // values reach the delegate exactly as given.
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(benchmark);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    // The parameter list is empty, but the concrete ActionGlobalDualPurposeSelectFragment type is
    // still returned, so that type's methods stay open to the caller.
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      @NonNull String video) {
    // video is forwarded without any check, so an empty string is passed along like any other
    // value.
    return MainNavigationDirections.actionGlobalMachineInActionFragment(video);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      @NonNull String video) {
    // This takes the same single String as actionGlobalMachineInActionFragment; the two differ
    // only in which delegate action they build, so calling the wrong one still compiles.
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(video);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      @NonNull String calvaViaModelId, @NonNull String image) {
    // calvaViaModelId and image are both Strings taken by position, so swapping them at a call
    // site compiles and sends each value to the wrong argument.
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(calvaViaModelId, image);
  }

  /**
   * history_id and workout_id are both Strings, so swapping them still compiles; keep the order
   * history_id, workout_id, current_set, calvaViaModel as the delegate takes it. Only
   * calvaViaModel may be null.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      @NonNull String history_id, @NonNull String workout_id, int current_set,
      @Nullable CalvaViaModel calvaViaModel) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(history_id, workout_id, current_set, calvaViaModel);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      @Nullable WorkoutSummaryResult summary) {
    // summary is @Nullable, so passing null is allowed and it is handed to the delegate as it is.
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(summary);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      @NonNull BottomOptions options) {
    // options is @NonNull and is forwarded without a check, so a null would only surface in the
    // delegate or later.
    return MainNavigationDirections.actionGlobalBottomSheetOptions(options);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      @Nullable DeleteFlow deleteFlow) {
    // Unlike options above, deleteFlow may be null, and a missing value is passed on unchanged.
    return MainNavigationDirections.actionGlobalBottomSheetDelete(deleteFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      @NonNull LocalActivity localActivity) {
    // localActivity is forwarded as the delegate's single argument; the same LocalActivity type
    // also feeds actionGlobalCardioManualLogFragment and
    // actionGlobalCustomActivitySelectionFragment.
    return MainNavigationDirections.actionGlobalEditPresetFragment(localActivity);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      @NonNull StrengthDetailsFlow strengthDetailsFlow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(strengthDetailsFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      @NonNull GarriNixHistoryDetail garriNixHistoryDetail) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(garriNixHistoryDetail);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      @NonNull LocalActivity activity, @NonNull WorkoutResult workoutResult, boolean isEdit) {
    // Arguments go in the order activity, workoutResult, isEdit. isEdit is a primitive, so every
    // caller must pick true or false explicitly.
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(activity, workoutResult, isEdit);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      @NonNull ElroZoDetail elroZoDetail) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(elroZoDetail);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      @NonNull VideoList videoList) {
    return MainNavigationDirections.actionGlobalVideoListFragment(videoList);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      @NonNull InternetLoginDevice internetLoginDevice) {
    // internetLoginDevice is @NonNull and goes through unchecked, just as with the other
    // single-object actions.
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(internetLoginDevice);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      @NonNull RowerPresetFlow rowerPresetFlow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(rowerPresetFlow);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      @Nullable BellusEquipment bellusEquipment) {
    // bellusEquipment may be null, and that value is forwarded unchanged.
    return MainNavigationDirections.actionGlobalBellusLoginFragment(bellusEquipment);
  }

  @NonNull
  public static NavDirections actionGlobalExperienceLevelFragment() {
    // This is one of several argument-free forwards near the end, and it behaves like
    // actionGlobalToConnect.
    return MainNavigationDirections.actionGlobalExperienceLevelFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSmartguideConnectFragment() {
    return MainNavigationDirections.actionGlobalSmartguideConnectFragment();
  }

  /**
   * title, purpose and value are three adjacent Strings forwarded by position only, so a
   * reordering here or at a call site compiles and silently hands each value to the wrong
   * argument. units, recommendationTitle and calvaViaModel may be null; the other
   * references must not be.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      @NonNull String title, @NonNull String purpose, @NonNull String value, @Nullable String units,
      int id, @Nullable String recommendationTitle,
      @Nullable CalvaViaModel calvaViaModel) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(title, purpose, value, units, id, recommendationTitle, calvaViaModel);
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
   * muscleGroup, landaBexCardId and ageGroup are all Strings passed by position, with the int
   * muscleGroupId between them; a swapped pair of Strings compiles and goes unnoticed.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      @NonNull String muscleGroup, @NonNull String landaBexCardId, int muscleGroupId,
      @NonNull String ageGroup) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(muscleGroup, landaBexCardId, muscleGroupId, ageGroup);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      @NonNull IxvoRia ixvoRia) {
    // ixvoRia is passed through unchanged. actionGlobalTelsatoWorkoutDetailsFragment takes the
    // same single IxvoRia argument, so the compiler cannot tell the two apart, and the method name
    // alone picks the destination.
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(ixvoRia);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      @NonNull LocalActivity activity) {
    // activity is the only argument and is forwarded unchanged; the method shares its parameter
    // type with actionGlobalEditPresetFragment, so again only the name selects the action.
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(activity);
  }

  @NonNull
  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      @NonNull IxvoRia ixvoRia) {
    // This has the same signature shape as actionGlobalIxvoRiaPlayFragment, so double-check the
    // method name at call sites because the types give no protection.
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(ixvoRia);
  }

  @NonNull
  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      @NonNull TelsatoCategory category, @NonNull TelsatoCategory[] categories) {
    // The categories array reference is passed to the delegate as it is, with no copy made here.
    // Nothing checks that category appears in categories or that the array is non-empty.
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(category, categories);
  }

  /**
   * telsatoWorkoutSummary may be null and is passed through as given.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      @Nullable TelsatoWorkoutSummary telsatoWorkoutSummary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(telsatoWorkoutSummary);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      @NonNull EquipmentBaseType equipmentBaseType) {
    // equipmentBaseType is marked @NonNull and forwarded without a check.
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentBaseType);
  }

  @NonNull
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    // This last action takes no arguments and returns plain NavDirections, like the other simple
    // forwards.
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
