/*
 * Exposes the app-wide navigation actions to the cardio preset details screen under this class's
 * own name. Every static method forwards its arguments unchanged, and in the same order, to the
 * method of the same name on MainNavigationDirections. It returns that result as is, so the class
 * holds no state and builds nothing itself. Every method with parameters returns a typed action
 * class nested in MainNavigationDirections, as do a few methods with none. The rest return plain
 * NavDirections.
 */
package com.lf.lfvtandroid.ui.workouts.detail;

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

/**
 * Each wrapper repeats the parameter list of its MainNavigationDirections counterpart, so any
 * change to a destination's arguments there must be mirrored here.
 */
public class CardioPresetsDetailsFragmentDirections {
    /**
     * Private constructor: the class offers only static methods and is never instantiated.
     */
    private CardioPresetsDetailsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalToConnect() {
        // Like every argument-free wrapper here, this returns whatever MainNavigationDirections
        // builds, and nothing is cached in this class.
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
    public static MainNavigationDirections.ActionGlobalToWeeklygoal actionGlobalToWeeklygoal(
        ) {
        // This returns the typed nested action even though it takes no argument. Any further
        // settings go through the returned object's own methods, which this class does not touch.
        return MainNavigationDirections.actionGlobalToWeeklygoal();
    }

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

    @NonNull
    public static MainNavigationDirections.ActionGlobalHistoryFragment actionGlobalHistoryFragment(
        ) {
        return MainNavigationDirections.actionGlobalHistoryFragment();
    }

    @NonNull
    public static NavDirections actionGlobalWeeklygoalHistory() {
        return MainNavigationDirections.actionGlobalWeeklygoalHistory();
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalProximityLogin actionGlobalProximityLogin(
        boolean shouldReplaceHome) {
        // The boolean is passed straight through; this class gives it no default and no meaning of
        // its own.
        return MainNavigationDirections.actionGlobalProximityLogin(shouldReplaceHome);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalCreateEditStrength actionGlobalCreateEditStrength(
        @NonNull StrengthPresetFlow usage) {
        // usage is annotated @NonNull but is not checked here. The annotation only states the
        // contract, and this method adds no null check of its own.
        return MainNavigationDirections.actionGlobalCreateEditStrength(usage);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalSelectActivityFragment actionGlobalSelectActivityFragment(
        @NonNull SelectActivityFlow usage) {
        return MainNavigationDirections.actionGlobalSelectActivityFragment(usage);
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
        int benchmarkExerciseId) {
        // benchmarkExerciseId is a primitive int, so it cannot be null, and zero or a negative
        // value is forwarded like any other.
        return MainNavigationDirections.actionGlobalBenchmarkInworkoutFragment(benchmarkExerciseId);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalDualPurposeSelectFragment actionGlobalDualPurposeSelectFragment(
        ) {
        return MainNavigationDirections.actionGlobalDualPurposeSelectFragment();
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalMachineInActionFragment actionGlobalMachineInActionFragment(
        @Nullable String machine) {
        // machine is @Nullable, and a null is forwarded unchanged.
        return MainNavigationDirections.actionGlobalMachineInActionFragment(machine);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalAutoExtendableMachineInActionFragment actionGlobalAutoExtendableMachineInActionFragment(
        @Nullable String machine) {
        // This has the same parameter shape as actionGlobalMachineInActionFragment but returns a
        // different action class. A call to the wrong one still compiles with the same String.
        return MainNavigationDirections.actionGlobalAutoExtendableMachineInActionFragment(machine);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalInStrengthWorkoutFragment actionGlobalInStrengthWorkoutFragment(
        @NonNull String workoutId, @NonNull String exerciseId) {
        return MainNavigationDirections.actionGlobalInStrengthWorkoutFragment(workoutId, exerciseId);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalExerciseResultsFragment actionGlobalExerciseResultsFragment(
        @NonNull String workoutExerciseId, @NonNull String exerciseId, int index,
        @Nullable CalvaViaModel machine) {
        // workoutExerciseId and exerciseId are adjacent Strings, so swapping them still compiles.
        // For example, ("w7", "e3", 2, null) reaches MainNavigationDirections as exactly those
        // four values in that order.
        return MainNavigationDirections.actionGlobalExerciseResultsFragment(workoutExerciseId, exerciseId, index, machine);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalWorkoutSummaryFragment actionGlobalWorkoutSummaryFragment(
        @NonNull WorkoutSummaryResult result) {
        return MainNavigationDirections.actionGlobalWorkoutSummaryFragment(result);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalBottomSheetOptions actionGlobalBottomSheetOptions(
        @NonNull BottomOptions options) {
        return MainNavigationDirections.actionGlobalBottomSheetOptions(options);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalBottomSheetDelete actionGlobalBottomSheetDelete(
        @NonNull DeleteFlow flow) {
        return MainNavigationDirections.actionGlobalBottomSheetDelete(flow);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalEditPresetFragment actionGlobalEditPresetFragment(
        @NonNull LocalActivity daoActivity) {
        // The LocalActivity is named daoActivity here and presetDetails or selectedActivity in
        // other wrappers. All are the same type, so the compiler cannot catch one passed where
        // another was meant.
        return MainNavigationDirections.actionGlobalEditPresetFragment(daoActivity);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalStrengthPresetDetailsFragment actionGlobalStrengthPresetDetailsFragment(
        @NonNull StrengthDetailsFlow detailsFlow) {
        // StrengthDetailsFlow needs no import because it lives in this class's own package. It is
        // the same type that StrengthPresetDetailsFragmentArgs stores under the key detailsFlow.
        return MainNavigationDirections.actionGlobalStrengthPresetDetailsFragment(detailsFlow);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalGarriNixHistoryDetailsFragment actionGlobalGarriNixHistoryDetailsFragment(
        @NonNull GarriNixHistoryDetail detail) {
        return MainNavigationDirections.actionGlobalGarriNixHistoryDetailsFragment(detail);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalCardioManualLogFragment actionGlobalCardioManualLogFragment(
        @NonNull LocalActivity presetDetails, @Nullable WorkoutResult workoutResult,
        boolean launchFromPreset) {
        // presetDetails is required while workoutResult may be null. launchFromPreset is forwarded
        // unchanged with no default supplied here.
        return MainNavigationDirections.actionGlobalCardioManualLogFragment(presetDetails, workoutResult, launchFromPreset);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalElroZoDetailsFragment actionGlobalElroZoDetailsFragment(
        @NonNull ElroZoDetail detail) {
        return MainNavigationDirections.actionGlobalElroZoDetailsFragment(detail);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalVideoListFragment actionGlobalVideoListFragment(
        @NonNull VideoList videoList) {
        return MainNavigationDirections.actionGlobalVideoListFragment(videoList);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalInternetWelraVexFragment actionGlobalInternetWelraVexFragment(
        @NonNull InternetLoginDevice deviceInfo) {
        return MainNavigationDirections.actionGlobalInternetWelraVexFragment(deviceInfo);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalRowerPresetFragment actionGlobalRowerPresetFragment(
        @NonNull RowerPresetFlow flow) {
        return MainNavigationDirections.actionGlobalRowerPresetFragment(flow);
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

    @NonNull
    public static MainNavigationDirections.ActionGlobalBenchmarkResultFragment actionGlobalBenchmarkResultFragment(
        @NonNull String exerciseId, @NonNull String resultId, @NonNull String date,
        @NonNull String scoreUnit, int score, @Nullable String notes,
        @Nullable CalvaViaModel machine) {
        // Seven values are forwarded by position, four of them Strings in a row, so only their
        // order keeps them apart. A call such as ("ex1", "r9", date, "kg", 120, null, null) must
        // list exerciseId, resultId, date and scoreUnit in exactly that sequence.
        return MainNavigationDirections.actionGlobalBenchmarkResultFragment(exerciseId, resultId, date, scoreUnit, score, notes, machine);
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
        @NonNull String workoutCount, @NonNull String goalTitle, int goalId,
        @NonNull String goal) {
        // goalId is the only int. workoutCount is a String, so a numeric count has to be turned
        // into text by the caller before this call.
        return MainNavigationDirections.actionGlobalToStrengthRecommendation(workoutCount, goalTitle, goalId, goal);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalIxvoRiaPlayFragment actionGlobalIxvoRiaPlayFragment(
        @NonNull IxvoRia object) {
        // This takes the same IxvoRia type as actionGlobalTelsatoWorkoutDetailsFragment below; the
        // two differ only in which MainNavigationDirections action they return.
        return MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(object);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalCustomActivitySelectionFragment actionGlobalCustomActivitySelectionFragment(
        @NonNull LocalActivity selectedActivity) {
        return MainNavigationDirections.actionGlobalCustomActivitySelectionFragment(selectedActivity);
    }

    @NonNull
    public static NavDirections actionGlobalDialogHeartRateMonitorConnectFragment() {
        return MainNavigationDirections.actionGlobalDialogHeartRateMonitorConnectFragment();
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalTelsatoWorkoutDetailsFragment actionGlobalTelsatoWorkoutDetailsFragment(
        @NonNull IxvoRia object) {
        return MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(object);
    }

    @NonNull
    public static NavDirections actionGlobalTelsatoHistoryFragment() {
        return MainNavigationDirections.actionGlobalTelsatoHistoryFragment();
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalTelsatoVideosFragment actionGlobalTelsatoVideosFragment(
        @Nullable TelsatoCategory category, @Nullable TelsatoCategory[] categoryList) {
        // Both the single category and the array may be null, and either is passed on as given.
        return MainNavigationDirections.actionGlobalTelsatoVideosFragment(category, categoryList);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalTelsatoWorkoutSummaryFragment actionGlobalTelsatoWorkoutSummaryFragment(
        @NonNull TelsatoWorkoutSummary summary) {
        return MainNavigationDirections.actionGlobalTelsatoWorkoutSummaryFragment(summary);
    }

    @NonNull
    public static MainNavigationDirections.ActionGlobalBottomSheetCoachConfirmationFragment actionGlobalBottomSheetCoachConfirmationFragment(
        @NonNull EquipmentBaseType selectedType) {
        // selectedType is required; it is forwarded with no check or conversion.
        return MainNavigationDirections.actionGlobalBottomSheetCoachConfirmationFragment(selectedType);
    }

    @NonNull
    public static NavDirections actionGlobalBottomSheetNorraDorDetailsFragment() {
        // Like each method above, this adds nothing to the forwarded call. Renaming or removing
        // the matching action in MainNavigationDirections therefore stops this class from
        // compiling.
        return MainNavigationDirections.actionGlobalBottomSheetNorraDorDetailsFragment();
    }
}
