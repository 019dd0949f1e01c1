/*
 * Routes observer callbacks for 29 fragments, view models, adapters and a navigation controller
 * through one androidx Observer class. Each constructor overload stores its argument in target and
 * a fixed number in kind. onChanged switches on kind, casts target and value back to the types
 * that branch expects, and applies the update. Many branches push a list into an adapter and
 * redraw it, several ignore value and re-run a validation on the target, and a few start
 * coroutines in the view model's scope. The kind numbers and case labels must stay in step,
 * because a mismatch shows up only as a ClassCastException when a value arrives.
 */
package app.account;

import app.sylatro.TelsatoVideosAdapter;
import support.CommonUtils;
import app.connect.actions.BatchDismissClickListener;
import app.databinding.BenchmarkRecommendationsBinding;
import app.dispatch.Dispatchers;
import app.filters.OnboardingViewModel;
import app.history.adapter.HistorySummaryAdapter;
import app.observers.ConnectViewModel;
import app.password.ChangePasswordViewModel;
import app.scheduling.BackgroundScheduler;
import app.signup.FacebookSignUpViewModel;
import app.signup.ui.LoginViewModel;
import exercise.adapter.ActivityListAdapter;
import ui.dialog.ResetPasswordViewModel;
import ui.profile.ProfileAdapter;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.android.lfopensdk.LFEquipment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;
import com.lf.lfvtandroid.data.model.smartguide.SmartGuideRecommendations;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.ui.telsato.TelsatoHistoryFragment;
import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummaryFragment;
import com.lf.lfvtandroid.ui.coachedvideos.TelsatoVideosFragment;
import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel;
import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel$getCalvaVia$1;
import com.lf.lfvtandroid.ui.gps.GpsTrackingFragment;
import com.lf.lfvtandroid.ui.history.HistoryFragment;
import com.lf.lfvtandroid.ui.history.historyDetails.cardio.ElroZoDetailsFragment;
import com.lf.lfvtandroid.ui.home.HomeFragment;
import com.lf.lfvtandroid.ui.profile.feedback.FeedbackFragment;
import com.lf.lfvtandroid.ui.profile.fitnessApps.FitnessAppsFragment;
import com.lf.lfvtandroid.ui.profile.settings.strength.StrengthMachinesListFragment;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetResultItem;
import com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalHistoryFragment;
import com.lf.lfvtandroid.ui.workouts.benchmarkInworkout.BenchmarkInworkoutFragment;
import com.lf.lfvtandroid.ui.workouts.benchmarkInworkout.BenchmarkInworkoutViewModel;
import com.lf.lfvtandroid.ui.workouts.benchmarkInworkout.BenchmarkInworkoutViewModel$setMachineModel$1;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityFragment;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFragment;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetFragment;
import com.lf.lfvtandroid.ui.workouts.detail.CardioPresetsDetailsFragment;
import com.lf.lfvtandroid.ui.workouts.exerciseResults.ExerciseResultsFragment;
import com.lf.lfvtandroid.ui.workouts.exerciseResults.ExerciseResultsViewModel;
import com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultViewModel;
import com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultViewModel$updateBaseline$1$1;
import com.lf.lfvtandroid.ui.workouts.workoutSummary.WorkoutSummaryFragment;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.o_2;

/**
 * {@link Observer} that handles a value according to the kind chosen by its constructor.
 */
public final class CallbackObserver implements Observer {

    /**
     * Set once by the constructor to a value from 0 to 28 and never changed, so each instance
     * always takes the same branch of onChanged.
     */
    public final int kind;
    /**
     * Held as Object and cast in onChanged to the type of the constructor that set kind; target
     * and kind are only valid as the pair a constructor wrote.
     */
    public final Object target;

    /**
     * Overload resolution on the argument's static type picks the kind at the call site, e.g.
     * passing a HomeFragment-typed variable yields kind 13 and the HomeFragment branch.
     */
    public CallbackObserver(ExerciserRepository target) { this.kind = 0; this.target = target; }
    public CallbackObserver(ConnectViewModel target) { this.kind = 1; this.target = target; }
    public CallbackObserver(FacebookSignUpViewModel target) { this.kind = 2; this.target = target; }
    public CallbackObserver(OnboardingViewModel target) { this.kind = 3; this.target = target; }
    public CallbackObserver(ResetPasswordViewModel target) { this.kind = 4; this.target = target; }
    public CallbackObserver(LoginViewModel target) { this.kind = 5; this.target = target; }
    public CallbackObserver(TelsatoHistoryFragment target) { this.kind = 6; this.target = target; }
    public CallbackObserver(TelsatoWorkoutSummaryFragment target) { this.kind = 7; this.target = target; }
    public CallbackObserver(TelsatoVideosFragment target) { this.kind = 8; this.target = target; }
    public CallbackObserver(ProximityLoginViewModel target) { this.kind = 9; this.target = target; }
    public CallbackObserver(GpsTrackingFragment target) { this.kind = 10; this.target = target; }
    public CallbackObserver(HistoryFragment target) { this.kind = 11; this.target = target; }
    public CallbackObserver(ElroZoDetailsFragment target) { this.kind = 12; this.target = target; }
    public CallbackObserver(HomeFragment target) { this.kind = 13; this.target = target; }
    public CallbackObserver(ProfileAdapter target) { this.kind = 14; this.target = target; }
    public CallbackObserver(ChangePasswordViewModel target) { this.kind = 15; this.target = target; }
    public CallbackObserver(FeedbackFragment target) { this.kind = 16; this.target = target; }
    public CallbackObserver(FitnessAppsFragment target) { this.kind = 17; this.target = target; }
    public CallbackObserver(StrengthMachinesListFragment target) { this.kind = 18; this.target = target; }
    /**
     * A NavController target gives kind 19, whose branch only calls r on it when the observed
     * Boolean is true.
     */
    public CallbackObserver(NavController target) { this.kind = 19; this.target = target; }
    public CallbackObserver(WeeklyGoalHistoryFragment target) { this.kind = 20; this.target = target; }
    public CallbackObserver(BenchmarkInworkoutFragment target) { this.kind = 21; this.target = target; }
    public CallbackObserver(SelectActivityFragment target) { this.kind = 22; this.target = target; }
    public CallbackObserver(RowerPresetFragment target) { this.kind = 23; this.target = target; }
    public CallbackObserver(StrengthCreateEditPresetFragment target) { this.kind = 24; this.target = target; }
    public CallbackObserver(CardioPresetsDetailsFragment target) { this.kind = 25; this.target = target; }
    public CallbackObserver(ExerciseResultsFragment target) { this.kind = 26; this.target = target; }
    public CallbackObserver(BenchmarkResultViewModel target) { this.kind = 27; this.target = target; }
    /**
     * Kind 28 has no case label of its own and is handled by the default branch.
     */
    public CallbackObserver(WorkoutSummaryFragment target) { this.kind = 28; this.target = target; }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        // Each branch casts value without checking, so the observed source must emit the type that
        // branch expects or the cast throws.
        switch (kind) {
            case 0: {
                ExerciserRepository repository = (ExerciserRepository) target;
                Map<String, Object> data = (Map<String, Object>) value;
                // A null map leaves exerciser null, so authState receives null rather than a
                // half-built Exerciser.
                Exerciser exerciser = null;
                if (data != null) {
                    exerciser = new Exerciser(data);
                }
                repository.authState.setValue(exerciser);
                // The Crashlytics user id is only set for a non-null exerciser; a null emission
                // leaves whatever id was set before unchanged.
                if (exerciser != null) {
                    FirebaseCrashlytics.getInstance().setUserId(exerciser.getUserId());
                }
                return;
            }
            case 1: {
                ConnectViewModel viewModel = (ConnectViewModel) target;
                // Ignores value and reads the default locale on every emission, comparing
                // case-insensitively: language "en" gives true, "fr" gives false.
                boolean isEnglish = "en".equalsIgnoreCase(Locale.getDefault().getLanguage());
                viewModel.isEnglishLanguage.k(isEnglish);
                return;
            }
            case 2: {
                FacebookSignUpViewModel viewModel = (FacebookSignUpViewModel) target;
                // Ignores value; the observed source acts only as a trigger to recompute
                // isSignUpEnabled from the view model's own fields.
                viewModel.validationState.setValue(viewModel.isSignUpEnabled());
                return;
            }
            // Kinds 3, 4 and 5 follow the same trigger pattern: value is ignored and the target's
            // own validity check is recomputed and handed to its validity holder.
            case 3: {
                OnboardingViewModel vm = (OnboardingViewModel) target;
                vm.getHeightValidity().k(vm.isHeightValid());
                return;
            }
            case 4: {
                ResetPasswordViewModel viewModel = (ResetPasswordViewModel) target;
                viewModel.getEmailValid().k(viewModel.isEmailValid());
                return;
            }
            case 5: {
                LoginViewModel loginViewModel = (LoginViewModel) target;
                loginViewModel.getFormValidity().k(loginViewModel.isFormValid());
                return;
            }
            case 6: {
                TelsatoHistoryFragment fragment = (TelsatoHistoryFragment) target;
                List categories = (List) value;
                // A null list is skipped here, while kind 8 below passes its list to submitList
                // without a null check.
                if (categories != null) {
                    TelsatoVideosAdapter categoryAdapter = (TelsatoVideosAdapter) fragment.adapterLazy.getValue();
                    categoryAdapter.submitList(categories);
                }
                return;
            }
            case 7: {
                TelsatoWorkoutSummaryFragment fragment = (TelsatoWorkoutSummaryFragment) target;
                List list = (List) value;
                // Calls isEmpty on value, so this branch needs a non-null list; an empty list
                // leaves the adapter showing its previous items.
                if (!list.isEmpty()) {
                    // toMutableList hands the adapter a fresh list instead of the emitted
                    // instance, and notifyDataSetChanged then forces a full redraw.
                    fragment.getAdapter().submitList(kotlin.collections.CollectionsKt.toMutableList(list));
                    fragment.getAdapter().notifyDataSetChanged();
                }
                return;
            }
            case 8: {
                TelsatoVideosFragment fragment = (TelsatoVideosFragment) target;
                List categories = (List) value;
                TelsatoVideosAdapter categoryAdapter = (TelsatoVideosAdapter) fragment.adapterLazy.getValue();
                categoryAdapter.submitList(categories);
                return;
            }
            case 9: {
                ProximityLoginViewModel viewModel = (ProximityLoginViewModel) target;
                LFEquipment device = (LFEquipment) value;
                // Devices are keyed by name: a name is added to the list only once, and the first
                // scan result cached for a name is kept even if later results with that name
                // arrive.
                if (!viewModel.getDeviceList().contains(device.getName())) {
                    viewModel.getDeviceList().add(device.getName());
                }
                if (!viewModel.getScanResultsCache().containsKey(device.getName())) {
                    viewModel.getScanResultsCache().put(device.getName(), device);
                }
                // Every emission starts a new lookup on Dispatchers.IO with the full device list,
                // including repeated emissions for a name already seen.
                List sensorSerialNumbers = viewModel.getDeviceList();
                // Look up the strength machine for the known sensors in the view model's scope
                CommonUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.IO, null,
                        new ProximityLoginViewModel$getCalvaVia$1(sensorSerialNumbers, viewModel, null), 2, null);
                return;
            }
            case 10: {
                GpsTrackingFragment fragment = (GpsTrackingFragment) target;
                Boolean workoutEnded = (Boolean) value;
                // The Boolean is passed through unchanged, including null.
                fragment.setWorkoutEnded(workoutEnded);
                return;
            }
            case 11: {
                HistoryFragment fragment = (HistoryFragment) target;
                List summaries = (List) value;
                // The adapter is taken from the fragment's lazy holder, so it is created on first
                // use if not yet built.
                HistorySummaryAdapter summaryListAdapter = (HistorySummaryAdapter) fragment.summaryListAdapterLazy.getValue();
                summaryListAdapter.submitList(summaries);
                return;
            }
            case 12: {
                ElroZoDetailsFragment fragment = (ElroZoDetailsFragment) target;
                List activityPresets = (List) value;
                // A null list would throw at isEmpty; an empty one keeps the current items.
                if (!activityPresets.isEmpty()) {
                    fragment.getAdapter().setItems(activityPresets);
                    fragment.getAdapter().notifyDataSetChanged();
                }
                return;
            }
            case 13: {
                HomeFragment fragment = (HomeFragment) target;
                Boolean isFirstAfterMigration = (Boolean) value;
                // Unboxing throws on a null Boolean; false does nothing, and isLoading is cleared
                // only when the dialog is shown.
                if (isFirstAfterMigration) {
                    fragment.showMigrationFirstLaunchDialog();
                    fragment.getMainViewModel().isLoading.setValue(false);
                }
                return;
            }
            case 14: {
                ProfileAdapter profileAdapter = (ProfileAdapter) target;
                List profileRowModels = (List) value;
                // A null list is ignored, leaving the adapter's current rows in place.
                if (profileRowModels != null) {
                    profileAdapter.setItems(profileRowModels);
                    profileAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 15: {
                ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) target;
                // Value is ignored; validate is re-run on each emission and its result stored in
                // isFormValid.
                changePasswordViewModel.isFormValid.setValue(changePasswordViewModel.validate());
                return;
            }
            case 16: {
                FeedbackFragment fragment = (FeedbackFragment) target;
                Boolean isSubmitSuccesful = (Boolean) value;
                // On true the loading flag is cleared first; on API 33 (TIRAMISU) and above the
                // feedback is submitted without any storage permission check.
                if (isSubmitSuccesful) {
                    fragment.feedbackViewModel.isLoading.setValue(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        fragment.submitFeedbackAsync();
                    } else {
                        int readPermissionCheck = a0.j_2
                                .checkSelfPermission(fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE");
                        int writePermissionCheck = a0.j_2
                                .checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
                        // Both permissions must be granted to submit. Otherwise a rationale for
                        // read is shown before one for write, and only when neither needs a
                        // rationale are both requested in one launch. Example: read granted, write
                        // denied, no rationale for either, so both are requested again.
                        if (readPermissionCheck == PackageManager.PERMISSION_GRANTED
                                && writePermissionCheck == PackageManager.PERMISSION_GRANTED) {
                            fragment.submitFeedbackAsync();
                        } else if (fragment.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                            String message = fragment.getString(R.string.feedback_bug_report_permission);
                            String submessage = fragment.getString(R.string.feedback_bug_report_permission_request_read_storage);
                            fragment.showConfirmDialog(message, submessage, "android.permission.READ_EXTERNAL_STORAGE");
                        } else if (fragment.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            String message = fragment.getString(R.string.feedback_bug_report_permission);
                            String submessage = fragment.getString(R.string.feedback_bug_report_permission_request_write_storage);
                            fragment.showConfirmDialog(message, submessage, "android.permission.WRITE_EXTERNAL_STORAGE");
                        } else {
                            fragment.getRequestPermissions().launch(new String[]{
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"
                            }, null);
                        }
                    }
                    // Reached on every path of the true branch, whether the feedback was
                    // submitted, a dialog was shown or permissions were requested.
                    fragment.feedbackViewModel.submitRequested.k(false);
                }
                return;
            }
            case 17: {
                FitnessAppsFragment fitnessAppsFragment = (FitnessAppsFragment) target;
                Boolean isSuccessful = (Boolean) value;
                // Null is skipped; true shows nothing, false shows the error dialog, and both
                // non-null cases then pass null to connectionResult.k.
                if (isSuccessful != null) {
                    if (!isSuccessful) {
                        new AlertDialog.Builder(fitnessAppsFragment.requireContext())
                                .setTitle(fitnessAppsFragment.getString(R.string.error_oops))
                                .setMessage(fitnessAppsFragment.getString(R.string.fitness_apps_error))
                                .setPositiveButton(fitnessAppsFragment.getString(R.string.action_ok), BatchDismissClickListener.fitnessAppsDismiss)
                                .show();
                    }
                    fitnessAppsFragment.getFitnessViewModel().connectionResult.k(null);
                }
                return;
            }
            case 18: {
                StrengthMachinesListFragment fragment = (StrengthMachinesListFragment) target;
                List<CalvaViaModel> listItems = (List<CalvaViaModel>) value;
                // Clearing before addAll replaces the adapter's items in place rather than
                // appending, and notifyDataSetChanged is needed to redraw after that in-place
                // change.
                fragment.getAdapter().getItems().clear();
                fragment.getAdapter().getItems().addAll(listItems);
                fragment.getAdapter().notifyDataSetChanged();
                return;
            }
            case 19: {
                NavController navController = (NavController) target;
                Boolean isAddGoal = (Boolean) value;
                // Unboxing throws on null; only true reaches the call on the navigation
                // controller.
                if (isAddGoal) {
                    navController.r();
                }
                return;
            }
            case 20: {
                WeeklyGoalHistoryFragment fragment = (WeeklyGoalHistoryFragment) target;
                List goals = (List) value;
                // The list is submitted and the whole adapter is redrawn, with no empty or null
                // check in this branch.
                fragment.getAdapter().submitList(goals);
                fragment.getAdapter().notifyDataSetChanged();
                return;
            }
            case 21: {
                BenchmarkInworkoutFragment fragment = (BenchmarkInworkoutFragment) target;
                CalvaViaModel machineModel = (CalvaViaModel) value;
                // A null model is skipped; otherwise the subtitle is set from the model, the model
                // is stored in machineModelState, and a coroutine on
                // BackgroundScheduler.dispatcher is started with it.
                if (machineModel != null) {
                    ((BenchmarkRecommendationsBinding) fragment.binding).setSubtitle(machineModel.getActivityNameToDisplay());
                    BenchmarkInworkoutViewModel viewModel = (BenchmarkInworkoutViewModel) fragment.getViewModel();
                    viewModel.machineModelState.k(machineModel);
                    CommonUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), BackgroundScheduler.dispatcher, null,
                            new BenchmarkInworkoutViewModel$setMachineModel$1(viewModel, machineModel, null), 2, null);
                }
                return;
            }
            case 22: {
                SelectActivityFragment fragment = (SelectActivityFragment) target;
                List presets = (List) value;
                ((ActivityListAdapter) fragment.adapterLazy.getValue()).submitList(kotlin.collections.CollectionsKt.toMutableList(presets));
                return;
            }
            case 23: {
                RowerPresetFragment fragment = (RowerPresetFragment) target;
                List presets = (List) value;
                // Unlike kinds 22 and 24, the emitted list is submitted as is, without a copy.
                fragment.getAdapter().submitList(presets);
                return;
            }
            case 24: {
                StrengthCreateEditPresetFragment fragment = (StrengthCreateEditPresetFragment) target;
                List presets = (List) value;
                // Same copy-then-submit step as kind 22, here on the adapter returned by
                // getAdapter.
                fragment.getAdapter().submitList(kotlin.collections.CollectionsKt.toMutableList(presets));
                return;
            }
            case 25: {
                CardioPresetsDetailsFragment fragment = (CardioPresetsDetailsFragment) target;
                List presets = (List) value;
                // An empty list is skipped, so the adapter keeps its previous presets; a null list
                // would throw at isEmpty.
                if (!presets.isEmpty()) {
                    fragment.getAdapter().setItems(presets);
                    fragment.getAdapter().notifyDataSetChanged();
                }
                return;
            }
            case 26: {
                ExerciseResultsFragment fragment = (ExerciseResultsFragment) target;
                List<SetResultItem> list = (List<SetResultItem>) value;
                // Order matters: progress is hidden and the list size handed to the chart data
                // holder before the first item is prepared, and the adapter only receives the list
                // at the end, after that item is updated.
                fragment.getSharedViewModel().showProgress(false);
                ((ExerciseResultsViewModel) fragment.getViewModel()).getChartData().k(list.size());
                // Attach the machine's real-time chart data to the first result
                SetResultItem chartItem = (SetResultItem) kotlin.collections.CollectionsKt.firstOrNull(list);
                // An empty list gives a null first item, so this block is skipped and the adapter
                // is set to the empty list with size 0 reported.
                if (chartItem != null) {
                    CalvaViaModel machineModel = (CalvaViaModel) fragment.getSharedViewModel().machineModel.getValue();
                    // Without a shared machine model the chart data is null, and that null is both
                    // set on the item and saved.
                    List<Integer> realTimeChartData = machineModel != null ? machineModel.getRealTimeChartData() : null;
                    chartItem.setRealTimeChart(realTimeChartData);
                    // Only the first result row carries the real-time chart; the rest are passed
                    // to the adapter unchanged.
                    chartItem.setChartState(SetResultItem.ChartState.READY);
                    Boolean isSmartGuideEnabled = (Boolean) ((ExerciseResultsViewModel) fragment.getViewModel())
                            .getSmartGuideEnabledLiveData().d();
                    chartItem.setSmartGuideEnabled(isSmartGuideEnabled);
                    ((ExerciseResultsViewModel) fragment.getViewModel()).saveChartData(realTimeChartData);
                }
                fragment.getAdapter().setItems(list);
                fragment.getAdapter().notifyDataSetChanged();
                return;
            }
            case 27: {
                BenchmarkResultViewModel viewModel = (BenchmarkResultViewModel) target;
                SmartGuideRecommendations recommendations = (SmartGuideRecommendations) value;
                // Objects.equals tolerates a null getValid: null recommendations give true, valid
                // false gives true, valid null gives true, and only valid true gives false.
                boolean visible = recommendations == null || !Objects.equals(recommendations.getValid(), Boolean.TRUE);
                viewModel.visible.k(visible);

                CalvaViaModel machineModel = (CalvaViaModel) viewModel.machineModelState.d();

                // Update baseline for machine model with result of the benchmark
                if (machineModel != null && visible && viewModel.ratingValueState.d() != null
                        && machineModel.getMachineType() != null
                        && machineModel.getPreferredActivityId() != null) {
                    CommonUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), BackgroundScheduler.dispatcher, null,
                            new BenchmarkResultViewModel$updateBaseline$1$1(viewModel, machineModel, null), 2, null);
                }
                return;
            }
            default: {
                WorkoutSummaryFragment fragment = (WorkoutSummaryFragment) target;
                List list = (List) value;
                // Kind 28 lands here; an empty list keeps the adapter's current items, and a null
                // list would throw at isEmpty.
                if (!list.isEmpty()) {
                    fragment.adapter.submitList(list);
                    fragment.adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
