/*
 * Binds the image item layout. The icon drawable and the label text come from the resource ids
 * held in image and label. Two Boolean flags set the root ConstraintLayout's left and right
 * margins to spacing_2 or 0 through BindingAdapters.setMargin. Each setter sets its own bit in
 * mDirtyFlags (image 0x1, marginRight 0x2, label 0x4, marginLeft 0x8), and invalidateAll sets
 * 0x10. executeBindings copies and clears the bits under the lock, then tests masks that pair each
 * property's bit with 0x10, so only the affected views are rewritten.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemImageItemBindingImpl extends ItemImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_value gets slot 3 here, and the private constructor reads bindings[3] as llValue, so
        // the two numbers must match.
        sViewsWithIds.put(R.id.ll_value, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 4 is the array size, for slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivGoalIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoalLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings (0x11, 0x1a and 0x14), so a
                // full invalidation forces all three groups of writes.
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
        // Dispatches by BR id, and an unknown id returns false. A value of the wrong boxed type
        // fails its cast with ClassCastException.
        if (BR.image == variableId) {
            setImage((Integer) variable);
        }
        else if (BR.marginRight == variableId) {
            setMarginRight((Boolean) variable);
        }
        else if (BR.label == variableId) {
            setLabel((Integer) variable);
        }
        else if (BR.marginLeft == variableId) {
            setMarginLeft((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable Integer Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setMarginRight(@Nullable Boolean MarginRight) {
        this.mMarginRight = MarginRight;
        synchronized(this) {
            // This bit and marginLeft's 0x8 both fall in mask 0x1a. Changing either margin
            // therefore recomputes and reapplies both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.marginRight);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable Integer Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setMarginLeft(@Nullable Boolean MarginLeft) {
        this.mMarginLeft = MarginLeft;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.marginLeft);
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
            // The copy and the reset happen under the lock, so a setter that runs during binding
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer image = mImage;
        java.lang.Boolean marginRight = mMarginRight;
        java.lang.Integer label = mLabel;
        java.lang.Boolean marginLeft = mMarginLeft;
        android.graphics.drawable.Drawable ivGoalIconImageInt = null;
        float marginRightDimensionSpacing2Float = 0;
        float marginLeftDimensionSpacing2Float = 0;
        java.lang.String tvGoalLabelInt = null;
        boolean marginLeftBoolean = false;
        boolean marginRightBoolean = false;

        // 0x11 is the image bit 0x1 plus the invalidate bit 0x10, so the drawable is looked up
        // only when the image changed or on a full rebind. A null image is unboxed to 0 before the
        // lookup.
        if ((dirtyFlags & 0x11L) != 0) {

                // read image
                ivGoalIconImageInt = getRoot().getContext().getDrawable(androidx.databinding.ViewDataBinding.safeUnbox(image));
        }
        // 0x1a is 0x2 (marginRight) plus 0x8 (marginLeft) plus 0x10. A null flag unboxes to false
        // and gives a margin of 0.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read marginRight
                marginRightBoolean = androidx.databinding.ViewDataBinding.safeUnbox(marginRight);
            if((dirtyFlags & 0x1aL) != 0) {
                if(marginRightBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read marginLeft
                marginLeftBoolean = androidx.databinding.ViewDataBinding.safeUnbox(marginLeft);
            if((dirtyFlags & 0x1aL) != 0) {
                if(marginLeftBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // marginRight ? spacing_2 : 0
                marginRightDimensionSpacing2Float = ((marginRightBoolean) ? (mboundView0.getResources().getDimension(R.dimen.spacing_2)) : (0));
                // marginLeft ? spacing_2 : 0
                marginLeftDimensionSpacing2Float = ((marginLeftBoolean) ? (mboundView0.getResources().getDimension(R.dimen.spacing_2)) : (0));
        }
        // 0x14 is the label bit 0x4 plus 0x10. The label is a string resource id, and null is
        // unboxed to 0 before getString.
        if ((dirtyFlags & 0x14L) != 0) {

                // read label
                tvGoalLabelInt = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(label));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGoalIcon, ivGoalIconImageInt);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both margins are applied in one call, as pixel floats from getDimension. For
            // example, marginLeft true and marginRight null give left = spacing_2 and right = 0.
            com.lf.lfvtandroid.utils.BindingAdapters.setMargin(this.mboundView0, marginLeftDimensionSpacing2Float, marginRightDimensionSpacing2Float);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalLabel, tvGoalLabelInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): marginRight
        flag 2 (0x4L): label
        flag 3 (0x8L): marginLeft
        flag 4 (0x10L): null
        flag 5 (0x20L): marginLeft ? spacing_2 : 0 (false)
        flag 6 (0x40L): marginLeft ? spacing_2 : 0 (true)
        flag 7 (0x80L): marginRight ? spacing_2 : 0 (false)
        flag 8 (0x100L): marginRight ? spacing_2 : 0 (true)
    flag mapping end*/
}
