/*
 * Binds a smartguide card layout. The constructor maps the layout's views into a seven-slot array,
 * clears their binding tags and runs a full invalidation, after which executeBindings attaches one
 * click listener to the try button. Dirty bits in mDirtyFlags, guarded by synchronizing on the
 * binding, record what changed: 0x4 for a full invalidation and 0x2 for a new view model. A click
 * reaches onItemClick through mCallback1, which reads the view model at that moment and launches
 * its smartguide coroutine, so clicks reach a swapped view model without any rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel$trySmartguide$1;

import coroutines.CoroutineBuilders;
import dispatchers.CoroutineDispatchers;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import summary.SummaryState;

public class EquipmentSmartguideBinding extends SmartguideBindingBase implements ItemClickCallback {

    /**
     * Gives array slots 2 to 6 by view id; slots 0 and 1 are found through the views' binding tags
     * instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_background, 2);
        sViewsWithIds.put(R.id.tv_smartguide, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.group_disabled, 6);
    }
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public EquipmentSmartguideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven is the slot count, one more than the highest index used, 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private EquipmentSmartguideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (androidx.constraintlayout.widget.Group) bindings[6]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[4]
              , (android.widget.TextView) bindings[1]
              , (android.view.View) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tag removes the binding marker that mapBindings read.
        this.tryButton.setTag(null);
        // Lets the binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Runs after mCallback1 is assigned, because the pass it schedules attaches that listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any remaining bit means work is
        // pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // only a full invalidation sets this bit, so the listener is attached then
        if ((dirtyFlags & 0x4L) != 0) {
            this.tryButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only ids 77 and 129 are accepted; any other id returns false.
            if (77 == variableId) {
                // the value is only type-checked; this layout does not use it
                SummaryState summaryState = (SummaryState) variable;
            } else if (129 == variableId) {
                setViewModel((EquipmentOnboardingViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }
    @Override
    public void setViewModel(EquipmentOnboardingViewModel ViewModel) {
        // Bit 0x2 set below is not tested by executeBindings; onItemClick reads this field
        // directly at click time.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 129, the same id setVariable routes here.
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Copied once so the null check and the launch use the same object; with no view model the
        // click does nothing, and the source id is ignored.
        EquipmentOnboardingViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // starts the smartguide attempt in the view model's coroutine scope
            CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), CoroutineDispatchers.backgroundContext, null,
                    new EquipmentOnboardingViewModel$trySmartguide$1(viewModel, null), 2, null);
        }
    }
}
