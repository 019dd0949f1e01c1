/*
 * Binds one home-page list item to its views. A DataItem given through setItem or setVariable
 * fills the title, the description and the image. It also shows or hides a view group depending on
 * the item's premium flag. Setters and invalidateAll record changes as bits in mDirtyFlags under
 * the object's lock and then request a rebind. executeBindings takes and clears those bits in one
 * locked step, and it writes to the views only when a relevant bit is set. The constructor maps
 * the inflated layout into an eight-slot array, passes six of those views to the superclass,
 * clears the tags and invalidates everything.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemHomePageBindingImpl extends ItemHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids give the views fixed slots 5, 6 and 7 in the array filled by mapBindings. The
        // private constructor reads bindings[5], [6] and [7] by the same numbers, so the two must
        // change together.
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.iv_lfconnect, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;

    public ItemHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 8 is the array size, one slot for each mapped view at indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivExample.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This sets bit 0x2, so the first executeBindings passes the 0x3 test and writes all four
        // views even if setItem is never called. With a null item, the title, description and
        // drawable become null and the group becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value. Every test
                // in executeBindings uses mask 0x3, so this bit has the same effect as the item
                // bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction, only 0x1 and 0x2 are ever stored in the field, so a nonzero
            // value means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item returns false, which tells the caller the variable is not part
        // of this layout. A value of another type fails the cast with ClassCastException, while
        // null passes through to setItem.
        if (BR.item == variableId) {
            setItem((com.lf.lfvtandroid.ui.shared.adapters.BottomSheetHomeAdapter.DataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lf.lfvtandroid.ui.shared.adapters.BottomSheetHomeAdapter.DataItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x3, so the next pass rewrites all four views from the new
            // item, including null.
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
            // The copy and the reset happen in one locked step. A setter that runs while views are
            // being written therefore leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lf.lfvtandroid.ui.shared.adapters.BottomSheetHomeAdapter.DataItem item = mItem;
        java.lang.String itemTitle = null;
        android.graphics.drawable.Drawable itemDrawable = null;
        java.lang.String itemDescription = null;
        int ivConnectVisibility = 0;
        boolean itemIsPremiumVisible = false;

        // Mask 0x3 combines the item bit 0x1 and the invalidate bit 0x2, so either one triggers
        // reading the item.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isPremiumVisible
                    itemIsPremiumVisible = item.isPremiumVisible();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.drawable
                    itemDrawable = item.getDrawable();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsPremiumVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            boolean itemIsPremiumVisibleBoolean = itemIsPremiumVisible;
            // For example, isPremiumVisible true gives VISIBLE. False, or a null item, gives GONE
            // and hides the whole group.
            ivConnectVisibility = ((itemIsPremiumVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The four views are written together, so a change to any one item field rewrites all
            // of them.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExample, itemDrawable);
            this.mboundView1.setVisibility(ivConnectVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.premiumVisible ? VISIBLE : GONE (false)
        flag 3 (0x8L): item.premiumVisible ? VISIBLE : GONE (true)
    flag mapping end*/
}
