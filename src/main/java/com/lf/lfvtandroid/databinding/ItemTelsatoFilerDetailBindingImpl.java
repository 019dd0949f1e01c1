/*
 * Shows one TelsatoFilterItemDetail in the item_telsato_filer_detail row. setItem stores the item
 * and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings later reads the item's name,
 * value, icon drawable and, only when needed, icon URL. It derives two visibilities from null
 * checks and writes both texts and both visibilities to the views in one block. Besides the two
 * stored bits, executeBindings ORs bits 0x4 to 0x80 into its local copy of the flags to record
 * which branch each null check took; these bits never reach mDirtyFlags. Bit 0x4, set when the
 * drawable is null, is the only one tested again, to decide whether the URL is consulted.
 */
package com.lf.lfvtandroid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail;

/**
 * Shows a TelsatoFilterItemDetail as name and value text. The value is hidden when null, and the
 * icon keeps its space but is invisible when there is neither a drawable nor an icon URL.
 */
public class ItemTelsatoFilerDetailBindingImpl extends ItemTelsatoFilerDetailBinding {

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

    public ItemTelsatoFilerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots filled from binding tags, since sViewsWithIds is null: 0 is the root, 1
        // ivIcon, 2 tvName and 3 tvValue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTelsatoFilerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view has its binding tag cleared once the base constructor has received it.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit, which the 0x3 masks below treat
                // the same as a new item.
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
        if (BR.item == variableId) {
            setItem((com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            // One bit covers the whole item, so any call, even with the same object again, makes
            // the next pass rewrite all four view properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        TelsatoFilterItemDetail Item = mItem;
        java.lang.String detailValue = null;
        java.lang.String detailName = null;
        Drawable detailIcon = null;
        boolean detailValueNotNull = false;
        boolean detailIconNotNull = false;
        boolean iconVisible = false;
        int tvValueVisibility = 0;
        int ivIconVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves name, value and drawable null. Both texts are then set to
                // null and tvValue is GONE, and because the URL check also sees null, ivIcon
                // becomes INVISIBLE.
                if (Item != null) {
                    // read item.detailValue
                    detailValue = Item.getDetailValue();
                    // read item.getDetailIcon()
                    detailIcon = Item.getDetailIcon();
                    // read item.detailName
                    detailName = Item.getDetailName();
                }
                // Only nullness is used here. A non-null value makes tvValue VISIBLE, otherwise
                // GONE, and for the icon it is the drawable's presence, not the drawable itself,
                // that feeds visibility.
                detailValueNotNull = detailValue != null;
                detailIconNotNull = detailIcon != null;
            if(detailValueNotNull) {
                    // The paired bits 0x80/0x40 and 0x8/0x4 record the outcome of the two null
                    // checks in the local copy only; of these, only 0x4 is tested later.
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if(detailIconNotNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }

                // read item.detailValue != null ? View.VISIBLE : View.GONE
                tvValueVisibility = detailValueNotNull ? View.VISIBLE : View.GONE;
        }
        // the icon URL is only read when there is no icon drawable
        if ((dirtyFlags & 0x4L) != 0 && (Item != null ? Item.getDetailIconUrl() : null) != null) {
            // This is reached only when the drawable was null in this pass, shown by bit 0x4. For
            // example, a null drawable with a non-null URL sets iconVisible to true here, so
            // ivIcon keeps its default VISIBLE. When a drawable is present, the URL getter is
            // never called.
            iconVisible = true;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A drawable makes the icon visible whatever the URL is.
            if (detailIconNotNull) {
                iconVisible = true;
            }
            if(iconVisible) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // ivIconVisibility starts at 0, which equals View.VISIBLE, so only the hidden case
            // needs an assignment.
            if (!iconVisible) {
                ivIconVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four view writes happen together under the combined item and refresh mask, so a
            // pass never updates a text without also updating its visibility.
            this.ivIcon.setVisibility(ivIconVisibility);
            TextViewBindingAdapter.setText(this.tvName, detailName);
            TextViewBindingAdapter.setText(this.tvValue, detailValue);
            this.tvValue.setVisibility(tvValueVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
