/*
 * Binds a row of an icon, a label and its root ConstraintLayout, whose margins follow two Boolean
 * flags. Each of the four setters stores its value, sets one dirty bit, notifies and requests a
 * rebind, and setVariable routes ids to those setters. executeBindings turns the resource ids into
 * a drawable and a string, computes both margins together, and touches only the views whose masks
 * match.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public class ValueRowBindingImpl extends IconLabelBinding2 {

    /**
     * ll_value has an id but no expression, so it gets slot 3 and is only passed to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_value, 3);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ValueRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ValueRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10, the full-pass bit, is part of all three masks used in executeBindings:
                // 0x11, 0x1a and 0x14.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids map to setters: 50 to setIconRes, 79 to setFlagB, 71 to setLabelRes and 78 to
        // setFlagA; a value of the wrong boxed type makes the cast throw.
        if (50 == variableId) {
            setIconRes((Integer) variable);
        }
        else if (79 == variableId) {
            setFlagB((Boolean) variable);
        }
        else if (71 == variableId) {
            setLabelRes((Integer) variable);
        }
        else if (78 == variableId) {
            setFlagA((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconRes(Integer iconRes) {
        this.mIconRes = iconRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }
    @Override
    public void setLabelRes(Integer labelRes) {
        this.mLabelRes = labelRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }
    @Override
    public void setFlagA(Boolean flagA) {
        this.mFlagA = flagA;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }
    @Override
    public void setFlagB(Boolean flagB) {
        this.mFlagB = flagB;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer iconRes = mIconRes;
        Boolean flagB = mFlagB;
        Integer labelRes = mLabelRes;
        Boolean flagA = mFlagA;
        String labelText = null;
        Drawable iconDrawable;

        if ((dirtyFlags & 0x11L) != 0) {
                // safeUnbox turns a null iconRes into 0, so iconRes needs a valid drawable id
                // whenever this branch runs, including the first full pass.
                int iconResValue = ViewDataBinding.safeUnbox(iconRes);
                iconDrawable = getRoot().getContext().getDrawable(iconResValue);
        }
        else {
                // This null is never applied, because setImageDrawable below is guarded by the
                // same 0x11 mask.
                iconDrawable = null;
        }
        // 0x1a joins flagB (0x2), flagA (0x8) and a full pass (0x10); both margins are recomputed
        // when either flag changes because setMargin takes them together.
        long marginFlags = dirtyFlags & 0x1aL;
        float flagAMargin = 0.0f;
        float flagBMargin;
        if (marginFlags != 0) {
                boolean flagBValue = ViewDataBinding.safeUnbox(flagB);
                boolean flagAValue = ViewDataBinding.safeUnbox(flagA);
                if (marginFlags != 0) {
                    // Bits 0x20 to 0x100 only record which branch was taken in the local copy; no
                    // mask below reads them.
                    if (flagBValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (flagAValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Null flags unbox to false. For example, flagA true and flagB false call
                // setMargin with spacing_2 and then 0.
                flagBMargin = flagBValue ? mboundView0.getResources().getDimension(R.dimen.spacing_2) : 0.0f;
                if (flagAValue) {
                    flagAMargin = mboundView0.getResources().getDimension(R.dimen.spacing_2);
                }
        }
        else {
                flagBMargin = 0.0f;
        }
        // 0x14 joins labelRes (0x4) and a full pass; as with the icon, a null labelRes unboxes to
        // 0 before getString.
        long labelFlags = dirtyFlags & 0x14L;
        if (labelFlags != 0) {
                int labelResValue = ViewDataBinding.safeUnbox(labelRes);
                labelText = getRoot().getContext().getString(labelResValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.icon.setImageDrawable(iconDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.lf.lfvtandroid.utils.BindingAdapters.setMargin(this.mboundView0, flagAMargin, flagBMargin);
        }
        if (labelFlags != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconRes
        flag 1 (0x2L): flagB
        flag 2 (0x4L): labelRes
        flag 3 (0x8L): flagA
        flag 4 (0x10L): all bindings (set by invalidateAll)
        flag 5 (0x20L): flagA is false
        flag 6 (0x40L): flagA is true
        flag 7 (0x80L): flagB is false
        flag 8 (0x100L): flagB is true
    flag mapping end*/
}
