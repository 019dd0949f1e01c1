/*
 * Binds a strength adjustment screen to a CalvaViaAdjustmentsViewModel through LiveData.
 * executeBindings reads the view model's machine, getDualPurpose, empty and loading LiveData,
 * registers an observer on each, and pushes the values into text, visibility and the included
 * toolbar binding. When a registered LiveData changes, onFieldChange marks its bit and a rebind
 * follows. The included overlay_progress binding (toolbarInclude) is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one. subtitleText gets a
 * listener built around this binding, and onItemClick asks the view model to emit a cancel event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.equipment.ViewBindingsKt;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;
import com.lf.lfvtandroid.ui.profile.settings.strength.CalvaViaAdjustmentsViewModel;

public class CalvaViaAdjustmentsBinding extends StrengthAdjustmentsBinding implements ItemClickCallback  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares that slot 8 of the 13-slot array holds a binding for the included
        // overlay_progress layout, placed inside the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0,
            new String[] {"overlay_progress"},
            new int[] {8},
            new int[] {R.layout.overlay_progress});
        // Views with ids but no expressions, mapped to slots 9 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_save, 10);
        sViewsWithIds.put(R.id.tv_dual_purpose_first, 11);
        sViewsWithIds.put(R.id.tv_dual_purpose_second, 12);
    }
    // listeners
    public final View.OnClickListener mCallback11;

    public CalvaViaAdjustmentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CalvaViaAdjustmentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to super reserves five observer slots, used as localFieldId 0 to 4 in
        // onFieldChange and updateLiveDataRegistration; slot 8 arrives already as the included
        // AbstractToggleBinding.
        super(bindingComponent, root, 5
            , (View) bindings[7]
            , (AbstractToggleBinding) bindings[8]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (MaterialToolbar) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        this.emptyView.setTag(null);
        // Registers the include as contained in this binding, so it is handled as part of this
        // one.
        setContainedBinding(this.toolbarInclude);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ItemClickListener(this, 1);
        // Invalidate all.
        invalidateAll();
    }

    /**
     * Also invalidates the include, because its views are not covered by this binding's bits; 0x40
     * is this binding's own full-refresh bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the include counts as pending here too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The lifecycle owner must also reach the include, since LiveData bindings only observe when
     * an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, so each case maps one
     * registered source to its own bit: 0 machine 0x1, 1 include 0x2, 2 getDualPurpose 0x4, 3
     * empty 0x8, 4 loading 0x10. Returning true makes the framework schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMachine((LiveData) object, fieldId);
            case 1 :
                return onChangeOverlayProgress((AbstractToggleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSaveResult((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelEmpty((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is how LiveData updates arrive, marks the bit;
     * any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelMachine(LiveData viewModelMachine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverlayProgress(AbstractToggleBinding overlayProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveResult(LiveData viewModelSaveResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(LiveData viewModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData viewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only id 129 is handled. Storing the view model sets bit 0x20, which is part of every
     * LiveData mask, so every LiveData is re-fetched from the new model and re-registered. Any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (129 == variableId) {
            this.viewModel = (CalvaViaAdjustmentsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
        long dirtyFlags;
        // Snapshot-and-clear under the lock, so a change arriving mid-pass marks bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CalvaViaAdjustmentsViewModel viewModel = this.viewModel;
        boolean viewModelEmpty;
        boolean viewModelLoading;
        String viewModelMachineName;
        boolean viewModelSaveResult;
        boolean viewModelEmptyInverse;

        // 0x7d covers every bit except the include's 0x2; each inner block runs only if its own
        // LiveData bit, the view model bit 0x20 or the full-refresh bit 0x40 is set.
        if ((dirtyFlags & 0x7dL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                    LiveData viewModelMachineData;
                    if (viewModel != null) {
                        viewModelMachineData = viewModel.getMachine();
                    } else {
                        viewModelMachineData = null;
                    }
                    // Re-registering on each pass moves the observer to the current LiveData and
                    // drops it when there is no view model, so a replaced model's old LiveData
                    // stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelMachineData);
                    CalvaViaModel viewModelMachineValue;
                    if (viewModelMachineData != null) {
                        viewModelMachineValue = (CalvaViaModel) viewModelMachineData.getValue();
                    } else {
                        viewModelMachineValue = null;
                    }
                    // A null view model, LiveData or value all yield a null name, which leaves
                    // unitText empty.
                    if (viewModelMachineValue != null) {
                        viewModelMachineName = viewModelMachineValue.getName();
                    } else {
                        viewModelMachineName = null;
                    }
            } else {
                viewModelMachineName = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                    LiveData viewModelSaveResultData;
                    if (viewModel != null) {
                        viewModelSaveResultData = viewModel.getDualPurpose();
                    } else {
                        viewModelSaveResultData = null;
                    }
                    updateLiveDataRegistration(2, viewModelSaveResultData);
                    // The value from getDualPurpose is kept as viewModelSaveResult and controls
                    // contentLayout; null unboxes to false.
                    viewModelSaveResult = safeUnbox(viewModelSaveResultData != null ? (Boolean) viewModelSaveResultData.getValue() : null);
            } else {
                viewModelSaveResult = false;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                    LiveData viewModelEmptyData;
                    if (viewModel != null) {
                        viewModelEmptyData = viewModel.getEmpty();
                    } else {
                        viewModelEmptyData = null;
                    }
                    updateLiveDataRegistration(3, viewModelEmptyData);
                    // Example: empty true gives viewModelEmpty true and an inverse of false, so
                    // valueText receives true while emptyView, recyclerView and titleText receive
                    // false; a missing value counts as not empty.
                    viewModelEmpty = safeUnbox(viewModelEmptyData != null ? (Boolean) viewModelEmptyData.getValue() : null);
                    viewModelEmptyInverse = safeUnbox(!viewModelEmpty);
            } else {
                viewModelEmpty = false;
                viewModelEmptyInverse = false;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                    LiveData viewModelLoadingData;
                    if (viewModel != null) {
                        viewModelLoadingData = viewModel.getLoading();
                    } else {
                        viewModelLoadingData = null;
                    }
                    updateLiveDataRegistration(4, viewModelLoadingData);
                    // loading drives the include's checked state; null counts as false.
                    viewModelLoading = safeUnbox(viewModelLoadingData != null ? (Boolean) viewModelLoadingData.getValue() : null);
            } else {
                viewModelLoading = false;
            }
        } else {
            // Defaults for a pass where only the include bit changed; every view update below
            // tests a mask that excludes 0x2, so none of them run then.
            viewModelLoading = false;
            viewModelSaveResult = false;
            viewModelEmptyInverse = false;
            viewModelEmpty = false;
            viewModelMachineName = null;
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0L) {
            ViewBindingsKt.setVisible(this.emptyView, viewModelEmptyInverse);
            ViewBindingsKt.setVisible(this.recyclerView, viewModelEmptyInverse);
            ViewBindingsKt.setVisible(this.titleText, viewModelEmptyInverse);
            ViewBindingsKt.setVisible(this.valueText, viewModelEmpty);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.toolbarInclude.setChecked(viewModelLoading);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            ViewBindingsKt.setVisible(this.contentLayout, viewModelSaveResult);
        }
        // The listener never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.subtitleText.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.unitText, viewModelMachineName);
        }

        // Runs the include's pending bindings after this binding's own views are updated.
        executeBindingsOn(toolbarInclude);
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        CalvaViaAdjustmentsViewModel viewModel = this.viewModel;
        // With no view model set, the click is ignored.
        if (viewModel != null) {
            viewModel.emitCancelEvent();
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
