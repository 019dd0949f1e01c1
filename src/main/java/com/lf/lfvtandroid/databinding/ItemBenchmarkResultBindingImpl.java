/*
 * Maps the views of item_benchmark_result into ItemBenchmarkResultBinding and pushes the title,
 * value, unit and icon into them. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock and updates only the
 * views whose bits are set. Bits 0x1 to 0x8 are title, unit, value and icon, and 0x10 is the full
 * refresh included in every mask.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;

public class ItemBenchmarkResultBindingImpl extends ItemBenchmarkResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every view is found through its binding tag, so all five slots hold
        // bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ItemBenchmarkResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the title, 2 the icon, 3 the value text and 4 the unit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBenchmarkResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the superclass constructor (icon, text, title, unit), not
        // the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.ivRecommendIcon.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvRecommendText.setTag(null);
        this.tvRecommendTitle.setTag(null);
        this.tvRecommendUnit.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 0x10 so the first pass writes all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies one bit past the four variable bits, so it never overlaps any of them.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.unit == variableId) {
            setUnit((java.lang.String) variable);
        }
        else if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // For example, setTitle alone sets 0x1, which matches only mask 0x11 below, so only
            // tvRecommendTitle is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setUnit(@Nullable String Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.unit);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x18, the icon view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter called mid-update queue
            // another pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String unit = mUnit;
        java.lang.String value = mValue;
        java.lang.Integer icon = mIcon;
        if ((dirtyFlags & 0x18L) != 0) {

            // The icon Integer, null included, is passed straight to the project's setVisible
            // adapter.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.ivRecommendIcon, icon);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The value variable goes to tvRecommendText; the variable name and the view name
            // differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendText, value);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendTitle, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendUnit, unit);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows this to 0x10 before
     * the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
