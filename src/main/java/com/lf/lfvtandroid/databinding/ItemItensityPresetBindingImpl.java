/*
 * Binds a preset row of two text views: a title given as a string resource id and a value given as
 * text. Each setter stores its variable, sets one bit in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings then takes and clears all bits at once and writes only the
 * views whose bit, or the invalidate-all bit 0x8, is set. The view model is stored but drives no
 * view.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel;

public class ItemItensityPresetBindingImpl extends ItemItensityPresetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemItensityPresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: the root at index 0 and the two texts at 1 and 2. Both
        // lookup tables are null, so every view is found through its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemItensityPresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks of executeBindings (0x9 and 0xa), so this one bit makes
                // the next pass write both the title and the value.
                mDirtyFlags = 0x8L;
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
        if (com.lf.lfvtandroid.BR.title == variableId) {
            setTitle((Integer) variable);
        }
        else if (com.lf.lfvtandroid.BR.value == variableId) {
            setValue((String) variable);
        }
        else if (com.lf.lfvtandroid.BR.viewModel == variableId) {
            setViewModel((StrengthPresetDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable Integer Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lf.lfvtandroid.BR.title);
        super.requestRebind();
    }
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lf.lfvtandroid.BR.value);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setViewModel(@Nullable StrengthPresetDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the setters' lock means a setter racing this pass
            // either lands in this snapshot or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer title = mTitle;
        java.lang.String value = mValue;
        int titleUnbox = 0;

        if ((dirtyFlags & 0x9L) != 0) {
                titleUnbox = androidx.databinding.ViewDataBinding.safeUnbox(title);
        }
        // A title of 0 (not set yet) leaves the text as it is; 0 names no string resource.
        if ((dirtyFlags & 0x9L) != 0 && titleUnbox != 0) {

            this.tvTitle.setText(titleUnbox);
        }
        // Example: after setValue alone the flags are 0x2. 0x2 & 0x9 is 0, so the title is
        // skipped, while 0x2 & 0xa is 0x2, so only the value is written.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, value);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): value
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
