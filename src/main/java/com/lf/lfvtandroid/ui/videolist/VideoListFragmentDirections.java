/*
 * A static holder of navigation actions for the video list screen, each forwarding to the
 * same-named factory in MainNavigationDirections with its arguments unchanged and in the same
 * order. The private constructor prevents instances, so every member is used statically. Some
 * methods return plain NavDirections, while others keep the nested action type their factory
 * returns instead of widening it. No method here checks, copies or transforms its input, so the
 * Nullable and NonNull annotations are the only nullness contract stated in this class.
 */
package com.lf.lfvtandroid.ui.videolist;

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

public class VideoListFragmentDirections {
    /**
     * Private, so the class serves only as a namespace for its static action factories.
     */
    private VideoListFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalToConnect() {
        // Like every no-argument method here, this returns whatever NavDirections the factory
        // creates and adds no state of its own.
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
        // Takes no arguments yet returns the nested ActionGlobalToWeeklygoal type rather than
        // NavDirections, so callers keep the specific action type.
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
        // Also typed as its nested action class; narrowing the return to NavDirections would break
        // any caller relying on that class's own members.
        return MainNavigationDirections.actionGlobalHistoryFragment();
    }

    @NonNull
    public static NavDirections actionGlobalWeeklygoalHistory() {
        return MainNavigationDirections.actionGlobalWeeklygoalHistory();
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(boolean probeMode) {
        // The flag is a primitive boolean, so it cannot be null and is passed through as given.
        return MainNavigationDirections.actionGlobalProximityLogin(probeMode);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
            @NonNull StrengthPresetFlow strengthFlow) {
        // The flow object is forwarded by reference with no runtime null check in this method.
        return MainNavigationDirections.actionGlobalCreateEditStrength(strengthFlow);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
            @NonNull SelectActivityFlow args) {
        return MainNavigationDirections.actionGlobalSelectActivityFragment(args);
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
            int selectedMachinePosition) {
        // The position is an int passed without any range check in this method.
        return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(selectedMachinePosition);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment() {
        return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
            @Nullable String mode) {
        // mode is Nullable here, while the auto-extendable action below requires a NonNull mode,
        // so a null string is acceptable only for this one.
        return MainNavigationDirections.actionGlobalMachineInActionFragment(mode);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
            @NonNull String mode) {
        return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(mode);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
            @NonNull String reqExerciseId, @Nullable String presetName) {
        // The required exercise id comes first and the optional preset name second; both are
        // Strings, so swapping them would still compile.
        return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(reqExerciseId, presetName);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
            @NonNull String reqExerciseId,
            @NonNull String presetId,
            int elapsedTime,
            @NonNull CalvaViaModel machine) {
        // Two adjacent String parameters precede the int and the model, and the compiler cannot
        // catch reqExerciseId and presetId being swapped, so the order must match the factory's.
        return MainNavigationDirections.actionGlobalExerciseResultsFragment(reqExerciseId, presetId, elapsedTime, machine);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
            @NonNull WorkoutSummaryResult result) {
        // The summary result is forwarded as is; despite the NonNull annotation, nothing here
        // stops a null.
        return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(result);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
            @NonNull BottomOptions itemDetail) {
        return MainNavigationDirections.actionGlobalBottomSheetOptions(itemDetail);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
            @NonNull DeleteFlow deleteFlow) {
        return MainNavigationDirections.actionGlobalBottomSheetDelete(deleteFlow);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
            @NonNull LocalActivity preset) {
        // LocalActivity is also the argument of the manual-log and custom-activity-selection
        // actions, so the method called, not the argument, chooses the destination.
        return MainNavigationDirections.actionGlobalEditPresetFragment(preset);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
            @NonNull StrengthDetailsFlow args) {
        return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(args);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
            @NonNull GarriNixHistoryDetail garriNixHistoryDetail) {
        return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(garriNixHistoryDetail);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
            @NonNull LocalActivity args,
            @Nullable WorkoutResult workoutResult,
            boolean calledFromWhere) {
        // workoutResult may be null, unlike args, while calledFromWhere is a primitive that every
        // caller must supply.
        return MainNavigationDirections.actionGlobalCardioManualLogFragment(args, workoutResult, calledFromWhere);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
            @NonNull ElroZoDetail elroZoDetail) {
        return MainNavigationDirections.actionGlobalElroZoDetailsFragment(elroZoDetail);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
            @NonNull VideoList videoList) {
        // Takes the same VideoList type that VideoListFragmentArgs requires as its one non-null
        // argument.
        return MainNavigationDirections.actionGlobalVideoListFragment(videoList);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
            @NonNull InternetLoginDevice internetLoginDevice) {
        // Takes an InternetLoginDevice while actionGlobalWelraVexFragment takes nothing, so these
        // are two separate actions rather than one with an optional argument.
        return MainNavigationDirections.actionGlobalInternetWelraVexFragment(internetLoginDevice);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
            @NonNull RowerPresetFlow flow) {
        // Rower presets go through this action with a RowerPresetFlow, while strength presets use
        // actionGlobalCreateEditStrength with a StrengthPresetFlow.
        return MainNavigationDirections.actionGlobalRowerPresetFragment(flow);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
            @NonNull BellusEquipment equipBt) {
        return MainNavigationDirections.actionGlobalBellusLoginFragment(equipBt);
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
            @NonNull String workoutId,
            @NonNull String sportType,
            @NonNull String assessTypeId,
            @NonNull String assessTargetId,
            int machinePosition,
            @NonNull String courseVersion,
            @NonNull CalvaViaModel calvaVia) {
        // Seven arguments are forwarded in declaration order; the first four are all Strings, so a
        // misordering among workoutId, sportType, assessTypeId and assessTargetId would not be
        // detected by the compiler.
        return MainNavigationDirections.actionGlobalBenchmarkResultFragment(workoutId, sportType, assessTypeId, assessTargetId, machinePosition, courseVersion, calvaVia);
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
            @NonNull String goalFocus,
            @NonNull String goalTypeId,
            int userLevel,
            @NonNull String objectiveCode) {
        // Strings sit on both sides of the int level, so as with the other multi-String actions
        // the order of goalFocus, goalTypeId and objectiveCode must match the factory exactly.
        return MainNavigationDirections.actionGlobalToStrengthRecommendation(goalFocus, goalTypeId, userLevel, objectiveCode);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
            @NonNull IxvoRia video) {
        // IxvoRia is also what actionGlobalTelsatoWorkoutDetailsFragment takes, so the same object
        // can be sent to either destination depending on which method is called.
        return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(video);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
            @NonNull LocalActivity args) {
        // Shares LocalActivity with the edit-preset and manual-log actions; here it is the only
        // argument.
        return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(args);
    }

    @NonNull
    public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
        return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
            @NonNull IxvoRia video) {
        // Same parameter type as actionGlobalIxvoRiaPlayFragment; the method chosen decides the
        // target, since the argument alone does not.
        return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(video);
    }

    @NonNull
    public static NavDirections actionGlobalTelsatoHistoryFragment() {
        return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
            @NonNull TelsatoCategory category,
            @NonNull TelsatoCategory[] allLvlSubCategories) {
        // The category is passed ahead of the array, and this method passes the array reference on
        // without copying it.
        return MainNavigationDirections.actionGlobalTelsatoVideosFragment(category, allLvlSubCategories);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
            @NonNull TelsatoWorkoutSummary args) {
        // Takes a TelsatoWorkoutSummary, a different type from the WorkoutSummaryResult used by
        // actionGlobalWorkoutSummaryFragment, so the two summary actions are not interchangeable.
        return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(args);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
            @NonNull EquipmentBaseType equipType) {
        return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(equipType);
    }

    @NonNull
    public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
        // Like the other no-argument methods typed as NavDirections, this returns an action a
        // caller can navigate with directly but that offers no argument setters.
        return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
    }
}
