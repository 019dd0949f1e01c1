/*
 * Binds a sign-up screen's views to a SignUpViewModel. LiveData values from the view model flow
 * into text fields, checkboxes, visibility groups and password-rule icons, and user edits flow
 * back through inverse listeners that write into the same MutableLiveData. Changes are tracked as
 * bits in mDirtyFlags: each observed LiveData sets its own bit through onFieldChange, while
 * setViewModel and invalidateAll set broader bits. executeBindings takes a snapshot of those bits
 * and updates only the views whose masks match, then rebinds the two included overlays. Click
 * listeners created in the constructor reach the view model's actions through
 * _internalCallbackOnClick, chosen by source id.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.utils.BindingAdapters;

/**
 * Implements the callback Listener so that each OnClickListener built with this binding and a
 * source id calls back into _internalCallbackOnClick on this instance.
 */
public class FragmentSignupBindingImpl extends FragmentSignupBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Records which slots of the 42-entry bindings array hold included layouts. It is built once
     * in the static block and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to fixed slots 20 through 41, so mapBindings
     * can still place those views in the array and the constructor can pass them to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 is the total slot count and must equal the size passed to mapBindings in the public
        // constructor, or the slot indexes used below would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // Layout index 0, the root, holds an overlay_progress include whose binding lands in slot
        // 19; the constructor reads it back as mboundView01.
        sIncludes.setIncludes(0, 
            new String[] {"overlay_progress"},
            new int[] {19},
            new int[] {R.layout.overlay_progress});
        // Layout index 1, the inner container in slot 1, holds its own overlay_progress include in
        // slot 18, read back as mboundView11. The two includes share a layout name and are told
        // apart only by these layout indexes.
        sIncludes.setIncludes(1, 
            new String[] {"overlay_progress"},
            new int[] {18},
            new int[] {R.layout.overlay_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 20);
        sViewsWithIds.put(R.id.guideline_end, 21);
        sViewsWithIds.put(R.id.iv_logo, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
        sViewsWithIds.put(R.id.tv_email, 24);
        sViewsWithIds.put(R.id.til_email, 25);
        sViewsWithIds.put(R.id.tv_firstname, 26);
        sViewsWithIds.put(R.id.til_firstname, 27);
        sViewsWithIds.put(R.id.tv_lastname, 28);
        sViewsWithIds.put(R.id.til_lastname, 29);
        sViewsWithIds.put(R.id.tv_password, 30);
        sViewsWithIds.put(R.id.til_password, 31);
        sViewsWithIds.put(R.id.tv_rule_min, 32);
        sViewsWithIds.put(R.id.tv_rule_special, 33);
        sViewsWithIds.put(R.id.tv_rule_num, 34);
        sViewsWithIds.put(R.id.tv_rule_case, 35);
        sViewsWithIds.put(R.id.tv_signup_for_emails, 36);
        sViewsWithIds.put(R.id.cl_terms, 37);
        sViewsWithIds.put(R.id.v_line_left, 38);
        sViewsWithIds.put(R.id.tv_or, 39);
        sViewsWithIds.put(R.id.v_line_right, 40);
        // btn_facebook takes slot 41, the highest index, one below the array size of 42.
        sViewsWithIds.put(R.id.btn_facebook, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the overlay included under the root. It is registered as a contained binding and
     * gets the lifecycle owner and the loading flag from this binding. It is rebound at the end of
     * each executeBindings pass.
     */
    @NonNull
    private final app.databinding.AbstractToggleBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the overlay included under the inner container, handled the same way as
     * mboundView01 and given the same loading flag.
     */
    @NonNull
    private final app.databinding.AbstractToggleBinding mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    /**
     * Click listener with source id 1, attached to btnClose. Through _internalCallbackOnClick it
     * calls viewModel.close().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Click listener with source id 2, attached to tvTerms. Through _internalCallbackOnClick it
     * calls goTermsPrivacyPage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbSignupForEmailsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the emails checkbox changes state, through the listener installed in the
        // 0x8000 block of executeBindings. It copies isChecked() into viewModel.getAcceptEmail().
        @Override
        public void onChange() {
            // Inverse of viewModel.getAcceptEmail().getValue()
            boolean viewmodelAcceptEmailGetValue = cbSignupForEmails.isChecked();
            // viewModel
            com.lf.lfvtandroid.ui.auth.signup.SignUpViewModel viewModel = mViewModel;

            // With no view model bound, the user's change is dropped and lives only in the widget.
            // The 0x4000 pass that follows a later setViewModel overwrites the widget from
            // LiveData.
            if (viewModel != null) {
                // viewModel.getAcceptEmail()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAcceptEmail = viewModel.getAcceptEmail();
                if (viewModelAcceptEmail != null) {
                    // setValue notifies observers, this binding among them, so
                    // onChangeViewModelAcceptEmail sets 0x100. The rebind that follows calls
                    // setChecked with the value just written, which changes nothing.
                    // LiveData.setValue must run on the main thread, which the widget callback
                    // does.
                    viewModelAcceptEmail.setValue(viewmodelAcceptEmailGetValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbTermsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the terms checkbox: the value is written into getAcceptTerms(), and the
        // echo comes back through bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAcceptTerms().getValue()
            boolean viewmodelAcceptTermsGetValue = cbTerms.isChecked();
            // viewModel
            com.lf.lfvtandroid.ui.auth.signup.SignUpViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.getAcceptTerms()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAcceptTerms = viewModel.getAcceptTerms();
                if (viewModelAcceptTerms != null) {
                    viewModelAcceptTerms.setValue(viewmodelAcceptTermsGetValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of etEmail, from the text watcher set in executeBindings.
        // getTextString turns the field's current text into a String for getEmail().
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail().getValue()
            java.lang.String viewmodelEmailGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // viewModel
            com.lf.lfvtandroid.ui.auth.signup.SignUpViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.getEmail()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    // Example: typing "a" sets the value "a", which sets bit 0x1 and runs the
                    // 0xc001 block. That block's TextViewBindingAdapter.setText leaves the field
                    // alone because the text already matches, so typing neither loops nor moves
                    // the cursor.
                    viewModelEmail.setValue(viewmodelEmailGetValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etFirstnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for the first-name field, with its echo on bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirstName().getValue()
            java.lang.String viewmodelFirstNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstname);
            // viewModel
            com.lf.lfvtandroid.ui.auth.signup.SignUpViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.getFirstName()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = viewModel.getFirstName();
                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(viewmodelFirstNameGetValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etLastnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for the last-name field, with its echo on bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.getLastName().getValue()
            java.lang.String viewmodelLastNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastname);
            // viewModel
            com.lf.lfvtandroid.ui.auth.signup.SignUpViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.getLastName()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = viewModel.getLastName();
                if (viewModelLastName != null) {
                    viewModelLastName.setValue(viewmodelLastNameGetValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for the password field, with its echo on bit 0x400.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword().getValue()
            java.lang.String viewmodelPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel
            com.lf.lfvtandroid.ui.auth.signup.SignUpViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.getPassword()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(viewmodelPasswordGetValue);
                }
            }
        }
    };
    /**
     * Bits 0x1 through 0x2000 each mark one observed LiveData, placed at the bit position equal to
     * its local field id, 0 to 13. 0x4000 marks a new view model and 0x8000 a full invalidate. The
     * field is read and written only under synchronized(this). It starts at -1L, all bits set,
     * until the constructor's invalidateAll replaces it with 0x8000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 42-slot array using the views' tags,
     * sIncludes and sViewsWithIds. The private constructor then unpacks that array into fields.
     */
    public FragmentSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the count of local observable fields, matching ids 0 to 13 in onFieldChange and
        // updateLiveDataRegistration. Each cast below must match the view type found at its slot,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 14
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[17]
            , (com.facebook.login.widget.LoginButton) bindings[41]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[3]
            );
        // mapBindings found these bound views by their tags. Clearing the tags afterwards frees
        // them on every view that has binding expressions.
        this.btnClose.setTag(null);
        this.btnCreateAccount.setTag(null);
        this.cbSignupForEmails.setTag(null);
        this.cbTerms.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstname.setTag(null);
        this.etLastname.setTag(null);
        this.etPassword.setTag(null);
        this.grpForm.setTag(null);
        this.grpPasswordRules.setTag(null);
        this.ivRuleCase.setTag(null);
        this.ivRuleMin.setTag(null);
        this.ivRuleNum.setTag(null);
        this.ivRuleSpecial.setTag(null);
        // Slots 0 and 1 are the containers that hold the two includes. The superclass has no field
        // for them, so this class keeps them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (app.databinding.AbstractToggleBinding) bindings[19];
        // Registering the include as contained forwards its rebind requests to this binding, which
        // then runs it through executeBindingsOn.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (app.databinding.AbstractToggleBinding) bindings[18];
        setContainedBinding(this.mboundView11);
        this.tvTerms.setTag(null);
        this.vSpace.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback118 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        // Source ids 1, 2 and 3 are the case labels in _internalCallbackOnClick. Id 3 belongs to
        // mCallback118, which is set on btnCreateAccount. Ids 1 and 2 go to btnClose and tvTerms.
        mCallback116 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback117 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        // Called last so that every field above is assigned before the first pass is scheduled.
        // The 0x8000 bit it sets matches every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: earlier bits are dropped, because 0x8000 alone already
        // selects every update block.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The included bindings are invalidated as well, since this binding rebinds them only
        // through executeBindingsOn at the end of its own pass.
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        // Schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending. The includes are checked after the lock is
            // released because each one guards its own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, which
        // tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.auth.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.auth.signup.SignUpViewModel ViewModel) {
        // The field is written before the flag, so a pass started by the flag sees the new view
        // model. 0x4000 is part of every mask, so every LiveData is re-read and re-registered.
        // With null, every registration is replaced by null and the views fall back to defaults:
        // empty text, unchecked boxes, a hidden form and hidden rules.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding's viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // A lifecycle owner is needed for LiveData observation. It is passed down so that both
        // included overlays observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, so
        // these case numbers must stay in step with those calls. An id outside 0 to 13 returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAcceptTerms((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFormVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFormFieldsValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelValidPasswordRuleCase((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelValidPasswordRuleNumber((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAcceptEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPasswordRulesVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelValidPasswordRuleSpecial((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelValidPasswordRuleMinimum((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Returns true only for BR._all, which lets the base class schedule a rebind. Bit 0x1 then
        // selects the email block. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceptTerms(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAcceptTerms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFormVisible, int fieldId) {
        // Bit 0x4 drives two views at once, grpForm and vSpace, both set in the 0xc004 block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormFieldsValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFormFieldsValid, int fieldId) {
        // Bit 0x20 drives only the enabled state of btnCreateAccount.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidPasswordRuleCase(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidPasswordRuleCase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidPasswordRuleNumber(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidPasswordRuleNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceptEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAcceptEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Bit 0x200 drives only the checked variable of the two included overlays.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordRulesVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPasswordRulesVisible, int fieldId) {
        // Bit 0x800 drives only the visibility of grpPasswordRules.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidPasswordRuleSpecial(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidPasswordRuleSpecial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidPasswordRuleMinimum(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidPasswordRuleMinimum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once per pass. A setViewModel during the pass takes effect in the
        // next pass, which its 0x4000 bit requests.
        com.lf.lfvtandroid.ui.auth.signup.SignUpViewModel viewModel = mViewModel;
        // Locals start at null, false and 0. These are the values views receive when the view
        // model or a LiveData is null, because each view is written only under the same mask that
        // computed its local.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAcceptTerms = null;
        java.lang.Boolean viewModelAcceptTermsGetValue2 = null;
        boolean viewModelAcceptTermsGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFormVisible = null;
        java.lang.Boolean viewModelFormVisibleGetValue2 = null;
        boolean viewModelFormVisibleGetValue1 = false;
        int grpFormVisibility = 0;
        int viewModelFormVisibleViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        java.lang.String viewModelFirstNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFormFieldsValid = null;
        java.lang.Boolean viewModelFormFieldsValidGetValue2 = null;
        boolean viewModelFormFieldsValidGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidPasswordRuleCase = null;
        java.lang.Boolean viewModelValidPasswordRuleCaseGetValue = null;
        boolean viewModelValidPasswordRuleCaseGetValue1 = false;
        int viewModelValidPasswordRuleCaseColor = 0;
        android.graphics.drawable.Drawable viewModelValidPasswordRuleCaseDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidPasswordRuleNumber = null;
        java.lang.Boolean viewModelValidPasswordRuleNumberGetValue = null;
        boolean viewModelValidPasswordRuleNumberGetValue1 = false;
        int viewModelValidPasswordRuleNumberColor = 0;
        android.graphics.drawable.Drawable viewModelValidPasswordRuleNumberDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAcceptEmail = null;
        java.lang.Boolean viewModelAcceptEmailGetValue2 = null;
        boolean viewModelAcceptEmailGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPasswordRulesVisible = null;
        java.lang.Boolean viewModelPasswordRulesVisibleGetValue = null;
        boolean viewModelPasswordRulesVisibleGetValue1 = false;
        int grpPasswordRulesVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidPasswordRuleSpecial = null;
        java.lang.Boolean viewModelValidPasswordRuleSpecialGetValue = null;
        boolean viewModelValidPasswordRuleSpecialGetValue2 = false;
        int viewModelValidPasswordRuleSpecialColor = 0;
        android.graphics.drawable.Drawable viewModelValidPasswordRuleSpecialDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidPasswordRuleMinimum = null;
        java.lang.Boolean viewModelValidPasswordRuleMinimumGetValue = null;
        boolean viewModelValidPasswordRuleMinimumGetValue1 = false;
        int viewModelValidPasswordRuleMinimumColor = 0;
        android.graphics.drawable.Drawable viewModelValidPasswordRuleMinimumDrawable = null;

        // Each mask is 0xc000 plus one field bit, so it fires on invalidate, on a new view model,
        // or on its own LiveData. Example: flags 0x401, after edits to email and password, run
        // only this block and the 0xc400 password block.
        if ((dirtyFlags & 0xc001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }
                // Re-registering with the current LiveData moves the observer if the view model
                // now returns a different instance. Passing null, when no view model is bound,
                // drops the old observer.
                updateLiveDataRegistration(0, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.getEmail().getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
        }
        // safeUnbox turns a null Boolean into false, so a terms LiveData with no value shows as an
        // unchecked box.
        if ((dirtyFlags & 0xc002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAcceptTerms()
                    viewModelAcceptTerms = viewModel.getAcceptTerms();
                }
                updateLiveDataRegistration(1, viewModelAcceptTerms);


                if (viewModelAcceptTerms != null) {
                    // read viewModel.getAcceptTerms().getValue()
                    viewModelAcceptTermsGetValue2 = viewModelAcceptTerms.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAcceptTerms().getValue())
                viewModelAcceptTermsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAcceptTermsGetValue2);
        }
        // Both visibilities come from one value. True gives grpForm VISIBLE and vSpace GONE; false
        // or null gives the reverse. Exactly one of the two views is shown.
        if ((dirtyFlags & 0xc004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFormVisible()
                    viewModelFormVisible = viewModel.getFormVisible();
                }
                updateLiveDataRegistration(2, viewModelFormVisible);


                if (viewModelFormVisible != null) {
                    // read viewModel.getFormVisible().getValue()
                    viewModelFormVisibleGetValue2 = viewModelFormVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getFormVisible().getValue())
                viewModelFormVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormVisibleGetValue2);
            if((dirtyFlags & 0xc004L) != 0) {
                if(viewModelFormVisibleGetValue1) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000L;
                }
            }


                // read viewModel.getFormVisible().getValue() ? View.GONE : View.VISIBLE
                viewModelFormVisibleViewGONEViewVISIBLE = ((viewModelFormVisibleGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.getFormVisible().getValue() ? View.VISIBLE : View.GONE
                grpFormVisibility = ((viewModelFormVisibleGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLastName()
                    viewModelLastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(3, viewModelLastName);


                if (viewModelLastName != null) {
                    // read viewModel.getLastName().getValue()
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
        }
        if ((dirtyFlags & 0xc010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFirstName()
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(4, viewModelFirstName);


                if (viewModelFirstName != null) {
                    // read viewModel.getFirstName().getValue()
                    viewModelFirstNameGetValue = viewModelFirstName.getValue();
                }
        }
        // The unboxed value becomes the enabled state of btnCreateAccount, so a null or unset
        // value leaves the button disabled.
        if ((dirtyFlags & 0xc020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFormFieldsValid()
                    viewModelFormFieldsValid = viewModel.getFormFieldsValid();
                }
                updateLiveDataRegistration(5, viewModelFormFieldsValid);


                if (viewModelFormFieldsValid != null) {
                    // read viewModel.getFormFieldsValid().getValue()
                    viewModelFormFieldsValidGetValue2 = viewModelFormFieldsValid.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getFormFieldsValid().getValue())
                viewModelFormFieldsValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormFieldsValidGetValue2);
        }
        // The four password-rule blocks share one pattern. True picks the secondary color and the
        // check drawable; false or null picks the icon color and the close drawable. Each rule's
        // color and drawable are resolved against its own ImageView and that view's context.
        if ((dirtyFlags & 0xc040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getValidPasswordRuleCase()
                    viewModelValidPasswordRuleCase = viewModel.getValidPasswordRuleCase();
                }
                updateLiveDataRegistration(6, viewModelValidPasswordRuleCase);


                if (viewModelValidPasswordRuleCase != null) {
                    // read viewModel.getValidPasswordRuleCase().getValue()
                    viewModelValidPasswordRuleCaseGetValue = viewModelValidPasswordRuleCase.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getValidPasswordRuleCase().getValue())
                viewModelValidPasswordRuleCaseGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidPasswordRuleCaseGetValue);
            if((dirtyFlags & 0xc040L) != 0) {
                if(viewModelValidPasswordRuleCaseGetValue1) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read viewModel.getValidPasswordRuleCase().getValue() ? @color/secondary : @color/icon
                viewModelValidPasswordRuleCaseColor = ((viewModelValidPasswordRuleCaseGetValue1) ? (getColorFromResource(ivRuleCase, R.color.secondary)) : (getColorFromResource(ivRuleCase, R.color.icon)));
                // read viewModel.getValidPasswordRuleCase().getValue() ? @drawable/ic_baseline_check_24 : @drawable/ic_baseline_close_24
                viewModelValidPasswordRuleCaseDrawable = ((viewModelValidPasswordRuleCaseGetValue1) ? (AppCompatResources.getDrawable(ivRuleCase.getContext(), R.drawable.ic_baseline_check_24)) : (AppCompatResources.getDrawable(ivRuleCase.getContext(), R.drawable.ic_baseline_close_24)));
        }
        // Number rule, on bit 0x80, targeting ivRuleNum.
        if ((dirtyFlags & 0xc080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getValidPasswordRuleNumber()
                    viewModelValidPasswordRuleNumber = viewModel.getValidPasswordRuleNumber();
                }
                updateLiveDataRegistration(7, viewModelValidPasswordRuleNumber);


                if (viewModelValidPasswordRuleNumber != null) {
                    // read viewModel.getValidPasswordRuleNumber().getValue()
                    viewModelValidPasswordRuleNumberGetValue = viewModelValidPasswordRuleNumber.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getValidPasswordRuleNumber().getValue())
                viewModelValidPasswordRuleNumberGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidPasswordRuleNumberGetValue);
            if((dirtyFlags & 0xc080L) != 0) {
                if(viewModelValidPasswordRuleNumberGetValue1) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read viewModel.getValidPasswordRuleNumber().getValue() ? @drawable/ic_baseline_check_24 : @drawable/ic_baseline_close_24
                viewModelValidPasswordRuleNumberDrawable = ((viewModelValidPasswordRuleNumberGetValue1) ? (AppCompatResources.getDrawable(ivRuleNum.getContext(), R.drawable.ic_baseline_check_24)) : (AppCompatResources.getDrawable(ivRuleNum.getContext(), R.drawable.ic_baseline_close_24)));
                // read viewModel.getValidPasswordRuleNumber().getValue() ? @color/secondary : @color/icon
                viewModelValidPasswordRuleNumberColor = ((viewModelValidPasswordRuleNumberGetValue1) ? (getColorFromResource(ivRuleNum, R.color.secondary)) : (getColorFromResource(ivRuleNum, R.color.icon)));
        }
        // The email opt-in value, on bit 0x100, is unboxed with null read as false and applied to
        // cbSignupForEmails below.
        if ((dirtyFlags & 0xc100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAcceptEmail()
                    viewModelAcceptEmail = viewModel.getAcceptEmail();
                }
                updateLiveDataRegistration(8, viewModelAcceptEmail);


                if (viewModelAcceptEmail != null) {
                    // read viewModel.getAcceptEmail().getValue()
                    viewModelAcceptEmailGetValue2 = viewModelAcceptEmail.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAcceptEmail().getValue())
                viewModelAcceptEmailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAcceptEmailGetValue2);
        }
        // The loading value, on bit 0x200, is only unboxed here. It is applied to both included
        // overlays near the end of the pass.
        if ((dirtyFlags & 0xc200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(9, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                viewModelIsLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
        // The password is passed through as a String without conversion. A null value reaches
        // setText as null.
        if ((dirtyFlags & 0xc400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPassword()
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(10, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.getPassword().getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
        }
        // True shows grpPasswordRules; false or null hides it with GONE, which also gives up its
        // space in the layout.
        if ((dirtyFlags & 0xc800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPasswordRulesVisible()
                    viewModelPasswordRulesVisible = viewModel.getPasswordRulesVisible();
                }
                updateLiveDataRegistration(11, viewModelPasswordRulesVisible);


                if (viewModelPasswordRulesVisible != null) {
                    // read viewModel.getPasswordRulesVisible().getValue()
                    viewModelPasswordRulesVisibleGetValue = viewModelPasswordRulesVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPasswordRulesVisible().getValue())
                viewModelPasswordRulesVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordRulesVisibleGetValue);
            if((dirtyFlags & 0xc800L) != 0) {
                if(viewModelPasswordRulesVisibleGetValue1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read viewModel.getPasswordRulesVisible().getValue() ? View.VISIBLE : View.GONE
                grpPasswordRulesVisibility = ((viewModelPasswordRulesVisibleGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xd000 is 0xc000 plus 0x1000, the special-character rule bit. It follows the same
        // invalidate-or-new-model rule as the other masks.
        if ((dirtyFlags & 0xd000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getValidPasswordRuleSpecial()
                    viewModelValidPasswordRuleSpecial = viewModel.getValidPasswordRuleSpecial();
                }
                updateLiveDataRegistration(12, viewModelValidPasswordRuleSpecial);


                if (viewModelValidPasswordRuleSpecial != null) {
                    // read viewModel.getValidPasswordRuleSpecial().getValue()
                    viewModelValidPasswordRuleSpecialGetValue = viewModelValidPasswordRuleSpecial.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getValidPasswordRuleSpecial().getValue())
                viewModelValidPasswordRuleSpecialGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidPasswordRuleSpecialGetValue);
            if((dirtyFlags & 0xd000L) != 0) {
                if(viewModelValidPasswordRuleSpecialGetValue2) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }


                // read viewModel.getValidPasswordRuleSpecial().getValue() ? @color/secondary : @color/icon
                viewModelValidPasswordRuleSpecialColor = ((viewModelValidPasswordRuleSpecialGetValue2) ? (getColorFromResource(ivRuleSpecial, R.color.secondary)) : (getColorFromResource(ivRuleSpecial, R.color.icon)));
                // read viewModel.getValidPasswordRuleSpecial().getValue() ? @drawable/ic_baseline_check_24 : @drawable/ic_baseline_close_24
                viewModelValidPasswordRuleSpecialDrawable = ((viewModelValidPasswordRuleSpecialGetValue2) ? (AppCompatResources.getDrawable(ivRuleSpecial.getContext(), R.drawable.ic_baseline_check_24)) : (AppCompatResources.getDrawable(ivRuleSpecial.getContext(), R.drawable.ic_baseline_close_24)));
        }
        // 0xe000 is 0xc000 plus 0x2000, the minimum rule bit, so a change to that rule alone runs
        // this block.
        if ((dirtyFlags & 0xe000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getValidPasswordRuleMinimum()
                    viewModelValidPasswordRuleMinimum = viewModel.getValidPasswordRuleMinimum();
                }
                updateLiveDataRegistration(13, viewModelValidPasswordRuleMinimum);


                if (viewModelValidPasswordRuleMinimum != null) {
                    // read viewModel.getValidPasswordRuleMinimum().getValue()
                    viewModelValidPasswordRuleMinimumGetValue = viewModelValidPasswordRuleMinimum.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getValidPasswordRuleMinimum().getValue())
                viewModelValidPasswordRuleMinimumGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidPasswordRuleMinimumGetValue);
            if((dirtyFlags & 0xe000L) != 0) {
                if(viewModelValidPasswordRuleMinimumGetValue1) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000000L;
                }
            }


                // read viewModel.getValidPasswordRuleMinimum().getValue() ? @color/secondary : @color/icon
                viewModelValidPasswordRuleMinimumColor = ((viewModelValidPasswordRuleMinimumGetValue1) ? (getColorFromResource(ivRuleMin, R.color.secondary)) : (getColorFromResource(ivRuleMin, R.color.icon)));
                // read viewModel.getValidPasswordRuleMinimum().getValue() ? @drawable/ic_baseline_check_24 : @drawable/ic_baseline_close_24
                viewModelValidPasswordRuleMinimumDrawable = ((viewModelValidPasswordRuleMinimumGetValue1) ? (AppCompatResources.getDrawable(ivRuleMin.getContext(), R.drawable.ic_baseline_check_24)) : (AppCompatResources.getDrawable(ivRuleMin.getContext(), R.drawable.ic_baseline_close_24)));
        }
        // The listeners are fixed instances, so they are attached only on a full invalidate, not
        // on a view-model change. A later view model still takes effect because each listener
        // reads mViewModel when it fires.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.btnClose.setOnClickListener(mCallback116);
            this.btnCreateAccount.setOnClickListener(mCallback118);
            // Passing a null OnCheckedChangeListener leaves the inverse listener as the only
            // reaction to a check change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSignupForEmails, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbSignupForEmailsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTerms, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTermsandroidCheckedAttrChanged);
            // Only the after-change hook is used: the null callbacks leave before-change and
            // on-change empty, and the inverse listener fires once per edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.tvTerms.setOnClickListener(mCallback117);
        }
        // From here on, each block applies values computed above under the same mask. A view is
        // written only when its source was re-read in this pass.
        if ((dirtyFlags & 0xc020L) != 0) {
            this.btnCreateAccount.setEnabled(viewModelFormFieldsValidGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // The adapter's setChecked acts only when the box's state differs, which ends the
            // round trip started by the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSignupForEmails, viewModelAcceptEmailGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTerms, viewModelAcceptTermsGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // setText skips the write when the text already matches, so the cursor stays in place
            // while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstname, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastname, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // Both views take their visibility from the same value, so the form and the spacer
            // always switch together and never show at the same time.
            this.grpForm.setVisibility(grpFormVisibility);
            this.vSpace.setVisibility(viewModelFormVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.grpPasswordRules.setVisibility(grpPasswordRulesVisibility);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // The rule's tint and icon come from the same value, so a rule's color and its check
            // or close icon always change together.
            BindingAdapters.setTintCompat(this.ivRuleCase, viewModelValidPasswordRuleCaseColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRuleCase, viewModelValidPasswordRuleCaseDrawable);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            BindingAdapters.setTintCompat(this.ivRuleMin, viewModelValidPasswordRuleMinimumColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRuleMin, viewModelValidPasswordRuleMinimumDrawable);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            BindingAdapters.setTintCompat(this.ivRuleNum, viewModelValidPasswordRuleNumberColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRuleNum, viewModelValidPasswordRuleNumberDrawable);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            BindingAdapters.setTintCompat(this.ivRuleSpecial, viewModelValidPasswordRuleSpecialColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRuleSpecial, viewModelValidPasswordRuleSpecialDrawable);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // The same loading flag is given to the checked variable of both overlays, one per
            // include.
            this.mboundView01.setChecked(viewModelIsLoadingGetValue1);
            this.mboundView11.setChecked(viewModelIsLoadingGetValue1);
        }
        // The included bindings run only after this binding has passed them the loading flag, so
        // they bind with the current value in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; the clicked view is not
        // used. Example: tapping btnCreateAccount arrives as id 3 and calls createAccount().
        switch(sourceId) {
            case 1: {
                // viewModel
                com.lf.lfvtandroid.ui.auth.signup.SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is bound does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.close();
                }
                break;
            }
            case 2: {
                // viewModel
                com.lf.lfvtandroid.ui.auth.signup.SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 2 comes from tvTerms through mCallback117.
                    viewModel.goTermsPrivacyPage();
                }
                break;
            }
            case 3: {
                // viewModel
                com.lf.lfvtandroid.ui.auth.signup.SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 3 comes from btnCreateAccount, whose enabled state follows
                    // getFormFieldsValid(), so this call is reached only while that button is
                    // enabled.
                    viewModel.createAccount();
                }
                break;
            }
        }
    }
}
