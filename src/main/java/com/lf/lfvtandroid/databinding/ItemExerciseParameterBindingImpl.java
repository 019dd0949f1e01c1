/*
 * Shows one exercise parameter as an optional icon plus a value-and-units text. setItem stores the
 * item, sets bit 0x1 and asks for a rebind. executeBindings then reads the icon, value, numeric
 * flag and units from the item in one pass and hands them to binding adapters on ivIcon and
 * tvValue. A null item leaves the icon, value and flag at their defaults.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;

public class ItemExerciseParameterBindingImpl extends ItemExerciseParameterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id lookups, all three views, at slots 0 to 2, are found through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root layout is only needed so its tag can be cleared, so it stays private.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind. The value -1 keeps every bit set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemExerciseParameterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExerciseParameterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the item id is accepted, and any other id returns false.
        if (BR.item == variableId) {
            setItem((com.lf.lfvtandroid.ui.home.recentactivity.ExerciseParameterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lf.lfvtandroid.ui.home.recentactivity.ExerciseParameterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a setItem call during this
        // pass sets a new bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float itemIsNumericValueScale = 0;
        com.lf.lfvtandroid.ui.home.recentactivity.ExerciseParameterItem item = mItem;
        java.lang.Integer itemGetIcon = null;
        java.lang.String itemValueUnitsString = null;
        java.lang.String itemValue = null;
        boolean itemGetIconJavaLangObjectNull = false;

        // 0x3 joins the item bit and the full-rebind bit. Either one means everything is
        // recomputed, because every output comes from the one item.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean itemIsNumericValue = false;
                java.lang.String itemGetUnitsStringRootContext = null;

                if (item != null) {
                    // read item.isNumericValue()
                    itemIsNumericValue = item.isNumericValue();
                    // read item.value
                    itemValue = item.getValue();
                    // read item.getUnitsString(context)
                    itemGetUnitsStringRootContext = item.getUnitsString(getRoot().getContext());
                    // read item.icon
                    itemGetIcon = item.getIcon();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsNumericValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // numeric values are drawn larger than the units
                itemIsNumericValueScale = ((itemIsNumericValue) ? (1.5F) : (1.0F));
                // read item.value + " " + units
                itemValueUnitsString = itemValue + " " + itemGetUnitsStringRootContext;
                // read item.icon != null
                itemGetIconJavaLangObjectNull = (itemGetIcon) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon goes through two setVisible overloads, first with the icon value and then
            // with whether it is non-null, so the boolean call runs last.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.ivIcon, itemGetIcon);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.ivIcon, itemGetIconJavaLangObjectNull);
            // Example: value "12", units "kg" and a numeric item give the text "12 kg", the part
            // "12" and a scale of 1.5. The other style arguments stay null.
            com.lf.lfvtandroid.utils.BindingAdapters.setSpannedText(this.tvValue, itemValueUnitsString, (java.lang.String) null, itemValue, itemIsNumericValueScale, (android.graphics.drawable.Drawable) null, (java.lang.String) null, (java.lang.String) null, (java.lang.Boolean) null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
