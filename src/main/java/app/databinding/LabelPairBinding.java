/*
 * Binds two strings into two text views. setPrimaryText and setSecondaryText each store a value,
 * set a dirty bit and request a rebind, and executeBindings writes only the labels whose bits are
 * set. The secondary string goes to primaryLabel and the primary string goes to secondaryLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

@SuppressWarnings("unchecked")
public class LabelPairBinding extends TwoTextBinding {

    /**
     * Bit 1 marks a new primary text, bit 2 a new secondary text and bit 4 a full invalidation.
     */
    public long dirtyFlags;

    public LabelPairBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
    }

    private LabelPairBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Zero local fields: both values are plain strings, so nothing is observed and
        // onFieldChange always returns false.
        super(_bindingComponent, _root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            dirtyFlags = 0;
        }
        String secondaryText = this.mSecondaryText;
        String primaryText = this.mPrimaryText;
        // Mask 6 is a new secondary text (2) or a full invalidation (4). Example: after
        // setSecondaryText alone dirty is 2, so only primaryLabel is written.
        if ((dirty & 6) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(primaryLabel, secondaryText);
        }
        // Mask 5 is a new primary text (1) or a full invalidation (4).
        if ((dirty & 5) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryLabel, primaryText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops any earlier bits, because both masks include bit 4.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 32 is routed to setPrimaryText and 30 to setSecondaryText. The setters pass the same ids
        // to notifyPropertyChanged.
        if (32 == variableId) {
            setPrimaryText((String) variable);
            return true;
        } else if (30 == variableId) {
            setSecondaryText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        // The field is written before the flag is set, so the pass that requestRebind leads to
        // reads the new value.
        this.mSecondaryText = secondaryText;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setPrimaryText(String primaryText) {
        this.mPrimaryText = primaryText;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
