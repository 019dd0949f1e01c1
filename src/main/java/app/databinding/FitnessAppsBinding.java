/*
 * Concrete binding for the fitness apps screen: it maps the root and three views into four slots
 * and passes the list, toolbar and title to PresetListBinding2. It binds no view values.
 * invalidateAll sets a dirty flag and requests a rebind, and executeBindings only clears it, so
 * hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.ui.profile.fitnessApps.FitnessAppsViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;

public class FitnessAppsBinding extends PresetListBinding2 {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_fitness_apps, 3);
    }

    public long mDirtyFlags;

    public FitnessAppsBinding(DataBindingComponent binding, View root) {
        // The layout's views are mapped once and handed to the constructor below.
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 4, null, sViewsWithIds));
    }

    private FitnessAppsBinding(DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, 0, (RecyclerView) bindings[3], (MaterialToolbar) bindings[1], (TextView) bindings[2]);
        // -1 marks every bit dirty until invalidateAll, called below, narrows it to 2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Uses the same lock as hasPendingBindings and invalidateAll, so the flag is read and
        // written as one step.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A non-zero value keeps hasPendingBindings true until executeBindings first clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 129 is recognised; returning false for any other id tells the caller
        // this binding has no such variable.
        if (129 != variableId) {
            return false;
        }
        FitnessAppsViewModel observable = (FitnessAppsViewModel) variable;
        return true;
    }
}
