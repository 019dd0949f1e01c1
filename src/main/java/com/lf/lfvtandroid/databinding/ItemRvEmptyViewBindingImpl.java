/*
 * Copies two nullable strings, emptyTitle and emptyDesc, into the two text views of
 * item_rv_empty_view. Each setter marks its bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock and sets only the texts whose own bit,
 * or the full-refresh bit 0x4, is present.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;

public class ItemRvEmptyViewBindingImpl extends ItemRvEmptyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings fills slots only for the root and the two
        // tagged text views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRvEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 3 slots: 0 is the root ConstraintLayout, 1 is the title view and 2 is the
        // description view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRvEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmptyViewDesc.setTag(null);
        this.tvEmptyViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with 0x4, which both masks in executeBindings
                // include.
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.emptyTitle == variableId) {
            setEmptyTitle((String) variable);
        }
        else if (BR.emptyDesc == variableId) {
            setEmptyDesc((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyTitle(@Nullable String EmptyTitle) {
        this.mEmptyTitle = EmptyTitle;
        synchronized(this) {
            // The same lock guards the read-and-clear in executeBindings, so this bit is never
            // lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyTitle);
        super.requestRebind();
    }
    public void setEmptyDesc(@Nullable String EmptyDesc) {
        this.mEmptyDesc = EmptyDesc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emptyDesc);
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
            // Clearing inside the lock means a setter called during binding keeps its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String emptyTitle = mEmptyTitle;
        java.lang.String emptyDesc = mEmptyDesc;

        // 0x6 is emptyDesc (0x2) or the full refresh (0x4). For example, after setEmptyTitle only
        // 0x1 is set: 0x1 & 0x6 is 0, so the description is not touched, while 0x1 & 0x5 is 1, so
        // the title is set.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyViewDesc, emptyDesc);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyViewTitle, emptyTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyTitle
        flag 1 (0x2L): emptyDesc
        flag 2 (0x4L): null
    flag mapping end*/
}
