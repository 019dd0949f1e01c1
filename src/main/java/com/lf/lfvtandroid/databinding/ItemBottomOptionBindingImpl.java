/*
 * Binds one Integer variable, textRes, to the text of the btnAction button in a constraint-layout
 * row. setTextRes stores the id and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each then
 * requests a rebind. When executeBindings runs, it takes and clears the flags under the object
 * lock, resolves textRes as a string resource through the root view's Context, and writes that
 * string to the button. Every read and write of mDirtyFlags happens inside synchronized(this), so
 * flags set on one thread and consumed on another stay consistent.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;

public class ItemBottomOptionBindingImpl extends ItemBottomOptionBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views located by id,
     * so mapBindings finds the root and the button by their binding tags.
     */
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

    public ItemBottomOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: slot 0 is the root ConstraintLayout and slot 1 is
        // the MaterialButton, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBottomOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // The tags were only needed for mapBindings to find these views, so they are cleared once
        // the views have been mapped.
        this.btnAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so that the first executeBindings pass applies textRes even if no
        // setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them, so only bit 0x2 remains, and
                // executeBindings treats that bit the same as a textRes change.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (BR.textRes == variableId) {
            setTextRes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextRes(@Nullable java.lang.Integer TextRes) {
        this.mTextRes = TextRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textRes);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String textResBtnActionAndroidStringTextResBtnActionAndroidString = null;
        java.lang.Integer textRes = mTextRes;

        // Mask 0x3 covers both the textRes bit and the refresh bit. For example, calling
        // setTextRes and then invalidateAll leaves 0x2, since the second call overwrites the
        // first, and 0x2 & 0x3 is nonzero, so the string is still read again. safeUnbox turns a
        // null textRes into 0 before it is used as a resource id.
        if ((dirtyFlags & 0x3L) != 0) {


                // read getRoot().getContext().getString(textRes)
                textResBtnActionAndroidStringTextResBtnActionAndroidString = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(textRes));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, textResBtnActionAndroidStringTextResBtnActionAndroidString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textRes
        flag 1 (0x2L): null
    flag mapping end*/
}
