/*
 * Binds a static dialog layout with a description text and a confirm button. It has no variables
 * or observed fields, so its binding cycle only tracks a single dirty bit that invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public class DescriptionDialogBinding extends ActionButtonBinding2 {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_description, 1);
        viewIds.put(R.id.btn_understand, 2);
    }

    public long dirtyFlags;

    public DescriptionDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the description text at 1 and the button at 2, as placed by
        // viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private DescriptionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindViews) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
                , (Button) bindViews[2], (TextView) bindViews[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindViews[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, so any variable is reported as handled while nothing is
        // stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
