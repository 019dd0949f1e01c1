/*
 * Concrete binding that tracks pending work in a bit set and copies the current DataItem's title,
 * description and image into the views. setItem stores the item, sets bit 0x1 and asks for a
 * rebind, while construction sets bit 0x2 through invalidateAll. executeBindings later takes and
 * clears the flags under the instance lock. When either bit is set it reads the item once and
 * writes all three views, so a null item writes null into each of them.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;

public class ItemMigrationFirstLaunchBindingImpl extends ItemMigrationFirstLaunchBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views that only carry
     * an id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMigrationFirstLaunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array indexed by binding tag; the private constructor's casts
        // show the layout: 0 is the root ConstraintLayout, 1 the title, 2 the description and 3
        // the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMigrationFirstLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the mapped views, then setRootTag marks the root so later
        // lookups on that view find this binding.
        this.ivExample.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes exactly 0x2,
                // which the 0x3 mask in executeBindings still matches.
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
        // Any id other than BR.item returns false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 67: item
        if (BR.item == variableId) {
            setItem((com.lf.lfvtandroid.ui.shared.adapters.MigrationFirstLaunchAdapter.DataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lf.lfvtandroid.ui.shared.adapters.MigrationFirstLaunchAdapter.DataItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Uses OR so a 0x2 bit from invalidateAll that has not run yet stays set.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first. requestRebind only schedules executeBindings, so the views
        // change later and not inside this call.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock means a setter that runs afterwards sets
            // a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lf.lfvtandroid.ui.shared.adapters.MigrationFirstLaunchAdapter.DataItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;
        android.graphics.drawable.Drawable itemImage = null;

        // 0x3 covers the item bit and the invalidateAll bit. Right after construction the flags
        // are 0x2, and 0x2 & 0x3 = 2, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are rewritten together, so a new item refreshes the title,
            // description and image even if only one of them differs.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExample, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }

    /**
     * No observable fields are registered (local field count 0), so returning false means no field
     * change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
