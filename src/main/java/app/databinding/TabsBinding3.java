/*
 * Binds a two-tab selector layout: each tab slot is an included layout wrapped in its own
 * ItemSubscriptionSelectorBinding, with a plain delimiter view between them. No variables are
 * bound, so the binding cycle only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public class TabsBinding3 extends ViewPairBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tab_monthly, 1);
        viewIds.put(R.id.tab_yearly, 2);
        viewIds.put(R.id.view_delimiter, 3);
    }

    public long dirtyFlags;

    public TabsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two tab views and the delimiter, as listed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private TabsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindViews) {
        // A missing tab view passes null to super rather than binding it.
        super(bindingComponent, root, 0
                , bindViews[1] != null ? com.lf.lfvtandroid.databinding.ItemSubscriptionSelectorBinding.bind((View) bindViews[1]) : null
                , bindViews[2] != null ? com.lf.lfvtandroid.databinding.ItemSubscriptionSelectorBinding.bind((View) bindViews[2]) : null
                , (View) bindViews[3]);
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
        // Only this binding is rebound; the two tab bindings are not invalidated from here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // All ids are reported as handled and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
