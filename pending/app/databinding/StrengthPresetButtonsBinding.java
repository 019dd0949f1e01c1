/*
 * Holds the four preset buttons of a layout for the binding base class without binding any values
 * to them. The constructor finds the root and the buttons through mapBindings and starts a pass
 * with invalidateAll. executeBindings only clears the dirty bits, because no setter or observed
 * field ever sets them. setVariable accepts the strength preset view model id and rejects every
 * other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel;

public class StrengthPresetButtonsBinding extends AbstractStrengthPresetButtonsBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.btn_extreme, 1);
        VIEWS_WITH_IDS.put(R.id.btn_vigorous, 2);
        VIEWS_WITH_IDS.put(R.id.btn_moderate, 3);
        VIEWS_WITH_IDS.put(R.id.btn_light, 4);
    }

    public long mDirtyFlags = -1L;

    public StrengthPresetButtonsBinding(DataBindingComponent dataBindingComponent,
            View root) {
        // Uses five slots: 0 is the root layout, and 1 to 4 are the buttons from the id map.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private StrengthPresetButtonsBinding(DataBindingComponent dataBindingComponent,
            View root, Object[] bindings) {
        // The buttons are passed in slot order 1, 4, 3, 2, which by the id map is extreme, light,
        // moderate, vigorous.
        super(dataBindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[4]
                , (Button) bindings[3]
                , (Button) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only place bits get set. hasPendingBindings is therefore true only from
            // here until the next executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (129 == variableId) {
            // the view model is accepted but not bound to any view
            StrengthPresetDetailsViewModel vm = (StrengthPresetDetailsViewModel) variable;
        }
        else {
            // Unknown ids report false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }
}
