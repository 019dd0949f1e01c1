/*
 * Binds a toolbar-and-list screen whose title view, when clicked, posts an Event wrapping
 * NoNavigation.INSTANCE to the license view model's events LiveData. setVariable stores the view
 * model and marks bit 1. executeBindings only attaches the click listener, on a full invalidation,
 * because the view model is read when the click happens rather than during binding.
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
import app.equipment.Event;
import com.lf.lfvtandroid.ui.profile.settings.about.licenses.LicenseViewModel;
import app.ui.license.NoNavigation;

@SuppressWarnings("unchecked")
public class ToolbarRecyclerBinding2 extends RecyclerToolbarBinding2 implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 4 are found by view id; mapBindings fills slot 0 with the root layout and
        // slot 1 with a TextView from the layout.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    public final View.OnClickListener titleClickListener;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation.
     */
    public long dirtyFlags;

    public ToolbarRecyclerBinding2(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
    }

    private ToolbarRecyclerBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (RecyclerView) bindings[4], (MaterialToolbar) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        this.titleClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // With no view model set, the click does nothing. Each click wraps the marker in a new
        // Event, so repeated clicks post distinct objects.
        LicenseViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            NoNavigation navigation = NoNavigation.INSTANCE;
            // setValue must run on the main thread, which holds here because view click callbacks
            // run there.
            viewModel.events.setValue(new Event(navigation));
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            dirtyFlags = 0;
        }
        // A view model change alone (dirty == 1) does nothing here, since the listener reads the
        // view model at click time.
        if ((dirty & 2) != 0L) {
            titleView.setOnClickListener(this.titleClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces pending bits, because bit 2 covers everything executeBindings
            // does.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of another type throws ClassCastException at the cast; an unknown id returns
        // false.
        if (129 == variableId) {
            this.mViewModel = (LicenseViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(129);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
