/*
 * Concrete binding for the intensity sheet that locates its root and four buttons and keeps a
 * dirty-flag word that drives rebind scheduling. A static table maps each button id to a slot in
 * the array that mapBindings fills from the inflated tree, and the private constructor reads those
 * slots to supply the parent's fields. No view property depends on a variable here: setViewModel
 * only stores the reference, and executeBindings only clears the flags.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class IntensitySheetDialogBindingImpl extends IntensitySheetDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root and the ids place the buttons in slots 1 to 4, which is why
        // mapBindings is asked for 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_extreme, 1);
        sViewsWithIds.put(R.id.btn_vigorous, 2);
        sViewsWithIds.put(R.id.btn_moderate, 3);
        sViewsWithIds.put(R.id.btn_light, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IntensitySheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IntensitySheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes extreme, light, moderate, vigorous in that order, so the slots read are
        // 1, 4, 3, 2 to match the id table above.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (Button) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier flags, including the all-ones start value,
                // collapse to this single bit.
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
        // Returns false for any id other than viewModel, so a caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // binding variable id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so assigning a view model does not by itself
        // schedule executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; this is what makes hasPendingBindings return false after a
            // pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
