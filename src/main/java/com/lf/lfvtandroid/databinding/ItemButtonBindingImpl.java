/*
 * Connects the item_button layout to two variables. buttonText is written to the Button through
 * TextViewBindingAdapter, but the click listener is never written to the view. Instead, one
 * OnClickListener callback is attached during a full refresh, and each click reads mClickListener
 * at that moment and calls it. The dirty flags hold one bit per variable plus bit 0x4 for a full
 * refresh, all guarded by synchronized(this), and executeBindings applies only the parts whose
 * bits are set.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;

public class ItemButtonBindingImpl extends ItemButtonBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Built once in the constructor with source id 1; every click on the button is routed back to
     * _internalCallbackOnClick on this binding.
     */
    private final View.OnClickListener mCallback125;

    public ItemButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the Button, both found by tag because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created once, so the same listener instance is attached every time a full refresh runs.
        mCallback125 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment wipes any pending 0x1 or 0x2 bits, but 0x4 lies inside both masks
                // in executeBindings, so no update set earlier is skipped.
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
        if (BR.clickListener == variableId) {
            setClickListener((com.lf.lfvtandroid.ui.shared.listeners.BaseClickListener) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.lf.lfvtandroid.ui.shared.listeners.BaseClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is not tested by either mask in executeBindings, so the resulting rebind
            // leaves the views untouched. The new listener still takes effect because each click
            // reads mClickListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass rewrites the text. For example,
            // flags of 0x2 give 0x2 & 0x6 = 0x2, while 0x2 & 0x4 = 0, so the click callback is not
            // attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonText);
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
        // clickListener
        com.lf.lfvtandroid.ui.shared.listeners.BaseClickListener clickListener = mClickListener;
        // buttonText
        java.lang.String buttonText = mButtonText;

        // The callback never changes, so attaching it only on a full refresh is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback125);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, buttonText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.lf.lfvtandroid.ui.shared.listeners.BaseClickListener clickListener = mClickListener;

        // With no listener set, a click does nothing. sourceId and the clicked view are not passed
        // on; the listener always receives null and -1.
        if (clickListener != null) {
            clickListener.onClick(null, -1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): buttonText
        flag 2 (0x4L): null
    flag mapping end*/
}
