/*
 * Binds a cardio manual-log screen to a CardioManualLogViewModel. It fills the equipment icon and
 * name, the title text, the Done button state and an included progress overlay, and sends Cancel
 * and Done clicks to the view model. Pending work is kept as bits in mDirtyFlags, which
 * setViewModel, invalidateAll and the two watched LiveData values set. executeBindings reads and
 * clears those bits under the object lock and recomputes only the groups whose mask overlaps them.
 * The LiveData values are watched through registration slots 0 and 1, which onFieldChange maps
 * back to bits 0x1 and 0x2, and the overlay binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class FragmentCardioManualLogBindingImpl extends FragmentCardioManualLogBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Layout includes for the 12 binding slots: the root in slot 0 holds one overlay_progress
     * include, whose binding is stored in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are mapped to slots 7 to 11, so mapBindings
     * can hand them to the base class fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"overlay_progress"},
            new int[] {6},
            new int[] {com.lf.lfvtandroid.R.layout.overlay_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.ll_equiqment, 7);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.rv_selection_list, 8);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 9);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start, 10);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_top, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included overlay_progress layout. Its dirty state counts in
     * hasPendingBindings, and it is run at the end of executeBindings.
     */
    @NonNull
    private final app.databinding.AbstractToggleBinding mboundView01;
    /**
     * The two click listeners carry source ids 1 and 2. Both forward to _internalCallbackOnClick,
     * which picks the view model action by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    /**
     * mapBindings walks the inflated tree and fills a 12-element array indexed by the slot numbers
     * used below, which the private constructor then unpacks.
     */
    public FragmentCardioManualLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCardioManualLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching the two LiveData registrations
        // (ids 0 and 1) made in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags placed during inflation let mapBindings locate bound views; they are cleared once
        // the views are mapped.
        this.ivEquipmentIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (app.databinding.AbstractToggleBinding) bindings[6];
        // Links the included overlay binding to this one as its container.
        setContainedBinding(this.mboundView01);
        this.tvCancel.setTag(null);
        this.tvDone.setTag(null);
        this.tvEquipmentText.setTag(null);
        this.tvLogActivity.setTag(null);
        // Stores this binding as the tag of the root view so it can be found from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it reaches every group: 0x8 & 0xc, 0x8 & 0xd and 0x8 &
                // 0xe are all nonzero. A full rebind therefore re-reads every view model value and
                // also reattaches the click listeners, which are guarded by 0x8 alone.
                mDirtyFlags = 0x8L;
        }
        // The overlay keeps its own flags, so it must be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set, or if the overlay still has work, since
            // both run together.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable exists here; any other id returns false and changes nothing.
        // A viewModel value of another type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.manuallog.CardioManualLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.manuallog.CardioManualLogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 overlaps masks 0xc, 0xd and 0xe. A new view model thus re-reads the
            // activity, the title and both LiveData values with their registrations, but skips the
            // 0x8-only listener step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the overlay so its LiveData is observed on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids match the slots given to updateLiveDataRegistration: 0 for isLoading and 1 for
        // nameFieldValid. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNameFieldValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // A LiveData change arrives with BR._all. Setting bit 0x1 and returning true asks for a
        // rebind limited to the 0xd group, because 0x1 & 0xc and 0x1 & 0xe are both zero.
        if (fieldId == com.lf.lfvtandroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameFieldValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNameFieldValid, int fieldId) {
        // Works like isLoading but for bit 0x2, which overlaps only mask 0xe, so a validity change
        // updates just the Done button.
        if (fieldId == com.lf.lfvtandroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while views are being
            // updated set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelLocalActivityGetDrawableRes = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditWorkoutResultTextViewBindingAdapterViewModelLocalActivityGetNameLifecycleFragmentGetStringLogActivitiesLogActivity = null;
        com.lf.lfvtandroid.ui.workouts.manuallog.CardioManualLogViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNameFieldValid = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsEditWorkoutResult = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNameFieldValid = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        com.lf.lfvtandroid.data.model.presets.LocalActivity viewModelActivity = null;
        int viewModelActivityDrawableRes = 0;
        com.lf.lfvtandroid.utils.TextSource viewModelActivityGetName = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNameFieldValidColorPrimaryColorTextPrimaryDisabled = 0;

        // 0xf covers bits 0x1 to 0x8; if none is set there is nothing to recompute.
        if ((dirtyFlags & 0xfL) != 0) {


                // Runs for a new view model (0x4) or a full rebind (0x8).
                if ((dirtyFlags & 0xcL) != 0) {

                    // With a null view model these stay false and null, so the title falls back to
                    // the log_activity string.
                    if (viewModel != null) {
                        // read viewModel.isEditWorkoutResult
                        viewModelIsEditWorkoutResult = viewModel.isEditWorkoutResult();
                        // read viewModel.activity
                        viewModelActivity = viewModel.getActivity();
                    }
                    if((dirtyFlags & 0xcL) != 0) {
                        if(viewModelIsEditWorkoutResult) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // read viewModel.isEditWorkoutResult ? @string/profile_btn_edit : @string/log_activity
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditWorkoutResultTextViewBindingAdapterViewModelLocalActivityGetNameLifecycleFragmentGetStringLogActivitiesLogActivity = this.tvLogActivity.getResources().getString(viewModelIsEditWorkoutResult ? R.string.profile_btn_edit : R.string.log_activity);
                    // Icon resource and name come from the activity; with no activity they keep 0
                    // and null.
                    if (viewModelActivity != null) {
                        // read viewModel.activity.drawableRes
                        viewModelActivityDrawableRes = viewModelActivity.getDrawableRes();
                        // read viewModel.activity.name
                        viewModelActivityGetName = viewModelActivity.getName();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLocalActivityGetDrawableRes = getRoot().getContext().getDrawable(viewModelActivityDrawableRes);
                }
                // Runs for an isLoading change (0x1), a new view model or a full rebind.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Points observer slot 0 at the current view model's isLoading, so later
                    // changes to it reach onFieldChange with id 0. safeUnbox then turns a null
                    // LiveData or a null value into false.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                }
                // Runs for a nameFieldValid change (0x2), a new view model or a full rebind. The
                // Done color comes from the same boolean: primary when valid, textPrimaryDisabled
                // otherwise.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameFieldValid
                        viewModelNameFieldValid = viewModel.getNameFieldValid();
                    }
                    // Same as slot 0 but for nameFieldValid; a missing value unboxes to false,
                    // which disables Done.
                    updateLiveDataRegistration(1, viewModelNameFieldValid);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nameFieldValid.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNameFieldValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNameFieldValid != null ? viewModelNameFieldValid.getValue() : null);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelNameFieldValid) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nameFieldValid) ? @color/primary : @color/textPrimaryDisabled
                androidxDatabindingViewDataBindingSafeUnboxViewModelNameFieldValidColorPrimaryColorTextPrimaryDisabled = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNameFieldValid) ? (getColorFromResource(tvDone, R.color.primary)) : (getColorFromResource(tvDone, R.color.textPrimaryDisabled)));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Values are applied under the same mask they were computed under, so defaults from
            // skipped groups are never written to the views.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEquipmentIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelLocalActivityGetDrawableRes);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setTextSource(this.tvEquipmentText, viewModelActivityGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogActivity, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditWorkoutResultTextViewBindingAdapterViewModelLocalActivityGetNameLifecycleFragmentGetStringLogActivitiesLogActivity);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the loading state to the overlay binding's checked variable; the overlay
            // applies it when executeBindingsOn runs below.
            this.mboundView01.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full rebind. They read mViewModel at click time, so
            // a new view model needs no reattachment.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setClearFocusOnClickListener(this.tvCancel, mCallback49);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setClearFocusOnClickListener(this.tvDone, mCallback50);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: nameFieldValid holding false leaves Done disabled and colored
            // textPrimaryDisabled; true enables it in primary.
            this.tvDone.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelNameFieldValid);
            this.tvDone.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelNameFieldValidColorPrimaryColorTextPrimaryDisabled);
        }
        // Runs the overlay's pending bindings after its checked value was set above.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the listeners built in the constructor: 1 belongs to the Cancel text and 2
        // to the Done text.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.workouts.manuallog.CardioManualLogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied to a local before the null check, so a concurrent
                // setViewModel cannot change it between the check and the call. With no view model
                // the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lf.lfvtandroid.ui.workouts.manuallog.CardioManualLogViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Done forwards to saveWorkoutSummary; executeBindings keeps Done disabled
                    // while nameFieldValid is false.
                    viewModel.saveWorkoutSummary();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.nameFieldValid
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isEditWorkoutResult ? @string/profile_btn_edit : @string/log_activity
        flag 5 (0x20L): viewModel.isEditWorkoutResult ? @string/profile_btn_edit : @string/log_activity
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nameFieldValid)?@color/primary:@color/textPrimaryDisabled
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nameFieldValid)?@color/primary:@color/textPrimaryDisabled
    flag mapping end*/
}
