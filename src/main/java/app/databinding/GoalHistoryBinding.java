/*
 * Connects a weekly goal bottom sheet layout to a HomeViewModel reference without binding any
 * values: executeBindings only clears the dirty bits, so no view is updated from the model. The
 * constructor maps seven views, six of them by id, hands them to the base binding and schedules
 * one pass that changes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.databinding.BottomSheetWeeklyGoalBinding;
import com.lf.lfvtandroid.ui.home.HomeViewModel;

public class GoalHistoryBinding extends BottomSheetWeeklyGoalBinding {
    /**
     * Indexes 1 to 6 are mapped by id; index 0, the root, has no entry.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    /** The sheet's HomeViewModel, set through setVariable. */
    public HomeViewModel viewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 1);
        sViewsWithIds.put(R.id.guideline_end, 2);
        sViewsWithIds.put(R.id.tv_goal_history, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.tv_edit_goal, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }

    public GoalHistoryBinding(DataBindingComponent dataBindingComponent, View rootView) {
        this(dataBindingComponent, rootView,
                mapBindings(dataBindingComponent, rootView, 7, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the super constructor.
    private GoalHistoryBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // Zero observable slots, matching an onFieldChange that always returns false.
        super(dataBindingComponent, rootView, 0,
                (Button) bindings[6],
                (Guideline) bindings[2],
                (Guideline) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (View) bindings[4]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the bits is the only work here; it ends the pending state reported by
        // hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone only keeps hasPendingBindings true until the next pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Storing the model neither sets a dirty bit nor requests a rebind; any id other than
        // BR.viewModel returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            viewModel = (HomeViewModel) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
