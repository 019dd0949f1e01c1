/*
 * Binding for fragment_connecting that only looks views up. It has no variables and no observed
 * fields, so a rebind does nothing beyond clearing the dirty flag. The constructor maps the root
 * and nine views with ids into a 10-slot array and hands slots 1 to 9 to
 * FragmentConnectingBinding's constructor.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConnectingBindingImpl extends FragmentConnectingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; each view with an id gets a slot from 1 to 9, and slot 0 is the
        // root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.group_stream, 1);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_stream_label, 2);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_stream_speed_label, 3);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_stream_speed_value, 4);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_stream_calorie_label, 5);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_stream_calorie_value, 6);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_stream_duration_label, 7);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_stream_duration_value, 8);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_summary, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConnectingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentConnectingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed and onFieldChange never has a slot to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 bit so the binding reports pending work until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing the value; no view here reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
