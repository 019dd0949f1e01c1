/*
 * Keeps the cardio preset edit screen in step with its variables and with two LiveData values of
 * the view model. Setters and LiveData callbacks record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, recomputes only the affected values
 * and writes them to the views. Button visibility comes from whether a preset is being edited and
 * whether it is an interval preset, and six click callbacks route taps to view-model actions. An
 * included progress overlay is bound as a child binding and is invalidated, refreshed and given
 * the lifecycle owner along with this one.
 */
package com.lf.lfvtandroid.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.presets.LocalActivity;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetViewModel;

public class FragmentEditCardioPresetBindingImpl extends FragmentEditCardioPresetBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 18 binding slots; the root (slot 0) includes overlay_progress, whose
        // binding takes slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"overlay_progress"},
            new int[] {11}, 
            new int[] {com.lf.lfvtandroid.R.layout.overlay_progress});
        // Views that carry ids but no expressions take slots 12 to 17, so mapBindings can still
        // hand them to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_setup, 12);
        sViewsWithIds.put(R.id.ll_equiqment, 13);
        sViewsWithIds.put(R.id.rv_selection_list, 14);
        sViewsWithIds.put(R.id.guideline_end, 15);
        sViewsWithIds.put(R.id.guideline_start, 16);
        sViewsWithIds.put(R.id.guideline_top, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the included overlay; its checked state follows viewModel.isLoading.
     */
    @NonNull
    private final app.databinding.AbstractToggleBinding mboundView01;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    /**
     * Each callback carries a fixed source id, from mCallback154 as id 1 up to mCallback159 as id
     * 6, and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;

    /**
     * Maps the inflated view tree into an array of 18 slots using sIncludes and sViewsWithIds
     * before the private constructor reads from it.
     */
    public FragmentEditCardioPresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentEditCardioPresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, matching the two LiveData registrations (slots 0 and
        // 1) in executeBindings. The array indices here must agree with the slot numbers in
        // sIncludes and sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags the layout used so that mapBindings could locate the bound views.
        this.btnAddInterval.setTag(null);
        this.btnAddIntervalCreate.setTag(null);
        this.btnDelete.setTag(null);
        this.btnDeleteNonInterval.setTag(null);
        this.ivEquipmentIcon.setTag(null);
        this.layout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (app.databinding.AbstractToggleBinding) bindings[11];
        setContainedBinding(this.mboundView01);
        this.tvCancel.setTag(null);
        this.tvDone.setTag(null);
        this.tvEquipmentText.setTag(null);
        this.tvSteps.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback156 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback157 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
        mCallback158 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 5);
        mCallback154 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback159 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 6);
        mCallback155 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        // Sets the all bit, so the first pass computes every value and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is the all bit, and every mask tested in
                // executeBindings includes it, so this one bit makes every block run. mDirtyFlags
                // starts with every bit set until this call, and every read or write of it happens
                // under synchronized(this).
                mDirtyFlags = 0x80L;
        }
        // The overlay keeps its own dirty state, so it must be invalidated separately.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type fails
        // its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isInterval == variableId) {
            setIsInterval((java.lang.Boolean) variable);
        }
        else if (BR.machineImage == variableId) {
            setMachineImage((java.lang.Integer) variable);
        }
        else if (BR.isEditPreset == variableId) {
            setIsEditPreset((java.lang.Boolean) variable);
        }
        else if (BR.machineName == variableId) {
            setMachineName((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInterval(@Nullable java.lang.Boolean IsInterval) {
        // Bit 0x4. executeBindings groups it into mask 0x94 with isEditPreset and the all bit, so
        // changing either flag recomputes every button and layout visibility.
        this.mIsInterval = IsInterval;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isInterval);
        super.requestRebind();
    }
    @Override
    public void setMachineImage(@Nullable java.lang.Integer MachineImage) {
        this.mMachineImage = MachineImage;
    }
    @Override
    public void setIsEditPreset(@Nullable java.lang.Boolean IsEditPreset) {
        // Bit 0x10; the step title also depends on this flag, through mask 0x90.
        this.mIsEditPreset = IsEditPreset;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isEditPreset);
        super.requestRebind();
    }
    @Override
    public void setMachineName(@Nullable java.lang.String MachineName) {
        // Bit 0x20; only the equipment label reads it, through mask 0xa0.
        this.mMachineName = MachineName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.machineName);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetViewModel ViewModel) {
        // Bit 0x40; a new view model makes both LiveData values and the activity icon be read
        // again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included overlay observes its own LiveData with the same lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for isLoading, 1
        // for nameFieldValid.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNameFieldValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only a whole-value change (BR._all) counts. It sets bit 0x1 and returns true, which
        // schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameFieldValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNameFieldValid, int fieldId) {
        // Same rule for nameFieldValid, setting bit 0x2.
        if (fieldId == BR._all) {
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
        // Takes and clears the flags under the lock. A setter that runs during this pass then
        // marks fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every block below sees the same values.
        java.lang.Boolean isInterval = mIsInterval;
        java.lang.Boolean isEditPreset = mIsEditPreset;
        java.lang.String machineName = mMachineName;
        CardioCreateEditPresetViewModel viewModel = mViewModel;
        java.lang.String tvStepsText = null;
        boolean isEditPresetValue = false;
        boolean isEditPresetNot = false;
        boolean viewModelIsLoadingValue = false;
        Drawable equipmentIconDrawable = null;
        boolean viewModelNameFieldValidValue = false;
        int tvDoneTextColor = 0;
        boolean isIntervalValue = false;
        boolean editNonInterval = false;
        boolean createInterval = false;
        boolean editInterval = false;
        boolean layoutVisible = true;
        int btnDeleteNonIntervalVisibility = 0;
        int layoutVisibility = 0;
        int btnAddIntervalCreateVisibility = 0;
        int editIntervalVisibility = 0;

        // Runs when isInterval, isEditPreset or everything changed; a null isEditPreset unboxes to
        // false. The extra bits ORed here go only into the local dirtyFlags, to record which
        // branch was taken, and never reach mDirtyFlags.
        if ((dirtyFlags & 0x94L) != 0) {
            isEditPresetValue = ViewDataBinding.safeUnbox(isEditPreset);
            if ((dirtyFlags & 0x90L) != 0) {
                if (isEditPresetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                if (isEditPresetValue) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            // Skipped when only isInterval changed, because the title depends only on
            // isEditPreset.
            if ((dirtyFlags & 0x90L) != 0) {
                // read isEditPreset ? @string/edit_preset : @string/create_preset_second_step
                tvStepsText = tvSteps.getResources().getString(isEditPresetValue ? R.string.edit_preset : R.string.create_preset_second_step);
            }
            isEditPresetNot = !isEditPresetValue;
            if ((dirtyFlags & 0x94L) != 0) {
                if (isEditPresetNot) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        if ((dirtyFlags & 0xc3L) != 0) {

            // Registers the current isLoading LiveData in slot 0, so later changes arrive through
            // onFieldChange. With a null view model, null is registered. A null LiveData or a null
            // value gives false, so the overlay shows unchecked.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(0, viewModelIsLoading);
                viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }

            // A missing activity or a drawable resource of 0 yields a null drawable, which clears
            // the icon instead of loading resource 0.
            if ((dirtyFlags & 0xc0L) != 0) {
                LocalActivity viewModelActivity = null;
                if (viewModel != null) {
                    // read viewModel.getActivity()
                    viewModelActivity = viewModel.getActivity();
                }
                int drawableRes = viewModelActivity != null ? viewModelActivity.getDrawableRes() : 0;
                equipmentIconDrawable = drawableRes != 0 ? getRoot().getContext().getDrawable(drawableRes) : null;
            }

            // Done is tinted primary and enabled only while nameFieldValid is true; a null
            // LiveData or a null value counts as invalid.
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNameFieldValid = null;
                if (viewModel != null) {
                    // read viewModel.getNameFieldValid()
                    viewModelNameFieldValid = viewModel.getNameFieldValid();
                }
                updateLiveDataRegistration(1, viewModelNameFieldValid);
                viewModelNameFieldValidValue = ViewDataBinding.safeUnbox(viewModelNameFieldValid != null ? viewModelNameFieldValid.getValue() : null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelNameFieldValidValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read viewModel.nameFieldValid ? @color/primary : @color/textPrimaryDisabled
                tvDoneTextColor = getColorFromResource(tvDone, viewModelNameFieldValidValue ? R.color.primary : R.color.textPrimaryDisabled);
            }
        }
        // Mask 0x6082000 holds branch bits that the 0x94 block sets on either path, so isInterval
        // is unboxed whenever either flag changes. editNonInterval takes !isInterval only on the
        // editing branch (bit 0x2000).
        if ((dirtyFlags & 0x6082000L) != 0) {
            isIntervalValue = ViewDataBinding.safeUnbox(isInterval);
            if ((dirtyFlags & 0x2000L) != 0) {
                editNonInterval = !isIntervalValue;
            }
        }
        // Editing a non-interval preset shows btnDeleteNonInterval, creating an interval preset
        // shows btnAddIntervalCreate, and editing an interval preset shows btnAddInterval and
        // btnDelete. For example, isEditPreset=false with isInterval=false hides all four buttons
        // and the layout. isEditPreset=true with isInterval=false shows only btnDeleteNonInterval
        // and the layout.
        if ((dirtyFlags & 0x94L) != 0) {
            // editing a non-interval preset
            if (!isEditPresetValue) {
                editNonInterval = false;
            }
            // creating an interval preset
            createInterval = isEditPresetNot ? isIntervalValue : false;
            // editing an interval preset
            editInterval = isEditPresetValue ? isIntervalValue : false;
            // the layout shows when editing or when the preset is an interval one
            if (!isEditPresetValue) {
                layoutVisible = isIntervalValue;
            }
            if ((dirtyFlags & 0x94L) != 0) {
                if (editNonInterval) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                if (createInterval) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                if (editInterval) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                if (layoutVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Hidden views use GONE, so they take no space in the layout.
            btnDeleteNonIntervalVisibility = editNonInterval ? View.VISIBLE : View.GONE;
            layoutVisibility = layoutVisible ? View.VISIBLE : View.GONE;
            btnAddIntervalCreateVisibility = createInterval ? View.VISIBLE : View.GONE;
            editIntervalVisibility = editInterval ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x94L) != 0) {
            this.btnAddInterval.setVisibility(editIntervalVisibility);
            this.btnAddIntervalCreate.setVisibility(btnAddIntervalCreateVisibility);
            this.btnDelete.setVisibility(editIntervalVisibility);
            this.btnDeleteNonInterval.setVisibility(btnDeleteNonIntervalVisibility);
            this.layout.setVisibility(layoutVisibility);
        }
        // The callbacks never change, so listeners are attached only on a full rebind (bit 0x80),
        // not on each variable change.
        if ((dirtyFlags & 0x80L) != 0) {
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setClearFocusOnClickListener(this.btnAddInterval, mCallback158);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setClearFocusOnClickListener(this.btnAddIntervalCreate, mCallback159);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setClearFocusOnClickListener(this.btnDelete, mCallback156);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setClearFocusOnClickListener(this.btnDeleteNonInterval, mCallback157);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setClearFocusOnClickListener(this.tvCancel, mCallback154);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setClearFocusOnClickListener(this.tvDone, mCallback155);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEquipmentIcon, equipmentIconDrawable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Sets state on the included binding; its own pass at the end of this method writes
            // that state to its views.
            this.mboundView01.setChecked(viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.tvDone.setTextColor(tvDoneTextColor);
            this.tvDone.setEnabled(viewModelNameFieldValidValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipmentText, machineName);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSteps, tvStepsText);
        }
        // Flushes the overlay's pending bindings in this same pass, after its checked state was
        // set above.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // tvCancel calls navigateUp (id 1), tvDone calls checkIntervalFacilityTime (id 2),
        // btnDelete and btnDeleteNonInterval call deletePresets (ids 3, 4), and btnAddInterval and
        // btnAddIntervalCreate call addInterval (ids 5, 6). Each case reads mViewModel once and
        // does nothing while it is null, so taps before setViewModel are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateUp();
                }
                break;
            }
            // tvDone is disabled while nameFieldValid is false, which is applied in
            // executeBindings.
            case 2: {
                // localize variables for thread safety
                com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.checkIntervalFacilityTime();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.deletePresets();
                }
                break;
            }
            // btnDeleteNonInterval shares deletePresets with btnDelete; the two differ only in
            // when they are visible.
            case 4: {
                // localize variables for thread safety
                com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.deletePresets();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.addInterval();
                }
                break;
            }
            // btnAddIntervalCreate is shown only while creating an interval preset, and it calls
            // the same addInterval as btnAddInterval.
            case 6: {
                // localize variables for thread safety
                com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.addInterval();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
