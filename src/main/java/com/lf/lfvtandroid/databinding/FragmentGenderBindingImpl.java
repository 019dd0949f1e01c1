/*
 * Binds the gender onboarding screen to an OnboardingViewModel. Three LiveData booleans drive the
 * Next button's enabled state and the checked state of the two checkboxes. Four click listeners
 * forward taps on the info icon, the two checkboxes and Next to view-model methods. setViewModel,
 * invalidateAll and the LiveData observer hook onFieldChange each record bits in mDirtyFlags,
 * under a lock on this object, and then request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose bits are set, while clicks go through
 * _internalCallbackOnClick, which reads the current view model at click time.
 */
package com.lf.lfvtandroid.databinding;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

/**
 * Implements the click-listener callback interface so each listener built in the constructor
 * routes back here with its own source id.
 */
public class FragmentGenderBindingImpl extends FragmentGenderBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 5 to 10 of the bindings array, for views with no bound
        // expressions that are still exposed as fields: the guidelines, logo and text labels.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_about_you, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
        sViewsWithIds.put(R.id.tv_sex_assigned, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;

    /**
     * Bit set of pending work: 0x1 genderValid changed, 0x2 femaleChecked changed, 0x4 maleChecked
     * changed, 0x8 a new view model was set, 0x10 everything invalid. It starts as all ones, so
     * the object reads as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Finds the 11 views of the layout (slots 0 to 10) and hands them to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, matching ids 0 to 2 in onFieldChange
        // and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags the layout used to locate these views once they have been mapped into
        // fields.
        this.btnNext.setTag(null);
        this.cbFemale.setTag(null);
        this.cbMale.setTag(null);
        this.ivInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback180 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
        mCallback179 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback177 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass attaches the listeners and
        // reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is inside every mask executeBindings
                // checks (0x19, 0x1a, 0x1c and 0x10), so this bit alone forces a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change recorded since the last executeBindings is still unprocessed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 126 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside masks 0x19, 0x1a and 0x1c, so a new view model re-reads and
            // re-registers all three LiveData. It does not reattach the click listeners, since
            // they look up mViewModel at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateLiveDataRegistration for that
        // LiveData; ids outside 0 to 2 mark nothing and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGenderValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFemaleChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMaleChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGenderValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGenderValid, int fieldId) {
        // Only fieldId 0 counts as a change here; it sets bit 0x1, which falls only in mask 0x19,
        // so the next pass re-reads genderValid alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFemaleChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFemaleChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMaleChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMaleChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGenderValid = null;
        com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel viewModel = mViewModel;
        boolean viewModelGenderValidBtnNextIsEnabledViewModelGenderValid = false;
        java.lang.Boolean viewModelGenderValidGetValue = null;
        java.lang.Boolean viewModelMaleCheckedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFemaleChecked = null;
        java.lang.Boolean viewModelFemaleCheckedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMaleChecked = null;
        boolean viewModelMaleCheckedCbMaleIsChecked = false;
        boolean viewModelFemaleCheckedCbFemaleIsChecked = false;

        // 0x1f covers every bit; when none is set there is nothing to read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a genderValid change leaves dirtyFlags at 0x1. 0x1 & 0x19 is non-zero while
            // 0x1 & 0x1a and 0x1 & 0x1c are zero, so only genderValid is read and only
            // btnNext.setEnabled runs below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.genderValid
                        ViewModelGenderValid = viewModel.getGenderValid();
                    }
                    // Re-registers the observer for slot 0 on whatever LiveData the view model now
                    // returns; with a null view model this passes null and the slot stops
                    // observing.
                    updateLiveDataRegistration(0, ViewModelGenderValid);


                    // A null LiveData or a null value leaves the Boolean null, which safeUnbox
                    // turns into false, so a missing view model disables Next.
                    if (ViewModelGenderValid != null) {
                        // read viewModel.genderValid.getValue()
                        viewModelGenderValidGetValue = ViewModelGenderValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.genderValid.getValue())
                    viewModelGenderValidBtnNextIsEnabledViewModelGenderValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGenderValidGetValue);
            }
            // Same steps for femaleChecked: mask 0x1a fires on bit 0x2, on a new view model or on
            // a full invalidation, and a null value leaves the box unchecked.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.femaleChecked
                        ViewModelFemaleChecked = viewModel.getFemaleChecked();
                    }
                    updateLiveDataRegistration(1, ViewModelFemaleChecked);


                    if (ViewModelFemaleChecked != null) {
                        // read viewModel.femaleChecked.getValue()
                        viewModelFemaleCheckedGetValue = ViewModelFemaleChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.femaleChecked.getValue())
                    viewModelFemaleCheckedCbFemaleIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFemaleCheckedGetValue);
            }
            // Same steps for maleChecked, with mask 0x1c matching bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maleChecked
                        ViewModelMaleChecked = viewModel.getMaleChecked();
                    }
                    updateLiveDataRegistration(2, ViewModelMaleChecked);


                    if (ViewModelMaleChecked != null) {
                        // read viewModel.maleChecked.getValue()
                        viewModelMaleCheckedGetValue = ViewModelMaleChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maleChecked.getValue())
                    viewModelMaleCheckedCbMaleIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaleCheckedGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnNext.setEnabled(viewModelGenderValidBtnNextIsEnabledViewModelGenderValid);
        }
        // The listeners are fixed objects, so they are attached only on a full invalidation, which
        // the constructor triggers.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnNext.setOnClickListener(mCallback180);
            this.cbFemale.setOnClickListener(mCallback179);
            this.cbMale.setOnClickListener(mCallback178);
            this.ivInfo.setOnClickListener(mCallback177);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter skips setChecked when the box already has that state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFemale, viewModelFemaleCheckedCbFemaleIsChecked);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMale, viewModelMaleCheckedCbMaleIsChecked);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The view model is read once into a local, so a concurrent setViewModel cannot swap it
        // mid-dispatch; with no view model every click is ignored.
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {




            // A source id with no case does nothing.
            switch(sourceId) {
                case 2: {
                    // viewModel.genderMale()
                    viewModel.genderMale();
                    break;
                }
                case 3: {
                    // viewModel.genderFemale()
                    viewModel.genderFemale();
                    break;
                }
                case 1: {
                    // viewModel.showSexAssignedAtBirthInfo()
                    viewModel.showSexAssignedAtBirthInfo();
                    break;
                }
                case 4: {
                    // viewModel.goNextPage()
                    viewModel.goNextPage();
                    break;
                }
            }
        }
    }
}
