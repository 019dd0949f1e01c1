/*
 * Binds a layout whose only mapped view is the name text view and which has no variables or
 * expressions. The binding tracks one pending-rebind bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public class NameBinding extends LabelBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The text view fills slot 1 of the two slots passed to mapBindings; the root is slot 0.
        sViewsWithIds.put(R.id.tv_name, 1);
    }

    public long dirty;

    public NameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private NameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.dirty = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, so hasPendingBindings reports true from here until
            // executeBindings runs.
            dirty = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted while storing nothing, so a caller gets true for
        // any id and value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bit is all a rebind does, after which hasPendingBindings returns false.
            dirty = 0L;
        }
    }
}
