/*
 * Provides static methods that the heart rate monitor connect dialog uses to build its navigation
 * actions. Each method calls the matching method of MainNavigationDirections and returns that
 * result unchanged. No state is kept, and the methods can be called in any order. Arguments are
 * passed across in the order they arrive. Any checking or defaulting of them happens in
 * MainNavigationDirections, not here. Some methods return plain NavDirections and others return a
 * specific MainNavigationDirections action type, matching what the delegate declares.
 */
package com.lf.lfvtandroid.ui.connect.heartRateMonitor;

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
 * Every member is static and only delegates, so this class adds no behaviour. If a destination is
 * renamed or its arguments change in MainNavigationDirections, the matching method here must be
 * changed to the same signature.
 */
public class DialogHeartRateMonitorConnectFragmentDirections {
    /**
     * The constructor is private so the class cannot be instantiated. Its methods are reached
     * through the class name.
     */
    private DialogHeartRateMonitorConnectFragmentDirections() {}

    /**
     * This method takes no arguments, so the result holds only what
     * MainNavigationDirections.actionGlobalToConnect puts in it. Nothing is cached, so each call
     * delegates again.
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

    /**
     * Delegates to actionGlobalToSelf like the other methods. What that action does when used is
     * decided in MainNavigationDirections, not here.
     */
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
     * The return type is the specific ActionGlobalToWeeklygoal rather than NavDirections, so
     * callers can use that type's own members before navigating, even though no argument is given
     * here.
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

    public static MainNavigationDirections.ActionGlobalHistoryFragment actionGlobalHistoryFragment() {
        return MainNavigationDirections.actionGlobalHistoryFragment();
    }

    public static NavDirections actionGlobalWeeklygoalHistory() {
        return MainNavigationDirections.actionGlobalWeeklygoalHistory();
    }

    /**
     * The boolean goes across as is and no default is applied, so both true and false reach
     * MainNavigationDirections.actionGlobalProximityLogin.
     */
    public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
            boolean isVirtualTrainer) {
        return MainNavigationDirections.actionGlobalProximityLogin(isVirtualTrainer);
    }

    /**
     * flowType is forwarded without a null check. A null StrengthPresetFlow reaches
     * MainNavigationDirections exactly as received.
     */
    public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
            StrengthPresetFlow flowType) {
        return MainNavigationDirections.actionGlobalCreateEditStrength(flowType);
    }

    public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
            SelectActivityFlow type) {
        return MainNavigationDirections.actionGlobalSelectActivityFragment(type);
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
     * equipmentTypeId is an int passed across unchanged. There is no range check here, so zero or
     * a negative id is forwarded just like a positive one.
     */
    public static MainNavigationDirections.ActionGlobalBenchmarkInworkoutFragment actionGlobalBenchmarkInworkoutFragment(
            int equipmentTypeId) {
        return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(equipmentTypeId);
    }

    public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment() {
        return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
    }

    /**
     * assetTypeId is forwarded untouched. An empty or null string is not filtered here.
     */
    public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
            String assetTypeId) {
        return MainNavigationDirections.actionGlobalMachineInActionFragment(assetTypeId);
    }

    public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
            String assetTypeId) {
        return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(assetTypeId);
    }

    /**
     * Both parameters are Strings, so the compiler cannot catch them being swapped.
     * machineModelName must stay first and assetTypeId second, the same order used in the delegate
     * call. For example, passing an asset type id first would compile and reach the destination
     * under the wrong name.
     */
    public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
            String machineModelName, String assetTypeId) {
        return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(machineModelName, assetTypeId);
    }

    /**
     * The four arguments go across in declaration order: machineName, machineModelName, the int
     * activityTime, then the CalvaViaModel. machineName and machineModelName are both Strings, so
     * reversing them still compiles and silently delivers swapped values.
     */
    public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
            String machineName, String machineModelName, int activityTime, CalvaViaModel machineModel) {
        return MainNavigationDirections.actionGlobalExerciseResultsFragment(machineName, machineModelName, activityTime, machineModel);
    }

    /**
     * The WorkoutSummaryResult is handed over as the single argument. This method builds nothing
     * from it.
     */
    public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
            WorkoutSummaryResult workoutResults) {
        return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(workoutResults);
    }

    /**
     * The BottomOptions value passes straight through. Which options appear is decided entirely by
     * what the caller builds.
     */
    public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
            BottomOptions options) {
        return MainNavigationDirections.actionGlobalBottomSheetOptions(options);
    }

    public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
            DeleteFlow type) {
        return MainNavigationDirections.actionGlobalBottomSheetDelete(type);
    }

    public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
            LocalActivity preset) {
        return MainNavigationDirections.actionGlobalEditPresetFragment(preset);
    }

    public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
            StrengthDetailsFlow detailsType) {
        return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(detailsType);
    }

    public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
            GarriNixHistoryDetail garriNixHistoryDetail) {
        return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(garriNixHistoryDetail);
    }

    /**
     * The arguments are a LocalActivity, a WorkoutResult, and the boolean update, forwarded in
     * that order. Whether the destination treats the call as an edit or a new entry depends only
     * on the values the caller passes.
     */
    public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
            LocalActivity activity, WorkoutResult elroZoDetail, boolean update) {
        return MainNavigationDirections.actionGlobalCardioManualLogFragment(activity, elroZoDetail, update);
    }

    public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
            ElroZoDetail elroZoDetail) {
        return MainNavigationDirections.actionGlobalElroZoDetailsFragment(elroZoDetail);
    }

    public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
            VideoList videos) {
        return MainNavigationDirections.actionGlobalVideoListFragment(videos);
    }

    /**
     * activityType is an InternetLoginDevice forwarded without change or check.
     */
    public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
            InternetLoginDevice activityType) {
        return MainNavigationDirections.actionGlobalInternetWelraVexFragment(activityType);
    }

    public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
            RowerPresetFlow flowType) {
        return MainNavigationDirections.actionGlobalRowerPresetFragment(flowType);
    }

    /**
     * The BellusEquipment object is passed through as the only argument. No field of it is read
     * here.
     */
    public static MainNavigationDirections.ActionGlobalBellusLoginFragment actionGlobalBellusLoginFragment(
            BellusEquipment equipment) {
        return MainNavigationDirections.actionGlobalBellusLoginFragment(equipment);
    }

    public static NavDirections actionGlobalExperienceLevelFragment() {
        return MainNavigationDirections.actionGlobalExperienceLevelFragment();
    }

    public static NavDirections actionGlobalSmartguideConnectFragment() {
        return MainNavigationDirections.actionGlobalSmartguideConnectFragment();
    }

    /**
     * This method has seven arguments, five of them Strings, so order is the only guard against
     * mix-ups. They must go as benchmarkType, exerciseName, workoutName, assetTypeId, the int
     * time, currentWeight, then machineModel. currentWeight is a String, so no numeric parsing or
     * rounding happens here.
     */
    public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
            String benchmarkType, String exerciseName, String workoutName, String assetTypeId, int time,
            String currentWeight, CalvaViaModel machineModel) {
        return MainNavigationDirections.actionGlobalBenchmarkResultFragment(benchmarkType, exerciseName, workoutName, assetTypeId, time, currentWeight, machineModel);
    }

    public static NavDirections actionGlobalTermsPrivacyWebViewFragment() {
        return MainNavigationDirections.actionGlobalTermsPrivacyWebViewFragment();
    }

    public static NavDirections actionGlobalToSelectLandaBex() {
        return MainNavigationDirections.actionGlobalToSelectLandaBex();
    }

    /**
     * exerciseId, exerciseName, time and currentWeight are forwarded in that order. As in the
     * benchmark result action, the weight stays a String, and time is an int passed without a
     * range check.
     */
    public static MainNavigationDirections.ActionGlobalToStrengthRecommendation actionGlobalToStrengthRecommendation(
            String exerciseId, String exerciseName, int time, String currentWeight) {
        return MainNavigationDirections.actionGlobalToStrengthRecommendation(exerciseId, exerciseName, time, currentWeight);
    }

    /**
     * The IxvoRia video is the only argument. The telsato workout details action below takes the
     * same type and forwards it the same way.
     */
    public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
            IxvoRia video) {
        return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(video);
    }

    public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
            LocalActivity activity) {
        return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(activity);
    }

    /**
     * This method builds the action for the dialog that owns this class. It goes through
     * MainNavigationDirections like every other method, with no special handling here.
     */
    public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
        return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
    }

    public static MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
            IxvoRia video) {
        return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(video);
    }

    public static NavDirections actionGlobalTelsatoHistoryFragment() {
        return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
    }

    /**
     * The single category and the array are forwarded as given. This method makes no copy of the
     * array, and it does not check whether the array is empty or contains category.
     */
    public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
            TelsatoCategory category, TelsatoCategory[] telsatoCategories) {
        return MainNavigationDirections.actionGlobalTelsatoVideosFragment(category, telsatoCategories);
    }

    /**
     * The TelsatoWorkoutSummary is passed across unchanged as the sole argument.
     */
    public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
            TelsatoWorkoutSummary quickTelsatoResults) {
        return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(quickTelsatoResults);
    }

    /**
     * The EquipmentBaseType is forwarded with no null check or mapping in this method.
     */
    public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
            EquipmentBaseType type) {
        return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(type);
    }

    /**
     * Like the other methods that take no arguments, this returns plain NavDirections from
     * MainNavigationDirections, so there is nothing for callers to set on the result here.
     */
    public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
        return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
    }
}
