/*
 * Concrete binding for the history-details row, writing seven nullable variables to five views
 * inside a ConstraintLayout. The variables are image and title resource ids, an Integer label,
 * value text, a centring flag and two margin flags. Each setter records one bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings snapshots and clears the bits,
 * derives values for the dirty groups, then applies them. Bit 0x80 means a full refresh and is
 * part of every mask, and invalidateAll, run at the end of the constructor, sets only that bit.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.utils.BindingAdapters;
import com.lf.lfvtandroid.utils.BindingAdaptersKt;

public class ItemHistoryDetailsBindingImpl extends ItemHistoryDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHistoryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots (0 to 5): the root layout at slot 0 and the five tagged views
        // after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHistoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-view order must match the superclass constructor's parameters; the 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.ivGoalIcon.setTag(null);
        this.llValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoalLabel.setTag(null);
        this.tvGoalValue.setTag(null);
        this.tvParametersTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x80, so the next pass recomputes every view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown BR ids return false without touching state; a value of the wrong type fails its
        // cast.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((java.lang.Integer) variable);
        } else if (BR.marginLeft == variableId) {
            setMarginLeft((java.lang.Boolean) variable);
        } else if (BR.center == variableId) {
            setCenter((java.lang.Boolean) variable);
        } else if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        } else if (BR.marginRight == variableId) {
            setMarginRight((java.lang.Boolean) variable);
        } else if (BR.label == variableId) {
            setLabel((java.lang.Integer) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bits: image 0x1, marginLeft 0x2, center 0x4, value 0x8, marginRight 0x10, label 0x20, title
     * 0x40. Each setter stores its value, marks its bit under the lock, notifies listeners, then
     * requests a rebind.
     */
    public void setImage(@Nullable java.lang.Integer Image) {
        this.mImage = Image;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    public void setMarginLeft(@Nullable java.lang.Boolean MarginLeft) {
        this.mMarginLeft = MarginLeft;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.marginLeft);
        super.requestRebind();
    }

    public void setCenter(@Nullable java.lang.Boolean Center) {
        this.mCenter = Center;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.center);
        super.requestRebind();
    }

    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    public void setMarginRight(@Nullable java.lang.Boolean MarginRight) {
        this.mMarginRight = MarginRight;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.marginRight);
        super.requestRebind();
    }

    public void setLabel(@Nullable java.lang.Integer Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.Integer Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing in one locked step keeps a setter that runs mid-pass from being
        // lost, because its bit survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer image = mImage;
        java.lang.Boolean marginLeft = mMarginLeft;
        java.lang.Boolean center = mCenter;
        java.lang.String value = mValue;
        java.lang.Boolean marginRight = mMarginRight;
        java.lang.Integer label = mLabel;
        java.lang.Integer title = mTitle;

        int ivGoalIconImageVisibility = 0;
        android.graphics.drawable.Drawable ivGoalIconImageDrawable = null;
        float marginLeftDimension = 0;
        float marginRightDimension = 0;
        int llValueGravity = 0;
        java.lang.String titleString = null;

        // Mask 0x81 is the image bit or a full refresh. A null image hides the icon and gives it
        // no drawable; a non-null one is loaded from the root's context. safeUnbox runs even for
        // null (giving 0), but its result is used only when the image is set.
        if ((dirtyFlags & 0x81L) != 0) {
            boolean imageNotNull = image != null;
            int safeUnboxImage = ViewDataBinding.safeUnbox(image);
            if ((dirtyFlags & 0x81L) != 0) {
                dirtyFlags |= imageNotNull ? 0x200L : 0x100L;
            }
            // image != null ? VISIBLE : GONE
            ivGoalIconImageVisibility = imageNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            ivGoalIconImageDrawable = imageNotNull ? getRoot().getContext().getDrawable(safeUnboxImage) : null;
        }
        // Both margins share mask 0x92 because setMargin takes both. For example,
        // setMarginRight(true) with marginLeft unset gives a left margin of 0f and a right margin
        // of the spacing_2 size in pixels.
        if ((dirtyFlags & 0x92L) != 0) {
            boolean safeUnboxMarginLeft = ViewDataBinding.safeUnbox(marginLeft);
            boolean safeUnboxMarginRight = ViewDataBinding.safeUnbox(marginRight);
            if ((dirtyFlags & 0x92L) != 0) {
                dirtyFlags |= safeUnboxMarginLeft ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x92L) != 0) {
                dirtyFlags |= safeUnboxMarginRight ? 0x2000L : 0x1000L;
            }
            marginLeftDimension = safeUnboxMarginLeft ? mboundView0.getResources().getDimension(R.dimen.spacing_2) : 0f;
            marginRightDimension = safeUnboxMarginRight ? mboundView0.getResources().getDimension(R.dimen.spacing_2) : 0f;
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // A null center counts as false, giving bottom gravity.
            boolean safeUnboxCenter = ViewDataBinding.safeUnbox(center);
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= safeUnboxCenter ? 0x8000L : 0x4000L;
            }
            // center ? CENTER : BOTTOM
            llValueGravity = safeUnboxCenter ? android.view.Gravity.CENTER : android.view.Gravity.BOTTOM;
        }
        // Mask 0xc0 is the title bit 0x40 or a full refresh; a null title is unboxed to 0 before
        // getString.
        if ((dirtyFlags & 0xc0L) != 0) {
            titleString = getRoot().getContext().getString(ViewDataBinding.safeUnbox(title));
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {
            this.ivGoalIcon.setVisibility(ivGoalIconImageVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivGoalIcon, ivGoalIconImageDrawable);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.llValue.setGravity(llValueGravity);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            BindingAdapters.setMargin(mboundView0, marginLeftDimension, marginRightDimension);
        }
        // The Integer label goes through BindingAdaptersKt.setText rather than the framework's
        // String adapter. Example: setLabel alone sets 0x20, and of all the masks only 0xa0
        // matches, so only tvGoalLabel is touched.
        if ((dirtyFlags & 0xa0L) != 0) {
            BindingAdaptersKt.setText(this.tvGoalLabel, label);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoalValue, value);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.tvParametersTitle, titleString);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
