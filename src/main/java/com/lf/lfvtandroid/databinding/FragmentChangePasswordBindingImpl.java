/*
 * Binds a change-password screen's views to a ChangePasswordViewModel through Android data
 * binding. The three password fields are two-way: the inverse listeners push typed text into the
 * view model's MutableLiveData, and executeBindings writes LiveData values back into the fields.
 * Eleven LiveData sources are each registered under a local field id from 0 to 10, and a change
 * sets the matching bit in mDirtyFlags. executeBindings later takes and clears those bits to
 * decide which views to refresh, while bit 0x800 (new view model) and bit 0x1000 (full
 * invalidation) make every block run. Button clicks come back through _internalCallbackOnClick,
 * which calls cancel or update on the view model.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

/**
 * Implementing the click Listener lets two OnClickListener objects, each tagged with a source id,
 * call back into _internalCallbackOnClick, so no separate listener class is needed for each
 * button.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout. Only mapBindings in the public constructor reads it,
     * so the static block must fill it before any instance is built.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have no binding expressions but still need
     * fields on the base binding, such as the toolbar, the guidelines and the labels.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the size of the bindings array. Slots 0 to 11 hold bound views, slot 12 holds the
        // included layout, and slots 13 to 27 hold the id-only views. This count, the count passed
        // to mapBindings and every slot index below must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Inside the root layout (slot 0), the tag overlay_progress is resolved from
        // R.layout.overlay_progress, and its binding is stored in slot 12. The private constructor
        // casts that slot to the toggle binding.
        sIncludes.setIncludes(0, 
            new String[] {"overlay_progress"},
            new int[] {12},
            new int[] {R.layout.overlay_progress});
        // Each put pairs an R.id with a slot that the private constructor reads. For example,
        // R.id.toolbar lands in bindings[13] and is passed on as the MaterialToolbar argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.guideline_end, 15);
        sViewsWithIds.put(R.id.guideline_start, 16);
        sViewsWithIds.put(R.id.tv_password, 17);
        sViewsWithIds.put(R.id.til_password, 18);
        sViewsWithIds.put(R.id.tv_new_password, 19);
        sViewsWithIds.put(R.id.til_new_password, 20);
        sViewsWithIds.put(R.id.tv_rule_min, 21);
        sViewsWithIds.put(R.id.tv_rule_special, 22);
        sViewsWithIds.put(R.id.tv_rule_num, 23);
        sViewsWithIds.put(R.id.tv_rule_case, 24);
        sViewsWithIds.put(R.id.tv_confirm_password, 25);
        sViewsWithIds.put(R.id.til_confirm_password, 26);
        sViewsWithIds.put(R.id.tv_rule_equal, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Binding of the included overlay layout. Invalidation, pending-binding checks, the lifecycle
     * owner and execution are all forwarded to it, so it stays in step with this binding.
     */
    @Nullable
    private final app.databinding.AbstractToggleBinding mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    /**
     * The two click listeners both target this binding and differ only by source id. mCallback54
     * carries 1 and is attached to btnCancel; mCallback55 carries 2 and is attached to btnDone.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.confirmPassword
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // mViewModel is read once into a local, so the null check and the use below see the
            // same model even if setViewModel swaps it in between.
            com.lf.lfvtandroid.ui.profile.editProfile.changePassword.ChangePasswordViewModel viewModel = mViewModel;
            // If no view model is set, or its confirmPassword LiveData is null, the typed text is
            // dropped and nothing is stored.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = viewModel.confirmPassword;
                if (viewModelConfirmPassword != null) {
                    // setValue must run on the main thread, which holds because text watchers are
                    // called there. Storing the text fires the LiveData registered as field 7.
                    // That sets bit 0x80 and schedules a rebind, which writes the same text back
                    // through TextViewBindingAdapter.setText.
                    viewModelConfirmPassword.setValue(text);
                }
            }
        }
    };
    /**
     * Follows the same path as the confirm field, but for etNewPassword and viewModel.newPassword.
     * The resulting change arrives as field 8 and bit 0x100.
     */
    private androidx.databinding.InverseBindingListener etNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.newPassword
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
            com.lf.lfvtandroid.ui.profile.editProfile.changePassword.ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = viewModel.newPassword;
                if (viewModelNewPassword != null) {
                    viewModelNewPassword.setValue(text);
                }
            }
        }
    };
    /**
     * Follows the same path for etPassword and viewModel.currentPassword, which is registered as
     * field 2 with bit 0x4.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.currentPassword
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            com.lf.lfvtandroid.ui.profile.editProfile.changePassword.ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = viewModel.currentPassword;
                if (viewModelCurrentPassword != null) {
                    viewModelCurrentPassword.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 28-slot array using the include table and
     * the id map. It then hands that array to the private constructor.
     */
    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below depends on the slot numbers set up in the static block. If a slot is moved
     * without updating the matching cast, construction fails here with a ClassCastException.
     */
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 tells the base class how many observable local fields to track. It matches ids 0 to
        // 10, which are used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            );
        // mapBindings found these views by their layout tags. Clearing the tags once the slots are
        // resolved leaves them free for other code.
        this.btnCancel.setTag(null);
        this.btnDone.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.etPassword.setTag(null);
        this.grpPasswordRules.setTag(null);
        this.ivRuleCase.setTag(null);
        this.ivRuleEqual.setTag(null);
        this.ivRuleMin.setTag(null);
        this.ivRuleNum.setTag(null);
        this.ivRuleSpecial.setTag(null);
        // Slot 0 is the root ConstraintLayout itself. It is kept in its own field because it is
        // not among the base constructor's arguments.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (app.databinding.AbstractToggleBinding) bindings[12];
        // Registers the included binding with the base class as a child of this binding.
        setContainedBinding(this.mboundView1);
        // Marks the root view with this binding, so the binding can be found again from the root
        // instead of being created a second time.
        setRootTag(root);
        // listeners
        mCallback54 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the case labels in _internalCallbackOnClick. Changing one without
        // the other sends a click to the wrong view model call.
        mCallback55 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        // This call must come last. It sets bit 0x1000 and requests a rebind, and that first pass
        // attaches the click listeners and text watchers, which must already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is needed because onFieldChange and setViewModel update the same mDirtyFlags
        // under this monitor.
        synchronized(this) {
                // This replaces all pending bits with 0x1000 instead of ORing it in. Every block
                // mask in executeBindings includes 0x1000, so this one bit refreshes every view
                // and also attaches the listeners.
                mDirtyFlags = 0x1000L;
        }
        // The included binding is invalidated too, so its views are refreshed on the same pass.
        mboundView1.invalidateAll();
        // This only schedules the pass. executeBindings runs later and consumes the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending when any local bit is still set, or when the included binding has
        // pending work of its own. The lock keeps this read consistent with the writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter for callers that only know a variable id. Only BR.viewModel is accepted, and
     * a non-null object of another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.profile.editProfile.changePassword.ChangePasswordViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.profile.editProfile.changePassword.ChangePasswordViewModel ViewModel) {
        // The field is assigned before the flag, so the next executeBindings reads the new model.
        // A null model is allowed, and every bound value then falls back to null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every block mask. Each of the eleven LiveData sources is
            // therefore read again from the new model and re-registered, which moves observation
            // off the old model's LiveData.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that its viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData values reach a binding only while it has a lifecycle owner. Passing the owner
        // on lets the included binding observe as well.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when a registered observable fires. localFieldId is the id given
     * to updateLiveDataRegistration: case 0 is the equal rule, case 5 is isLoading, case 7 is
     * confirmPassword, and so on. Returning true asks for a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidPasswordRuleEqual((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFormFieldsValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelValidPasswordRuleCase((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelValidPasswordRuleNumber((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPasswordRulesVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelValidPasswordRuleSpecial((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelValidPasswordRuleMinimum((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below has the same shape. On a BR._all notification it ORs its own bit into
     * mDirtyFlags and returns true; for any other fieldId it changes nothing and returns false.
     * Here the bit is 0x1, which the 0x1801 mask tests.
     */
    private boolean onChangeViewModelValidPasswordRuleEqual(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidPasswordRuleEqual, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the 0x1802 block, which enables or disables btnDone.
     */
    private boolean onChangeViewModelFormFieldsValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFormFieldsValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks the current-password text, so etPassword is rewritten.
     */
    private boolean onChangeViewModelCurrentPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the icon and tint of ivRuleCase.
     */
    private boolean onChangeViewModelValidPasswordRuleCase(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidPasswordRuleCase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the icon and tint of ivRuleNum.
     */
    private boolean onChangeViewModelValidPasswordRuleNumber(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidPasswordRuleNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 updates the checked state of the included overlay from isLoading.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 shows or hides grpPasswordRules.
     */
    private boolean onChangeViewModelPasswordRulesVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPasswordRulesVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 marks confirmPassword, so etConfirmPassword is rewritten.
     */
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 marks newPassword, so etNewPassword is rewritten.
     */
    private boolean onChangeViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the icon and tint of ivRuleSpecial.
     */
    private boolean onChangeViewModelValidPasswordRuleSpecial(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidPasswordRuleSpecial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is the last local field bit. The bits above it, 0x800 and 0x1000, belong to
     * setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelValidPasswordRuleMinimum(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidPasswordRuleMinimum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * The pass runs in two phases. First it reads and converts each dirty value from the view
     * model, then it pushes the results into the views, so a view is touched only when its own bit
     * or a global bit is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A LiveData change that lands after
        // this sets a fresh bit and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmPasswordGetValue = null;
        java.lang.String viewModelNewPasswordGetValue = null;
        java.lang.String viewModelCurrentPasswordGetValue = null;
        java.lang.Boolean viewModelValidPasswordRuleEqualGetValue = null;
        boolean viewModelValidPasswordRuleEqualGetValueBooleanTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidPasswordRuleSpecial = null;
        java.lang.Boolean viewModelValidPasswordRuleSpecialGetValue = null;
        boolean viewModelValidPasswordRuleSpecialGetValueBooleanTrue = false;
        boolean viewModelFormFieldsValidGetValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPasswordRulesVisible = null;
        boolean viewModelPasswordRulesVisibleGetValueUnboxed = false;
        java.lang.Boolean viewModelValidPasswordRuleMinimumGetValue = null;
        boolean viewModelValidPasswordRuleMinimumGetValueUnboxed = false;
        int viewModelValidPasswordRuleEqualViewGetColorIvRuleEqualAndroidColorSecondaryViewGetColorIvRuleEqualCom_lf_lfvtandroidR_color_icon = 0;
        java.lang.Boolean viewModelValidPasswordRuleCaseGetValue = null;
        boolean viewModelValidPasswordRuleCaseGetValueBooleanTrue = false;
        int viewModelValidPasswordRuleCaseGetValueBooleanTrueIvRuleCaseAndroidColorSecondaryIvRuleCaseAndroidColorIcon = 0;
        android.graphics.drawable.Drawable viewModelValidPasswordRuleCaseGetValueBooleanTrueIvRuleCaseGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_check_24IvRuleCaseGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_close_24 = null;
        boolean viewModelIsLoadingGetValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidPasswordRuleNumber = null;
        java.lang.Boolean viewModelValidPasswordRuleNumberGetValue = null;
        boolean viewModelValidPasswordRuleNumberGetValueBooleanTrue = false;
        android.graphics.drawable.Drawable viewModelValidPasswordRuleNumberGetValueBooleanTrueIvRuleNumGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_check_24IvRuleNumGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_close_24 = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        int viewModelValidPasswordRuleNumberViewGetColorIvRuleNumAndroidColorSecondaryViewGetColorIvRuleNumCom_lf_lfvtandroidR_color_icon = 0;
        int viewModelPasswordRulesVisibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelValidPasswordRuleEqualGetValueBooleanTrueIvRuleEqualGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_check_24IvRuleEqualGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_close_24 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidPasswordRuleEqual = null;
        int viewModelValidPasswordRuleMinimumViewGetColorIvRuleMinAndroidColorSecondaryViewGetColorIvRuleMinCom_lf_lfvtandroidR_color_icon = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidPasswordRuleMinimum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        android.graphics.drawable.Drawable viewModelValidPasswordRuleSpecialGetValueBooleanTrueIvRuleSpecialGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_check_24IvRuleSpecialGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_close_24 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidPasswordRuleCase = null;
        // mViewModel is read once, so the whole pass uses the same model even if setViewModel runs
        // meanwhile.
        com.lf.lfvtandroid.ui.profile.editProfile.changePassword.ChangePasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFormFieldsValid = null;
        int viewModelValidPasswordRuleSpecialViewGetColorIvRuleSpecialAndroidColorSecondaryViewGetColorIvRuleSpecialCom_lf_lfvtandroidR_color_icon = 0;
        android.graphics.drawable.Drawable viewModelValidPasswordRuleMinimumGetValueBooleanTrueIvRuleMinGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_check_24IvRuleMinGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_close_24 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;

        // 0x1fff covers bits 0 to 12: all eleven field bits plus the model bit and the
        // full-invalidation bit. If none of them is set, no value is read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is 0x1800 plus one field bit. After setViewModel the flags are 0x800, and
            // 0x800 & 0x1801 is nonzero, so this block runs. A change of formFieldsValid alone
            // gives 0x2, and 0x2 & 0x1801 is zero, so this block is skipped.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getValidPasswordRuleEqual()
                        viewModelValidPasswordRuleEqual = viewModel.getValidPasswordRuleEqual();
                    }
                    // Registering under id 0 observes this LiveData and drops any earlier one held
                    // under the same id. When the model is null, passing null simply stops
                    // observing.
                    updateLiveDataRegistration(0, viewModelValidPasswordRuleEqual);


                    // A null LiveData and a null value both leave the Boolean null, which
                    // safeUnbox turns into false. The rule then shows the close icon with the icon
                    // color instead of throwing.
                    if (viewModelValidPasswordRuleEqual != null) {
                        // read viewModel.getValidPasswordRuleEqual().getValue()
                        viewModelValidPasswordRuleEqualGetValue = viewModelValidPasswordRuleEqual.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getValidPasswordRuleEqual().getValue())
                    viewModelValidPasswordRuleEqualGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidPasswordRuleEqualGetValue);
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelValidPasswordRuleEqualGetValueBooleanTrue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.getValidPasswordRuleEqual().getValue() ? @color/secondary : @color/icon
                    viewModelValidPasswordRuleEqualViewGetColorIvRuleEqualAndroidColorSecondaryViewGetColorIvRuleEqualCom_lf_lfvtandroidR_color_icon = ((viewModelValidPasswordRuleEqualGetValueBooleanTrue) ? (getColorFromResource(ivRuleEqual, R.color.secondary)) : (getColorFromResource(ivRuleEqual, R.color.icon)));
                    // read viewModel.getValidPasswordRuleEqual().getValue() ? @drawable/ic_baseline_check_24 : @drawable/ic_baseline_close_24
                    viewModelValidPasswordRuleEqualGetValueBooleanTrueIvRuleEqualGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_check_24IvRuleEqualGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_close_24 = ((viewModelValidPasswordRuleEqualGetValueBooleanTrue) ? (AppCompatResources.getDrawable(ivRuleEqual.getContext(), R.drawable.ic_baseline_check_24)) : (AppCompatResources.getDrawable(ivRuleEqual.getContext(), R.drawable.ic_baseline_close_24)));
            }

            // formFieldsValid is unboxed inline. A missing model, LiveData or value makes the
            // result false, which leaves btnDone disabled.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFormFieldsValid()
                        viewModelFormFieldsValid = viewModel.getFormFieldsValid();
                    }
                    updateLiveDataRegistration(1, viewModelFormFieldsValid);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getFormFieldsValid().getValue())
                    viewModelFormFieldsValidGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormFieldsValid != null ? viewModelFormFieldsValid.getValue() : null);
            }

            // Only the raw String is read for the password fields, so a null value goes straight
            // to setText.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPassword
                        viewModelCurrentPassword = viewModel.currentPassword;
                    }
                    // Registration must also happen when only the model changed. Without it, later
                    // changes to the new model's currentPassword would not reach etPassword.
                    updateLiveDataRegistration(2, viewModelCurrentPassword);


                    if (viewModelCurrentPassword != null) {
                        // read viewModel.currentPassword.getValue()
                        viewModelCurrentPasswordGetValue = viewModelCurrentPassword.getValue();
                    }
            }

            // The case rule follows the same steps as the equal rule, using field id 3 and bit
            // 0x8.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValidPasswordRuleCase()
                        viewModelValidPasswordRuleCase = viewModel.getValidPasswordRuleCase();
                    }
                    updateLiveDataRegistration(3, viewModelValidPasswordRuleCase);


                    if (viewModelValidPasswordRuleCase != null) {
                        // read viewModel.getValidPasswordRuleCase().getValue()
                        viewModelValidPasswordRuleCaseGetValue = viewModelValidPasswordRuleCase.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getValidPasswordRuleCase().getValue())
                    viewModelValidPasswordRuleCaseGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidPasswordRuleCaseGetValue);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelValidPasswordRuleCaseGetValueBooleanTrue) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read viewModel.getValidPasswordRuleCase().getValue() ? @color/secondary : @color/icon
                    viewModelValidPasswordRuleCaseGetValueBooleanTrueIvRuleCaseAndroidColorSecondaryIvRuleCaseAndroidColorIcon = ((viewModelValidPasswordRuleCaseGetValueBooleanTrue) ? (getColorFromResource(ivRuleCase, R.color.secondary)) : (getColorFromResource(ivRuleCase, R.color.icon)));
                    // read viewModel.getValidPasswordRuleCase().getValue() ? @drawable/ic_baseline_check_24 : @drawable/ic_baseline_close_24
                    viewModelValidPasswordRuleCaseGetValueBooleanTrueIvRuleCaseGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_check_24IvRuleCaseGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_close_24 = ((viewModelValidPasswordRuleCaseGetValueBooleanTrue) ? (AppCompatResources.getDrawable(ivRuleCase.getContext(), R.drawable.ic_baseline_check_24)) : (AppCompatResources.getDrawable(ivRuleCase.getContext(), R.drawable.ic_baseline_close_24)));
            }

            // Number rule, using field id 4 and bit 0x10. The drawable and the color are both
            // chosen from the same true or false value.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValidPasswordRuleNumber()
                        viewModelValidPasswordRuleNumber = viewModel.getValidPasswordRuleNumber();
                    }
                    updateLiveDataRegistration(4, viewModelValidPasswordRuleNumber);


                    if (viewModelValidPasswordRuleNumber != null) {
                        // read viewModel.getValidPasswordRuleNumber().getValue()
                        viewModelValidPasswordRuleNumberGetValue = viewModelValidPasswordRuleNumber.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getValidPasswordRuleNumber().getValue())
                    viewModelValidPasswordRuleNumberGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidPasswordRuleNumberGetValue);
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelValidPasswordRuleNumberGetValueBooleanTrue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read viewModel.getValidPasswordRuleNumber().getValue() ? @drawable/ic_baseline_check_24 : @drawable/ic_baseline_close_24
                    viewModelValidPasswordRuleNumberGetValueBooleanTrueIvRuleNumGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_check_24IvRuleNumGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_close_24 = ((viewModelValidPasswordRuleNumberGetValueBooleanTrue) ? (AppCompatResources.getDrawable(ivRuleNum.getContext(), R.drawable.ic_baseline_check_24)) : (AppCompatResources.getDrawable(ivRuleNum.getContext(), R.drawable.ic_baseline_close_24)));
                    // read viewModel.getValidPasswordRuleNumber().getValue() ? @color/secondary : @color/icon
                    viewModelValidPasswordRuleNumberViewGetColorIvRuleNumAndroidColorSecondaryViewGetColorIvRuleNumCom_lf_lfvtandroidR_color_icon = ((viewModelValidPasswordRuleNumberGetValueBooleanTrue) ? (getColorFromResource(ivRuleNum, R.color.secondary)) : (getColorFromResource(ivRuleNum, R.color.icon)));
            }

            // isLoading is the only source in this block set that drives the included layout
            // instead of a view in this layout.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsLoading()
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    // Field id 5 matches case 5 in onFieldChange, which sets bit 0x20.
                    updateLiveDataRegistration(5, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.getIsLoading().getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getIsLoading().getValue())
                    viewModelIsLoadingGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }

            // true maps to VISIBLE, and false (including null) maps to GONE, so the rules group
            // takes no space until the model reports true.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPasswordRulesVisible()
                        viewModelPasswordRulesVisible = viewModel.getPasswordRulesVisible();
                    }
                    // Field id 6 matches case 6 in onFieldChange, which sets bit 0x40.
                    updateLiveDataRegistration(6, viewModelPasswordRulesVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPasswordRulesVisible().getValue())
                    viewModelPasswordRulesVisibleGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordRulesVisible != null ? viewModelPasswordRulesVisible.getValue() : null);
                if((dirtyFlags & 0x1840L) != 0) {
                    if(viewModelPasswordRulesVisibleGetValueUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPasswordRulesVisible().getValue()) ? View.VISIBLE : View.GONE
                    viewModelPasswordRulesVisibleViewVISIBLEViewGONE = ((viewModelPasswordRulesVisibleGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Field id 7 and bit 0x80. confirmPassword is a public field and is read directly, not
            // through a getter.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    updateLiveDataRegistration(7, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }
            }

            // Field id 8 and bit 0x100, using the same direct field read.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.newPassword;
                    }
                    updateLiveDataRegistration(8, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.getValue()
                        viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                    }
            }

            // Field id 9 with mask 0x1a00, which is 0x1800 plus bit 0x200.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValidPasswordRuleSpecial()
                        viewModelValidPasswordRuleSpecial = viewModel.getValidPasswordRuleSpecial();
                    }
                    updateLiveDataRegistration(9, viewModelValidPasswordRuleSpecial);


                    if (viewModelValidPasswordRuleSpecial != null) {
                        // read viewModel.getValidPasswordRuleSpecial().getValue()
                        viewModelValidPasswordRuleSpecialGetValue = viewModelValidPasswordRuleSpecial.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getValidPasswordRuleSpecial().getValue())
                    viewModelValidPasswordRuleSpecialGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidPasswordRuleSpecialGetValue);
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelValidPasswordRuleSpecialGetValueBooleanTrue) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read viewModel.getValidPasswordRuleSpecial().getValue() ? @color/secondary : @color/icon
                    viewModelValidPasswordRuleSpecialViewGetColorIvRuleSpecialAndroidColorSecondaryViewGetColorIvRuleSpecialCom_lf_lfvtandroidR_color_icon = ((viewModelValidPasswordRuleSpecialGetValueBooleanTrue) ? (getColorFromResource(ivRuleSpecial, R.color.secondary)) : (getColorFromResource(ivRuleSpecial, R.color.icon)));
                    // read viewModel.getValidPasswordRuleSpecial().getValue() ? @drawable/ic_baseline_check_24 : @drawable/ic_baseline_close_24
                    viewModelValidPasswordRuleSpecialGetValueBooleanTrueIvRuleSpecialGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_check_24IvRuleSpecialGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_close_24 = ((viewModelValidPasswordRuleSpecialGetValueBooleanTrue) ? (AppCompatResources.getDrawable(ivRuleSpecial.getContext(), R.drawable.ic_baseline_check_24)) : (AppCompatResources.getDrawable(ivRuleSpecial.getContext(), R.drawable.ic_baseline_close_24)));
            }

            // Field id 10 with mask 0x1c00, which is 0x1800 plus bit 0x400.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValidPasswordRuleMinimum()
                        viewModelValidPasswordRuleMinimum = viewModel.getValidPasswordRuleMinimum();
                    }
                    updateLiveDataRegistration(10, viewModelValidPasswordRuleMinimum);


                    if (viewModelValidPasswordRuleMinimum != null) {
                        // read viewModel.getValidPasswordRuleMinimum().getValue()
                        viewModelValidPasswordRuleMinimumGetValue = viewModelValidPasswordRuleMinimum.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getValidPasswordRuleMinimum().getValue())
                    viewModelValidPasswordRuleMinimumGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidPasswordRuleMinimumGetValue);
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(viewModelValidPasswordRuleMinimumGetValueUnboxed) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read viewModel.getValidPasswordRuleMinimum().getValue() ? @color/secondary : @color/icon
                    viewModelValidPasswordRuleMinimumViewGetColorIvRuleMinAndroidColorSecondaryViewGetColorIvRuleMinCom_lf_lfvtandroidR_color_icon = ((viewModelValidPasswordRuleMinimumGetValueUnboxed) ? (getColorFromResource(ivRuleMin, R.color.secondary)) : (getColorFromResource(ivRuleMin, R.color.icon)));
                    // read viewModel.getValidPasswordRuleMinimum().getValue() ? @drawable/ic_baseline_check_24 : @drawable/ic_baseline_close_24
                    viewModelValidPasswordRuleMinimumGetValueBooleanTrueIvRuleMinGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_check_24IvRuleMinGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_close_24 = ((viewModelValidPasswordRuleMinimumGetValueUnboxed) ? (AppCompatResources.getDrawable(ivRuleMin.getContext(), R.drawable.ic_baseline_check_24)) : (AppCompatResources.getDrawable(ivRuleMin.getContext(), R.drawable.ic_baseline_close_24)));
            }
        }

        // Only a full invalidation (bit 0x1000) reaches this block. Listeners and text watchers
        // are attached on the first pass and again only after another invalidateAll, never on an
        // ordinary value change.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Clicks arrive in _internalCallbackOnClick with source id 1 for cancel and 2 for
            // done.
            this.btnCancel.setOnClickListener(mCallback54);
            this.btnDone.setOnClickListener(mCallback55);
            // Only the inverse listener is passed, so the watcher just reports changed text; the
            // before, on and after callbacks are left unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        // btnDone follows formFieldsValid. While that value is false or unset, the button is
        // disabled and update cannot be reached by a click.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.btnDone.setEnabled(viewModelFormFieldsValidGetValueUnboxed);
        }
        // Writing a value back into the field it came from relies on
        // TextViewBindingAdapter.setText leaving unchanged text alone, which stops typing from
        // looping.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelNewPasswordGetValue);
        }
        // etPassword is rewritten only when bit 0x4 or a global bit is set, so typing in the other
        // fields does not touch it.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelCurrentPasswordGetValue);
        }
        // Visibility is set on the Group, so all the views it references are shown or hidden
        // together.
        if ((dirtyFlags & 0x1840L) != 0) {

            this.grpPasswordRules.setVisibility(viewModelPasswordRulesVisibleViewVISIBLEViewGONE);
        }
        // Tint and image are set from the same Boolean, so the icon and its color always match.
        if ((dirtyFlags & 0x1808L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdapters.setTintCompat(this.ivRuleCase, viewModelValidPasswordRuleCaseGetValueBooleanTrueIvRuleCaseAndroidColorSecondaryIvRuleCaseAndroidColorIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRuleCase, viewModelValidPasswordRuleCaseGetValueBooleanTrueIvRuleCaseGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_check_24IvRuleCaseGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_close_24);
        }
        // Same tint and image pair for the equal rule, driven by bit 0x1.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdapters.setTintCompat(this.ivRuleEqual, viewModelValidPasswordRuleEqualViewGetColorIvRuleEqualAndroidColorSecondaryViewGetColorIvRuleEqualCom_lf_lfvtandroidR_color_icon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRuleEqual, viewModelValidPasswordRuleEqualGetValueBooleanTrueIvRuleEqualGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_check_24IvRuleEqualGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_close_24);
        }
        // Same pair for the minimum rule, driven by bit 0x400.
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdapters.setTintCompat(this.ivRuleMin, viewModelValidPasswordRuleMinimumViewGetColorIvRuleMinAndroidColorSecondaryViewGetColorIvRuleMinCom_lf_lfvtandroidR_color_icon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRuleMin, viewModelValidPasswordRuleMinimumGetValueBooleanTrueIvRuleMinGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_check_24IvRuleMinGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_close_24);
        }
        // Same pair for the number rule, driven by bit 0x10.
        if ((dirtyFlags & 0x1810L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdapters.setTintCompat(this.ivRuleNum, viewModelValidPasswordRuleNumberViewGetColorIvRuleNumAndroidColorSecondaryViewGetColorIvRuleNumCom_lf_lfvtandroidR_color_icon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRuleNum, viewModelValidPasswordRuleNumberGetValueBooleanTrueIvRuleNumGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_check_24IvRuleNumGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_close_24);
        }
        // Same pair for the special rule, driven by bit 0x200.
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdapters.setTintCompat(this.ivRuleSpecial, viewModelValidPasswordRuleSpecialViewGetColorIvRuleSpecialAndroidColorSecondaryViewGetColorIvRuleSpecialCom_lf_lfvtandroidR_color_icon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRuleSpecial, viewModelValidPasswordRuleSpecialGetValueBooleanTrueIvRuleSpecialGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_check_24IvRuleSpecialGetContextGetDrawableComLfLfvtandroidR_drawable_ic_baseline_close_24);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The overlay's checked state mirrors isLoading, so a null value leaves it unchecked.
            this.mboundView1.setChecked(viewModelIsLoadingGetValueUnboxed);
        }
        // Runs any pending work of the included binding within this pass, after this binding's own
        // views are set.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lf.lfvtandroid.ui.profile.editProfile.changePassword.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor. Any id other than 1
        // or 2 does nothing.
        switch(sourceId) {
            // A click while no view model is set is ignored instead of throwing.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    // cancel is called on the model snapshot taken at the top, so a model swapped
                    // in meanwhile is not used for this click.
                    viewModel.cancel();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    // The done button reaches update only while formFieldsValid has it enabled.
                    viewModel.update();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
