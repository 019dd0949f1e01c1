/*
 * Supplies the navigation actions that can be taken from the telsato categories screen, each as a
 * NavDirections value, which in the Navigation library pairs an action id with its argument
 * bundle. Every method is a stateless static pass-through: it hands its parameters to
 * MainNavigationDirections unchanged and in the same order, then returns whatever that call
 * produces. No value is cached or shared between calls, so the methods can be called in any order.
 * Each call yields a fresh result from the delegate, and the class holds no fields.
 */
package com.lf.lfvtandroid.ui.coachedcategories;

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
 * Static entry points for leaving the telsato categories screen. Every method only forwards to the
 * global action of the same name in MainNavigationDirections, so a destination or argument change
 * belongs there. These wrappers must keep the same names, argument order and return types.
 */
public class TelsatoCategoriesFragmentDirections {
    /**
     * Private so the class can only be used through its static methods; there is no instance state
     * to construct.
     */
    private TelsatoCategoriesFragmentDirections() {
    }

    /**
     * Takes no arguments, so the returned directions carry only the target action. The same holds
     * for every zero-argument wrapper here that is declared to return plain NavDirections.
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
     * Returns the concrete nested action class rather than NavDirections. Keep the declared type
     * exactly as the delegate declares it, because widening it to NavDirections would hide that
     * class's own members from callers.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalToWeeklygoal actionGlobalToWeeklygoal() {
        return MainNavigationDirections.actionGlobalToWeeklygoal();
    }

    /**
     * Follows the same concrete-return-type rule as the weekly goal action above.
     */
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
     * Also returns its concrete action class, even though it takes no arguments, so the same rule
     * about not widening the type applies.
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
     * The flag is forwarded as given. Both true and false are valid, and this wrapper applies no
     * default.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
            boolean isAddUser) {
        return MainNavigationDirections.actionGlobalProximityLogin(isAddUser);
    }

    /**
     * The non-null annotation is the only guard on flowType, because this wrapper performs no null
     * check of its own.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
            @NonNull StrengthPresetFlow flowType) {
        return MainNavigationDirections.actionGlobalCreateEditStrength(flowType);
    }

    /**
     * Works like the strength action above: it takes a single required flow value and passes the
     * same reference on to the delegate.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
            @NonNull SelectActivityFlow flowType) {
        return MainNavigationDirections.actionGlobalSelectActivityFragment(flowType);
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
     * benchmarkId is forwarded with no range check, so zero or negative ids reach the delegate
     * unchanged.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
    int benchmarkId) {
        return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(benchmarkId);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
    ) {
        return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
    }

    /**
     * weight is a nullable String, so null is a legal value and is passed on rather than replaced
     * with a default.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
            @Nullable String weight) {
        return MainNavigationDirections.actionGlobalMachineInActionFragment(weight);
    }

    /**
     * linearDistance follows the same rule as weight above: it may be null and is forwarded as is.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
            @Nullable String linearDistance) {
        return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(linearDistance);
    }

    /**
     * machineName comes before workoutName. Because both are Strings, swapping them at a call site
     * still compiles but navigates with the two values reversed.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
            @NonNull String machineName, @NonNull String workoutName) {
        return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(machineName, workoutName);
    }

    /**
     * The values are forwarded in the order workoutID, workoutName, totalRounds, workout. workout
     * may be null, while the other three carry no null handling in this wrapper.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
            @NonNull String workoutID, @NonNull String workoutName,
            @NonNull int totalRounds, @Nullable CalvaViaModel workout) {
        return MainNavigationDirections.actionGlobalExerciseResultsFragment(workoutID, workoutName, totalRounds, workout);
    }

    /**
     * summaryResult is required. The wrapper passes the same reference on, so the delegate
     * receives exactly the object the caller built.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
            @NonNull WorkoutSummaryResult summaryResult) {
        return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(summaryResult);
    }

    /**
     * Each bottom sheet action takes one required descriptor object, either options or a delete
     * flow, and forwards it without inspecting it.
     */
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

    /**
     * presets may be null. Its LocalActivity type is the same one used by the cardio manual log
     * and custom activity selection actions below.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
            @Nullable LocalActivity presets) {
        return MainNavigationDirections.actionGlobalEditPresetFragment(presets);
    }

    /**
     * flow is nullable here, unlike the non-null flow types taken by the create and select actions
     * above.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
            @Nullable StrengthDetailsFlow flow) {
        return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(flow);
    }

    /**
     * The history detail object may be null and is forwarded as given; the cardio detail action
     * below takes its own nullable detail type in the same way.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
            @Nullable GarriNixHistoryDetail historyDetail) {
        return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(historyDetail);
    }

    /**
     * Arguments go in a fixed order: activity, workoutResult, then fromSummary. The two objects
     * may each be null independently, and the flag is passed through unchanged.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
            @Nullable LocalActivity activity, @Nullable WorkoutResult workoutResult,
            boolean fromSummary) {
        return MainNavigationDirections.actionGlobalCardioManualLogFragment(activity, workoutResult, fromSummary);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
            @Nullable ElroZoDetail historyDetail) {
        return MainNavigationDirections.actionGlobalElroZoDetailsFragment(historyDetail);
    }

    /**
     * videoList may be null and is forwarded without inspection.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
    @Nullable VideoList videoList) {
        return MainNavigationDirections.actionGlobalVideoListFragment(videoList);
    }

    /**
     * The device object may be null; this is a separate action from the zero-argument welra vex
     * action above.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
    @Nullable InternetLoginDevice internetLoginDevice) {
        return MainNavigationDirections.actionGlobalInternetWelraVexFragment(internetLoginDevice);
    }

    /**
     * flowType is required, matching the strength preset action, and is passed through as the only
     * argument.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
            @NonNull RowerPresetFlow flowType) {
        return MainNavigationDirections.actionGlobalRowerPresetFragment(flowType);
    }

    /**
     * bellusEquipment may be null and is handed on unchanged.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
    @Nullable BellusEquipment bellusEquipment) {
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
     * Takes seven positional arguments, six of them Strings, so the order weight, reps,
     * benchmarkName, benchmarkId, totalRounds, title, data must match the delegate exactly. For
     * example, passing benchmarkName in the reps slot still compiles but navigates with the two
     * values swapped. benchmarkId is a String here, unlike the int id taken by the in-workout
     * benchmark action.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
            @NonNull String weight,
            @NonNull String reps,
            @NonNull String benchmarkName,
            @NonNull String benchmarkId,
            int totalRounds,
            @NonNull String title,
            @Nullable CalvaViaModel data) {
        return MainNavigationDirections.actionGlobalBenchmarkResultFragment(weight, reps, benchmarkName, benchmarkId, totalRounds, title, data);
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
     * machineName and machineId are both Strings and must stay in that order. uniqueMachineCount
     * is forwarded without a range check, and id may be null.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
            @NonNull String machineName,
            @NonNull String machineId,
            int uniqueMachineCount,
            @Nullable String id) {
        return MainNavigationDirections.actionGlobalToStrengthRecommendation(machineName, machineId, uniqueMachineCount, id);
    }

    /**
     * Takes the same nullable IxvoRia as the telsato workout details action below; the two differ
     * only in which global action the delegate builds.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
            @Nullable IxvoRia video) {
        return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(video);
    }

    /**
     * localActivity has no nullness annotation, so this wrapper states no contract on null and
     * simply forwards the value.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
            LocalActivity localActivity) {
        return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(localActivity);
    }

    @NonNull
    public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
        return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
    }

    /**
     * Shares its argument type with the play action above, so the method name, not the parameter,
     * selects the destination.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
            @Nullable IxvoRia video) {
        return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(video);
    }

    @NonNull
    public static NavDirections actionGlobalTelsatoHistoryFragment() {
        return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
    }

    /**
     * Takes a category plus an array of sub-categories, and either may be null. An empty array is
     * forwarded as an empty array; this wrapper never turns it into null or copies it.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
            @Nullable TelsatoCategory telsatoCategory,
            @Nullable TelsatoCategory[] telsatoSubCategories) {
        return MainNavigationDirections.actionGlobalTelsatoVideosFragment(telsatoCategory, telsatoSubCategories);
    }

    /**
     * The summary may be null and is forwarded as is.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
            @Nullable TelsatoWorkoutSummary telsatoWorkoutSummary) {
        return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(telsatoWorkoutSummary);
    }

    /**
     * equipmentBaseType may be null and is passed through unchanged to the confirmation action.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
            @Nullable EquipmentBaseType equipmentBaseType) {
        return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentBaseType);
    }

    /**
     * A zero-argument action that, like the others without parameters, is declared to return plain
     * NavDirections.
     */
    @NonNull
    public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
        return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
    }
}
