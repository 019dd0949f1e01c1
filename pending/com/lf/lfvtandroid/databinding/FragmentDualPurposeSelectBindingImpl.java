/*
 * Binds the dual-purpose selection screen. It fills the machine name text from the view model's
 * machineDisplayName LiveData, passes the main view model down to the included connect button
 * layout, and wires the cancel button to the view model's cancel action. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates just the views whose masks they hit. Each pass ends
 * by running the included binding, so the include sees a main view model set in that same pass.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDualPurposeSelectBindingImpl extends FragmentDualPurposeSelectBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all: 0 to 3 are tagged views, 4 holds the included connect binding, and
        // 5 to 10 are views found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The button_connect include sits inside slot 1 and lands in slot 4, which the constructor
        // casts to ButtonConnectBinding.
        sIncludes.setIncludes(1, 
            new String[] {"button_connect"},
            new int[] {4},
            new int[] {com.lf.lfvtandroid.R.layout.button_connect});
        // These views have ids but no bound expressions, so they are mapped by id into slots 5 to
        // 10 and handed to the base class as plain references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.toolbar, 5);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 6);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start, 7);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.view_name_background, 8);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_selection_info, 9);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.rv_use_variants, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentDualPurposeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDualPurposeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives onFieldChange its slots 0 and 1; the views follow in the base
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.lf.lfvtandroid.databinding.ButtonConnectBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            );
        // mapBindings has already located these tagged views, so their tags are cleared.
        this.btnCancel.setTag(null);
        // Links the include to this binding as its container.
        setContainedBinding(this.includeConnect);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMachineName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Starts with a full bind: invalidateAll replaces the initial all-ones flags with just
        // 0x10, which each mask in executeBindings includes.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone already forces every view to refresh.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        includeConnect.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's own flags are clear.
        if (includeConnect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 74 and 126 are accepted; any other id returns false and changes nothing.
        if (74 == variableId) {
            setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        else if (126 == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.connect.DualPurposeSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.lf.lfvtandroid.ui.MainViewModel MainViewModel) {
        // The field is set before 0x4 is marked, so a pass that sees the bit reads the new value.
        // That pass only refreshes the include's main view model.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.connect.DualPurposeSelectViewModel ViewModel) {
        // Example: marking 0x8 makes 0x8 & 0x1a nonzero on the next pass, so machineDisplayName is
        // read again and re-observed in slot 1. Meanwhile 0x8 & 0x14 is zero, so the include is
        // left alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so the LiveData it observes follows the same lifecycle.
        includeConnect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 matches the updateLiveDataRegistration index used for machineDisplayName; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeConnect((com.lf.lfvtandroid.databinding.ButtonConnectBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMachineDisplayName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeConnect(com.lf.lfvtandroid.databinding.ButtonConnectBinding IncludeConnect, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; any other field id returns
        // false.
        if (fieldId == com.lf.lfvtandroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMachineDisplayName(androidx.lifecycle.LiveData<java.lang.String> ViewModelMachineDisplayName, int fieldId) {
        // Only BR._all sets 0x2, which makes the next pass re-read the name text.
        if (fieldId == com.lf.lfvtandroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps bits raised while the views update
        // for the following pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMachineDisplayName = null;
        java.lang.String viewModelMachineDisplayNameGetValue = null;
        com.lf.lfvtandroid.ui.connect.DualPurposeSelectViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1aL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.machineDisplayName
                        viewModelMachineDisplayName = viewModel.getMachineDisplayName();
                    }
                    // Runs even when viewModel is null, so slot 1 then observes nothing rather
                    // than an earlier view model's LiveData.
                    updateLiveDataRegistration(1, viewModelMachineDisplayName);

                // A null LiveData or an unset value leaves the name text null.
                if (viewModelMachineDisplayName != null) {
                    // read viewModel.machineDisplayName.getValue()
                    viewModelMachineDisplayNameGetValue = viewModelMachineDisplayName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidate (0x10); the listener object is built once in the
            // constructor and reused.
            this.btnCancel.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Runs before executeBindingsOn(includeConnect) at the end, so the include binds
                // the new value in this same pass.
                this.includeConnect.setMainViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMachineName, viewModelMachineDisplayNameGetValue);
        }
        executeBindingsOn(includeConnect);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lf.lfvtandroid.ui.connect.DualPurposeSelectViewModel viewModel = mViewModel;



        // mViewModel is read once into a local; with no view model a cancel click does nothing.
        // sourceId is not checked, and mCallback2 is the only callback built with this listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.cancel();
        }
    }
    /* flag mapping
        flag 0 (0x1L): includeConnect
        flag 1 (0x2L): viewModel.machineDisplayName
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
