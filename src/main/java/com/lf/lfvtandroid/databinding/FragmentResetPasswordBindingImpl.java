/*
 * Drives the reset-password screen from a ResetPasswordViewModel: it maps the layout's views into
 * an array and hands them to the parent's fields. It then keeps the views in step with three
 * LiveData values (form validity, e-mail, loading) and with the view model itself. Every change
 * only sets bits in mDirtyFlags and requests a rebind; executeBindings later snapshots and clears
 * those bits and touches just the views whose bits are set. The e-mail field is two-way, because a
 * text watcher pushes edits back into viewModel.email, and both buttons share one click stub keyed
 * by source id.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares the one included layout, overlay_progress, which sits under the root (index 0)
        // and is stored at slot 4 of the 12 mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"overlay_progress"},
            new int[] {4},
            new int[] {com.lf.lfvtandroid.R.layout.overlay_progress});
        // Lists views that have ids but no expressions; each number is the slot in the bindings
        // array that the super call below reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start, 5);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 6);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.iv_logo, 7);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_reset_password, 8);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_reset_password_desc, 9);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_email, 10);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.til_email, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // include
    @NonNull
    private final app.databinding.AbstractToggleBinding mboundView01;
    // view listeners
    private final android.view.View.OnClickListener mCallback176;
    private final android.view.View.OnClickListener mCallback175;

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 12-slot array, which matches the size
        // given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, ids 0 to 2, which onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // These tags served only to locate the views during mapping, so they are cleared once the
        // views sit in their fields; the root gets its own tag from setRootTag.
        this.btnCancel.setTag(null);
        this.btnReset.setTag(null);
        this.etEmail.setTag(null);
        // Root ConstraintLayout, taken from slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding of the included overlay, taken from slot 4. Its work is chained through
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
        this.mboundView01 = (app.databinding.AbstractToggleBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        this.mCallback176 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        // Both listeners route into _internalCallbackOnClick: this one (mCallback175) carries
        // source id 1 for cancel, and mCallback176 carries id 2 for reset.
        this.mCallback175 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Field initializers have already run before this body, including the all-ones mDirtyFlags
        // and the inverse listener. So this call replaces the start value with just bit 4 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 instead of OR-ing it is enough, because bit 4 makes every block in
        // executeBindings run (0x10 falls inside 0x1f, 0x19, 0x1a and 0x1c).
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Pending work in the included overlay also counts, even when this binding's own flags are
        // clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, so callers can tell an unknown variable
        // from one that was set.
        boolean variableSet = true;
        // 126 is the variable id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.auth.resetPassword.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.auth.resetPassword.ResetPasswordViewModel ViewModel) {
        // The field is written before the flag so the next pass reads the new model. Bit 3 (0x8)
        // lies in all three LiveData masks, so all three are re-read and re-registered, but the
        // 0x10 listener block does not run again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, since LiveData values are observed only while a
        // lifecycle owner is set.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration; an unknown slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormFieldsValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormFieldsValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFormFieldsValid, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // An e-mail change sets only bit 1, so the next pass runs just the 0x1a block
                    // and its setText call.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 selects only the loading block, which updates the included overlay.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change signalled during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        com.lf.lfvtandroid.ui.auth.resetPassword.ResetPasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFormFieldsValid = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.Boolean viewModelFormFieldsValidGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueUnboxed = false;
        boolean viewModelFormFieldsValidGetValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;

        // 0x1f covers every flag. For example, if only the e-mail changed (0x2), the 0x19 and 0x1c
        // checks fail and only the 0x1a block reads viewModel.email.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is formFieldsValid (0x1), viewModel (0x8) and invalidate all (0x10)
            // combined.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formFieldsValid
                        viewModelFormFieldsValid = viewModel.getFormFieldsValid();
                    }
                    // Points observer slot 0 at the current LiveData; with a null view model it
                    // passes null, which drops the slot's earlier observation.
                    updateLiveDataRegistration(0, viewModelFormFieldsValid);


                    // A null LiveData or value leaves the Boolean null, and safeUnbox then turns
                    // it into false, which disables the reset button.
                    if (viewModelFormFieldsValid != null) {
                        // read viewModel.formFieldsValid.getValue()
                        viewModelFormFieldsValidGetValue = viewModelFormFieldsValid.getValue();
                    }


                    // read safeUnbox(viewModel.formFieldsValid.getValue())
                    viewModelFormFieldsValidGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormFieldsValidGetValue);
            }
            // Mask 0x1a is email (0x2), viewModel and invalidate all combined.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // Mask 0x1c is isLoading (0x4), viewModel and invalidate all combined.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
        }
        // Listeners and the text watcher are set only on a full invalidation, which the
        // constructor triggers. They read mViewModel at click or edit time, so swapping the view
        // model needs no re-wiring.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnCancel.setOnClickListener(mCallback175);
            this.btnReset.setOnClickListener(mCallback176);
            // Only the attribute-changed hook is given; it calls etEmailandroidTextAttrChanged
            // when the field's text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the unboxed value, so an unset validity keeps the reset button disabled.
            this.btnReset.setEnabled(viewModelFormFieldsValidGetValueUnboxed);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Pushes the e-mail value into the field. The library's setText adapter leaves the
            // field alone when the text is unchanged, which stops the two-way loop from repeating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The loading value drives the included overlay's checked state.
            this.mboundView01.setChecked(viewModelIsLoadingGetValueUnboxed);
        }
        // The include runs its own pending bindings after this pass has pushed values to it.
        executeBindingsOn(mboundView01);
    }
    // Inverse binding: writes the edited e-mail text back into viewModel.email
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and stores it only when both the view model and its email
        // LiveData exist; otherwise the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            com.lf.lfvtandroid.ui.auth.resetPassword.ResetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Setting the LiveData fires slot 1's observer, so the same text comes back
                    // through the 0x1a block on the next pass.
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor; with no view model set, a click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lf.lfvtandroid.ui.auth.resetPassword.ResetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Cancel button, source id 1.
                    viewModel.navigateUp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lf.lfvtandroid.ui.auth.resetPassword.ResetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reset button, source id 2, which the 0x19 block enables only while
                    // formFieldsValid is true.
                    viewModel.resetPassword();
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
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
