/*
 * Shows or hides the whole layout from a single boolean variable, checked, where true gives
 * VISIBLE and false gives GONE. setChecked sets bit 0x1 and invalidateAll sets 0x2, and
 * executeBindings applies the visibility when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public class ToggleVisibilityBinding extends AbstractToggleBinding {

    public long mDirtyFlags = -1;
    /**
     * The root ConstraintLayout itself, slot 0 of a one-slot bindings array, so its visibility
     * applies to every child.
     */
    public final ConstraintLayout rootLayout;

    public ToggleVisibilityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ToggleVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int checkedViewVISIBLEViewGONE = 0;
        boolean checked = this.checked;

        // Mask 0x3 covers a checked change and a full refresh; the 0x4 and 0x8 bits set inside
        // only record the branch taken. Example: checked false gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(checked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read checked ? View.VISIBLE : View.GONE
                checkedViewVISIBLEViewGONE = ((checked) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setVisibility(checkedViewVISIBLEViewGONE);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * There are no observed fields, so observable callbacks never dirty this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 69 is cast to Boolean and passed to setChecked; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (69 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies property 69 before requesting the rebind that applies the new
     * visibility.
     */
    @Override
    public void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }
}
