/*
 * Binds an edit-profile layout to an EditProfileViewModel: it maps 43 views once, pushes twelve
 * LiveData values into text fields, checkboxes, an image, a progress bar and an included overlay,
 * and sends clicks and typed text back to the view model. LiveData changes and setViewModel only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads
 * just the affected LiveData, re-registers their observers and updates the matching views. The
 * 0x2000 bit, set by invalidateAll, also attaches the twelve click listeners and three text
 * watchers, and each click wrapper reports a source id that _internalCallbackOnClick turns into a
 * view-model call.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

/**
 * Implements the callback Listener so each click wrapper built in the constructor can report its
 * source id back to _internalCallbackOnClick on this object.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Include table for mapBindings: slot 0, the root, contains an overlay_progress layout whose
     * binding lands in slot 18 of the 43-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, paired with their slots 19 to 42 so
     * mapBindings places them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 is the slot count and must equal the count passed to mapBindings in the public
        // constructor, or slots past the end cannot be filled.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, 
            new String[] {"overlay_progress"},
            new int[] {18},
            new int[] {com.lf.lfvtandroid.R.layout.overlay_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.toolbar, 19);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_title, 20);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 21);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start, 22);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_firstname, 23);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.til_firstname, 24);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_lastname, 25);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.til_lastname, 26);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_dob, 27);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.til_dob, 28);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.v_line_one, 29);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_email, 30);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.layout_email, 31);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_password, 32);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.layout_change_password, 33);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_mask_password, 34);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.v_line_two, 35);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_gender, 36);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.v_line_three, 37);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_height, 38);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.til_height, 39);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_weight, 40);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.til_weight, 41);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_bmi, 42);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included overlay in slot 18; lifecycle owner, invalidation, pending checks
     * and execution are all forwarded to it so it stays in step with this binding.
     */
    @Nullable
    private final app.databinding.AbstractToggleBinding mboundView01;
    /**
     * First-name field from slot 5, kept here because it is not passed to the parent constructor
     * and it needs a text watcher for two-way binding.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    /**
     * Last-name field from slot 6, held for the same reason as mboundView5.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each mCallback field wraps this binding with a fixed source id; the number in the field name
     * does not match that id (mCallback55 carries 1), so check the constructor before editing the
     * switch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the first-name text changes and copies it into viewModel.firstName; it does
        // nothing when no view model is set or its firstName LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            String firstNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // Reading mViewModel into a local once means the null check and the getFirstName call
            // see the same object.
            com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;

            if (viewModel != null) {
                viewModelFirstName = viewModel.getFirstName();
                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {
                    // This write reaches onChangeViewModelFirstName, so the next pass sets the
                    // same text back on mboundView5; TextViewBindingAdapter.setText leaves equal
                    // text alone, which stops the round trip from looping.
                    viewModelFirstName.setValue(firstNameGetValue);
                }
            }
        }
    };
    /**
     * Same two-way flow as the first-name listener, from mboundView6 into viewModel.lastName,
     * skipped when the view model or its LiveData is null.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            String lastNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;

            if (viewModel != null) {
                viewModelLastName = viewModel.getLastName();
                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {
                    viewModelLastName.setValue(lastNameGetValue);
                }
            }
        }
    };
    /**
     * Same two-way flow again, from tvTilEmail into viewModel.email; the resulting change sets bit
     * 0x20 and the next pass writes the text back unchanged.
     */
    private androidx.databinding.InverseBindingListener tvTilEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            String emailGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTilEmail);
            com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;

            if (viewModel != null) {
                viewModelEmail = viewModel.getEmail();
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.setValue(emailGetValue);
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 43-entry array with views and the included
     * binding, using sIncludes and sViewsWithIds, then the private constructor casts each slot.
     */
    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of LiveData observer slots, ids 0 to 11, used by
        // updateLiveDataRegistration and onFieldChange. The order of the casts below must match
        // the parent constructor's parameter order exactly, since each slot is matched by
        // position.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[19]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[35]
            );
        // Bound views have their tags cleared now that mapBindings has placed each one in its
        // slot.
        this.btnCancel.setTag(null);
        this.btnChangeEmail.setTag(null);
        this.btnChangePassword.setTag(null);
        this.btnDeleteProfile.setTag(null);
        this.btnDone.setTag(null);
        this.cbFemale.setTag(null);
        this.cbMale.setTag(null);
        this.etDateBirth.setTag(null);
        this.etHeight.setTag(null);
        this.etWeight.setTag(null);
        this.ivInfo.setTag(null);
        this.ivPhoto.setTag(null);
        // The root and the two name fields are assigned here because the parent constructor does
        // not receive them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (app.databinding.AbstractToggleBinding) bindings[18];
        // Registers the include as a child binding of this one so the base class treats it as part
        // of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.progressPhotoLoading.setTag(null);
        this.tvBmiValue.setTag(null);
        this.tvTilEmail.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 5);
        // The ids 1 to 12 are the sourceId values matched in _internalCallbackOnClick; for example
        // this wrapper carries 1, is attached to btnCancel, and a tap on it ends in
        // onCancelClicked.
        mCallback55 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback62 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 8);
        mCallback56 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 9);
        mCallback57 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback65 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 11);
        mCallback64 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 10);
        mCallback60 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 6);
        mCallback58 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
        mCallback66 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 12);
        mCallback61 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 7);
        // Forces a first full pass so that listeners, watchers and every value are applied the
        // first time executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the starting value of -1 and any pending bits
                // with 0x2000 alone; because every per-value mask in executeBindings includes
                // 0x2000, this one bit still refreshes every value and also attaches the listeners
                // and watchers.
                mDirtyFlags = 0x2000L;
        }
        // The include is invalidated as well, so its own values are rebound on the next pass.
        mboundView01.invalidateAll();
        // Schedules executeBindings instead of running it immediately, so several changes can be
        // folded into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh or view-model bit, means this binding still
            // has work for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked too, so the answer stays true until both this binding and the
        // overlay have run their pending updates.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A non-null
     * value that is not an EditProfileViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel ViewModel) {
        // The field is set before the flag so the pass scheduled below reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every mask in executeBindings, so the next pass re-reads all
            // twelve LiveData from the new object and moves each observer to it. With a null view
            // model every LiveData becomes null: observers are dropped, texts are set to null,
            // both checkboxes clear and btnDone is disabled.
            mDirtyFlags |= 0x1000L;
        }
        // Lets any binding that observes this one's viewModel property react to the new value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner; without one its LiveData expressions would not receive
        // updates.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given as the first argument to
        // updateLiveDataRegistration in executeBindings; for example slot 4 is the BMI string. An
        // unknown slot falls through and returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.Exerciser.Gender>) object, fieldId);
            case 1 :
                return onChangeViewModelFormFieldsValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthDateString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeightString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBmi((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelProfilePhotoUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelWeightString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsImageLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method turns a whole-object change into one dirty bit, 1 shifted left by its
     * slot number, and returns true so the base class schedules a rebind; any narrower fieldId is
     * ignored. Here slot 0 sets 0x1 for the gender checkboxes.
     */
    private boolean onChangeViewModelGender(androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.Exerciser.Gender> ViewModelGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which drives only btnDone's enabled state.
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
     * Slot 2 sets 0x4, which refreshes only the birth-date text.
     */
    private boolean onChangeViewModelBirthDateString(androidx.lifecycle.LiveData<java.lang.String> ViewModelBirthDateString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8 for the height text.
     */
    private boolean onChangeViewModelHeightString(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeightString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10 for the read-only BMI text.
     */
    private boolean onChangeViewModelBmi(androidx.lifecycle.LiveData<java.lang.String> ViewModelBmi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20 for the email text, which the email watcher also writes to.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which reloads the profile photo.
     */
    private boolean onChangeViewModelProfilePhotoUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfilePhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which updates the included overlay's checked state.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100 for the last-name text.
     */
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200 for the first-name text.
     */
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, as in 1 shifted left by 10, for the weight text.
     */
    private boolean onChangeViewModelWeightString(androidx.lifecycle.LiveData<java.lang.String> ViewModelWeightString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which toggles progressPhotoLoading's visibility.
     */
    private boolean onChangeViewModelIsImageLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsImageLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first each dirty value is read and its observer
     * re-registered, then only views whose mask matches are written, followed by the include.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being written sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBirthDateStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfilePhotoUrl = null;
        com.lf.lfvtandroid.data.model.Exerciser.Gender viewModelGenderGetValue = null;
        java.lang.String viewModelLastNameGetValue = null;
        java.lang.Boolean viewModelIsImageLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFormFieldsValid = null;
        java.lang.String viewModelHeightStringGetValue = null;
        // Locals keep null or false when their branch is skipped; that is harmless because each
        // view below is written only under the same mask that fills its local.
        com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBmi = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.String viewModelProfilePhotoUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        java.lang.Boolean viewModelFormFieldsValidGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsImageLoading = null;
        androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.Exerciser.Gender> viewModelGender = null;
        java.lang.String viewModelBmiGetValue = null;
        java.lang.String viewModelWeightStringGetValue = null;
        java.lang.String viewModelFirstNameGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWeightString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBirthDateString = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeightString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFormFieldsValueGetValue = false;
        boolean viewModelGenderFemale = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsImageLoadingGetValue = false;
        boolean viewModelGenderMale = false;

        // 0x3fff covers bits 0 to 13: the twelve LiveData slots, the view-model bit 0x1000 and the
        // full-refresh bit 0x2000.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask is one slot bit plus both shared bits. Example: after setViewModel the
            // flags are 0x1000; 0x1000 & 0x3001 is non-zero, so gender is re-read, as is every
            // other value.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getGender();
                    }
                    // Observes the current gender LiveData in slot 0, replacing whatever was
                    // observed there; passing null just drops the old observer.
                    updateLiveDataRegistration(0, viewModelGender);


                // The MALE and FEMALE tests use identity against the enum constants, so a null or
                // any other gender leaves both checkboxes unchecked.
                if (viewModelGender != null) {
                    // read viewModel.gender.getValue()
                    viewModelGenderGetValue = viewModelGender.getValue();
                }


                    // read viewModel.gender.getValue() == (MALE)
                    viewModelGenderMale = (viewModelGenderGetValue == (com.lf.lfvtandroid.data.model.Exerciser.Gender.MALE));
                    // read viewModel.gender.getValue() == (FEMALE)
                    viewModelGenderFemale = (viewModelGenderGetValue == (com.lf.lfvtandroid.data.model.Exerciser.Gender.FEMALE));
            }
            // safeUnbox turns a null Boolean into false, so btnDone stays disabled until
            // formFieldsValid holds true.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formFieldsValid
                        viewModelFormFieldsValid = viewModel.getFormFieldsValid();
                    }
                    updateLiveDataRegistration(1, viewModelFormFieldsValid);


                if (viewModelFormFieldsValid != null) {
                    // read viewModel.formFieldsValid.getValue()
                    viewModelFormFieldsValidGetValue = viewModelFormFieldsValid.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.formFieldsValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFormFieldsValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormFieldsValidGetValue);
            }
            // Text values may be null and are passed straight to setText below, which then shows
            // empty text.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthDateString
                        viewModelBirthDateString = viewModel.getBirthDateString();
                    }
                    updateLiveDataRegistration(2, viewModelBirthDateString);


                if (viewModelBirthDateString != null) {
                    // read viewModel.birthDateString.getValue()
                    viewModelBirthDateStringGetValue = viewModelBirthDateString.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heightString
                        viewModelHeightString = viewModel.getHeightString();
                    }
                    updateLiveDataRegistration(3, viewModelHeightString);


                if (viewModelHeightString != null) {
                    // read viewModel.heightString.getValue()
                    viewModelHeightStringGetValue = viewModelHeightString.getValue();
                }
            }
            // The BMI value only flows outward; no watcher sends tvBmiValue edits back.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bmi
                        viewModelBmi = viewModel.getBmi();
                    }
                    updateLiveDataRegistration(4, viewModelBmi);


                if (viewModelBmi != null) {
                    // read viewModel.bmi.getValue()
                    viewModelBmiGetValue = viewModelBmi.getValue();
                }
            }
            // Email is re-read here on changes from slot 5 and from the email watcher alike.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(5, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            // Only the URL string is read here; the image load itself happens in the write phase
            // under the same mask.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profilePhotoUrl
                        viewModelProfilePhotoUrl = viewModel.getProfilePhotoUrl();
                    }
                    updateLiveDataRegistration(6, viewModelProfilePhotoUrl);


                if (viewModelProfilePhotoUrl != null) {
                    // read viewModel.profilePhotoUrl.getValue()
                    viewModelProfilePhotoUrlGetValue = viewModelProfilePhotoUrl.getValue();
                }
            }
            // A null isLoading value unboxes to false, so the overlay is set unchecked until
            // loading is reported.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(7, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            // Last name feeds mboundView6, the counterpart of the last-name watcher.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(8, viewModelLastName);


                if (viewModelLastName != null) {
                    // read viewModel.lastName.getValue()
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
            }
            // First name feeds mboundView5, the counterpart of the first-name watcher.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(9, viewModelFirstName);


                if (viewModelFirstName != null) {
                    // read viewModel.firstName.getValue()
                    viewModelFirstNameGetValue = viewModelFirstName.getValue();
                }
            }
            // Weight text is read for etWeight, which takes taps through callback 11 and has no
            // text watcher.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightString
                        viewModelWeightString = viewModel.getWeightString();
                    }
                    updateLiveDataRegistration(10, viewModelWeightString);


                if (viewModelWeightString != null) {
                    // read viewModel.weightString.getValue()
                    viewModelWeightStringGetValue = viewModelWeightString.getValue();
                }
            }
            // A null isImageLoading value also unboxes to false, which hides progressPhotoLoading.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isImageLoading()
                        viewModelIsImageLoading = viewModel.isImageLoading();
                    }
                    updateLiveDataRegistration(11, viewModelIsImageLoading);


                if (viewModelIsImageLoading != null) {
                    // read viewModel.isImageLoading().getValue()
                    viewModelIsImageLoadingGetValue = viewModelIsImageLoading.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isImageLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsImageLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsImageLoadingGetValue);
            }
        }
        // Runs only on a full refresh, so the listeners and the three text watchers are attached
        // once rather than on every value change; the watcher's last argument is the inverse
        // listener that writes edits of mboundView5, mboundView6 and tvTilEmail back to the view
        // model.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.btnCancel.setOnClickListener(mCallback55);
            this.btnChangeEmail.setOnClickListener(mCallback59);
            this.btnChangePassword.setOnClickListener(mCallback60);
            this.btnDeleteProfile.setOnClickListener(mCallback66);
            this.btnDone.setOnClickListener(mCallback56);
            this.cbFemale.setOnClickListener(mCallback63);
            this.cbMale.setOnClickListener(mCallback62);
            this.etDateBirth.setOnClickListener(mCallback58);
            this.etHeight.setOnClickListener(mCallback64);
            this.etWeight.setOnClickListener(mCallback65);
            this.ivInfo.setOnClickListener(mCallback61);
            this.ivPhoto.setOnClickListener(mCallback57);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTilEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTilEmailandroidTextAttrChanged);
        }
        // Disabled whenever formFieldsValid is null or false, so callback 2 can only come from a
        // valid form.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.btnDone.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelFormFieldsValueGetValue);
        }
        // Both checkboxes come from one gender value, so once the gender LiveData reports MALE
        // this pass checks cbMale and clears cbFemale in the same step.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFemale, viewModelGenderFemale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMale, viewModelGenderMale);
        }
        // Birth date, height and weight are one-way here: taps go to the view model through
        // callbacks 4, 10 and 11, and typed text is not written back since no watcher is attached
        // to these fields.
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDateBirth, viewModelBirthDateStringGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHeight, viewModelHeightStringGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, viewModelWeightStringGetValue);
        }
        // The placeholder drawable is looked up again on each pass that matches 0x3040, that is a
        // photo change, a new view model or a full refresh.
        if ((dirtyFlags & 0x3040L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdapters.loadImage(this.ivPhoto, viewModelProfilePhotoUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPhoto.getContext(), R.drawable.layer_profile_placeholder), (android.graphics.drawable.Drawable) null);
        }
        // The included overlay's checked value follows isLoading, false when it is null.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.mboundView01.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        // setText skips text equal to what is shown, so the value that just came back from the
        // inverse listener does not reset the field or set off another change.
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLastNameGetValue);
        }
        // progressPhotoLoading is shown only while isImageLoading holds true.
        if ((dirtyFlags & 0x3800L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.progressPhotoLoading, androidxDatabindingViewDataBindingSafeUnboxViewModelIsImageLoadingGetValue);
        }
        // BMI text is set as given, null included.
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBmiValue, viewModelBmiGetValue);
        }
        // Email text follows the LiveData, and the same equal-text check keeps the watcher round
        // trip from looping.
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTilEmail, viewModelEmailGetValue);
        }
        // The include runs its own pending values last, after this binding's views are set.
        executeBindingsOn(mboundView01);
    }
    /**
     * Receives clicks from the twelve wrappers by source id. Each case re-reads mViewModel and
     * does nothing when it is null, so taps before setViewModel, or after it is cleared, are
     * dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Source id 5 comes from mCallback59 on btnChangeEmail.
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.onChangeEmailClicked()
                    viewModel.onChangeEmailClicked();
                }
                break;
            }
            // Source id 1 comes from mCallback55 on btnCancel.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.onCancelClicked()
                    viewModel.onCancelClicked();
                }
                break;
            }
            // Source id 8 comes from mCallback62 on cbMale.
            case 8: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Only setGender is called; the checked marks of both boxes are set afterwards
                    // from the gender LiveData in executeBindings, not from this call.
                    viewModel.setGender(com.lf.lfvtandroid.data.model.Exerciser.Gender.MALE);
                }
                break;
            }
                // Source id 9 comes from mCallback63 on cbFemale and mirrors the MALE case.
                case 9: {
                    // viewModel
                    viewModel = mViewModel;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModel.setGender(com.lf.lfvtandroid.data.model.Exerciser.Gender.FEMALE);
                    }
                    break;
                }
            // Source id 2 comes from mCallback56 on btnDone, which is enabled only while
            // formFieldsValid holds true.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.onDoneClicked()
                    viewModel.onDoneClicked();
                }
                break;
            }
            // Source id 12 comes from mCallback66 on btnDeleteProfile.
            case 12: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.onDeleteProfileClicked()
                    viewModel.onDeleteProfileClicked();
                }
                break;
            }
            // Source id 3 comes from mCallback57 on ivPhoto.
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.onAvatarClicked()
                    viewModel.onAvatarClicked();
                }
                break;
            }
            // Source id 4 comes from mCallback58 on etDateBirth.
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.onDateOfBirthClicked()
                    viewModel.onDateOfBirthClicked();
                }
                break;
            }
                // Source id 11 comes from mCallback65 on etWeight.
                case 11: {
                    // viewModel
                    viewModel = mViewModel;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        // viewModel.onEnterWeightClicked()
                        viewModel.onEnterWeightClicked();
                    }
                    break;
                }
                // Source id 10 comes from mCallback64 on etHeight.
                case 10: {
                    // viewModel
                    viewModel = mViewModel;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        // viewModel.onEnterHeightClicked()
                        viewModel.onEnterHeightClicked();
                    }
                    break;
                }
            // Source id 6 comes from mCallback60 on btnChangePassword.
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.onChangePasswordClicked()
                    viewModel.onChangePasswordClicked();
                }
                break;
            }
            // Source id 7 comes from mCallback61 on ivInfo.
            case 7: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.showSexAssignedAtBirthInfo()
                    viewModel.showSexAssignedAtBirthInfo();
                }
                break;
            }
        }
    }
}
