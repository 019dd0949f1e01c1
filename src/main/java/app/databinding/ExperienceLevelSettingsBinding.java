/*
 * Holds the views of a layout with a toolbar, four text views and a RecyclerView, none of which
 * has a binding expression. Each view is looked up by id and passed to the superclass. The dirty
 * mask only records whether a rebind is pending, and executeBindings clears it without writing to
 * any view. The view model passed under id 129 is cast but never stored.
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
import com.lf.lfvtandroid.ui.profile.settings.experienceLevel.ExperienceLevelSettingsViewModel;

public class ExperienceLevelSettingsBinding extends ToolbarListBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The root takes slot 0, and these six ids fill slots 1 to 6 of the seven passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.tv_add_adjustments, 5);
        sViewsWithIds.put(R.id.rv_settings_experience_level, 6);
    }

    public long dirty;

    public ExperienceLevelSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ExperienceLevelSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so the RecyclerView
        // in slot 6 comes first.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[6], (MaterialToolbar) bindings[1]
                , (TextView) bindings[5], (TextView) bindings[2]
                , (TextView) bindings[4], (TextView) bindings[3]
        );
        this.dirty = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind flag. Only hasPendingBindings reads it, and it reports
            // true until executeBindings runs.
            dirty = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException while null passes the cast, and any
        // other id returns false.
        if (129 == variableId) {
            // no expression of the layout reads the view model; only its type is checked
            ExperienceLevelSettingsViewModel viewModel = (ExperienceLevelSettingsViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the mask is the whole rebind.
            dirty = 0L;
        }
    }
}
