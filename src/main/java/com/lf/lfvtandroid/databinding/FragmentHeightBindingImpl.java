/*
 * Keeps the height form in two-way sync with an OnboardingViewModel. Values of the feet, inches,
 * centimeters, imperial and heightValid LiveData flow into the views, and edits to the three text
 * fields and the checkbox flow back through inverse listeners. setViewModel, onFieldChange and
 * invalidateAll each record what changed as bits in mDirtyFlags and lead to a rebind request.
 * executeBindings then takes and clears those bits under the lock and touches only the views whose
 * bits are set. The imperial value picks which of two groups is visible, heightValid enables the
 * Next button, and a click on that button calls goNextPage.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel;

public class FragmentHeightBindingImpl extends FragmentHeightBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots 8 to 15 of the 16-slot bindings
        // array. Slots 0 to 7 hold the root and the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.tv_step, 10);
        sViewsWithIds.put(R.id.tv_question, 11);
        sViewsWithIds.put(R.id.tv_change_later, 12);
        sViewsWithIds.put(R.id.tv_feet, 13);
        sViewsWithIds.put(R.id.tv_inches, 14);
        sViewsWithIds.put(R.id.tv_centimeters, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Visible only while imperial is true. mboundView4 gets the opposite visibility, so exactly
     * one of the two groups is shown.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbImperialandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and writes it into viewModel.imperial.
        // Nothing is written if either the view model or the imperial field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.imperial.get()
            //         is viewModel.imperial.set((Boolean) ((value)))
            boolean callbackArg_0 = cbImperial.isChecked();
            // localize variables for thread safety
            // viewModel
            com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.imperial != null
            boolean viewModelImperialJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelImperialJavaLangObjectNull = (viewModel.imperial) != (null);
                if (viewModelImperialJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds here because the
                    // call comes from a view callback. The observer then sets bit 0x4 and the
                    // checkbox is re-bound.
                    viewModel.imperial.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCentimetersandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.centimeters.get()
            //         is viewModel.centimeters.set((java.lang.String) ((value)))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCentimeters);
            // localize variables for thread safety
            // viewModel
            com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.centimeters != null
            boolean viewModelCentimetersJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCentimetersJavaLangObjectNull = (viewModel.centimeters) != (null);
                if (viewModelCentimetersJavaLangObjectNull) {




                    // Storing the text sets flag 0x10 through onFieldChange. On the next pass
                    // TextViewBindingAdapter.setText skips fields whose content has not changed,
                    // so an edit does not echo back into the field.
                    viewModel.centimeters.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path as the centimeters listener, but for viewModel.feet (slot 0, flag 0x1).
     */
    private androidx.databinding.InverseBindingListener etFeetandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feet.get()
            //         is viewModel.feet.set((java.lang.String) ((value)))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFeet);
            // localize variables for thread safety
            // viewModel
            com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull_1 = false;
            // viewModel.feet != null
            boolean viewModelFeetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull_1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull_1) {


                viewModelFeetJavaLangObjectNull = (viewModel.feet) != (null);
                if (viewModelFeetJavaLangObjectNull) {




                    viewModel.feet.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path as the centimeters listener, but for viewModel.inches (slot 1, flag 0x2).
     */
    private androidx.databinding.InverseBindingListener etInchesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inches.get()
            //         is viewModel.inches.set((java.lang.String) ((value)))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInches);
            // localize variables for thread safety
            // viewModel.inches != null
            boolean viewModelInchesJavaLangObjectNull = false;
            // viewModel
            com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInchesJavaLangObjectNull = (viewModel.inches) != (null);
                if (viewModelInchesJavaLangObjectNull) {




                    viewModel.inches.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 16-slot array with the tagged views and
     * with the id'd views listed in sViewsWithIds.
     */
    public FragmentHeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, matching the LiveData slots 0 to 4 handled in
        // onFieldChange. For example, bindings[2] is feet, bindings[3] is inches and bindings[5]
        // is centimeters.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to find these views, now that the references are held
        // in fields.
        this.btnNext.setTag(null);
        this.cbImperial.setTag(null);
        this.etCentimeters.setTag(null);
        this.etFeet.setTag(null);
        this.etInches.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so later lookups of the same view return this instance
        // instead of creating a new one.
        setRootTag(root);
        // listeners
        mCallback209 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, which attaches the listeners and reads every value.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than OR-ing it in. Every mask tested in executeBindings
     * (0x61, 0x62, 0x64, 0x68, 0x70) contains 0x40, so a full invalidate re-reads all five values
     * and also re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. The field starts as all ones, and the constructor narrows it
        // to 0x40.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id. A variable of another type
     * makes the cast throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which every read mask contains, so all five LiveData are read again and
     * re-registered against the new model. The listeners are not re-attached, because they read
     * mViewModel at event time. A null model leaves the fields empty, the metric group visible and
     * Next disabled.
     */
    public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when a LiveData registered through updateLiveDataRegistration
     * emits. localFieldId is that registration's slot and maps to dirty bit 1 << id. For example,
     * heightValid is slot 3 and bit 0x8. Returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeet((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInches((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImperial((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHeightValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCentimeters((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeet(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFeet, int fieldId) {
        // A LiveData change arrives as BR._all, so each handler marks its bit only for that id.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInches(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInches, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImperial(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelImperial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHeightValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCentimeters(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCentimeters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelImperialGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFeet = null;
        java.lang.String viewModelFeetGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInches = null;
        int viewModelImperialMboundView1ViewVISIBLEViewGONE = 0;
        com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel viewModel = mViewModel;
        int viewModelImperialMboundView4ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelImperial = null;
        java.lang.Boolean viewModelImperialGetBoxedViewModelImperial = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCentimeters = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHeightValid = null;
        java.lang.Boolean viewModelHeightValidGetBoxed = null;
        boolean viewModelHeightValidGet = false;
        java.lang.String viewModelInchesGet = null;
        java.lang.String viewModelCentimetersGet = null;

        // 0x7f covers bits 0 to 6, the only bits the setters ever set, so a pass with no pending
        // bits reads nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the feet bit, the view model bit and the full-invalidate bit. A change
            // to inches alone (0x2) therefore skips this block.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.feet
                    viewModelFeet = null;
                if (viewModel != null) {
                    // read viewModel.feet
                    viewModelFeet = viewModel.feet;
                }
                // Moves the slot 0 observer onto the current model's feet LiveData, or drops it
                // when the LiveData is null, so the LiveData of a replaced model no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, viewModelFeet);


                if (viewModelFeet != null) {
                    // read viewModel.feet.get()
                    viewModelFeetGet = viewModelFeet.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.inches
                    viewModelInches = null;
                if (viewModel != null) {
                    // read viewModel.inches
                    viewModelInches = viewModel.inches;
                }
                updateLiveDataRegistration(1, viewModelInches);


                if (viewModelInches != null) {
                    // read viewModel.inches.get()
                    viewModelInchesGet = viewModelInches.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.imperial
                    viewModelImperial = null;
                if (viewModel != null) {
                    // read viewModel.imperial
                    viewModelImperial = viewModel.imperial;
                }
                updateLiveDataRegistration(2, viewModelImperial);


                    // read safeUnbox(viewModel.imperial.get())
                    viewModelImperialGetBoxedViewModelImperial = null;
                if (viewModelImperial != null) {
                    // read viewModel.imperial.get()
                    viewModelImperialGetBoxedViewModelImperial = viewModelImperial.getValue();
                }

                    // safeUnbox turns a null Boolean into false, so with no value the metric group
                    // is shown and the checkbox is cleared.
                    viewModelImperialGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImperialGetBoxedViewModelImperial);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelImperialGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.imperial.get() ? View.VISIBLE : View.GONE
                    viewModelImperialMboundView1ViewVISIBLEViewGONE = ((viewModelImperialGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.imperial.get() ? View.GONE : View.VISIBLE
                    viewModelImperialMboundView4ViewGONEViewVISIBLE = ((viewModelImperialGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.heightValid
                    viewModelHeightValid = null;
                if (viewModel != null) {
                    // read viewModel.heightValid
                    viewModelHeightValid = viewModel.getHeightValid();
                }
                updateLiveDataRegistration(3, viewModelHeightValid);


                if (viewModelHeightValid != null) {
                    // read viewModel.heightValid.get()
                    viewModelHeightValidGetBoxed = viewModelHeightValid.getValue();
                }

                    // read safeUnbox(viewModel.heightValid.get())
                    viewModelHeightValidGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeightValidGetBoxed);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.centimeters
                    viewModelCentimeters = null;
                if (viewModel != null) {
                    // read viewModel.centimeters
                    viewModelCentimeters = viewModel.centimeters;
                }
                updateLiveDataRegistration(4, viewModelCentimeters);


                if (viewModelCentimeters != null) {
                    // read viewModel.centimeters.get()
                    viewModelCentimetersGet = viewModelCentimeters.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Next is enabled only when heightValid holds true. A null or missing value leaves it
            // disabled.
            this.btnNext.setEnabled(viewModelHeightValidGet);
        }
        // Runs only on a full invalidate, so the click listener and the text and check watchers
        // are attached once per invalidateAll, not on every model swap.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnNext.setOnClickListener(mCallback209);
            // The user listener is passed as null, so only the inverse listener runs on each check
            // change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbImperial, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbImperialandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCentimeters, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCentimetersandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeet, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFeetandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInches, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInchesandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs after the listener block in the same pass, so the first bind already has the
            // inverse listener attached when the initial checked state is applied.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbImperial, viewModelImperialGet);
            this.mboundView1.setVisibility(viewModelImperialMboundView1ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelImperialMboundView4ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCentimeters, viewModelCentimetersGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFeet, viewModelFeetGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInches, viewModelInchesGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not inspected because this binding creates only one click callback (id 1). A
        // click does nothing while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.goNextPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.feet
        flag 1 (0x2L): viewModel.inches
        flag 2 (0x4L): viewModel.imperial
        flag 3 (0x8L): viewModel.heightValid
        flag 4 (0x10L): viewModel.centimeters
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
