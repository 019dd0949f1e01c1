/*
 * Binds the interval header's image, title, remaining count, total and unit label to their views.
 * Each setter stores its value, ORs one bit into mDirtyFlags (image 0x1, remaining 0x2, total 0x4,
 * title 0x8, unit label 0x10) and requests a rebind, while invalidateAll sets 0x20.
 * executeBindings takes and clears the bits under the lock, resolves the image and title ids to a
 * Drawable and a String through the root view's context, and updates only the views whose mask
 * matches.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemIntervalHeaderBindingImpl extends ItemIntervalHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The guidelines and the slash text carry no expressions, so they are found by id and take
        // slots 6 to 8, after the six tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.tv_slash, 8);
    }

    public ItemIntervalHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9-slot array must hold the views in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemIntervalHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears binding tags on the six tag-matched views; tvSlash and the guidelines were
        // matched by id.
        this.clDetails.setTag(null);
        this.ivTitleImage.setTag(null);
        this.tvRemaining.setTag(null);
        this.tvText.setTag(null);
        this.tvTotal.setTag(null);
        this.tvUnitLabel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20 (for example, 0x24 for total), so a
                // full refresh rewrites every bound view.
                mDirtyFlags = 0x20L;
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
        // Returns false for any id other than the five header variables; a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((Integer) variable);
        }
        else if (BR.remaining == variableId) {
            setRemaining((String) variable);
        }
        else if (BR.total == variableId) {
            setTotal((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((Integer) variable);
        }
        else if (BR.unitLabel == variableId) {
            setUnitLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable Integer Image) {
        // The value is stored before the bit is set, so a rebind reads the new image. The other
        // four setters follow the same order with their own bits.
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setRemaining(@Nullable String Remaining) {
        this.mRemaining = Remaining;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.remaining);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.total);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable Integer Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setUnitLabel(@Nullable String UnitLabel) {
        this.mUnitLabel = UnitLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.unitLabel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the superclass, no observed field exists and this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock means setters that run during this pass cause another pass rather
        // than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer image = mImage;
        java.lang.String remaining = mRemaining;
        java.lang.String total = mTotal;
        java.lang.Integer title = mTitle;
        java.lang.String unitLabel = mUnitLabel;

        android.graphics.drawable.Drawable imageDrawable = null;
        java.lang.String titleString = null;

        // A null image unboxes to 0, and that 0 is passed to getDrawable as the resource id. The
        // root view supplies the context for the lookup.
        if ((dirtyFlags & 0x21L) != 0) {
                    // read drawable for androidx.databinding.ViewDataBinding.safeUnbox(image)
                    imageDrawable = getRoot().getContext().getDrawable(androidx.databinding.ViewDataBinding.safeUnbox(image));
        }
        // The title is resolved the same way: a null title becomes 0 before getString. The
        // resulting text goes to tvText.
        if ((dirtyFlags & 0x28L) != 0) {
                    // read string for androidx.databinding.ViewDataBinding.safeUnbox(title)
                    titleString = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(title));
        }
        // Uses the drawable resolved above under the same 0x21 mask, so it comes from this pass's
        // image value.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTitleImage, imageDrawable);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemaining, remaining);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, titleString);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, total);
        }
        // 0x30 is unitLabel's bit 0x10 plus the full-refresh bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitLabel, unitLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
