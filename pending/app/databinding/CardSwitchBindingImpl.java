/*
 * Binds a card row with a switch and a label to two variables, a nullable Boolean checked state
 * and a String label. Each setter stores its value, ORs its own bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes a snapshot of the bits and writes only the views whose
 * values changed. Bit 0x1 marks the checked state, 0x2 the label and 0x4 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.equipment.Assertions;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lf.lfvtandroid.R;

public class CardSwitchBindingImpl extends SwitchBinding {

    /**
     * Holds the ids of unbound views and their slots in the objects array that mapBindings fills.
     * Slots 3 to 6 come from these ids; the label and the switch sit in slots 1 and 2, and the
     * root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 3);
        sViewsWithIds.put(R.id.guideline_start, 4);
        sViewsWithIds.put(R.id.cv_icon_wrapper, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
    }

    public CardSwitchBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private CardSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (CardView) objects[5]
                , (Guideline) objects[3]
                , (Guideline) objects[4]
                , (ImageView) objects[6]
                , (SwitchMaterial) objects[2]
                , (TextView) objects[1]
        );
        // Starts with every bit set, but the invalidateAll call at the end of the constructor
        // replaces this with 0x4, so the first pass refreshes both views.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        this.switchToggle.setTag(null);
        this.tvLabel.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared under the lock, so a setter that runs during binding
        // leaves its bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Boolean mChecked = this.mChecked;
        String mLabel = this.mLabel;
        boolean javaLangBooleanFalseJavaLangObjectNull = false;

        // Mask 0x5 is the checked bit or the full-rebind bit; safeUnbox turns a null Boolean into
        // false, so a null checked value reaches the switch as false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read ViewDataBinding.safeUnbox(mChecked)
            javaLangBooleanFalseJavaLangObjectNull = ViewDataBinding.safeUnbox(mChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            Assertions.setChecked(this.switchToggle, javaLangBooleanFalseJavaLangObjectNull);
        }
        // For example, a setLabel after the first bind leaves only 0x2, which passes this 0x6 test
        // but not the 0x5 one, so only the label is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, mLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than these two leaves variableSet false, telling the caller the variable is
        // not part of this layout.
        if (11 == variableId) {
            setChecked((Boolean) variable);
        } else if (111 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(Boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row share one pass.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent constructor got a local field count of 0, so nothing is observed and no field
        // change can arrive.
        return false;
    }
}
