/*
 * Binds a training goal settings screen whose views have no binding expressions, so the binding
 * only locates the toolbar, the texts and the list, and tracks whether a rebind is pending.
 * invalidateAll marks work, executeBindings just clears it, and setVariable recognises the view
 * model id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.profile.settings.trainingGoal.TrainingGoalSettingsViewModel;

public class TrainingGoalSettingsBinding extends RecyclerToolbarBinding {
    /**
     * All six views are listed here with slots 1 to 6; slot 0 is the root layout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.tv_back, 2);
        VIEW_IDS.put(R.id.tv_title, 3);
        VIEW_IDS.put(R.id.tv_save, 4);
        VIEW_IDS.put(R.id.tv_add_adjustments, 5);
        VIEW_IDS.put(R.id.rv_settings_training_goal, 6);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 2.
     */
    public long dirtyFlags = -1L;

    public TrainingGoalSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    // Receives the views found by mapBindings, indexed by their binding position
    private TrainingGoalSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match VIEW_IDS above; for example, tv_back is slot 2 and is passed
        // as the fourth view argument.
        super(bindingComponent, root, 0, (RecyclerView) bindings[6], (MaterialToolbar) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a rebind does here; afterwards hasPendingBindings is false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works, since executeBindings reads no bits; 2 just marks a pending
            // rebind.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean variableSet = true;
        // Returns true for id 129, so the caller treats it as handled; no dirty bit is set and no
        // rebind is requested. A value of another type fails the cast.
        if (129 == variableId) {
            TrainingGoalSettingsViewModel viewModel = (TrainingGoalSettingsViewModel) data;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
