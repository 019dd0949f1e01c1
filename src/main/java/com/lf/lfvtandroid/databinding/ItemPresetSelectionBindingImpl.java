/*
 * Binds a preset selection item: it shows the preset's image and name, and sets optional left and
 * right margins on the root. Setters store a variable, set its bit in a shared dirty mask and
 * request a rebind. executeBindings takes and clears the mask, computes values, then applies only
 * the item group or the margin group as their bits ask. Bit 0x8 belongs to both groups, so a full
 * invalidation refreshes both.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.BasicPresetActivity;

public class ItemPresetSelectionBindingImpl extends ItemPresetSelectionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the icon (slot 1) and the steps text (slot 2) are located through
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPresetSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the icon at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPresetSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivEquipmentIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSteps.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, present in both group masks used by executeBindings.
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
        // Returns false for ids this layout does not declare. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.lf.lfvtandroid.data.model.BasicPresetActivity) variable);
        }
        else if (BR.marginRight == variableId) {
            setMarginRight((java.lang.Boolean) variable);
        }
        else if (BR.marginLeft == variableId) {
            setMarginLeft((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BasicPresetActivity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 triggers only the item group (mask 0x9), not the margins.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setMarginRight(@Nullable Boolean MarginRight) {
        this.mMarginRight = MarginRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.marginRight);
        super.requestRebind();
    }
    @Override
    public void setMarginLeft(@Nullable Boolean MarginLeft) {
        this.mMarginLeft = MarginLeft;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.marginLeft);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during this pass set bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.lf.lfvtandroid.data.model.BasicPresetActivity item = mItem;
        java.lang.Boolean marginRight = mMarginRight;
        float mboundView0MarginLeft = 0f;
        float mboundView0MarginRight = 0f;
        java.lang.Boolean marginLeft = mMarginLeft;
        com.lf.lfvtandroid.utils.ImageSource itemGetImageSource = null;
        com.lf.lfvtandroid.utils.TextSource itemGetName = null;

        // 0x9 combines the item bit and the full bit. With a null item, both sources stay null and
        // are passed as null to the adapters below.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.imageSource
                    itemGetImageSource = item.getImageSource();
                    // read item.name
                    itemGetName = item.getName();
                }
        }
        // 0xe combines marginRight 0x2, marginLeft 0x4 and the full bit 0x8. Both margins are
        // recomputed together for the single setMargin call.
        if ((dirtyFlags & 0xeL) != 0) {
            boolean marginRightSet = ViewDataBinding.safeUnbox(marginRight);
            boolean marginLeftSet = ViewDataBinding.safeUnbox(marginLeft);
            dirtyFlags |= marginRightSet ? 0x80L : 0x40L;
            dirtyFlags |= marginLeftSet ? 0x20L : 0x10L;
            // A true switch gives the spacing_8 dimension in pixels. Null or false gives 0, for
            // example 0 on the right when only marginLeft is true.
            mboundView0MarginRight = marginRightSet ? mboundView0.getResources().getDimension(R.dimen.spacing_8) : 0.0f;
            mboundView0MarginLeft = marginLeftSet ? mboundView0.getResources().getDimension(R.dimen.spacing_8) : 0.0f;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The same item snapshot feeds both the icon and the text, so they always come from
            // one preset.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setImageSource(this.ivEquipmentIcon, itemGetImageSource);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setTextSource(this.tvSteps, itemGetName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Applies both pixel margins to the root in one call.
            com.lf.lfvtandroid.utils.BindingAdapters.setMargin(this.mboundView0, mboundView0MarginLeft, mboundView0MarginRight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): marginRight
        flag 2 (0x4L): marginLeft
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(marginLeft) ? R.dimen.spacing_8 : 0
        flag 5 (0x20L): safeUnbox(marginLeft) ? R.dimen.spacing_8 : 0
        flag 6 (0x40L): safeUnbox(marginRight) ? R.dimen.spacing_8 : 0
        flag 7 (0x80L): safeUnbox(marginRight) ? R.dimen.spacing_8 : 0
    flag mapping end*/
}
