/*
 * Binds a categories screen to a TelsatoCategoriesViewModel held in mViewModel: its error message
 * LiveData feeds the empty-state view, and a tap on one text view posts an ActionNone event to the
 * view model's messageState. Dirty bits are 0x1 for the error message, 0x2 for a change in the
 * included overlay binding, 0x4 for a new view model and 0x8 for a full pass. executeBindings
 * snapshots and clears the bits, rebinds the empty state when any of 0x1, 0x4 or 0x8 is set,
 * attaches the click listener only on a full pass and then runs the included binding. The included
 * binding is invalidated, asked for pending work and given the lifecycle owner along with this
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.category.ActionNone;
import app.equipment.ViewBindingsKt;
import app.equipment.Event;
import app.BaseViewModel;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.coachedcategories.TelsatoCategoriesViewModel;
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel;

public class TelsatoCategoriesBinding4 extends TelsatoCategoriesBinding3 implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes overlay_progress, whose binding goes in slot 3 of a 6-entry array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0,
            new String[] {"overlay_progress"},
            new int[] {3},
            new int[] {com.lf.lfvtandroid.R.layout.overlay_progress});
        // The toolbar and the list are found by id only, in slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.toolbar, 4);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.rv_telsato_categories, 5);
    }

    /**
     * TextView at slot 1 with no superclass field; it receives the click listener.
     */
    public final TextView mboundView1;

    public final View.OnClickListener mCallback17;

    public TelsatoCategoriesBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TelsatoCategoriesBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches the error message LiveData and slot 1 the included
        // binding itself.
        super(bindingComponent, root, 2
            , (com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateView) bindings[2]
            , (app.databinding.AbstractToggleBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        this.emptyStateView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        ViewDataBinding containingBinding = this.includedToolbar;
        // When the included binding is present it is registered as contained in this one.
        if (containingBinding != null) {
            setContainedBinding(containingBinding);
        }
        root.setTag(R.id.dataBinding, this);
        mCallback17 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which both view-writing masks include.
                mDirtyFlags = 8L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((LiveData) object, fieldId);
            case 1 :
                // Slot 1 observes the included binding, so its changes also mark this binding
                // dirty.
                return onChangeIncludedToolbar((app.databinding.AbstractToggleBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 means the whole observed object changed.
    private boolean onChangeViewModelErrorMessage(LiveData ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(app.databinding.AbstractToggleBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 causes no view write here; that pass only reaches executeBindingsOn
                    // for the included binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 129 is the view model id; any other id returns false.
        if (129 == variableId) {
            this.mViewModel = (TelsatoCategoriesViewModel) variable;
            synchronized(this) {
                // 0x4 is in mask 0xd, so a new view model re-reads and re-registers the error
                // message.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(129);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TelsatoEmptyStateModel vmErrorMessageGetValue = null;
        LiveData vmErrorMessage = null;
        TelsatoCategoriesViewModel vm = mViewModel;

        // 0xd means a full pass, a new view model or an error message change; with no view model,
        // null is registered and the value stays null.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    vmErrorMessage = vm.getErrorMessage();
                }
                updateLiveDataRegistration(0, vmErrorMessage);

                if (vmErrorMessage != null) {
                    vmErrorMessageGetValue = (TelsatoEmptyStateModel) vmErrorMessage.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The value, possibly null, is handed to setEmptyState.
            ViewBindingsKt.setEmptyState(this.emptyStateView, vmErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full pass.
            this.mboundView1.setOnClickListener(mCallback17);
        }
        // The included binding's pending work runs after this binding's own, on every pass.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mViewModel is read at click time, and a click before a view model is set does nothing.
        BaseViewModel vm = mViewModel;
        if (vm != null) {
            // Each tap posts a fresh Event wrapping ActionNone to messageState.
            vm.messageState.setValue(new Event(ActionNone.INSTANCE));
        }
    }

    // Pending change bits; all bits set forces a full first bind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
