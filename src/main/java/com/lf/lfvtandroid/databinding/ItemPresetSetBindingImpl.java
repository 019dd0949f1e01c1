/*
 * Implements the item_preset_set binding. It tracks which variables changed in a bit mask and
 * copies them into the views on the next binding pass. Setters store a value, set their bit under
 * the object lock and call requestRebind. executeBindings then takes a snapshot of the mask,
 * clears it and updates only the views whose mask bits are set. Bit 0x1 stands for the item and
 * 0x4 for the weight unit id. Bit 0x8 is a full refresh from invalidateAll, which also applies the
 * numeric input flags of the two editors.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemPresetSetBindingImpl extends ItemPresetSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by id and stored at slots 5 to 7. The bound
        // views are found by their layout tags at slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sort, 5);
        sViewsWithIds.put(R.id.tv_reps, 6);
        sViewsWithIds.put(R.id.btn_dots, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPresetSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses eight slots: the root at 0, tvSetNumber, chooserRepsCount, etWeight and tvWeight at
        // 1 to 4, and the three id-only views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPresetSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText) bindings[2]
            , (com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used for the lookup once mapping has found the views.
        this.chooserRepsCount.setTag(null);
        this.etWeight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSetNumber.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with only the full-refresh bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending variable bits. This is enough
                // because 0x8 is in the mask of every update block.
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
        if (BR.item == variableId) {
            setItem((com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem) variable);
        }
        else if (BR.setNumber == variableId) {
            setSetNumber((java.lang.Integer) variable);
        }
        else if (BR.weightUnitText == variableId) {
            setWeightUnitText((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the bit under the same lock executeBindings uses to clear the mask, so the
            // change is not lost if a pass is running on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSetNumber(@Nullable java.lang.Integer SetNumber) {
        this.mSetNumber = SetNumber;
    }
    @Override
    public void setWeightUnitText(@Nullable java.lang.Integer WeightUnitText) {
        this.mWeightUnitText = WeightUnitText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one locked step. A setter called after this point
            // sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem itemVar = mItem;
        java.lang.Integer weightUnitTextVar = mWeightUnitText;
        float itemWeight = 0f;
        int itemPosition = 0;
        int itemRepetitions = 0;
        java.lang.String weightText = null;
        java.lang.String positionText = null;
        java.lang.String repetitionsText = null;
        java.lang.String weightUnitString = null;

        // Mask 0x9 matches an item change or a full refresh. With weight 12.5, position 3 and
        // repetitions 10, this gives "12.50", "3" and "10". The decimal separator follows the
        // default locale.
        if ((dirtyFlags & 0x9L) != 0) {
                if (itemVar != null) {
                    // read item.weight, item.position and item.repetitions
                    itemWeight = itemVar.getWeight();
                    itemPosition = itemVar.getPosition();
                    itemRepetitions = itemVar.getRepetitions();
                }
                // read String.format("%.2f", item.weight)
                weightText = java.lang.String.format("%.2f", java.lang.Float.valueOf(itemWeight));
                // read String.valueOf(item.position)
                positionText = java.lang.String.valueOf(itemPosition);
                // read String.valueOf(item.repetitions)
                repetitionsText = java.lang.String.valueOf(itemRepetitions);
        }
        // Runs on a unit change or a full refresh. A null unit unboxes to 0, which is not a valid
        // resource id, so a unit id must be set before the first pass.
        if ((dirtyFlags & 0xcL) != 0) {
                // read context.getString(weightUnitText)
                weightUnitString = getRoot().getContext().getString(ViewDataBinding.safeUnbox(weightUnitTextVar));
        }
        // Runs only on a full refresh. The reps editor gets setNumber true and setDecimal false,
        // and the weight editor the reverse. Nothing that a setter changes affects these flags.
        if ((dirtyFlags & 0x8L) != 0) {
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setDecimal(this.chooserRepsCount, false);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setNumber(this.chooserRepsCount, true);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setDecimal(this.etWeight, true);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setNumber(this.etWeight, false);
        }
        // With a flag value of 0x1 from setItem alone, this block runs and the 0xc and 0x8 blocks
        // do not. Only the three item texts are rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chooserRepsCount, repetitionsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, weightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetNumber, positionText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // tvWeight shows the resolved unit string, not the numeric weight.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, weightUnitString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
