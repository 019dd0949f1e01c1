/*
 * Routes clicks from many screens through one View.OnClickListener. Each constructor overload
 * stores its argument as an untyped target and fixes a matching kind code. onClick switches on
 * kind, casts the target back to the type that constructor took, and runs that screen's action:
 * navigating, dismissing, clearing filters, saving settings or toggling views. Both fields are
 * final and set only by the constructors, so the cast in each branch always matches the stored
 * object.
 */
package app.callbacks3;

import android.app.AlertDialog;
import android.view.View;

import com.facebook.FacebookButtonBase;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.GpsTracking;
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItem;
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail;
import com.lf.lfvtandroid.data.model.machines.CalvaVia;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;
import com.lf.lfvtandroid.ui.ixvoria.IxvoRiaPlayFragment;
import com.lf.lfvtandroid.ui.ixvoria.filter.BottomSheetCoachFilterFragment;
import com.lf.lfvtandroid.ui.ixvoria.filter.BottomSheetCoachFilterViewModel;
import com.lf.lfvtandroid.ui.ixvoria.filter.TelsatoFilterAdapter;
import com.lf.lfvtandroid.ui.gps.GpsTrackingFragment;
import com.lf.lfvtandroid.ui.profile.settings.experienceLevel.ExperienceLevelSettingsFragment;
import com.lf.lfvtandroid.ui.profile.settings.experienceLevel.ExperienceLevelSettingsViewModel;
import com.lf.lfvtandroid.ui.profile.settings.experienceLevel.ExperienceLevelSettingsViewModel$onSaveExperienceLevel$1;
import com.lf.lfvtandroid.ui.profile.settings.strength.CalvaViaAdjustmentsFragment;
import com.lf.lfvtandroid.ui.profile.settings.strength.CalvaViaAdjustmentsViewModel;
import com.lf.lfvtandroid.ui.profile.settings.trainingGoal.TrainingGoalSettingsFragment;
import com.lf.lfvtandroid.ui.profile.settings.trainingGoal.TrainingGoalSettingsViewModel;
import com.lf.lfvtandroid.ui.profile.settings.trainingGoal.TrainingGoalSettingsViewModel$onSaveGoal$1;
import com.lf.lfvtandroid.ui.subscription.SubscriptionSelectorView;
import com.lf.lfvtandroid.ui.weeklygoal.CRUWeeklyGoalFragment;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsFragment;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingFragment;

import app.gps.PlusMenuBottomSheet;
import app.databinding.EquipmentOnboardingBinding;
import app.navigation.NavActions;
import app.util.ValueUtilsKt;
import ui.recentactivity.RecentActivityAdapter;

import bottomsheet.BottomSheetDialogView;
import support.CommonUtils;
import coroutines.CoroutineDispatchers;
import coroutines.GlobalCoroutineScope;

import java.util.List;

import kotlin.collections.EmptyList;

import weeklygoal.WeeklyGoalGuidelineDialog;
import gps.ui.GpsWorkoutViewModel;

public final class ClickHandler implements  View.OnClickListener {

    /**
     * Stored as Object; its real type is known only through kind, which is why every onClick
     * branch casts it.
     */
    public final Object target;
    // Selects which click action onClick runs for the target.
    public final int kind;

    /**
     * Each overload assigns a distinct code from 0 to 15. A new target type needs both a new
     * overload and a new onClick case, or it would fall into the AlertDialog default and fail its
     * cast.
     */
    public ClickHandler(PlusMenuBottomSheet target) {
        this.target = target;
        this.kind = 4;
    }

    public ClickHandler(RecentActivityAdapter target) {
        this.target = target;
        this.kind = 5;
    }

    public ClickHandler(AlertDialog target) {
        this.target = target;
        this.kind = 15;
    }

    public ClickHandler(BottomSheetCoachFilterFragment target) {
        this.target = target;
        this.kind = 2;
    }

    public ClickHandler(IxvoRiaPlayFragment target) {
        this.target = target;
        this.kind = 1;
    }

    public ClickHandler(FacebookButtonBase target) {
        this.target = target;
        this.kind = 0;
    }

    public ClickHandler(GpsTrackingFragment target) {
        this.target =  target;
        this.kind = 3;
    }

    public ClickHandler(ExperienceLevelSettingsFragment target) {
        this.target = target;
        this.kind = 6;
    }

    public ClickHandler(CalvaViaAdjustmentsFragment target) {
        this.target = target;
        this.kind = 7;
    }

    public ClickHandler(TrainingGoalSettingsFragment target) {
        this.target = target;
        this.kind = 8;
    }

    public ClickHandler(SubscriptionSelectorView target) {
        this.target = target;
        this.kind = 9;
    }

    public ClickHandler(CRUWeeklyGoalFragment target) {
        this.target = target;
        this.kind = 10;
    }

    public ClickHandler(BottomSheetDialogView target) {
        this.target = target;
        this.kind = 11;
    }

    public ClickHandler(StrengthCreateEditPresetViewModel target) {
        this.target = target;
        this.kind = 12;
    }

    public ClickHandler(StrengthPresetDetailsFragment.IntensityBottomSheetDialog target) {
        this.target = target;
        this.kind = 13;
    }

    public ClickHandler(EquipmentOnboardingFragment target) {
        this.target = target;
        this.kind = 14;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                // Delegates to the Facebook button's own click lambda, passing the clicked view.
                FacebookButtonBase.setupOnClickListener$lambda_0((FacebookButtonBase) target, v);
                return;
            }
            case 1: {
                IxvoRiaPlayFragment fragment = (IxvoRiaPlayFragment) target;
                // Sends the play fragment to the heart rate monitor connect destination.
                fragment.navigate(NavActions.heartRateMonitorConnect());
                return;
            }
            case 2: {
                BottomSheetCoachFilterFragment fragment = (BottomSheetCoachFilterFragment) target;
                // Clears the selected state of every detail of every filter held by the view
                // model. It then sets selectionCleared on the adapter and calls adapter.a.b().
                for (TelsatoFilterItem filterItem : ((BottomSheetCoachFilterViewModel) fragment.getViewModel()).filters) {
                    for (TelsatoFilterItemDetail filterItemDetailList : filterItem.getFilterContent()) {
                        filterItemDetailList.setSelected(false);
                    }
                }
                TelsatoFilterAdapter adapter = fragment.adapter;
                adapter.selectionCleared = true;
                adapter.a.b();
                return;
            }
            case 3: {
                GpsTrackingFragment fragment = (GpsTrackingFragment) target;
                // Selects BIKE mode through the $default helper, with false as the explicit second
                // argument.
                GpsWorkoutViewModel.selectGpsMode$default(fragment.getViewModel(), GpsTracking.GpsMode.BIKE, false, 2);
                return;
            }
            case 4: {
                PlusMenuBottomSheet fragment = (PlusMenuBottomSheet) target;
                // The sheet is dismissed first. The scan result is reset to false only when
                // viewModel3 is non-null, and is skipped otherwise.
                fragment.dismiss();
                if (fragment.viewModel3 != null) {
                    fragment.viewModel3.scanResult.setValue(false);
                }
                return;
            }
            case 5: {
                RecentActivityAdapter adapter = (RecentActivityAdapter) target;
                // Hands the click to the adapter's view-all listener, so the owner of that
                // listener decides what happens.
                adapter.viewAllListener.invoke();
                return;
            }
            case 6: {
                ExperienceLevelSettingsFragment fragment = (ExperienceLevelSettingsFragment) target;
                // The save coroutine receives the view model directly, and GlobalCoroutineScope is
                // not tied to the fragment's lifecycle.
                ExperienceLevelSettingsViewModel viewModel = (ExperienceLevelSettingsViewModel) fragment.getViewModel();
                // Saves in the background, then leaves the screen.
                CommonUtils.launch(GlobalCoroutineScope.INSTANCE, CoroutineDispatchers.BACKGROUND, null,
                        new ExperienceLevelSettingsViewModel$onSaveExperienceLevel$1(viewModel, null), 2, null);
                fragment.getNavController().r();
                return;
            }
            case 7: {
                CalvaViaAdjustmentsFragment fragment = (CalvaViaAdjustmentsFragment) target;
                CalvaViaAdjustmentsViewModel viewModel = (CalvaViaAdjustmentsViewModel) fragment.getViewModel();
                // Nothing is saved unless mutableError.d() returns a model with a non-null
                // activity id list. The first save also needs a non-null first id in error.d(),
                // and uses mutableError's id 0 with firstSource. A second save runs when
                // mutableError holds more than one id, using id 1 with secondSource. For example,
                // ids [5, 9] with error ids [5] save 5 and then 9.
                CalvaViaModel machine = (CalvaViaModel) viewModel.mutableError.d();
                if ((machine != null ? machine.getActivityIds() : null) != null) {
                    CalvaViaModel errorMachine = (CalvaViaModel) viewModel.error.d();
                    List<Integer> errorIds = errorMachine != null ? errorMachine.getActivityIds() : null;
                    Integer firstErrorId = errorIds != null ? errorIds.get(0) : null;
                    if (firstErrorId != null) {
                        CalvaViaModel idSource = (CalvaViaModel) viewModel.mutableError.d();
                        List<Integer> ids = idSource != null ? idSource.getActivityIds() : null;
                        // A null first id becomes 0 through orDefault, and a null type name
                        // becomes "" before lookup.
                        int activityId = ValueUtilsKt.orDefault(ids != null ? ids.get(0) : null, 0);
                        CalvaViaModel machineTypeSource = (CalvaViaModel) viewModel.mutableError.d();
                        String machineType = machineTypeSource != null ? machineTypeSource.getMachineType() : null;
                        CalvaViaModel typeSource = (CalvaViaModel) viewModel.mutableError.d();
                        String typeName = typeSource != null ? typeSource.getType() : null;
                        CalvaVia.Type machineKind = CalvaVia.Type.Companion.fromName(typeName == null ? "" : typeName);
                        List values = (List) viewModel.firstSource.d();
                        // A null list from firstSource is replaced with EmptyList, so
                        // saveAdjustments never receives null values.
                        viewModel.saveAdjustments(activityId, machineType, machineKind, values == null ? EmptyList.INSTANCE : values);
                    }
                    CalvaViaModel sizeSource = (CalvaViaModel) viewModel.mutableError.d();
                    List<Integer> sizeIds = sizeSource != null ? sizeSource.getActivityIds() : null;
                    int size = sizeIds != null ? sizeIds.size() : 0;
                    // This check is independent of the error gate above, so the second save can
                    // run even when the first was skipped.
                    if (size > 1) {
                        CalvaViaModel idSource = (CalvaViaModel) viewModel.mutableError.d();
                        List<Integer> ids = idSource != null ? idSource.getActivityIds() : null;
                        int activityId = ValueUtilsKt.orDefault(ids != null ? ids.get(1) : null, 0);
                        CalvaViaModel machineTypeSource = (CalvaViaModel) viewModel.mutableError.d();
                        String machineType = machineTypeSource != null ? machineTypeSource.getMachineType() : null;
                        CalvaViaModel typeSource = (CalvaViaModel) viewModel.mutableError.d();
                        String typeName = typeSource != null ? typeSource.getType() : null;
                        CalvaVia.Type machineKind = CalvaVia.Type.Companion.fromName(typeName != null ? typeName : "");
                        List values = (List) viewModel.secondSource.d();
                        viewModel.saveAdjustments(activityId, machineType, machineKind, values == null ? EmptyList.INSTANCE : values);
                    }
                }
                ((CalvaViaAdjustmentsViewModel) fragment.getViewModel()).completeSave();
                return;
            }
            case 8: {
                TrainingGoalSettingsFragment fragment = (TrainingGoalSettingsFragment) target;
                TrainingGoalSettingsViewModel viewModel = (TrainingGoalSettingsViewModel) fragment.getViewModel();
                // Like kind 6, this save is launched in GlobalCoroutineScope, not in the view
                // model's scope. The following call does not wait for the
                // save to finish.
                CommonUtils.launch(GlobalCoroutineScope.INSTANCE, CoroutineDispatchers.BACKGROUND, null,
                        new TrainingGoalSettingsViewModel$onSaveGoal$1(viewModel, null), 2, null);
                fragment.getNavController().r();
                return;
            }
            case 9: {
                SubscriptionSelectorView selector = (SubscriptionSelectorView) target;
                // Moves the selector to the tab at index 1.
                selector.updateTabs(1);
                return;
            }
            case 10: {
                CRUWeeklyGoalFragment fragment = (CRUWeeklyGoalFragment) target;
                WeeklyGoalGuidelineDialog weeklyGoalGuidelineDialog = new WeeklyGoalGuidelineDialog();
                // Shown through the fragment's child fragment manager under the tag spelled
                // "WeeklyGoalGuidline". Any lookup by tag must use that exact spelling.
                weeklyGoalGuidelineDialog.show(fragment.getChildFragmentManager(), "WeeklyGoalGuidline");
                return;
            }
            case 11: {
                BottomSheetDialogView bottomSheetDialog = (BottomSheetDialogView) target;
                // Only closes the bottom sheet; no result is passed back.
                bottomSheetDialog.dismiss();
                return;
            }
            case 12: {
                StrengthCreateEditPresetViewModel viewModel = (StrengthCreateEditPresetViewModel) target;
                // The whole action is delegated to the view model.
                viewModel.lockPortraitAndStop();
                return;
            }
            case 13: {
                StrengthPresetDetailsFragment.IntensityBottomSheetDialog dialog =
                        (StrengthPresetDetailsFragment.IntensityBottomSheetDialog) target;
                // Stores the vigorous intensity string id in the dialog's view model, then closes
                // the dialog.
                dialog.viewModel.selectIntensity(R.string.vigorous);
                dialog.dismiss();
                return;
            }
            case 14: {
                EquipmentOnboardingFragment fragment = (EquipmentOnboardingFragment) target;
                // Flips the hint's highlighted flag; a null flag stays null. The previous-workout
                // summary is shown only when the new flag is true, so both false and null hide it.
                // For example, false becomes true and shows the summary.
                Boolean highlighted = ((EquipmentOnboardingBinding) fragment.binding).hintText.highlighted;
                ((EquipmentOnboardingBinding) fragment.binding).hintText.setHighlighted(highlighted != null ? Boolean.valueOf(!highlighted) : null);
                View root = ((EquipmentOnboardingBinding) fragment.binding).previousWorkoutSummary.getRoot();
                Boolean nowHighlighted = ((EquipmentOnboardingBinding) fragment.binding).hintText.highlighted;
                root.setVisibility(nowHighlighted != null && nowHighlighted ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                // Only kind 15, set by the AlertDialog constructor, reaches this branch.
                AlertDialog dialog = (AlertDialog) target;
                dialog.dismiss();
                return;
            }
        }
    }
}
