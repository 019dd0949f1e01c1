/*
 * Connects the weight onboarding screen to OnboardingViewModel. The kilograms and pounds fields
 * are two-way bound, and the update button is enabled by weightValid and calls update() on click.
 * The imperial flag chooses which of two groups is visible, and isLoading drives the checked state
 * of an included overlay binding. Changes reach the views through mDirtyFlags: setViewModel,
 * invalidateAll and LiveData callbacks set bits and request a rebind. executeBindings then takes
 * and clears those bits under a lock, re-reads only the affected LiveData and re-registers
 * observers on them, while edits flow back through two InverseBindingListener fields.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

/**
 * Implements the callback OnClickListener's Listener so button clicks dispatch to
 * _internalCallbackOnClick with the source id given when the callback was built.
 */
public class FragmentWeightBindingImpl extends FragmentWeightBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 here matches the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root in slot 0 includes the overlay_progress layout, whose binding lands in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"overlay_progress"},
            new int[] {6},
            new int[] {R.layout.overlay_progress});
        // Views that have ids but that executeBindings never touches take slots 7 to 13, so they
        // can still be passed to the base class as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.tv_step, 9);
        sViewsWithIds.put(R.id.tv_question, 10);
        sViewsWithIds.put(R.id.tv_change_later, 11);
        sViewsWithIds.put(R.id.tv_pounds, 12);
        sViewsWithIds.put(R.id.tv_kilograms, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included overlay_progress layout; its checked state follows isLoading and its
     * pending work runs at the end of executeBindings.
     */
    @NonNull
    private final app.databinding.AbstractToggleBinding mboundView01;
    /**
     * Group in slot 1, visible only when imperial is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    /**
     * Group in slot 3, visible when imperial is false or unset.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    /**
     * Click handler for btnUpdate, built with source id 1 and attached on full rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    // listeners
    private InverseBindingListener etKilogramsandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings attaches to etKilograms; if the view
        // model or its kilograms LiveData is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.kilograms
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etKilograms);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.kilograms.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelKilogramsSetValueCallbackArg0 = null;
            // viewModel
            com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel viewModel = mViewModel;
            // viewModel.kilograms
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKilograms = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKilograms = viewModel.kilograms;

                viewModelJavaLangObjectNull = (viewModelKilograms) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelKilogramsSetValueCallbackArg0 = callbackArg_0;
                    // setValue updates the LiveData at once; while it is observed, its observer
                    // sets bit 0x1 and the next rebind writes the same string back into
                    // etKilograms.
                    viewModelKilograms.setValue(viewModelKilogramsSetValueCallbackArg0);
                }
            }
        }
    };
    /**
     * Mirror of the kilograms listener for etPounds and viewModel.pounds; the pounds observer sets
     * bit 0x10 instead.
     */
    private InverseBindingListener etPoundsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.pounds
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPounds);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pounds.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelPoundsSetValueCallbackArg0 = null;
            // viewModel
            com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel viewModel = mViewModel;
            // viewModel.pounds
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPounds = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPounds = viewModel.pounds;

                viewModelJavaLangObjectNull = (viewModelPounds) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelPoundsSetValueCallbackArg0 = callbackArg_0;
                    viewModelPounds.setValue(viewModelPoundsSetValueCallbackArg0);
                }
            }
        }
    };
    // Dirty flags: bits 0-4 track the view model's LiveData fields, 0x20 the view model, 0x40 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated root into 14 slots using the tags and the two static tables, then hands
     * the array to the private constructor.
     */
    public FragmentWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields: kilograms 0, imperial 1, weightValid 2, isLoading 3, pounds 4, matching
        // the ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings used to find these bound views.
        this.btnUpdate.setTag(null);
        this.etKilograms.setTag(null);
        this.etPounds.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (app.databinding.AbstractToggleBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings attaches listeners and reads every
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with only the
                // full-rebind bit 0x40, which every mask in executeBindings includes.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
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
        // Pending work in the included overlay binding also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Bit 0x20 is in every per-field mask, so a new view model makes executeBindings
            // re-read and re-register all five LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included overlay binding needs the same owner for its own LiveData bindings to be
        // observed.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered LiveData changes; localFieldId is the index given to
     * updateLiveDataRegistration. Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKilograms((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImperial((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelWeightValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPounds((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 4 are not registered here, so nothing is marked dirty.
        return false;
    }
    private boolean onChangeViewModelKilograms(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKilograms, int fieldId) {
        // LiveData changes arrive with BR._all, so each handler sets its bit only then; a
        // kilograms change sets 0x1, which the 0x61 mask in executeBindings picks up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImperial(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelImperial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWeightValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPounds(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPounds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a snapshot of the flags: they are copied and zeroed under the lock, so a change
     * that lands while views are being updated sets new bits and triggers another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKilograms = null;
        java.lang.String viewModelKilogramsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWeightValid = null;
        int viewModelImperialViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPoundsGetValue = null;
        int viewModelImperialViewVISIBLEView = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelImperial = null;
        boolean viewModelImperialValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPounds = null;
        boolean viewModelIsLoadingValue = false;
        boolean viewModelWeightValidValue = false;
        com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel viewModel = mViewModel;

        // 0x7f covers bits 0 to 6; if none is set, nothing is re-read and only the included
        // binding's pass runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is full rebind, new view model or kilograms change. For example, a kilograms
            // change alone gives 0x1 & 0x61 = 0x1, so only this block and the etKilograms setText
            // run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kilograms
                        viewModelKilograms = viewModel.kilograms;
                    }
                    // Moves the observer to the current LiveData, or removes it when the view
                    // model or field is null, so a replaced view model stops driving these views.
                    updateLiveDataRegistration(0, viewModelKilograms);


                    if (viewModelKilograms != null) {
                        // read viewModel.kilograms.getValue()
                        viewModelKilogramsGetValue = viewModelKilograms.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imperial
                        viewModelImperial = viewModel.imperial;
                    }
                    updateLiveDataRegistration(1, viewModelImperial);


                    if (viewModelImperial != null) {
                        // read viewModel.imperial.getValue()
                        viewModelImperialValue = ViewDataBinding.safeUnbox(viewModelImperial.getValue());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    // For example, imperial true gives mboundView1 VISIBLE and mboundView3 GONE;
                    // false or null gives the reverse.
                    if(viewModelImperialValue) {
                            dirtyFlags |= 0x100L | 0x400L;
                        // imperial: pounds group shown, kilograms group hidden
                        viewModelImperialViewVISIBLEView = View.VISIBLE;
                        viewModelImperialViewVISIBLEViewGONE = View.GONE;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x200L;
                        viewModelImperialViewVISIBLEView = View.GONE;
                        viewModelImperialViewVISIBLEViewGONE = View.VISIBLE;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWeightValid()
                        viewModelWeightValid = viewModel.getWeightValid();
                    }
                    updateLiveDataRegistration(2, viewModelWeightValid);


                    if (viewModelWeightValid != null) {
                        // read viewModel.getWeightValid().getValue()
                        viewModelWeightValidValue = ViewDataBinding.safeUnbox(viewModelWeightValid.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsLoading()
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    // With no view model the registration is dropped and isLoading reads as false,
                    // so the overlay is unchecked.
                    updateLiveDataRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.getIsLoading().getValue()
                        viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pounds
                        viewModelPounds = viewModel.pounds;
                    }
                    updateLiveDataRegistration(4, viewModelPounds);


                    if (viewModelPounds != null) {
                        // read viewModel.pounds.getValue()
                        viewModelPoundsGetValue = viewModelPounds.getValue();
                    }
            }
        }
        // With no view model set, this runs with the default false, so the button starts disabled.
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnUpdate.setEnabled(viewModelWeightValidValue);
        }
        // The listener and text watchers are set only on a full rebind; they read mViewModel when
        // fired, so a new view model needs no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnUpdate.setOnClickListener(mCallback128);
            // The last argument is the inverse listener that copies each edit into
            // viewModel.kilograms; the before, on and after hooks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etKilograms, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etKilogramsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPounds, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPoundsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null value clears the field; this also runs after each edit because of the round
            // trip through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKilograms, viewModelKilogramsGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPounds, viewModelPoundsGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The overlay's checked state mirrors isLoading.
            this.mboundView01.setChecked(viewModelIsLoadingValue);
        }
        // Both groups are set in the same step, so exactly one of them is VISIBLE after any
        // imperial change.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView1.setVisibility(viewModelImperialViewVISIBLEView);
            this.mboundView3.setVisibility(viewModelImperialViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending bindings in the same pass, so the overlay updates
        // together with this layout.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel viewModel = mViewModel;



        // With one click callback, the source id is not checked; a click before a view model is
        // set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.update();
        }
    }
}
