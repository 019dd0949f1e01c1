/*
 * Binds one PreviousPresetSetItem and a weight-unit string resource id to the text views of a
 * previous-preset-set row. The setters store a value, set one dirty bit and ask for a rebind.
 * executeBindings later takes and clears the bits under the lock and writes only the views whose
 * inputs changed. Bit 0x1 marks the item, 0x2 the unit and 0x4 is the full-refresh bit, so each
 * group of views tests its own bit together with 0x4.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemPreviousPresetSetBindingImpl extends ItemPreviousPresetSetBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression: tv_reps goes to slot 5 so mapBindings
     * can hand it to the superclass, though executeBindings never writes it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_reps, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPreviousPresetSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 6-slot array: slot 0 is the root
        // layout, slots 1 to 4 are the tagged views and slot 5 is tv_reps from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPreviousPresetSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags the layout put on each view once they have been mapped into
        // fields.
        this.chooserRepsCount.setTag(null);
        this.etWeight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSetNumber.setTag(null);
        this.tvWeight.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the refresh bit so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x4, which already
                // covers every view because each branch in executeBindings tests 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was ignored; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lf.lfvtandroid.ui.shared.viewHolders.models.PreviousPresetSetItem) variable);
        }
        else if (BR.weightUnitText == variableId) {
            setWeightUnitText((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lf.lfvtandroid.ui.shared.viewHolders.models.PreviousPresetSetItem Item) {
        this.mItem = Item;
        // The lock guards mDirtyFlags against executeBindings reading and clearing it at the same
        // time; OR keeps bits already set by other setters.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row lead to one pass.
        super.requestRebind();
    }
    public void setWeightUnitText(@Nullable java.lang.Integer WeightUnitText) {
        this.mWeightUnitText = WeightUnitText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.weightUnitText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a setter that runs while views are being written sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxWeightUnitText = null;
        java.lang.String itemWeightJavaLangStringFormatFloat = null;
        int androidxDatabindingViewDataBindingSafeUnboxWeightUnitText1 = 0;
        java.lang.String javaLangStringValueOfItemPosition = null;
        java.lang.String javaLangStringValueOfItemRepetitions = null;
        java.lang.Integer weightUnitText = mWeightUnitText;
        float itemWeight = 0f;
        com.lf.lfvtandroid.ui.shared.viewHolders.models.PreviousPresetSetItem item = mItem;
        int itemPosition = 0;
        int itemRepetitions = 0;

        // 0x5 is the item bit 0x1 plus the refresh bit 0x4. With item null, weight, position and
        // repetitions stay 0 and the views show "0.00", "0" and "0"; weight 12.5, position 3 and
        // 10 repetitions give "12.50", "3" and "10". String.format uses the default locale, so the
        // decimal separator follows it.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.weight
                    itemWeight = item.getWeight();
                    // read item.position
                    itemPosition = item.getPosition();
                    // read item.repetitions
                    itemRepetitions = item.getRepetitions();
                }


                // read String.format("%.2f", item.weight)
                itemWeightJavaLangStringFormatFloat = java.lang.String.format("%.2f", itemWeight);
                // read String.valueOf(item.position)
                javaLangStringValueOfItemPosition = java.lang.String.valueOf(itemPosition);
                // read String.valueOf(item.repetitions)
                javaLangStringValueOfItemRepetitions = java.lang.String.valueOf(itemRepetitions);
        }
        // 0x6 is the unit bit 0x2 plus 0x4. safeUnbox turns the Integer into an int, 0 for null,
        // and that int is used as the string resource id for getString.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(weightUnitText)
                androidxDatabindingViewDataBindingSafeUnboxWeightUnitText1 = androidx.databinding.ViewDataBinding.safeUnbox(weightUnitText);

            // read getString(weightUnitText)
            androidxDatabindingViewDataBindingSafeUnboxWeightUnitText = getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxWeightUnitText1);
        }
        // All strings are built before any view is touched, and each view is written only when its
        // own group's bit is set.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chooserRepsCount, javaLangStringValueOfItemRepetitions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, itemWeightJavaLangStringFormatFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetNumber, javaLangStringValueOfItemPosition);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, androidxDatabindingViewDataBindingSafeUnboxWeightUnitText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): weightUnitText
        flag 2 (0x4L): null
    flag mapping end*/
}
