/*
 * Binds two strings, a label and a value, to two text views in a constraint layout. Each setter
 * stores its string, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and writes only the views whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;


public class TextPairBinding extends BaseLabelValueBinding {

    /**
     * Bit 1 marks the label, bit 2 the value and bit 4 a full rebind; after construction every
     * read and write happens inside synchronized(this).
     */
    public long dirtyFlags;

    public TextPairBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the label at 1 and the value at 2, with no includes
        // and no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, null));
    }

    // The views are mapped once and handed over here.
    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        // Masks 5 and 6 both contain bit 4, so after invalidateAll (flags 4) both views are
        // written; after setLabel alone (flags 1) only the label is, since 1 & 6 is 0.
        long dirtyFlagsVar1 = dirtyFlags & 5;
        long dirtyFlagsVar2 = dirtyFlags & 6;

        if (dirtyFlagsVar2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, subtitle);
        }
        if(dirtyFlagsVar1 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int fieldId, Object object) {
        // Ids 20 and 111 are the ids the setters pass to notifyPropertyChanged; any other id
        // returns false. The value is cast to String, so another type throws ClassCastException.
        switch(fieldId) {
            case 20:
                setLabel(
                        (java.lang.String) object);
                return true;
            case 111:
                setValue(
                        (java.lang.String) object);
                return true;
            default:
                return false;
        }
    }
    @Override
    public void setLabel(java.lang.String Label) {
        this.title = Label;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setValue(java.lang.String Value) {
        this.subtitle = Value;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
