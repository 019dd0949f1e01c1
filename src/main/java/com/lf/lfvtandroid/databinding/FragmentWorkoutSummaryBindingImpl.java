/*
 * Copies WorkoutSummaryViewModel state into the workout summary views and forwards two button
 * clicks back to the model. The constructor has mapBindings fill 23 binding slots, passes the
 * named views to the parent, wires the included overlay_progress binding and creates the click
 * callbacks, then invalidateAll schedules the first pass. Setters and the isLoading LiveData
 * observer only raise bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits and recomputes only the views whose inputs changed. Bit 0x1 tracks
 * isLoading, 0x2 the view model, and 0x4 a full refresh.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class FragmentWorkoutSummaryBindingImpl extends FragmentWorkoutSummaryBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include, and overlay_progress lands in slot 16. The 23 slots
        // therefore cover the root at 0, bound views 1 to 15, the include at 16 and the id-only
        // views 17 to 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"overlay_progress"},
            new int[] {16},
            new int[] {R.layout.overlay_progress});
        // Views that have an id but no binding expression get fixed slots 17 to 22, so mapBindings
        // can still hand them to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.ll_text_container, 18);
        sViewsWithIds.put(R.id.ll_button, 19);
        sViewsWithIds.put(R.id.rv_summary_parameters, 20);
        sViewsWithIds.put(R.id.guideline_end, 21);
        sViewsWithIds.put(R.id.guideline_start, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the included overlay_progress layout. It receives the loading state and is
     * invalidated, checked for pending work, executed and given the lifecycle owner together with
     * this binding.
     */
    @NonNull
    private final app.databinding.AbstractToggleBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    /**
     * mCallback134 and mCallback135 route btnDelete and btnDone clicks into
     * _internalCallbackOnClick with source ids 1 and 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback135;

    public FragmentWorkoutSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 23-entry array indexed by the slot numbers registered
        // in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for viewModel.isLoading. Each cast
        // depends on that slot numbering: bindings[14] must be btnDelete and bindings[21] must be
        // guidelineEnd.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (Guideline) bindings[21]
            , (Guideline) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.btnDelete.setTag(null);
        this.btnDone.setTag(null);
        this.ivGoal.setTag(null);
        this.ivGoalIcon.setTag(null);
        this.ivMachineIcon.setTag(null);
        this.llValue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (app.databinding.AbstractToggleBinding) bindings[16];
        setContainedBinding(this.mboundView01);
        this.pbBackground.setTag(null);
        this.pbWorkoutComplete.setTag(null);
        this.pbWorkoutProgress.setTag(null);
        this.tvEquiqmentName.setTag(null);
        this.tvGoal.setTag(null);
        this.tvGoalLabel.setTag(null);
        this.tvGoalValue.setTag(null);
        this.tvInitialValue.setTag(null);
        this.tvSlash.setTag(null);
        // Associates root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback134 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback135 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with the full-refresh bit set. Without it the click listeners,
        // which are attached only under 0x4, would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone passes every 0x7 and 0x6 test in
                // executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // ends by running it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves state untouched and returns false, so
        // the caller can tell the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.workoutSummary.WorkoutSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.workoutSummary.WorkoutSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read both isLoading and workoutSummaryResult from
            // the new model, including when the new model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is only requested here, so the views change on the next binding pass rather
        // than during this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it can observe its own LiveData alongside
        // this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isLoading LiveData registered in executeBindings; returning true
        // asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only a whole-value change (BR._all), which is how a LiveData update arrives, sets bit
        // 0x1; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during this pass then
        // sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        com.lf.lfvtandroid.ui.workouts.workoutSummary.WorkoutSummaryViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGetValueUnbox = false;
        com.lf.lfvtandroid.data.model.workout.WorkoutSummaryResult workoutSummaryResult = null;
        boolean workoutSummaryResultFromPresets = false;
        java.lang.String workoutSummaryResultGoalLabel = null;
        java.lang.String workoutSummaryResultGoalValue = null;
        java.lang.Integer workoutSummaryResultProgress = null;
        java.lang.String workoutSummaryResultGoalType = null;
        java.lang.Integer workoutSummaryResultMachineImage = null;
        java.lang.String workoutSummaryResultCurrentValue = null;
        java.lang.String workoutSummaryResultTitle = null;
        int workoutSummaryResultProgressUnbox = 0;
        int workoutSummaryResultMachineImageUnbox = 0;
        boolean workoutSummaryResultIsProgress = false;
        boolean workoutSummaryResultIsComplete = false;
        android.graphics.drawable.Drawable machineImageDrawable = null;
        int tvGoalLabelTextColor = 0;
        int tvGoalValueTextColor = 0;

        // Under any of the three bits, isLoading is re-read and re-registered, so replacing the
        // model moves the observer to the new model's LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Passing null here, when there is no model or the model returns no LiveData,
                // leaves slot 0 unobserved.
                updateLiveDataRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            // workoutSummaryResult comes from a plain getter and is not observed. Its fields are
            // re-read only when the model is set or everything is invalidated (0x6), never on an
            // isLoading change alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workoutSummaryResult
                        workoutSummaryResult = viewModel.getWorkoutSummaryResult();
                    }

                    // A null result leaves every value at its default: null texts, fromPresets
                    // false and progress 0, which later counts as in progress.
                    if (workoutSummaryResult != null) {
                        workoutSummaryResultGoalLabel = workoutSummaryResult.getGoalLabel();
                        workoutSummaryResultFromPresets = workoutSummaryResult.isFromPresets();
                        workoutSummaryResultGoalValue = workoutSummaryResult.getGoalValue();
                        workoutSummaryResultProgress = workoutSummaryResult.getProgress();
                        workoutSummaryResultGoalType = workoutSummaryResult.getGoalType();
                        workoutSummaryResultMachineImage = workoutSummaryResult.getMachineImage();
                        workoutSummaryResultCurrentValue = workoutSummaryResult.getCurrentValue();
                        workoutSummaryResultTitle = workoutSummaryResult.getTitle();
                    }
                // Of the local bits set in this branch and the next, 0x10 (preset result) is the
                // one tested below, where it loads the result's goal image.
                if (workoutSummaryResultFromPresets) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                    // safeUnbox turns a null Integer into 0, so a missing progress value or
                    // machine image reads as 0.
                    workoutSummaryResultProgressUnbox = androidx.databinding.ViewDataBinding.safeUnbox(workoutSummaryResultProgress);
                    workoutSummaryResultMachineImageUnbox = androidx.databinding.ViewDataBinding.safeUnbox(workoutSummaryResultMachineImage);

                    // the workout is complete once progress reaches 100
                    workoutSummaryResultIsProgress = workoutSummaryResultProgressUnbox != 100;
                    workoutSummaryResultIsComplete = workoutSummaryResultProgressUnbox == 100;
                // machineImage is treated as a drawable resource id and resolved through the root
                // view's context.
                machineImageDrawable = getRoot().getContext().getDrawable(workoutSummaryResultMachineImageUnbox);
                if (workoutSummaryResultIsComplete) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }

                // Example: progress 100 paints the goal label and value in R.color.secondary.
                // Progress 40 or 101 keeps R.color.primary, because only exact equality counts as
                // complete.
                tvGoalLabelTextColor = ((workoutSummaryResultIsComplete) ? (getColorFromResource(tvGoalLabel, R.color.secondary)) : (getColorFromResource(tvGoalLabel, R.color.primary)));
                tvGoalValueTextColor = ((workoutSummaryResultIsComplete) ? (getColorFromResource(tvGoalValue, R.color.secondary)) : (getColorFromResource(tvGoalValue, R.color.primary)));
            }
        }
        boolean pbWorkoutProgressVisible = false;
        boolean workoutCompleteVisible = false;
        android.graphics.drawable.Drawable ivGoalIconDrawable = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // These views appear only for preset results. With presets, progress 40 shows
                // pbWorkoutProgress, while 100 shows ivGoal and pbWorkoutComplete instead. Without
                // presets, all three are hidden.
                pbWorkoutProgressVisible = ((workoutSummaryResultFromPresets) ? (workoutSummaryResultIsProgress) : (false));
                workoutCompleteVisible = ((workoutSummaryResultFromPresets) ? (workoutSummaryResultIsComplete) : (false));
        }
        // For a preset result the goal icon comes from its goalImage id; a null result or a null
        // id unboxes to 0.
        if ((dirtyFlags & 0x10L) != 0) {
                // read workoutSummaryResult.goalImage
                java.lang.Integer workoutSummaryResultGoalImage = ((workoutSummaryResult != null) ? (workoutSummaryResult.getGoalImage()) : (null));
                ivGoalIconDrawable = getRoot().getContext().getDrawable(androidx.databinding.ViewDataBinding.safeUnbox(workoutSummaryResultGoalImage));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A non-preset result shows the ic_icon_gps drawable instead of a goal image.
                if (!workoutSummaryResultFromPresets) {
                    ivGoalIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGoalIcon.getContext(), R.drawable.ic_icon_gps);
                }
        }
        else {
                ivGoalIconDrawable = null;
        }
        // Click listeners are attached only on a full refresh, the 0x4 bit set by invalidateAll,
        // because the callbacks never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnDelete.setOnClickListener(mCallback134);
            this.btnDone.setOnClickListener(mCallback135);
        }
        // All summary views are written together under 0x6, so a change in isLoading alone leaves
        // them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.ivGoal, workoutCompleteVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGoalIcon, ivGoalIconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMachineIcon, machineImageDrawable);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.llValue, workoutSummaryResultFromPresets);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.pbBackground, workoutSummaryResultFromPresets);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.pbWorkoutComplete, workoutCompleteVisible);
            // Progress is written even while the bar is hidden, so the bar already holds the right
            // value when it becomes visible.
            this.pbWorkoutProgress.setProgress(workoutSummaryResultProgressUnbox);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.pbWorkoutProgress, pbWorkoutProgressVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquiqmentName, workoutSummaryResultTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoal, workoutSummaryResultGoalType);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.tvGoal, workoutSummaryResultFromPresets);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalLabel, workoutSummaryResultGoalLabel);
            this.tvGoalLabel.setTextColor(tvGoalLabelTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalValue, workoutSummaryResultGoalValue);
            this.tvGoalValue.setTextColor(tvGoalValueTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInitialValue, workoutSummaryResultCurrentValue);
            // tvInitialValue and tvSlash follow progress alone, not the preset flag: they show
            // whenever progress is not 100, including for a null result.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.tvInitialValue, workoutSummaryResultIsProgress);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.tvSlash, workoutSummaryResultIsProgress);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The included binding's checked value mirrors isLoading; a null model or a null
            // LiveData value unboxes to false.
            this.mboundView01.setChecked(viewModelIsLoadingGetValueUnbox);
        }
        // Runs the included binding's pending work within this same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a model set after binding receives clicks without a
        // rebind; if there is no model, the click does nothing.
        com.lf.lfvtandroid.ui.workouts.workoutSummary.WorkoutSummaryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source 1 comes from btnDelete and calls showDeleteWorkoutSummaryPopUp; source 2 comes
        // from btnDone and calls onDoneBtnPressed. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showDeleteWorkoutSummaryPopUp();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDoneBtnPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
