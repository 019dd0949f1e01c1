/*
 * Shows one previous preset set in four text views: repetitions, weight and position from a
 * PreviousPresetSetItem, plus a string resource chosen by a separate position variable. The item
 * (id 70) sets dirty bit 0x1, the position (id 133) sets 0x2, and invalidateAll sets 0x4.
 * executeBindings recomputes the three item texts when 0x5 matches and the resource string when
 * 0x6 matches. Changing one variable therefore leaves the other's views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.PreviousPresetSetItem;

public class PreviousPresetSetBinding2 extends PreviousPresetSetBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_reps is located by its id into slot 5. The other views come from binding tags.
        sViewsWithIds.put(R.id.tv_reps, 5);
    }

    public PreviousPresetSetBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, 1 to 4 are the tagged text views, and 5 is the view
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PreviousPresetSetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 0x4 is part of both the 0x5
                // and 0x6 masks, so every view is set on the next pass.
                mDirtyFlags = 0x4L;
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
            if (70 == variableId) {
                setPresetSetItem((PreviousPresetSetItem) variable);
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
    public void setPresetSetItem(PreviousPresetSetItem PresetSetItem) {
        // The field is written before the bit is set. executeBindings reads the flags under the
        // lock first and only then reads this field.
        this.presetSetItem = PresetSetItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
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
        PreviousPresetSetItem presetSetItem = this.presetSetItem;
        java.lang.Integer position = this.position;

                // The defaults are declared up front so the later setText blocks compile. Each one
                // is written to a view only when its own mask matched.
                java.lang.String floatJavaLangObjectNullZeroFlagPresetSetItemGetWeightF = null;
                float floatJavaLangObjectNullZeroFlagPresetSetItemGetWeightF0 = 0.0f;
                java.lang.String intJavaLangObjectNullZeroFlagPresetSetItemGetPositio = null;
                int intJavaLangObjectNullZeroFlagPresetSetItemGetPositio0 = 0;
                java.lang.String intJavaLangObjectNullZeroFlagPresetSetItemGetRepeti = null;
                int intJavaLangObjectNullZeroFlagPresetSetItemGetRepeti0 = 0;
                java.lang.String positionToStringGetId = null;
                int positionGetId = 0;
        if ((dirtyFlags & 0x5L) != 0) {
                    // A null item gives a weight of 0, formatted as "0.00", and "0" for both
                    // position and repetitions.
                    floatJavaLangObjectNullZeroFlagPresetSetItemGetWeightF0 = (presetSetItem != null) ? presetSetItem.getWeight(): 0f;
                    // String.format uses the default locale, so a weight of 72.5 becomes "72.50",
                    // or "72,50" where the comma is the decimal separator.
                    floatJavaLangObjectNullZeroFlagPresetSetItemGetWeightF = String.format("%.2f", floatJavaLangObjectNullZeroFlagPresetSetItemGetWeightF0);
                    intJavaLangObjectNullZeroFlagPresetSetItemGetPositio0 = (presetSetItem != null) ? presetSetItem.getPosition(): 0;
                    intJavaLangObjectNullZeroFlagPresetSetItemGetPositio = String.valueOf(intJavaLangObjectNullZeroFlagPresetSetItemGetPositio0);
                    intJavaLangObjectNullZeroFlagPresetSetItemGetRepeti0 = (presetSetItem != null) ? presetSetItem.getRepetitions(): 0;
                    intJavaLangObjectNullZeroFlagPresetSetItemGetRepeti = String.valueOf(intJavaLangObjectNullZeroFlagPresetSetItemGetRepeti0);
        }
        // Example: setPosition alone leaves 0x2. Since 0x2 & 0x5 is 0 and 0x2 & 0x6 is 2, only the
        // fourth text is reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            // position holds a string resource id
            positionGetId = ViewDataBinding.safeUnbox(position);

            positionToStringGetId = e_3.getContext().getString(positionGetId);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Repetitions, weight and item position go to the first three views, in that order.
            BindingAdapters.setText(this.firstText, intJavaLangObjectNullZeroFlagPresetSetItemGetRepeti);
            BindingAdapters.setText(this.secondText, floatJavaLangObjectNullZeroFlagPresetSetItemGetWeightF);
            BindingAdapters.setText(this.thirdText, intJavaLangObjectNullZeroFlagPresetSetItemGetPositio);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.fourthText, positionToStringGetId);
        }
    }
    // dirty flags: 0x1 presetSetItem, 0x2 position, 0x4 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
