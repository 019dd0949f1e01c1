/*
 * Binds one preset set row: a SetItem supplies weight, position and repetition numbers, and an
 * Integer variable supplies a string resource id shown in the value text view. Setters record a
 * bit in mDirtyFlags and request a rebind. executeBindings later clears the flags under the lock
 * and recomputes only the texts whose bits are set. Bit 0x1 marks the item, 0x4 the position and
 * 0x8 a full refresh from invalidateAll, which alone applies the input-type adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem;

public class PresetSetItemBinding extends AbstractSetItemBinding {

    /**
     * Maps view ids that have no binding expressions to fixed slots in the bindings array, so
     * mapBindings places the sort icon at 5, the reps text at 6 and the dots button at 7.
     */
    public static final SparseIntArray idToIndexMap;

    static {
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.iv_sort, 5);
        idToIndexMap.put(R.id.tv_reps, 6);
        idToIndexMap.put(R.id.btn_dots, 7);
    }

    public long mDirtyFlags = -1;

    public PresetSetItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idToIndexMap));
    }

    private PresetSetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[7]
                , (PresetEditorEditText) bindings[2]
                , (PresetEditorEditText) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        // Clears the tags that mapBindings used to locate these views; the root then carries this
        // binding under R.id.dataBinding so it can be looked up from the view.
        this.weightInput.setTag(null);
        this.repsInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float itemWeight = 0.0F;
        SetItem item = this.item;
        java.lang.Integer positionValue = this.position;
        java.lang.String positionText = null;
        java.lang.String itemWeightText;
        java.lang.String itemPositionText;
        java.lang.String itemRepetitionsText;

        // Mask 0x9 matches an item change or a full refresh; with a null item every number falls
        // back to zero, so the weight text reads 0.00. Example: weight 12.5 formats as 12.50 under
        // a locale that uses a dot separator.
        if ((dirtyFlags & 0x9L) != 0) {
            int itemPosition;
            int itemRepetitions;
            if (item != null) {
                itemWeight = item.getWeight();
                itemPosition = item.getPosition();
                itemRepetitions = item.getRepetitions();
            } else {
                itemRepetitions = 0;
                itemPosition = 0;
            }
            itemWeightText = java.lang.String.format("%.2f", Float.valueOf(itemWeight));
            itemPositionText = java.lang.String.valueOf(itemPosition);
            itemRepetitionsText = java.lang.String.valueOf(itemRepetitions);
        } else {
            itemWeightText = null;
            itemRepetitionsText = null;
            itemPositionText = null;
        }
        // Mask 0xc matches a position change or a full refresh; a null Integer unboxes to 0 before
        // the resource lookup.
        if ((dirtyFlags & 0xcL) != 0) {
            // position holds a string resource id
            int positionRes = ViewDataBinding.safeUnbox(positionValue);
            positionText = getRoot().getContext().getString(positionRes);
        }
        // Input types are configured only on a full refresh because they depend on no variable.
        if ((dirtyFlags & 0x8L) != 0) {
            utils.BindingAdapters.setDecimal(this.weightInput, false);
            utils.BindingAdapters.setNumber(this.weightInput, true);
            utils.BindingAdapters.setDecimal(this.repsInput, true);
            utils.BindingAdapters.setNumber(this.repsInput, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            adapters.TextAdapters.setText(this.weightInput, itemRepetitionsText);
            adapters.TextAdapters.setText(this.repsInput, itemWeightText);
            adapters.TextAdapters.setText(this.labelView, itemPositionText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            adapters.TextAdapters.setText(this.valueView, positionText);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * No observables are registered here, so field change callbacks never dirty this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 70 and 133 go to their setters; 98 is cast and reported as handled without storing
        // anything, and any other id returns false.
        boolean variableSet = true;
        if (70 == variableId) {
            setItem((SetItem) variable);
        }
        else if (98 == variableId) {
            // accepted, but not bound in this layout
            java.lang.Integer ignoredValue = (java.lang.Integer) variable;
        }
        else if (133 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(SetItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        requestRebind();
    }
}
