/*
 * Concrete binding that gives each of three variables its own dirty bit and refreshes only the
 * views whose inputs changed. Each setter stores its value, sets its bit, notifies observers and
 * requests a rebind. executeBindings then takes the flags and tests masks that pair one variable's
 * bit with the invalidateAll bit 0x8. Both Integers are treated as drawable resource ids:
 * backgroundColour becomes the root's background and signal becomes the ivSignal image, while name
 * is set directly on the text view.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemNearbyEquiqmentBindingImpl extends ItemNearbyEquiqmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression still get slots 3 to 6 in the bindings
        // array, so the constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 3);
        sViewsWithIds.put(R.id.guideline_start, 4);
        sViewsWithIds.put(R.id.iv_equipment_icon, 5);
        sViewsWithIds.put(R.id.iv_next, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNearbyEquiqmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are: 0 the root, 1 the text view, 2 the signal icon, and 3 to 6 the id-only
        // views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNearbyEquiqmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags only on the root and the two bound views; the four id-only views are
        // left unchanged.
        this.ivSignal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask in executeBindings, so a full pass recomputes and
                // applies all three outputs.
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
        // 3: backgroundColour, 77: name, 104: signal
        if (3 == variableId) {
            setBackgroundColour((java.lang.Integer) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.signal == variableId) {
            setSignal((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundColour(@Nullable Integer BackgroundColour) {
        this.mBackgroundColour = BackgroundColour;
        synchronized(this) {
            // Bit 0x1 belongs to backgroundColour, 0x2 to name and 0x4 to signal; the OR keeps any
            // bits that are already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setSignal(@Nullable Integer Signal) {
        this.mSignal = Signal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.signal);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer backgroundColour = mBackgroundColour;
        java.lang.String name = mName;
        java.lang.Integer signal = mSignal;
        android.graphics.drawable.Drawable backgroundColourDrawable = null;
        android.graphics.drawable.Drawable signalDrawable = null;

        // 0x9 is the backgroundColour bit 0x1 plus 0x8. After only setName the flags are 0x2, and
        // 0x2 & 0x9 = 0, so the background drawable is neither loaded nor applied.
        if ((dirtyFlags & 0x9L) != 0) {
            // backgroundColour holds a drawable resource id
            backgroundColourDrawable = getRoot().getContext().getDrawable(safeUnbox(backgroundColour));
        }
        // 0xc is the signal bit 0x4 plus 0x8, so the signal drawable is looked up only when signal
        // changed or on a full pass.
        if ((dirtyFlags & 0xcL) != 0) {
            // signal holds a drawable resource id
            signalDrawable = getRoot().getContext().getDrawable(safeUnbox(signal));
        }

        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Each view is written under the same mask that computed its value, so a drawable
            // still null from its declaration is never applied.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSignal, signalDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The drawable resolved from backgroundColour becomes the root ConstraintLayout's
            // whole background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, backgroundColourDrawable);
        }
        // 0xa is the name bit 0x2 plus 0x8; the text is set directly on tvText, not through
        // TextViewBindingAdapter.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvText.setText(name);
        }
    }

    /**
     * No observable fields are registered (local field count 0), so no field change ever asks for
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundColour
        flag 1 (0x2L): name
        flag 2 (0x4L): signal
        flag 3 (0x8L): null
    flag mapping end*/
}
