/*
 * Gives the telsato-videos screen static factories for the app-wide navigation actions. Each
 * factory is one call to the method of the same name in MainNavigationDirections, with its
 * arguments passed unchanged and in the same order. Most actions without arguments return a plain
 * NavDirections. Those with arguments, and a few without, return MainNavigationDirections' own
 * action type. The class holds no state and cannot be instantiated, so there is no call order to
 * keep.
 */
package com.lf.lfvtandroid.ui.coachedvideos;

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
 * Lists the global navigation actions that can be taken from the telsato-videos screen. Each
 * method only forwards to the matching factory in MainNavigationDirections, so arguments, defaults
 * and destinations are defined there. A change there changes the behaviour here.
 */
public class TelsatoVideosFragmentDirections {
    /**
     * Private, so the class is used only through its static methods.
     */
    private TelsatoVideosFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalToConnect() {
        // Returns a plain NavDirections, which callers can navigate with, though the interface
        // itself offers no setters.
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
        // The telsato splash, nav and telsato actions here take no arguments and differ only in
        // the MainNavigationDirections factory they call.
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
        // Separate from actionGlobalTermsPrivacyWebViewFragment further down; each calls its own
        // factory, so the two are not interchangeable.
        return MainNavigationDirections.actionGlobalToTermsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalToHome() {
        return MainNavigationDirections.actionGlobalToHome();
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalToWeeklygoal actionGlobalToWeeklygoal() {
        // Returns MainNavigationDirections' own action type rather than NavDirections, even with
        // no arguments, so any members of that type stay available to the caller.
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

    @NonNull
    public static MainNavigationDirections.ActionGlobalHistoryFragment actionGlobalHistoryFragment() {
        // Same pattern as actionGlobalToWeeklygoal: no arguments, but the specific action type is
        // returned.
        return MainNavigationDirections.actionGlobalHistoryFragment();
    }

    @NonNull
    public static NavDirections actionGlobalWeeklygoalHistory() {
        return MainNavigationDirections.actionGlobalWeeklygoalHistory();
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
            boolean shouldPopToHomeOnSuccess) {
        // The boolean is forwarded unchanged; this method gives it no default and does no check.
        return MainNavigationDirections.actionGlobalProximityLogin(shouldPopToHomeOnSuccess);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
            @NonNull StrengthPresetFlow strengthPresetFlow) {
        // The @NonNull on the parameter is an annotation for tooling only. This method performs no
        // null check and passes whatever it receives.
        return MainNavigationDirections.actionGlobalCreateEditStrength(strengthPresetFlow);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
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

    @NonNull
    public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
            int benchmarkNumber) {
        // benchmarkNumber is a plain int; this method does no range check before forwarding it.
        return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(benchmarkNumber);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
        ) {
        // Takes no arguments yet returns the specific action type, like actionGlobalToWeeklygoal.
        return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
            @NonNull String pairingCode) {
        return MainNavigationDirections.actionGlobalMachineInActionFragment(pairingCode);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
            @NonNull String pairingCode) {
        // Same single pairingCode parameter as actionGlobalMachineInActionFragment; only the
        // factory called, and so the action type returned, differs.
        return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(pairingCode);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
            @NonNull String pairingCode, @NonNull String workoutName) {
        // Both parameters are Strings, so swapping pairingCode and workoutName at a call site
        // would compile but pass the wrong values.
        return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(pairingCode, workoutName);
    }

    /**
     * calvaViaModel is the only nullable parameter here. The JSON string, machine name and
     * rep count are required and forwarded in this order.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
            @NonNull String resultsAsJson, @NonNull String machineName, int reps,
            @Nullable CalvaViaModel calvaViaModel) {
        return MainNavigationDirections.actionGlobalExerciseResultsFragment(resultsAsJson, machineName, reps, calvaViaModel);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
            @NonNull WorkoutSummaryResult workoutSummaryResult) {
        // Takes a WorkoutSummaryResult, while actionGlobalTelsatoWorkoutSummaryFragment takes a
        // TelsatoWorkoutSummary. The parameter types keep the two summary actions from being mixed
        // up.
        return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(workoutSummaryResult);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
            @NonNull BottomOptions bottomOptions) {
        return MainNavigationDirections.actionGlobalBottomSheetOptions(bottomOptions);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
            @NonNull DeleteFlow deleteFlow) {
        // Each bottom-sheet action takes one value object describing the sheet and forwards it
        // unchanged.
        return MainNavigationDirections.actionGlobalBottomSheetDelete(deleteFlow);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
            @NonNull LocalActivity localActivity) {
        // LocalActivity is also taken by actionGlobalCardioManualLogFragment and
        // actionGlobalCustomActivitySelectionFragment; the method chosen, not the argument,
        // selects the destination.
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
        // GarriNix and ElroZo history details use separate actions with separate detail types, so
        // each detail object fits only its own method.
        return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(garriNixHistoryDetail);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
            @NonNull LocalActivity localActivity, @Nullable WorkoutResult workoutResult,
            boolean isRealTime) {
        // workoutResult may be null, while isRealTime is a primitive and so is always supplied.
        return MainNavigationDirections.actionGlobalCardioManualLogFragment(localActivity, workoutResult, isRealTime);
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
        @Nullable InternetLoginDevice internetLoginDevice) {
        // Accepts a null device. It is one of three @Nullable parameters in this class, alongside
        // calvaViaModel and workoutResult.
        return MainNavigationDirections.actionGlobalInternetWelraVexFragment(internetLoginDevice);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
            @NonNull RowerPresetFlow rowerPresetFlow) {
        return MainNavigationDirections.actionGlobalRowerPresetFragment(rowerPresetFlow);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
            @NonNull BellusEquipment bellusEquipment) {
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

    @NonNull
    public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
            @NonNull String benchmarkResultsAsJson, @NonNull String machineName,
            @NonNull String machineDescription, @NonNull String title, int score,
            @NonNull String resultType, @NonNull CalvaViaModel machineModel) {
        // Seven arguments are forwarded in declared order, and five are Strings, so a swapped pair
        // still compiles. Unlike in actionGlobalExerciseResultsFragment, the CalvaViaModel here is
        // marked @NonNull.
        return MainNavigationDirections.actionGlobalBenchmarkResultFragment(benchmarkResultsAsJson, machineName, machineDescription, title, score, resultType, machineModel);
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
            @NonNull String pcsGoal, @NonNull String pcsTrainingLevel,
            int rirRiledSetsToTrainingLevel, @NonNull String exerciseName) {
        // rirRiledSetsToTrainingLevel is the one int among three Strings and is forwarded as is,
        // with no range check here.
        return MainNavigationDirections.actionGlobalToStrengthRecommendation(pcsGoal, pcsTrainingLevel, rirRiledSetsToTrainingLevel, exerciseName);
    }

    /**
     * Two different actions take a IxvoRia, this one and
     * actionGlobalTelsatoWorkoutDetailsFragment. Picking one over the other only changes the
     * destination, not the arguments.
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
        // Like the other argument-free actions typed as NavDirections, this leaves the caller
        // nothing to configure through the returned interface.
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
     * Leads to the telsato-videos destination, the screen these directions belong to. It takes the
     * same two required arguments that TelsatoVideosFragmentArgs reads back, so both must be
     * non-null here. A null category or array is rejected when the Args are read, not at this
     * call.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
            @NonNull TelsatoCategory category, @NonNull TelsatoCategory[] allCategories) {
        return MainNavigationDirections.actionGlobalTelsatoVideosFragment(category, allCategories);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
            @NonNull TelsatoWorkoutSummary telsatoWorkoutSummary) {
        // TelsatoWorkoutSummary is passed on whole as this action's single argument.
        return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(telsatoWorkoutSummary);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
            @NonNull EquipmentBaseType equipmentBaseType) {
        return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipmentBaseType);
    }

    @NonNull
    public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
        // Argument-free like the others near the top, returning a plain NavDirections.
        return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
    }
}
