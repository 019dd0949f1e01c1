/*
 * Binds an empty-state layout with an image, a description and one clickable text view, and serves
 * as a HomeFragmentBinding. The constructor maps the views from the root, creates a click callback
 * and marks the binding dirty. executeBindings then attaches that callback to titleView whenever
 * the full-invalidate bit is set. A click logs an analytics event and posts a navigation event
 * through the view model's messageState. setViewModel stores the model that onClick reads, and
 * setVariable routes variable id 47 to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.home.HomeViewModel;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;
import app.gps.NavigateToLogState;
import state.SummaryState;
import util.ViewEvent;
import viewmodel.CoachViewModel;

import java.util.Objects;

public class RecentActivityEmptyBinding extends HomeFragmentBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {
    /**
     * Maps the two layout ids that have no binding expressions to their slots in the array the
     * constructor reads. Slots 0 and 1 are found through their layout tags instead.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final View.OnClickListener clickCallback;
    /**
     * Bit mask of pending work. Bit 2 means the view model changed and bit 4 means a full rebind.
     * executeBindings clears it and hasPendingBindings reads it.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.iv_empty_recent_activity, 2);
        viewsWithIds.put(R.id.tv_empty_description, 3);
    }

    public RecentActivityEmptyBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings walks the view tree under root once and returns 4 slots, indexed as
        // viewsWithIds and the layout tags define.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, viewsWithIds));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private RecentActivityEmptyBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // Starts with every bit set, so hasPendingBindings reports true before the first pass;
        // invalidateAll below narrows it to 4.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 comes back to onClick as its first argument. Only one view uses this
        // callback, so onClick does not examine the id.
        this.clickCallback = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is assigned, because it calls requestRebind, which can
        // schedule executeBindings.
        invalidateAll();
    }

    @Override
    public final void onClick(int i, View view) {
        // The model is read once into a local so the null check and the use see the same object.
        // When no model is set, the click is ignored.
        CoachViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            Objects.requireNonNull(viewModel);
            // Logs the event first, then posts NavigateToLogState, wrapped in a ViewEvent, to
            // messageState.
            AnalyticsHelper.logEventWithDefaults$default(AnalyticsHelper.INSTANCE, "plus_log_activity", null, 2);
            viewModel.messageState.postValue(new ViewEvent(NavigateToLogState.INSTANCE));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flag;
        // Snapshots and clears the flags under the lock. A change that arrives during binding
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 4, set by invalidateAll, attaches the listener. So it is attached on the first
        // bind and after each full invalidate, not when the view model changes (bit 2).
        if ((flag & 4) != 0) {
            this.titleView.setOnClickListener(this.clickCallback);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 4 replaces any pending bits, including the initial -1.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing here is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object variable) {
        // Variable ids 77 and 47 are the ones this layout accepts; any other id returns false so
        // the caller knows it was not handled.
        if (77 == i) {
            // Type check only; this layout does not bind the value.
            SummaryState summaryState = (SummaryState) variable;
            return true;
        }
        if (47 != i) {
            return false;
        }
        setViewModel((HomeViewModel) variable);
        return true;
    }

    @Override // app.databinding.HomeFragmentBinding
    public void setViewModel(HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 keeps hasPendingBindings true until the next executeBindings clears it. No
            // view needs rebinding, because onClick reads the model directly.
            this.dirtyFlags |= 2;
        }
        // Notifies property id 47, the same id that setVariable maps to this setter, before
        // scheduling the rebind.
        notifyPropertyChanged(47);
        requestRebind();
    }
}
