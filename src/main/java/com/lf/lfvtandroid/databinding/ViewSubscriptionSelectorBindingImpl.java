/*
 * Locates the selector's three child views in an inflated tree and tracks whether a rebind is
 * pending. The public constructor has mapBindings fill a four-slot array, with the root at slot 0
 * and the ids from sViewsWithIds at slots 1 to 3. It then hands the array to the private
 * constructor, which wraps the two tab views in their own item bindings. Because the layout
 * declares no variables, a rebind only clears the dirty flag.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public class ViewSubscriptionSelectorBindingImpl extends ViewSubscriptionSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: a view with id tab_monthly is stored in bindings[1] and becomes tabMonthly
        // through ItemSubscriptionSelectorBinding.bind.
        sViewsWithIds.put(R.id.tab_monthly, 1);
        sViewsWithIds.put(R.id.tab_yearly, 2);
        sViewsWithIds.put(R.id.view_delimiter, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewSubscriptionSelectorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSubscriptionSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.lf.lfvtandroid.databinding.ItemSubscriptionSelectorBinding.bind((android.view.View) bindings[1]) : null
            , (bindings[2] != null) ? com.lf.lfvtandroid.databinding.ItemSubscriptionSelectorBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to make hasPendingBindings report true until
                // executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
