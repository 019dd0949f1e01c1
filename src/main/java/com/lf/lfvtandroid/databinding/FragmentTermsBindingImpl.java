/*
 * Implements the terms-screen binding: three click listeners forward to the view model, and the
 * view model's isLoading LiveData drives the checked state of an included overlay_progress layout.
 * A dirty-bit mask guarded by the instance lock records what has changed. setViewModel,
 * invalidateAll and LiveData change notifications set bits, and executeBindings snapshots and
 * clears them before applying updates. The included binding is handled as part of this one, with
 * invalidation, pending checks, lifecycle owner and execution all forwarded to it.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class FragmentTermsBindingImpl extends FragmentTermsBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 9 slots in all; the include named overlay_progress sits under the root in slot
        // 0, and its binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"overlay_progress"},
            new int[] {4},
            new int[] { com.lf.lfvtandroid.R.layout.overlay_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 come from view ids; slots 1 to 3 are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included progress overlay, whose checked state mirrors viewModel.isLoading.
     */
    @NonNull
    private final app.databinding.AbstractToggleBinding mboundView01;
    // listeners
    private final View.OnClickListener mCallback106;
    /**
     * Callback ids are 1 for mCallback106 (logout button), 2 for mCallback107 (terms text) and 3
     * for mCallback108 (agree button), and they must match the cases in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback107;
    private final View.OnClickListener mCallback108;

    public FragmentTermsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the isLoading LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.btnAgree.setTag(null);
        this.btnLoginOut.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (app.databinding.AbstractToggleBinding) bindings[4];
        // Registers the include as a child binding so it follows this binding's rebinds.
        setContainedBinding(this.mboundView01);
        this.tvTerms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback107 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback108 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        // Overwrites the all-ones starting mask with the invalidateAll bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so a full rebind also refreshes its own bindings.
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
        // Pending work in the include counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.auth.terms.TermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.auth.terms.TermsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData bindings inside the include observe with the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot, and the cast matches what executeBindings
                // registers there.
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // other field ids are ignored.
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
            // Snapshot and clear under the lock, so changes that arrive mid-pass land in the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelGetValueIsIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.lf.lfvtandroid.ui.auth.terms.TermsViewModel viewModel = mViewModel;

        // Mask 0x7 reads isLoading again when it changed, when the view model changed or on
        // invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Called even with null, so replacing or clearing the view model moves or
                    // drops the observer in slot 0 rather than leaving the old LiveData observed.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelGetValueIsIsLoading = viewModelIsLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelGetValueIsIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetValueIsIsLoading);
        }
        // Listeners are attached only on the invalidateAll pass; they read mViewModel at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnAgree.setOnClickListener(mCallback108);
            this.btnLoginOut.setOnClickListener(mCallback106);
            this.tvTerms.setOnClickListener(mCallback107);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView01.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetValueIsIsLoading));
        }
        // Runs the include's pending bindings in this same pass, after setChecked has marked them.
        executeBindingsOn(mboundView01);
    }

    /**
     * Each case reads mViewModel into a local and skips the call when it is null: 1 logs out, 2
     * opens the terms page, 3 records agreement.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.auth.terms.TermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.logout();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.auth.terms.TermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goTermsPrivacyPage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.auth.terms.TermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.agreeTnc();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
