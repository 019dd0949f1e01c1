/*
 * Binds the developer-mode login form. The email and uuid fields are two-way bound to the view
 * model's MutableLiveData, and the login button is enabled from formFieldsValid and calls login on
 * click. The isLoading value sets the checked state of the included overlay binding. Text typed
 * into a field flows through emailTextChanged or uuidTextChanged into the LiveData, and that
 * change comes back through onFieldChange as a dirty bit. executeBindings takes and clears
 * mDirtyFlags under the lock, re-reads only the LiveData whose masks the bits hit, updates the
 * matching views, and finally runs the included binding.
 */
package com.lf.lfvtandroid.databinding;

import app.databinding.AbstractToggleBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;

public class FragmentDevmodeBindingImpl extends FragmentDevmodeBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root layout, 1 and 2 the email and uuid fields, 3 the login
        // button, 4 the include, and 5 to 11 id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The overlay_progress include is a child of slot 0 and is stored at slot 4, which the
        // constructor casts to AbstractToggleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"overlay_progress"},
            new int[] {4},
            new int[] {com.lf.lfvtandroid.R.layout.overlay_progress});
        // Views with ids but no bound expressions; they are found by id and passed to the base
        // constructor by reference only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start, 5);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 6);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_development_menu, 7);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_email, 8);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.til_email, 9);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_uuid, 10);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.til_uuid, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the overlay include from slot 4. invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings each forward to it.
     */
    @Nullable
    private final app.databinding.AbstractToggleBinding mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailTextChanged = new androidx.databinding.InverseBindingListener() {

        // Called by the etEmail text watcher after an edit. It reads the current text as a String
        // and writes it into viewModel.email, doing nothing if the view model or its email
        // LiveData is null. That write notifies observers, which sets flag 0x8, so the next pass
        // calls setText on etEmail with the same string.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel
            com.lf.lfvtandroid.ui.devmode.DevModeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                // viewModel.email != null
                boolean viewModelEmailJavaLangObjectNull = false;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener uuidTextChanged = new androidx.databinding.InverseBindingListener() {

        // Mirror of emailTextChanged for etUuid and viewModel.uuid; the LiveData change comes back
        // as flag 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.uuid.getValue()
            //         is viewModel.uuid.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUuid);
            // localize variables for thread safety
            // viewModel
            com.lf.lfvtandroid.ui.devmode.DevModeViewModel viewModel = mViewModel;
            // viewModel.uuid
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUuid = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUuid = viewModel.getUuid();

                // viewModel.uuid != null
                boolean viewModelUuidJavaLangObjectNull = false;

                viewModelUuidJavaLangObjectNull = (viewModelUuid) != (null);
                if (viewModelUuidJavaLangObjectNull) {




                    viewModelUuid.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentDevmodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDevmodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 gives the LiveData slots used by onFieldChange: isLoading 0,
        // formFieldsValid 1, uuid 2 and email 3.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings has already found these tagged views, so their tags are cleared.
        this.btnLogin.setTag(null);
        this.etEmail.setTag(null);
        this.etUuid.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (app.databinding.AbstractToggleBinding) bindings[4];
        // Links the overlay include to this binding as its container.
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // invalidateAll swaps the initial all-ones flags for 0x20, which every mask in
        // executeBindings includes, so the first pass refreshes everything.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, since 0x20 alone forces a full refresh.
                mDirtyFlags = 0x20L;
        }
        // The include keeps separate dirty flags, so it is invalidated too.
        mboundView4.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's own flags are clear.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false without side effects.
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.devmode.DevModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.devmode.DevModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: 0x10 lies inside 0x31, 0x32, 0x34 and 0x38, so the next pass re-reads and
            // re-registers all four LiveData from the new view model. 0x20 stays clear, so the
            // watchers and click listener are not attached again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the overlay include observes LiveData under the same lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration indexes in executeBindings; slot
        // n sets bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFormFieldsValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUuid((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only BR._all marks the value dirty; any other field id is reported as unchanged.
        if (fieldId == com.lf.lfvtandroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormFieldsValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormFieldsValid, int fieldId) {
        if (fieldId == com.lf.lfvtandroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUuid(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUuid, int fieldId) {
        if (fieldId == com.lf.lfvtandroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // An email change sets 0x8, which only the 0x38 blocks test, so the next pass rewrites
        // etEmail alone.
        if (fieldId == com.lf.lfvtandroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps bits raised during the pass for
        // the next pass. A watcher writing to LiveData is one such case.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormFieldsValid = null;
        java.lang.String viewModelUuidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUuid = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        boolean viewModelIsLoadingBoolean = false;
        java.lang.Boolean viewModelFormFieldsValidGetValue = null;
        boolean viewModelFormFieldsValidBooleanUnbox = false;
        java.lang.String viewModelEmailGetValue = null;
        com.lf.lfvtandroid.ui.devmode.DevModeViewModel viewModel = mViewModel;

        // 0x3f covers every bit, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Registered even when viewModel is null, so slot 0 stops observing any
                    // earlier LiveData.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                // A null LiveData or a null value becomes false through safeUnbox, so the overlay
                // stays unchecked until isLoading holds true.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }

                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formFieldsValid
                        viewModelFormFieldsValid = viewModel.getFormFieldsValid();
                    }
                    // Registered even with a null view model, which clears any earlier observation
                    // in slot 1.
                    updateLiveDataRegistration(1, viewModelFormFieldsValid);


                // As with isLoading, a missing value unboxes to false, which leaves the login
                // button disabled.
                if (viewModelFormFieldsValid != null) {
                    // read viewModel.formFieldsValid.getValue()
                    viewModelFormFieldsValidGetValue = viewModelFormFieldsValid.getValue();
                }

                    // read safeUnbox(viewModel.formFieldsValid.getValue())
                    viewModelFormFieldsValidBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormFieldsValidGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uuid
                        viewModelUuid = viewModel.getUuid();
                    }
                    // Slot 2 must match onFieldChange case 2, which marks 0x4 for the uuid field.
                    updateLiveDataRegistration(2, viewModelUuid);

                if (viewModelUuid != null) {
                    // read viewModel.uuid.getValue()
                    viewModelUuidGetValue = viewModelUuid.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Slot 3 must match onFieldChange case 3, which marks 0x8 for the email field.
                    updateLiveDataRegistration(3, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The click listener and both text watchers are attached only on a full invalidate.
            // The watchers pass null for the before, on and after text callbacks and report only
            // through the inverse binding listeners.
            this.btnLogin.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUuid, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, uuidTextChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: formFieldsValid holding true enables the button; holding false or null
            // disables it.
            this.btnLogin.setEnabled(viewModelFormFieldsValidBooleanUnbox);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The watcher's own write to viewModel.email returns here.
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the edit
            // does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Same round trip as email, for the uuid field and flag 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUuid, viewModelUuidGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Sets the include's checked state before the include's own bindings run below.
            this.mboundView4.setChecked(viewModelIsLoadingBoolean);
        }
        // Runs the include last, so the checked state set just above is applied in this same pass.
        executeBindingsOn(mboundView4);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lf.lfvtandroid.ui.devmode.DevModeViewModel viewModel = mViewModel;



        // mViewModel is read once; with no view model a login click is ignored. sourceId is not
        // checked, and mCallback1 is the only callback built here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.login();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.formFieldsValid
        flag 2 (0x4L): viewModel.uuid
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
