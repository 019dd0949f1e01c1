/*
 * Connects a machine-selection layout to a view model: the title text shows the name of the
 * machine held in the model's selectedMachine LiveData, and a tap on the image view calls
 * emitCancelEvent. A long of dirty bits records what must be redrawn: bit 1 when the observed
 * LiveData changes, bit 2 when setVariable installs a model, and bit 4 on invalidateAll. Setters
 * and change callbacks only set bits and request a rebind. executeBindings later takes and clears
 * the bits under the object's lock and updates just the views those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;
import com.lf.lfvtandroid.ui.profile.settings.strength.CalvaViaAdjustmentsViewModel;

import app.CoachViewModel;

public class CalvaViaSelectBinding extends MachineAdjustmentsBindingBase implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {
    /**
     * Maps view ids to slots 3 to 7 of the array filled by mapBindings; slots 0 to 2 (root, image,
     * title) have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created once in the constructor and reused on every rebind, so attaching it again never
     * changes which listener the image holds.
     */
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.guideline_start, 4);
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.circle, 6);
        sViewsWithIds.put(R.id.text_select, 7);
    }

    public CalvaViaSelectBinding(DataBindingComponent dataBindingComponent, View rootView) {
        this(dataBindingComponent, rootView,
                mapBindings(dataBindingComponent, rootView, 8, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the super constructor.
    private CalvaViaSelectBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is later used for the selectedMachine
        // LiveData.
        super(dataBindingComponent, rootView, 1, (ImageView) bindings[6],
                (Guideline) bindings[5],
                (Guideline) bindings[4],
                (ImageView) bindings[1], (TextView) bindings[7],
                (MaterialToolbar) bindings[3],
                (TextView) bindings[2]);
        mDirtyFlags = -1L;
        imageView.setTag(null);
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        titleText.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        rootView.setTag(R.id.dataBinding, this);
        // Clicks on this listener are forwarded to onClick with source id 1.
        mCallback1 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flags with bit 4 alone and schedules the first
        // executeBindings, which sets the title and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View listenerView) {
        // The source id is not checked because only one click callback exists; with no model set,
        // the tap is ignored.
        CoachViewModel coachViewModel = this.viewModel;
        boolean emitCancel = false;
        if (coachViewModel != null) {
            emitCancel = true;
        }
        if (emitCancel) {
            coachViewModel.emitCancelEvent();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        CalvaViaAdjustmentsViewModel calvaViaAdjustmentsViewModel;
        String machineName;

        // Copying and clearing the bits together under the lock means a change flagged during the
        // rest of this method stays pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        calvaViaAdjustmentsViewModel = this.viewModel;
        machineName = null;
        // Mask 7 covers bits 1, 2 and 4, so the title is recomputed after a LiveData change, a new
        // model or a full invalidation. For example, flags 2 (new model) pass this test but not
        // the bit-4 test below.
        if ((dirtyFlags & 7L) != 0L) {
            LiveData<CalvaViaModel> machineData = null;
            if (calvaViaAdjustmentsViewModel != null) {
                machineData = calvaViaAdjustmentsViewModel.selectedMachine;
            }
            // Registering in slot 0 makes later value changes call onFieldChange with local id 0;
            // passing null when there is no model drops any earlier observation.
            updateLiveDataRegistration(0, machineData);
            // A model without a selected machine, or no model at all, leaves machineName null, and
            // setText then shows empty text.
            CalvaViaModel machineModel = machineData != null ? (CalvaViaModel) machineData
                    .getValue() : null;
            if (machineModel != null) {
                machineName = machineModel.getName();
            }
        }
        // The listener is attached only on a full invalidation, since mCallback1 never changes.
        if ((dirtyFlags & 4L) != 0L) {
            this.imageView.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 7L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, machineName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are replaced by bit 4; bit 4 lies
            // inside mask 7, so the title is still refreshed.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only a whole-value change (field id 0) of the LiveData in slot 0 marks the title dirty;
        // returning true lets the library schedule a rebind.
        if (localFieldId == 0) {
            LiveData<?> data = (LiveData<?>) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 129 is accepted; other ids return false so the caller knows this
        // binding did not take the value.
        if (129 == variableId) {
            this.viewModel = (CalvaViaAdjustmentsViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(129);
            requestRebind();
            return true;
        }
        return false;
    }
}
