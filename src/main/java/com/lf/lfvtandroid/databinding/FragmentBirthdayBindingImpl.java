/*
 * Binds the birthday onboarding layout: a date text follows the view model's birthDateString
 * LiveData, and the next button forwards clicks to the view model's goNextPage. Setting the view
 * model or a LiveData change sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots the bits, re-reads and re-registers the LiveData, and writes the text. Bit 0x4 marks a
 * full invalidation and is the only bit that attaches the click listener.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;

public class FragmentBirthdayBindingImpl extends FragmentBirthdayBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 3 to 7 are looked up by id, and slots 0 to 2 are
        // not listed here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start, 3);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 4);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_step, 5);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_question, 6);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.dp_birthdate, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback161;

    public FragmentBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the birthDateString LiveData, registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.DatePicker) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBirthdate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback161 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // The click wrapper is built just above, before this first full pass, because that pass is
        // what attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, including the all-ones starting value, with the
                // full-invalidation bit 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so a new or null view model makes the next pass
            // re-read birthDateString from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthDateString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthDateString(androidx.lifecycle.LiveData<java.lang.String> ViewModelBirthDateString, int fieldId) {
        // Bit 0x1 is marked only for the BR._all field id; any other id is reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel viewModel = mViewModel;
        java.lang.String viewModelBirthDateStringGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBirthDateString = null;

        // 0x7 covers the LiveData (0x1), the view model (0x2) and a full invalidation (0x4). For
        // example, after setViewModel alone, dirtyFlags is 0x2 and 0x2 & 0x7 is non-zero, so the
        // read and the text write both run while the click listener is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getBirthDateString()
                    viewModelBirthDateString = viewModel.getBirthDateString();
                }
                // Re-points slot 0 at the current LiveData, or at null when the view model is
                // null, so later changes arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelBirthDateString);


                if (viewModelBirthDateString != null) {
                    // read viewModel.getBirthDateString().getValue()
                    viewModelBirthDateStringGetValue = viewModelBirthDateString.getValue();
                }
        }
        // The listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnNext.setOnClickListener(mCallback161);
        }
        // Uses the same mask as the read, so the text is written only when its value was just
        // re-read. With a null view model or no LiveData value, the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthdate, viewModelBirthDateStringGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel viewModel = mViewModel;



        // The view model is read when the click happens; with no view model set, the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.goNextPage();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.birthDateString
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
