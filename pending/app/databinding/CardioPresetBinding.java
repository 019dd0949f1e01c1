/*
 * Binds the selected cardio preset from a PresetsViewModel into the preset detail layout's views
 * and turns clicks on four of those views into view-model actions. The dirtyFlags bit mask links
 * the other methods to the binding pass. setVariable and invalidateAll set bits and request a
 * rebind. executeBindings then clears the mask under a lock, reads the preset's goal, machine and
 * workout data, and pushes texts and drawables into the views. The four click listeners all route
 * into onClick, which picks an action by source id.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow;
import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import app.databinding.common.ViewEvent;
import app.databinding.viewmodel.CoachViewModel;
import app.presets4.OpenLogRowerActivity;
import app.presets4.PresetsDismissEvent;
import app.presets4.PresetsReloadEvent;
import presets.PresetItems;

public class CardioPresetBinding extends PresetListBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {
    // bit 0: the view model changed, bit 1: everything has to be rebound
    public long dirtyFlags;
    /**
     * Each listener calls onClick with a fixed source id: done 4, reset 2, start 1, log 3.
     * executeBindings attaches them to saveButton, titleText, addImage and cancelButton in that
     * order.
     */
    public final View.OnClickListener doneClickListener;
    public final View.OnClickListener resetClickListener;
    public final View.OnClickListener startClickListener;
    public final View.OnClickListener logClickListener;

    /**
     * Maps the ids of the six views found by id to slots 12–17 of the bindings array; mapBindings
     * fills slots 0–11 from the views' binding tags.
     */
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        CardioPresetBinding.viewIndices.put(R.id.toolbar, 12);
        CardioPresetBinding.viewIndices.put(R.id.ll_text_container, 13);
        CardioPresetBinding.viewIndices.put(R.id.ll_button, 14);
        CardioPresetBinding.viewIndices.put(R.id.rv_parameters, 15);
        CardioPresetBinding.viewIndices.put(R.id.guideline_end, 16);
        CardioPresetBinding.viewIndices.put(R.id.guideline_start, 17);
    }

    public CardioPresetBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 18 slots cover the 12 tagged views plus the 6 id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, CardioPresetBinding.viewIndices));
    }

    private CardioPresetBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The slots are passed in the order of the parent constructor's parameters, so slot 11
        // becomes saveButton and slot 10 becomes cancelButton.
        super(dataBindingComponent, view, 0, (Button) bindings[11], (Button) bindings[10], (Guideline) bindings[16], (Guideline) bindings[17], (ImageView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[14], (LinearLayout) bindings[13], (RecyclerView) bindings[15], (MaterialToolbar) bindings[12], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[3]);
        // Marks every bit dirty until invalidateAll narrows the mask to the full-rebind bit.
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate these views.
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.addImage.setTag(null);
        this.deleteImage.setTag(null);
        this.editImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view.
        view.setTag(R.id.dataBinding, this);
        this.doneClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
        this.resetClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        this.startClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        this.logClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        // Queues the first binding pass with bit 1 set, so the click listeners are attached on
        // that pass.
        this.invalidateAll();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        boolean b = false;
        switch (sourceId) {
            case 1: {
                final CoachViewModel coachViewModel = this.presetsViewModel;
                if (coachViewModel != null) {
                    b = true;
                }
                if (b) {
                    // Source id 1, clicked on addImage.
                    coachViewModel.emitCancelEvent();
                    return;
                }
                return;
            }
            case 2: {
                final PresetsViewModel viewModel = this.presetsViewModel;
                if (viewModel != null) {
                    b = true;
                }
                if (b) {
                    // Source id 2, clicked on titleText.
                    viewModel.onResetClicked();
                    return;
                }
                return;
            }
            case 3: {
                final PresetsViewModel viewModel2 = this.presetsViewModel;
                if (viewModel2 != null) {
                    b = true;
                }
                if (b) {
                    AnalyticsHelper.logEvent$default(AnalyticsHelper.INSTANCE, "workout_cardio_log", null, 2);
                    // Rower GX presets open the rower log flow; any other activity id only posts a
                    // reload event. For example, a treadmill preset posts
                    // PresetsReloadEvent.instance.
                    final PresetsViewModel.UiEvent uiEvent = viewModel2.getSelectedPreset().getActivityId() == CardioPresetsDetails.Machine.Companion.getACTIVITY_ID_ROWER_GX()
                            ? new OpenLogRowerActivity(RowerPresetFlow.LogActivity.INSTANCE) : PresetsReloadEvent.instance;
                    // The event is wrapped in a ViewEvent and set on messageState, where the view
                    // model's observers receive it.
                    viewModel2.messageState.setValue(new ViewEvent(uiEvent));
                    return;
                }
                return;
            }
            case 4: {
                final CoachViewModel coachViewModel2 = this.presetsViewModel;
                if (coachViewModel2 != null) {
                    b = true;
                }
                if (b) {
                    // Source id 4, clicked on saveButton, posts the dismiss event.
                    coachViewModel2.messageState.setValue(new ViewEvent(PresetsDismissEvent.instance));
                    return;
                }
                return;
            }
            default: {}
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The snapshot is taken and the mask cleared under the lock, so a setVariable call
            // during this pass sets a fresh bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PresetsViewModel presetsViewModel = this.presetsViewModel;
        // Either bit forces the data to be rebound. After invalidateAll the flags are 2, and 2 & 3
        // = 2, which is nonzero.
        final long changedFlags = flags & 0x3L;
        String str = null;
        Drawable context = null;
        final String machineName;
        final String goalValue;
        final String titleResForKey;
        final String workoutName;
        final Drawable context2;
        if (changedFlags != 0L) {
            int goalImages = 0;
            final int activityIcon;
            if (presetsViewModel != null) {
                // These casts require the selected preset to be a CardioPresetsDetails; any other
                // type throws ClassCastException here.
                goalImages = ((CardioPresetsDetails) presetsViewModel.getSelectedPreset()).getGoalImages();
                machineName = ((CardioPresetsDetails) presetsViewModel.getSelectedPreset()).getMachineName();
                // Units come from the current exerciser. They stay null when no exerciser is
                // loaded, and null is then passed to getGoalValue and getGoalLabel.
                final Exerciser exerciser = (Exerciser) ExerciserRepository.getInstance().currentExerciser.getValue();
                Exerciser.Units workoutUnits = null;
                if (exerciser != null) {
                    workoutUnits = exerciser.getCurrentUnit();
                }
                goalValue = ((CardioPresetsDetails) presetsViewModel.getSelectedPreset()).getGoalValue(workoutUnits);
                // The goal type is mapped to a string resource id and resolved through the
                // application instance.
                titleResForKey = LFApplication.instance.getString(PresetItems.getTitleResForKey(((CardioPresetsDetails) presetsViewModel.getSelectedPreset()).getGoalType()));
                workoutName = presetsViewModel.getSelectedPreset().getWorkoutName();
                activityIcon = presetsViewModel.getActivityIcon();
                final Exerciser exerciser2 = (Exerciser) ExerciserRepository.getInstance().currentExerciser.getValue();
                Exerciser.Units workoutUnits2 = null;
                if (exerciser2 != null) {
                    workoutUnits2 = exerciser2.getCurrentUnit();
                }
                str = ((CardioPresetsDetails) presetsViewModel.getSelectedPreset()).getGoalLabel(workoutUnits2);
            }
            else {
                machineName = null;
                goalValue = null;
                titleResForKey = null;
                workoutName = null;
                activityIcon = 0;
            }
            // With no view model both resource ids stay 0 and no drawable is loaded.
            context = goalImages != 0 ? getRoot().getContext().getDrawable(goalImages) : null;
            context2 = activityIcon != 0 ? getRoot().getContext().getDrawable(activityIcon) : null;
        }
        else {
            context2 = null;
            machineName = null;
            goalValue = null;
            titleResForKey = null;
            workoutName = null;
        }
        // Listeners are attached only on a full rebind (bit 1). A setVariable call alone sets only
        // bit 0 and leaves the listeners as they are.
        if ((flags & 0x2L) != 0x0L) {
            this.saveButton.setOnClickListener(this.doneClickListener);
            this.cancelButton.setOnClickListener(this.logClickListener);
            this.addImage.setOnClickListener(this.startClickListener);
            this.titleText.setOnClickListener(this.resetClickListener);
        }
        // With no view model all texts and drawables are null, which clears the views.
        if (changedFlags != 0L) {
            this.deleteImage.setImageDrawable(context);
            this.editImage.setImageDrawable(context2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, machineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, titleResForKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, goalValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, workoutName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 1 alone; a pending bit 0 is dropped because bit 1 also
            // makes executeBindings rebind the data.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // 129 is the only variable id this binding accepts; for any other id it returns false.
        if (129 == variableId) {
            this.presetsViewModel = (PresetsViewModel) variable;
            synchronized (this) {
                // Bit 0 is ORed in so that a pending full rebind is kept.
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(129);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The binding registers no observable fields (localFieldCount is 0), so no field change
        // triggers a rebind.
        return false;
    }
}
