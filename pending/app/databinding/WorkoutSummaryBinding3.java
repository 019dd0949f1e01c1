/*
 * Binds a workout summary screen to its view model: title, goal and progress texts, three icons,
 * several progress bars and an included overlay_progress layout. dirtyFlags bit 1 means the
 * observed isLoading LiveData changed, bit 2 a new view model, and bit 4 a full invalidation. Bits
 * 8 to 4096 are added during a pass to record which way each condition went. isLoading is
 * registered as local field 0, so onFieldChange sets bit 1 when it emits. Two click listeners feed
 * onItemClick, which forwards presses to the view model. The included binding is invalidated,
 * given the lifecycle owner and executed along with this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.workout.WorkoutSummaryResult;

import app.BaseViewModel;
import app.equipment.Event;
import app.equipment.ViewBindingsKt;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import app.summary.DefaultArgs;
import app.summary.WorkoutSummaryViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public class WorkoutSummaryBinding3 extends DashboardBinding implements ItemClickCallback {
    /**
     * Declares one included layout, overlay_progress, placed under the root (slot 0) and stored in
     * slot 16 of the 23-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the six views bound only by id their slots, 17 to 22.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener is built with this binding as its ItemClickCallback and a number, 1 or 2, that
     * onItemClick tells apart.
     */
    public final View.OnClickListener firstClickListener;
    @NonNull
    public final AbstractToggleBinding overlayProgress;
    public final View.OnClickListener secondClickListener;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"overlay_progress"}, new int[]{16}, new int[]{R.layout.overlay_progress});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put((int) R.id.toolbar, 17);
        sparseIntArray.put((int) R.id.ll_text_container, 18);
        sparseIntArray.put((int) R.id.ll_button, 19);
        sparseIntArray.put((int) R.id.rv_summary_parameters, 20);
        sparseIntArray.put((int) R.id.guideline_end, 21);
        sparseIntArray.put((int) R.id.guideline_start, 22);
    }

    public WorkoutSummaryBinding3(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 23, sIncludes, sViewsWithIds));
    }

    private WorkoutSummaryBinding3(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view, @NonNull Object[] objects) {
        // The 1 is ViewDataBinding's local field count, covering the isLoading LiveData registered
        // as field 0 in executeBindings.
        super(component, view, 1, (Button) objects[14], (Button) objects[15], (Guideline) objects[21], (Guideline) objects[22], (ImageView) objects[6], (ImageView) objects[8], (ImageView) objects[5], (LinearLayout) objects[19], (LinearLayout) objects[18], (LinearLayout) objects[7], (ProgressBar) objects[2], (ProgressBar) objects[4], (ProgressBar) objects[3], (RecyclerView) objects[20], (MaterialToolbar) objects[17], (TextView) objects[1], (TextView) objects[13], (TextView) objects[12], (TextView) objects[11], (TextView) objects[9], (TextView) objects[10]);
        // All bits set only until invalidateAll at the end of the constructor replaces the mask
        // with 4.
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.leftIcon.setTag(null);
        this.centerIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        AbstractToggleBinding overlayProgressBinding = (AbstractToggleBinding) objects[16];
        if (overlayProgressBinding != null) {
            // Linking the included binding as a child ties its rebinding to this binding.
            setContainedBinding(overlayProgressBinding);
        }
        this.overlayProgress = overlayProgressBinding;
        this.loadingBar.setTag(null);
        this.progressBar.setTag(null);
        this.refreshBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.statusText.setTag(null);
        this.summaryText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listeners exist before invalidateAll so the first pass, which carries bit 4, can
        // attach them.
        this.firstClickListener = new ItemClickListener(this, 1);
        this.secondClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override // app.listeners.ItemClickCallback
    public final void onItemClick(int index, android.view.View view) {
        if (index != 1) {
            if (index == 2) {
                BaseViewModel baseViewModel = this.viewModel;
                if (!(baseViewModel != null)) {
                    return;
                }
                baseViewModel.emitRetryEvent();
            }
            return;
        }
        BaseViewModel viewModel = this.viewModel;
        if (!(viewModel != null)) {
            return;
        }
        viewModel.messageState.setValue(new Event(DefaultArgs.INSTANCE));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so bits set while this pass runs are handled by the
        // next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WorkoutSummaryViewModel viewModel = this.viewModel;
        WorkoutSummaryResult workoutSummaryResult = null;
        String goalLabel = null;
        boolean fromPresets = false;
        String goalValue = null;
        String goalType = null;
        String currentValue = null;
        String title = null;
        boolean loading = false;
        boolean completed = false;
        boolean inProgress = false;
        int progress = 0;
        int labelColor = 0;
        int valueColor = 0;
        Drawable machineDrawable = null;
        if ((j & 7) != 0) {
            LiveData<Boolean> workoutSummaryResultLiveData = viewModel != null ? viewModel.isLoading : null;
            // Re-registering on every pass with bits 1, 2 or 4 keeps field 0 pointed at the
            // current model's isLoading. A null view model registers null, which stops observing
            // the old one.
            updateLiveDataRegistration(0, workoutSummaryResultLiveData);
            // safeUnbox turns a missing value into false, so the overlay stays unchecked until
            // isLoading holds true.
            loading = ViewDataBinding.safeUnbox(workoutSummaryResultLiveData != null ? workoutSummaryResultLiveData.getValue() : null);
            // Summary fields are re-read only when the view model changed or everything was
            // invalidated. A loading change alone (bit 1) leaves those views untouched.
            if ((j & 6) != 0) {
                workoutSummaryResult = viewModel != null ? viewModel.workoutSummaryResult : null;
                Integer num = null;
                Integer num2 = null;
                if (workoutSummaryResult != null) {
                    goalLabel = workoutSummaryResult.getGoalLabel();
                    fromPresets = workoutSummaryResult.isFromPresets();
                    goalValue = workoutSummaryResult.getGoalValue();
                    num = workoutSummaryResult.getProgress();
                    goalType = workoutSummaryResult.getGoalType();
                    num2 = workoutSummaryResult.getMachineImage();
                    currentValue = workoutSummaryResult.getCurrentValue();
                    title = workoutSummaryResult.getTitle();
                }
                if ((j & 6) != 0) {
                    if (fromPresets) {
                        // Of these branch bits only 16, set for preset results, is read later, to
                        // decide whether to load the goal image.
                        j = j | 16 | 256 | 1024;
                    } else {
                        j = j | 8 | 128 | 512;
                    }
                }
                // A null progress unboxes to 0 and counts as in progress. Example: 100 gives
                // completed true and inProgress false, while 40 or null gives the reverse.
                progress = ViewDataBinding.safeUnbox(num);
                int machineImageRes = ViewDataBinding.safeUnbox(num2);
                inProgress = progress != 100;
                completed = progress == 100;
                machineDrawable = getRoot().getContext().getDrawable(machineImageRes);
                if ((j & 6) != 0) {
                    if (completed) {
                        j = j | 64 | 4096;
                    } else {
                        j = j | 32 | 2048;
                    }
                }
                // Completed goals draw the label and value in R.color.secondary, others in
                // R.color.primary.
                labelColor = completed ? ViewDataBinding.getColorFromResource(this.labelText, R.color.secondary) : ViewDataBinding.getColorFromResource(this.labelText, R.color.primary);
                valueColor = completed ? ViewDataBinding.getColorFromResource(this.valueText, R.color.secondary) : ViewDataBinding.getColorFromResource(this.valueText, R.color.primary);
            }
        }
        // Both combine fromPresets with the progress state and are false outside a bit 2 or 4
        // pass. Example: a preset at 100 makes completedPreset true, so leftIcon and progressBar
        // show. At 40, inProgressPreset is true and refreshBar shows 40.
        boolean inProgressPreset = (6 & j) != 0 ? fromPresets ? inProgress : false : false;
        boolean completedPreset = (6 & j) != 0 ? fromPresets ? completed : false : false;
        Drawable goalDrawable;
        // Bit 16 is set only for preset results, so only they load the goal image resource.
        if ((16 & j) != 0) {
            int goalImageRes = ViewDataBinding.safeUnbox(workoutSummaryResult != null ? workoutSummaryResult.getGoalImage() : null);
            goalDrawable = getRoot().getContext().getDrawable(goalImageRes);
        } else {
            goalDrawable = null;
        }
        // Non-preset results get the GPS icon instead. A pass without bits 2 or 4 keeps the
        // drawable null but never applies it.
        if ((6 & j) != 0) {
            if (!fromPresets) {
                goalDrawable = AppCompatResources.getDrawable(this.centerIcon.getContext(), R.drawable.ic_icon_gps);
            }
        } else {
            goalDrawable = null;
        }
        // Listeners are attached only on a full invalidation, that is the first pass or a later
        // invalidateAll, and stay attached in between.
        if ((4 & j) != 0) {
            this.primaryButton.setOnClickListener(this.firstClickListener);
            this.secondaryButton.setOnClickListener(this.secondClickListener);
        }
        if ((j & 6) != 0) {
            ViewBindingsKt.setVisible(this.leftIcon, completedPreset);
            ImageView imageView = this.centerIcon;
            imageView.setImageDrawable(goalDrawable);
            ImageView imageView2 = this.rightIcon;
            imageView2.setImageDrawable(machineDrawable);
            // contentLayout, loadingBar and subtitleText show only for presets. statusText and
            // summaryText show whenever progress is not 100, preset or not.
            ViewBindingsKt.setVisible(this.contentLayout, fromPresets);
            ViewBindingsKt.setVisible(this.loadingBar, fromPresets);
            ViewBindingsKt.setVisible(this.progressBar, completedPreset);
            this.refreshBar.setProgress(progress);
            ViewBindingsKt.setVisible(this.refreshBar, inProgressPreset);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, goalType);
            ViewBindingsKt.setVisible(this.subtitleText, fromPresets);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, goalLabel);
            this.labelText.setTextColor(labelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, goalValue);
            this.valueText.setTextColor(valueColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, currentValue);
            ViewBindingsKt.setVisible(this.statusText, inProgress);
            ViewBindingsKt.setVisible(this.summaryText, inProgress);
        }
        if ((7 & j) != 0) {
            // The overlay's checked state follows loading in every pass that carries any of the
            // three bits.
            this.overlayProgress.setChecked(loading);
        }
        // Runs the included binding's own pending work on every pass, even when this binding
        // changed nothing.
        executeBindingsOn(this.overlayProgress);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this mask or the included binding counts.
        return this.overlayProgress.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes the 7, 6 and 4 tests, so the next pass rebinds every view and
            // reattaches the listeners. The included binding is invalidated as well.
            this.dirtyFlags = 4;
        }
        this.overlayProgress.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        // Only local field 0, the isLoading LiveData, with change id 0 is handled. Returning true
        // marks bit 1, so the next pass re-reads loading without touching the summary views.
        if (i != 0) {
            return false;
        }
        LiveData<Boolean> liveData = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe its LiveData under the same
        // lifecycle.
        this.overlayProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 129 is taken, and its object must be a WorkoutSummaryViewModel or null.
        // Bit 2 makes the next pass re-register isLoading and re-read the summary.
        if (129 != i) {
            return false;
        }
        this.viewModel = (WorkoutSummaryViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(129);
        requestRebind();
        return true;
    }
}
