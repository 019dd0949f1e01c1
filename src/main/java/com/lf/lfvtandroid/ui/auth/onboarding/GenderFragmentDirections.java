/*
 * Supplies the navigation steps that can be taken from the gender step of onboarding, as static
 * factory methods that return NavDirections values for a caller to hand to a NavController. One
 * method builds the step to the birthday screen from a local action id. Each of the others
 * forwards to the same-named factory in MainNavigationDirections, so global destinations are
 * reachable through this class with identical signatures. No state is kept and nothing is checked
 * here. Arguments pass straight through in the order received, so behaviour on null or unusual
 * values is whatever MainNavigationDirections does with them.
 */
package com.lf.lfvtandroid.ui.auth.onboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.MainNavigationDirections;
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
 * Holds only static members, so a call site picks a method and passes its result to navigation
 * without creating anything first.
 */
public class GenderFragmentDirections {
  /**
   * Kept private so the class cannot be instantiated; every member is static.
   */
  private GenderFragmentDirections() {
  }

  /**
   * The only method tied to the gender screen itself. ActionOnlyNavDirections wraps the action id
   * with an empty argument bundle, so the birthday screen receives no values through this route.
   * If that action id is renamed or removed in the navigation resources, R.id loses the field and
   * this line stops compiling.
   */
  public static NavDirections actionGenderFragmentToBirthdayFragment() {
    return new ActionOnlyNavDirections(R.id.action_genderFragment_to_birthdayFragment);
  }

  /**
   * From here on, every method forwards with no logic of its own. A change to a global action's
   * behaviour in MainNavigationDirections shows up here automatically. A change to its signature
   * has to be mirrored in the matching method below, or this class stops compiling.
   */
  public static NavDirections actionGlobalToConnect() {
    return MainNavigationDirections.actionGlobalToConnect();
  }

  public static NavDirections actionGlobalToAuthNavigation() {
    return MainNavigationDirections.actionGlobalToAuthNavigation();
  }

  public static NavDirections actionGlobalToProfileNavigation() {
    return MainNavigationDirections.actionGlobalToProfileNavigation();
  }

  public static NavDirections actionGlobalToSelf() {
    return MainNavigationDirections.actionGlobalToSelf();
  }

  public static NavDirections actionGlobalToTelsatoSplash() {
    return MainNavigationDirections.actionGlobalToTelsatoSplash();
  }

  public static NavDirections actionGlobalToTelsatoNav() {
    return MainNavigationDirections.actionGlobalToTelsatoNav();
  }

  public static NavDirections actionGlobalToTelsato() {
    return MainNavigationDirections.actionGlobalToTelsato();
  }

  public static NavDirections actionGlobalToTermsFragment() {
    return MainNavigationDirections.actionGlobalToTermsFragment();
  }

  public static NavDirections actionGlobalToHome() {
    return MainNavigationDirections.actionGlobalToHome();
  }

  /**
   * Returns MainNavigationDirections' nested type instead of plain NavDirections, so the caller
   * keeps the concrete type the delegate produces. The same holds wherever a nested type is named
   * as the return type.
   */
  public static MainNavigationDirections.ActionGlobalToWeeklygoal actionGlobalToWeeklygoal() {
    return MainNavigationDirections.actionGlobalToWeeklygoal();
  }

  public static MainNavigationDirections.ActionGlobalToGpstracking actionGlobalToGpstracking() {
    return MainNavigationDirections.actionGlobalToGpstracking();
  }

  public static NavDirections actionGlobalLanguageFragment() {
    return MainNavigationDirections.actionGlobalLanguageFragment();
  }

  public static NavDirections actionGlobalToEditProfile() {
    return MainNavigationDirections.actionGlobalToEditProfile();
  }

  public static NavDirections actionGlobalWorkouts() {
    return MainNavigationDirections.actionGlobalWorkouts();
  }

  /**
   * Takes no parameters, yet still declares the nested return type to match the delegate's
   * declaration.
   */
  public static MainNavigationDirections.ActionGlobalHistoryFragment actionGlobalHistoryFragment(
      ) {
    return MainNavigationDirections.actionGlobalHistoryFragment();
  }

  public static NavDirections actionGlobalWeeklygoalHistory() {
    return MainNavigationDirections.actionGlobalWeeklygoalHistory();
  }

  /**
   * fromHome is handed on unchanged; what the flag means is decided by the receiving destination,
   * not here.
   */
  public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
      boolean fromHome) {
    return MainNavigationDirections.actionGlobalProximityLogin(fromHome);
  }

  public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
      StrengthPresetFlow flow) {
    return MainNavigationDirections.actionGlobalCreateEditStrength(flow);
  }

  public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
      SelectActivityFlow flow) {
    return MainNavigationDirections.actionGlobalSelectActivityFragment(flow);
  }

  public static NavDirections actionGlobalPresetDetailsFragment() {
    return MainNavigationDirections.actionGlobalPresetDetailsFragment();
  }

  public static NavDirections actionGlobalWelraVexFragment() {
    return MainNavigationDirections.actionGlobalWelraVexFragment();
  }

  public static NavDirections actionGlobalEquipmentOnboardingFragment() {
    return MainNavigationDirections.actionGlobalEquipmentOnboardingFragment();
  }

  public static NavDirections actionGlobalBenchmarkOnboardingFragment() {
    return MainNavigationDirections.actionGlobalBenchmarkOnboardingFragment();
  }

  /**
   * presetId is a primitive int, so null cannot arrive. Any range check has to happen downstream
   * because none is done here.
   */
  public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
      int presetId) {
    return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(presetId);
  }

  public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
      ) {
    return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
  }

  /**
   * equipmentId goes through as given. The auto-extendable variant below takes the same single
   * String, so calling the wrong one of the two compiles silently and only shows up as a different
   * destination.
   */
  public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
      String equipmentId) {
    return MainNavigationDirections.actionGlobalMachineInActionFragment(equipmentId);
  }

  public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
      String equipmentId) {
    return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(equipmentId);
  }

  /**
   * Both parameters are Strings, in the order workoutId then equipmentId. Swapping them at a call
   * site still compiles, so keep the order matching the delegate.
   */
  public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
      String workoutId, String equipmentId) {
    return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(workoutId, equipmentId);
  }

  /**
   * The order is prevLiftWeight, prevLiftManipulations, averagePower, machine, and the first two
   * share a type. For example, a call with ("40", "12", 250, machine) delivers 40 as the weight
   * and 12 as the manipulations value. A transposed pair would not be caught by the compiler.
   */
  public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
      String prevLiftWeight, String prevLiftManipulations, int averagePower,
      CalvaViaModel machine) {
    return MainNavigationDirections.actionGlobalExerciseResultsFragment(prevLiftWeight, prevLiftManipulations, averagePower, machine);
  }

  public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
      WorkoutSummaryResult result) {
    return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(result);
  }

  /**
   * The options object is forwarded by the reference received; no copy or check is made here.
   */
  public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
      BottomOptions options) {
    return MainNavigationDirections.actionGlobalBottomSheetOptions(options);
  }

  /**
   * The delete flow object is likewise passed through by reference, untouched.
   */
  public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
      DeleteFlow flow) {
    return MainNavigationDirections.actionGlobalBottomSheetDelete(flow);
  }

  public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
      LocalActivity activity) {
    return MainNavigationDirections.actionGlobalEditPresetFragment(activity);
  }

  public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
      StrengthDetailsFlow flow) {
    return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(flow);
  }

  public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
      GarriNixHistoryDetail detail) {
    return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(detail);
  }

  /**
   * workout, workoutResult and fromManual are forwarded positionally, and no defaults are filled
   * in here for any of them.
   */
  public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
      LocalActivity workout, WorkoutResult workoutResult, boolean fromManual) {
    return MainNavigationDirections.actionGlobalCardioManualLogFragment(workout, workoutResult, fromManual);
  }

  public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
      ElroZoDetail detail) {
    return MainNavigationDirections.actionGlobalElroZoDetailsFragment(detail);
  }

  public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
      VideoList videoList) {
    return MainNavigationDirections.actionGlobalVideoListFragment(videoList);
  }

  public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
      InternetLoginDevice device) {
    return MainNavigationDirections.actionGlobalInternetWelraVexFragment(device);
  }

  public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
      RowerPresetFlow flow) {
    return MainNavigationDirections.actionGlobalRowerPresetFragment(flow);
  }

  public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
      BellusEquipment bellusEquipment) {
    return MainNavigationDirections.actionGlobalBellusLoginFragment(bellusEquipment);
  }

  public static NavDirections actionGlobalExperienceLevelFragment() {
    return MainNavigationDirections.actionGlobalExperienceLevelFragment();
  }

  public static NavDirections actionGlobalSmartguideConnectFragment() {
    return MainNavigationDirections.actionGlobalSmartguideConnectFragment();
  }

  /**
   * Seven arguments, five of them Strings, are forwarded in the same positions. With title "A",
   * calculatingResultText "B", creditsSubTitle "C", strengthResultLabel "D", strengthScore 80,
   * liftedText "E", the delegate receives exactly that sequence. Two transposed strings would
   * still compile but land in the wrong argument.
   */
  public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
      String title, String calculatingResultText, String creditsSubTitle, String strengthResultLabel,
      int strengthScore, String liftedText, CalvaViaModel machine) {
    return MainNavigationDirections.actionGlobalBenchmarkResultFragment(title, calculatingResultText, creditsSubTitle, strengthResultLabel, strengthScore, liftedText, machine);
  }

  public static NavDirections actionGlobalTermsPrivacyWebViewFragment() {
    return MainNavigationDirections.actionGlobalTermsPrivacyWebViewFragment();
  }

  public static NavDirections actionGlobalToSelectLandaBex() {
    return MainNavigationDirections.actionGlobalToSelectLandaBex();
  }

  /**
   * category, goal and muscleGroup are all Strings, with presetId sitting between goal and
   * muscleGroup. Keep this order when editing, because the compiler cannot catch two strings being
   * swapped.
   */
  public static MainNavigationDirections.ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
      String category, String goal, int presetId, String muscleGroup) {
    return MainNavigationDirections.actionGlobalToStrengthRecommendation(category, goal, presetId, muscleGroup);
  }

  /**
   * Takes an IxvoRia named video. The workout details action further down takes the same type, so
   * the parameter type alone does not tell the two destinations apart.
   */
  public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
      IxvoRia video) {
    return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(video);
  }

  public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
      LocalActivity activity) {
    return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(activity);
  }

  public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
    return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
  }

  /**
   * Same argument type as the play action above but a different destination; choose by method
   * name, not by argument.
   */
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
      IxvoRia video) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(video);
  }

  public static NavDirections actionGlobalTelsatoHistoryFragment() {
    return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
  }

  /**
   * selectedCategory and the categories array are passed separately. Nothing here checks that the
   * selected category appears in the array, or that the array is non-null or non-empty.
   */
  public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
      TelsatoCategory selectedCategory, TelsatoCategory[] categories) {
    return MainNavigationDirections.actionGlobalTelsatoVideosFragment(selectedCategory, categories);
  }

  /**
   * The workout summary object is handed on as received.
   */
  public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
      TelsatoWorkoutSummary workoutSummary) {
    return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(workoutSummary);
  }

  /**
   * The parameter is typed as EquipmentBaseType, so any subtype of it can be passed without
   * conversion.
   */
  public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
      EquipmentBaseType equipment) {
    return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipment);
  }

  /**
   * The last entry; like the other parameterless methods that name no nested type, it returns
   * plain NavDirections.
   */
  public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
    return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
  }
}
