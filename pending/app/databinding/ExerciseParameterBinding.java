/*
 * Shows one ExerciseParameterItem as an optional icon and a styled label. setItem, or setVariable
 * with id 70, stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2 instead. executeBindings takes and clears the flags under the lock. When either bit is
 * present it reads the value, units, numeric flag and icon from the item, then sets the icon
 * image, the icon visibility and the label's spanned text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.equipment.ViewBindingAdapters;
import app.utils.StringUtils;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.home.recentactivity.ExerciseParameterItem;

public class ExerciseParameterBinding extends ExerciseParameterItemBinding  {

    public ExerciseParameterBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the icon and 2 the label. The two nulls mean there
        // are no included layouts and no views looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ExerciseParameterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return it for the
        // same view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run after the super constructor but before the constructor
                // body, so the all-ones start value is replaced here with 0x2 when the constructor
                // calls this.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any other id returns false without touching state. A value that is not an
            // ExerciseParameterItem throws ClassCastException at the cast.
            if (70 == variableId) {
                setItem((ExerciseParameterItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(ExerciseParameterItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no field change ever
        // dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock means a setItem that arrives during binding sets a
            // fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        float floatJavaLangObjectNullZeroFlagItemIsNumericValueFloatHelpe0 = 0.0f;
        ExerciseParameterItem item = this.item;
        boolean itemIcon1 = false;
        java.lang.Integer itemIcon = null;
        java.lang.String itemGetValue;
        java.lang.String stringUtilsSINGLETONJoinItemGetValueLabelItemUni;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean itemIsNumericValue;
            java.lang.String labelItemUnitsString;
            // A null item yields a null icon, so the icon view is hidden; the label parts are null
            // and the non-numeric scale of 1.0 is used.
            if (item != null) {
                itemIsNumericValue = item.isNumericValue();
                itemGetValue = item.getValue();
                labelItemUnitsString = item.getUnitsString(getRoot().getContext());
                itemIcon = item.getIcon();
            } else {
                itemIsNumericValue = false;
                itemGetValue = null;
                labelItemUnitsString = null;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemIsNumericValue
                    ? 0x8L
                    : 0x4L;
            }

            // numeric values are drawn larger than the rest of the label
            floatJavaLangObjectNullZeroFlagItemIsNumericValueFloatHelpe0 = (itemIsNumericValue) ? (1.5f) : (1.0f);

            // value, a space, then the units
            java.lang.String stringUtilsSINGLETONJoinItemGetValue = StringUtils.join(itemGetValue, " ");

            itemIcon1 = (itemIcon) != (null);

            stringUtilsSINGLETONJoinItemGetValueLabelItemUni = StringUtils.join(stringUtilsSINGLETONJoinItemGetValue, labelItemUnitsString);
        } else {
            stringUtilsSINGLETONJoinItemGetValueLabelItemUni = null;
            itemGetValue = null;
        }
        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero. With no item
        // yet, the icon is hidden and the label gets scale 1.0. A later setItem leaves 0x1, which
        // also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                    ViewBindingAdapters.setImageRes(this.icon, itemIcon);
                    ViewBindingAdapters.setVisible(this.icon, itemIcon1);
                    com.lf.lfvtandroid.utils.BindingAdapters.setSpannedText(this.label, stringUtilsSINGLETONJoinItemGetValueLabelItemUni, null, itemGetValue, floatJavaLangObjectNullZeroFlagItemIsNumericValueFloatHelpe0, null, null, null, null);
        }
    }
    // dirty flags: 0x1 item, 0x2 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
