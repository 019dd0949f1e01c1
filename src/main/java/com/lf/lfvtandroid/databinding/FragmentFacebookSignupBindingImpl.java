/*
 * Concrete binding that keeps the Facebook sign-up widgets and five view-model LiveData sources in
 * sync in both directions. Observer callbacks and setViewModel only set bits in mDirtyFlags;
 * executeBindings later snapshots and clears those bits, re-reads just the sources whose bits are
 * set, re-registers their observers and pushes the values into the widgets and the included
 * layout's binding. User edits to the two checkboxes and the email field flow back through inverse
 * listeners into the matching MutableLiveData, and three click listeners route by source id to
 * view-model actions.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class FragmentFacebookSignupBindingImpl extends FragmentFacebookSignupBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: under slot 0 (the root), an include whose binding is placed in
     * slot 7 of the 17-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"overlay_progress"},
            new int[] {7},
            new int[] {R.layout.overlay_progress});
        // Maps view ids to slots 8 to 16 for views that hold no expressions but are still exposed
        // as fields; slots 1 to 6 are found through their layout tags instead, which is why those
        // tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_description, 12);
        sViewsWithIds.put(R.id.tv_email, 13);
        sViewsWithIds.put(R.id.til_email, 14);
        sViewsWithIds.put(R.id.tv_signup_for_emails, 15);
        sViewsWithIds.put(R.id.cl_terms, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included layout; kept so invalidation, lifecycle owner and pending work are
     * forwarded to it, and its checked state follows isLoading.
     */
    @NonNull
    private final app.databinding.AbstractToggleBinding mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public FragmentFacebookSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 17 views, indexed as
        // sIncludes and sViewsWithIds describe, which the private constructor then casts into
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFacebookSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed LiveData slots, matching ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange; argument order must match the abstract
        // constructor, e.g. bindings[1] becomes btnClose and bindings[16] becomes clTerms.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the layout tags that marked these views for mapping; they are no longer needed
        // once the views sit in fields.
        this.btnClose.setTag(null);
        this.btnCreateAccount.setTag(null);
        this.cbSignupForEmails.setTag(null);
        this.cbTerms.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (app.databinding.AbstractToggleBinding) bindings[7];
        // Registers the included binding as a child so the base class manages it together with
        // this one.
        setContainedBinding(this.mboundView01);
        this.tvTerms.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback89 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback90 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback88 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x40 set, so the first executeBindings installs the listeners and reads
        // every source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x40 alone matches every mask tested in
                // executeBindings (0x60, 0x61, 0x62, 0x64, 0x68, 0x70 all contain it), so the
                // whole view is refreshed; it also replaces the all-ones value the field starts
                // with.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well so its own state is refreshed in the same
        // pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit here, or pending work in the included binding, means
            // executeBindings still has work to do.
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
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false to tell the caller
        // nothing was set, while an object of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.auth.facebook.FacebookSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.auth.facebook.FacebookSignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes every LiveData block re-read from the new model and re-register its
            // slot, so observers on the previous model's LiveData are replaced.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's own viewModel property; the actual view updates are
        // deferred to executeBindings by the rebind request.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes its LiveData with the same lifecycle; without
        // an owner, LiveData changes are not observed and views only update on explicit rebinds.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 formFieldsValid, 1
        // email, 2 acceptTerms, 3 acceptEmail, 4 isLoading; returning true makes the base class
        // schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormFieldsValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAcceptTerms((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAcceptEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormFieldsValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFormFieldsValid, int fieldId) {
        // LiveData reports each change with BR._all, so every emission sets this slot's bit; the
        // four handlers below follow the same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceptTerms(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAcceptTerms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceptEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAcceptEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits set by observers while views are being updated
        // stay in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFormFieldsValidGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFormFieldsValid = null;
        // Read once into a local so all blocks use the same instance even if setViewModel runs
        // meanwhile; when it is null every value keeps its default of false or null.
        com.lf.lfvtandroid.ui.auth.facebook.FacebookSignUpViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGetValue = false;
        java.lang.String viewModelEmailGetValue = null;
        boolean viewModelAcceptTermsGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAcceptTerms = null;
        boolean viewModelAcceptEmailGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAcceptEmail = null;
        boolean viewModelDisableEmailInput = false;

        // 0x7f covers all seven bits; each inner block re-reads one source when its own bit, 0x20
        // (new model) or 0x40 (full refresh) is set. Example: after email emits, dirtyFlags is
        // 0x2, so only the 0x62 block runs and only etEmail's text is reset.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formFieldsValid
                        viewModelFormFieldsValid = viewModel.getFormFieldsValid();
                    }
                    // Points slot 0 at the current LiveData, replacing any earlier one; with a
                    // null model this passes null and the slot stops observing.
                    updateLiveDataRegistration(0, viewModelFormFieldsValid);


                    // safeUnbox turns a null value into false, so a LiveData that has not been
                    // given a value yields false.
                    if (viewModelFormFieldsValid != null) {
                        // read viewModel.formFieldsValid.getValue()
                        viewModelFormFieldsValidGetValue = safeUnbox(viewModelFormFieldsValid.getValue());
                    }
            }
            // isDisableEmailInput() is a plain getter with no observer, so it is re-read only when
            // the model is replaced or on a full refresh, not when it changes inside the model.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDisableEmailInput()
                        viewModelDisableEmailInput = viewModel.isDisableEmailInput();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // The email string is not unboxed; a null value is passed on to setText as is.
                    updateLiveDataRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acceptTerms
                        viewModelAcceptTerms = viewModel.getAcceptTerms();
                    }
                    updateLiveDataRegistration(2, viewModelAcceptTerms);


                    if (viewModelAcceptTerms != null) {
                        // read viewModel.acceptTerms.getValue()
                        viewModelAcceptTermsGetValue = safeUnbox(viewModelAcceptTerms.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acceptEmail
                        viewModelAcceptEmail = viewModel.getAcceptEmail();
                    }
                    updateLiveDataRegistration(3, viewModelAcceptEmail);


                    if (viewModelAcceptEmail != null) {
                        // read viewModel.acceptEmail.getValue()
                        viewModelAcceptEmailGetValue = safeUnbox(viewModelAcceptEmail.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(4, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoadingGetValue = safeUnbox(viewModelIsLoading.getValue());
                    }
            }
        }
        // Listeners are installed only on a full refresh; they read mViewModel when an event
        // fires, so replacing the model needs no reinstall.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnClose.setOnClickListener(mCallback88);
            this.btnCreateAccount.setOnClickListener(mCallback90);
            // No checked-change listener is passed; the inverse listener is what writes user
            // toggles back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSignupForEmails, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbSignupForEmailsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTerms, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTermsandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            this.tvTerms.setOnClickListener(mCallback89);
        }
        // Example: formFieldsValid holding null or false leaves the create-account button
        // disabled; it enables only when the value is true.
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnCreateAccount.setEnabled(viewModelFormFieldsValidGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSignupForEmails, viewModelAcceptEmailGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTerms, viewModelAcceptTermsGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.etEmail.setEnabled(viewModelDisableEmailInput);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The included layout's checked state follows isLoading, false when the LiveData or
            // its value is null.
            this.mboundView01.setChecked(viewModelIsLoadingGetValue);
        }
        // Runs the included binding's pending work in this same pass, after the new isLoading
        // value has been pushed into it.
        executeBindingsOn(mboundView01);
    }
    // inverse binding event handlers
    private androidx.databinding.InverseBindingListener cbSignupForEmailsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.acceptEmail
            //         is viewModel.acceptEmail = (boolean) newValue
            boolean newValue = cbSignupForEmails.isChecked();
            // Runs when the user toggles cbSignupForEmails and writes the new state into
            // acceptEmail, which fires slot 3's observer and a rebind that sets the same value
            // back; with a null model or LiveData the change is dropped.
            com.lf.lfvtandroid.ui.auth.facebook.FacebookSignUpViewModel viewModel = mViewModel;
            // viewModel.acceptEmail
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAcceptEmail = null;
            boolean viewModelAcceptEmailJavaLangObjectNull = false;

            viewModelAcceptEmailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAcceptEmailJavaLangObjectNull) {

                viewModelAcceptEmail = viewModel.getAcceptEmail();

                viewModelAcceptEmailJavaLangObjectNull = (viewModelAcceptEmail) != (null);
                if (viewModelAcceptEmailJavaLangObjectNull) {




                    viewModelAcceptEmail.setValue(newValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbTermsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.acceptTerms
            //         is viewModel.acceptTerms = (boolean) newValue
            boolean newValue = cbTerms.isChecked();
            // Same write-back for cbTerms into acceptTerms; this write by itself sets only bit 0x4
            // for the next pass.
            com.lf.lfvtandroid.ui.auth.facebook.FacebookSignUpViewModel viewModel = mViewModel;
            // viewModel.acceptTerms
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAcceptTerms = null;
            boolean viewModelAcceptTermsJavaLangObjectNull = false;

            viewModelAcceptTermsJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAcceptTermsJavaLangObjectNull) {

                viewModelAcceptTerms = viewModel.getAcceptTerms();

                viewModelAcceptTermsJavaLangObjectNull = (viewModelAcceptTerms) != (null);
                if (viewModelAcceptTermsJavaLangObjectNull) {




                    viewModelAcceptTerms.setValue(newValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.email = ((java.lang.String) (callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // Copies the field's current text as a String into email on each text change; nothing
            // is written while the model or its LiveData is null.
            com.lf.lfvtandroid.ui.auth.facebook.FacebookSignUpViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            boolean viewModelEmailJavaLangObjectNull = false;

            viewModelEmailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEmailJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; the clicked view
        // argument is not used, and a click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.auth.facebook.FacebookSignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1, from btnClose.
                    viewModel.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.auth.facebook.FacebookSignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2, from tvTerms.
                    viewModel.goTermsPrivacyPage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.auth.facebook.FacebookSignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 3, from btnCreateAccount.
                    viewModel.createFacebookAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.formFieldsValid
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.acceptTerms
        flag 3 (0x8L): viewModel.acceptEmail
        flag 4 (0x10L): viewModel.isLoading()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
