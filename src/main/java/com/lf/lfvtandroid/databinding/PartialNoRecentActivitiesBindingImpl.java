/*
 * Concrete binding for the no-recent-activities layout: the constructor collects four views,
 * creates a click listener for tvLogAnActivity and schedules a first bind. Pending work is kept as
 * a bitmask in mDirtyFlags, with 0x2 for a new home view model and 0x4 for the initial bind.
 * executeBindings acts only on 0x4, so the listener is attached once. A click reads mHomeViewModel
 * at that moment and calls onLogAnActivityClicked on it, so swapping the model redirects clicks
 * without touching the view. setMainViewModel only stores its value.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class PartialNoRecentActivitiesBindingImpl extends PartialNoRecentActivitiesBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots in the bindings array: 0 is the root and 1 is tvLogAnActivity, both found by their
        // binding tags; these two id-only views take slots 2 and 3, so mapBindings is asked for 4
        // entries.
        sViewsWithIds.put(R.id.iv_empty_recent_activity, 2);
        sViewsWithIds.put(R.id.tv_empty_description, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback84;

    public PartialNoRecentActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartialNoRecentActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags were only needed to find the views, so they are cleared once the views
        // are captured.
        this.mboundView0.setTag(null);
        this.tvLogAnActivity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Runs last so the scheduled executeBindings sees every view field and the listener
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the field's all-ones starting value with only
                // the initial-bind bit.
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
        // Unknown ids return false without storing anything; a value of the wrong type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        else if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.lf.lfvtandroid.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.lf.lfvtandroid.ui.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
    }
    @Override
    public void setHomeViewModel(@Nullable com.lf.lfvtandroid.ui.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // ORed under the same lock executeBindings uses to read and clear the mask, so a
            // change racing with a bind is kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together, so a setter called during the pass raises a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        com.lf.lfvtandroid.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvLogAnActivity.setOnClickListener(mCallback84);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lf.lfvtandroid.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
        // homeViewModel != null
        boolean homeViewModelJavaLangObjectNull = false;

        homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
        if (homeViewModelJavaLangObjectNull) {
            homeViewModel.onLogAnActivityClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): homeViewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
