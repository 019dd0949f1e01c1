/*
 * Binds a results list screen with a toolbar and title, and turns a click on the title text into a
 * refresh request on a DevWorkoutResultsViewModel. The model is set through setVariable and read
 * only at click time, so replacing it needs no view updates; executeBindings only attaches the
 * click listener after a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;

import app.devmode.DevWorkoutResultsViewModel;
import app.equipment.ViewBindingsKt;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;

public class WorkoutResultBinding extends ListToolbarBinding implements ItemClickCallback {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.rv_dev_workout_result, 4);
    }

    /**
     * Created with source id 1, but onItemClick ignores the id, so every click it receives asks
     * for a refresh.
     */
    public final View.OnClickListener clickListener;
    /**
     * Bit 1 marks a new view model, bit 2 a full invalidation.
     */
    public long dirtyFlags;

    public WorkoutResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, one view at 1 placed by the layout itself, and the three
        // viewIds entries at 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private WorkoutResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindViews) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindViews[4], (MaterialToolbar) bindViews[2], (TextView) bindViews[1], (TextView) bindViews[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindViews[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, @Nullable View target) {
        DevWorkoutResultsViewModel viewModel = this.viewModel;
        // With no model set the click is ignored.
        if(viewModel != null) {
            viewModel.emitRefreshEvent();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 2 attaches the listener, so setting a model (bit 1) still runs a pass but
        // changes no view; the listener goes through setDebouncedClickListener.
        if((2L & dirtyFlags) != 0L) {
            ViewBindingsKt.setDebouncedClickListener(this.titleText, this.clickListener);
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
            // Assigns 2, dropping any pending model bit, which needs no view work anyway.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 129 stores the model, sets bit 1 and notifies property 129; other ids return false.
        if(129 == variableId) {
            this.viewModel = (DevWorkoutResultsViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(129);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
