/*
 * Binds a home layout of action cards to a HomeViewModel and sets one text view to a create or an
 * edit weekly-goal label, depending on the view model's goal-progress LiveData. setVariable stores
 * the view model and flags the change. The LiveData is observed in local field 0, so each update
 * marks the binding dirty. executeBindings then reads the current value and writes the matching
 * string.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lf.lfvtandroid.ui.MainViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.home.HomeViewModel;

public class HomeCardsBinding extends HomeBinding4 {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Maps view ids to slots 2 to 12 of the binding array; slots 0 and 1 are not listed, and
        // the constructor reads slot 0 as the root layout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideline_start, 2);
        viewIds.put(R.id.guideline_end, 3);
        viewIds.put(R.id.group_log_activity, 4);
        viewIds.put(R.id.iv_log_activity, 5);
        viewIds.put(R.id.tv_log_activity, 6);
        viewIds.put(R.id.group_create_goal, 7);
        viewIds.put(R.id.iv_create_goal, 8);
        viewIds.put(R.id.group_gps_run, 9);
        viewIds.put(R.id.iv_gps_run, 10);
        viewIds.put(R.id.tv_gps_run, 11);
        viewIds.put(R.id.iv_close, 12);
    }

    /**
     * Bit 0x1 marks a goal LiveData update, 0x4 a new HomeViewModel and 0x8 a full rebind;
     * executeBindings acts on any of them through the mask 0xd.
     */
    public long dirtyFlags = -1L;

    public HomeCardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIds));
    }

    private HomeCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the slot in which the goal LiveData is observed.
        super(bindingComponent, root, 1, (Group) bindings[7], (Group) bindings[9], (Group) bindings[4], (Guideline) bindings[3], (Guideline) bindings[2], (ShapeableImageView) bindings[12], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[5], (TextView) bindings[1], (TextView) bindings[11], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvGreeting.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit, which falls inside the 0xd mask, so the text is
            // recomputed.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (130 == variableId) {
            // accepted but not bound in this layout
            this.viewModelMain = (MainViewModel) variable;
        } else if (129 == variableId) {
            this.viewModel = (HomeViewModel) variable;
            synchronized (this) {
                // A new view model can bring a different goal LiveData, so the text must be
                // recomputed and the observer moved.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(129);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the goal LiveData registered in executeBindings.
                return onChangeViewModelGoal((LiveData<?>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGoal(LiveData<?> viewModelGoal, int fieldId) {
        // Only field id 0 marks the binding dirty; returning true lets data binding schedule a
        // rebind, and other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        LiveData<?> viewModelGoal = null;
        String goalButtonText = null;
        boolean hasGoal = false;

        // Example: when only the LiveData changes, the flags are 0x1, and 0x1 & 0xd is nonzero, so
        // the value is read again and the text is replaced.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.goalProgress
                viewModelGoal = viewModel.getGoalProgress();
            }

            // Moves the observer to the current LiveData, or drops it when the view model is null;
            // updates reach onFieldChange only once a lifecycle owner is set.
            updateLiveDataRegistration(0, viewModelGoal);

            // read viewModel.goalProgress.value
            hasGoal = ViewDataBinding.safeUnbox(viewModelGoal != null ? (Boolean) viewModelGoal.getValue() : null);
            if ((dirtyFlags & 0xdL) != 0) {
                if (hasGoal) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Example: goal progress holding true gives the edit label, while false or null gives
            // the create label; both strings come from the text view's resources.
            if (hasGoal) {
                goalButtonText = tvGreeting.getResources().getString(R.string.edit_weekly_goal);
            } else {
                goalButtonText = tvGreeting.getResources().getString(R.string.create_weekly_goal);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGreeting, goalButtonText);
        }
    }
}
