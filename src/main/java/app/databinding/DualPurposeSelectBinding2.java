/*
 * Binds a selection screen to a DualPurposeSelectViewModel and a MainViewModel, with a connect
 * button layout included and held as overlayBinding. setUiState and setVariable set dirty bits and
 * request a rebind. executeBindings then sets the title from the view model's title LiveData,
 * hands uiState to the included binding and runs that binding's pending work. The included
 * binding's lifecycle owner, invalidation and pending state follow this one. A click on
 * actionButton emits a cancel event and posts a reset or idle state chosen from the stored
 * connection state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.connect.ConnectionState;
import com.lf.lfvtandroid.ui.connect.DualPurposeSelectViewModel;
import com.lf.lfvtandroid.ui.MainViewModel;
import app.equipment.ConnectionTypeMapping;
import app.equipment.Event;
import app.equipment.PreferenceStateKt;
import app.connect.actions.DualPurposeIdleState;
import app.connect.actions.DualPurposeResetState;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Each bit of dirtyFlags marks one input: 1 the included connect button, 2 the title LiveData, 4
 * uiState, 8 viewModel, and 16 a full pass set by invalidateAll.
 */
public class DualPurposeSelectBinding2 extends DualPurposeSelectBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Declares that layout slot 1 contains one include, button_connect, whose binding fills slot 4
     * of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(
                1,
                new String[]{"button_connect"},
                new int[]{4},
                new int[]{R.layout.button_connect});
        // Slots 5 to 10 must match the casts in the private constructor. The 11 given to
        // mapBindings in the public constructor is one more than the highest slot.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.guideline_end, 6);
        viewIdMap.put(R.id.guideline_start, 7);
        viewIdMap.put(R.id.view_name_background, 8);
        viewIdMap.put(R.id.tv_selection_info, 9);
        viewIdMap.put(R.id.rv_use_variants, 10);
    }

    public final android.view.View.OnClickListener onClickListener;
    public long dirtyFlags;

    public DualPurposeSelectBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, includedLayouts, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor.
    private DualPurposeSelectBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the count of observed local field ids: onFieldChange routes 0 to the included
        // connect binding and 1 to the title LiveData.
        super(component, root, 2,
                (Button) bindings[3],
                (Guideline) bindings[6],
                (Guideline) bindings[7],
                (AbstractButtonConnectBinding) bindings[4],
                (RecyclerView) bindings[10],
                (MaterialToolbar) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[9],
                (View) bindings[8]);

        // The -1 does not last: invalidateAll at the end of this constructor sets dirtyFlags to
        // exactly 16.
        dirtyFlags = -1;

        this.actionButton.setTag(null);
        // Linking the included binding makes a rebind it requests go through this binding.
        if (this.overlayBinding != null) {
            setContainedBinding(overlayBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        onClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets bit 4, which executeBindings tests through mask 20 (16|4) before it hands uiState to the
     * connect button.
     */
    @Override // app.databinding.DualPurposeSelectBinding
    public void setUiState(MainViewModel summaryState) {
        this.uiState = summaryState;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observations follow the same
        // lifecycle.
        this.overlayBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Id 77 goes through setUiState. Id 129 is handled inline with bit 8, which reaches the
        // title through mask 26 but not the connect button's mask 20.
        if (77 == variableId) {
            setUiState((MainViewModel) variable);
        } else if (129 != variableId) {
            return false;
        } else {
            this.viewModel = (DualPurposeSelectViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 8;
            }
            notifyPropertyChanged(129);
            requestRebind();
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String title;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both inputs are read after the flags are taken, so a change landing during the pass sets
        // a new bit and is applied on the next pass.
        MainViewModel summaryState = this.uiState;
        DualPurposeSelectViewModel dualPurposeSelectViewModel = this.viewModel;
        // Example: a title change alone gives flags 2. 26 & 2 is nonzero, so the title is re-read
        // and set, while the listener and uiState steps are skipped.
        if ((26 & flags) != 0) {
            LiveData liveData = dualPurposeSelectViewModel != null ? dualPurposeSelectViewModel.getTitle() : null;
            // Index 1 must match the branch in onFieldChange that routes to onChangeViewModelTitle.
            updateLiveDataRegistration(1, liveData);
            title = liveData != null ? (String) liveData.getValue() : null;
        } else {
            title = null;
        }
        if ((flags & 16) != 0) {
            this.actionButton.setOnClickListener(this.onClickListener);
        }
        if ((20 & flags) != 0) {
            // Runs on a full pass or after setUiState; a title or viewModel change alone does not
            // touch the included binding.
            this.overlayBinding.setViewModel(summaryState);
        }
        if ((flags & 26) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Runs on every pass, including one where only bit 1 is set. That bit passes none of the
        // masks above.
        executeBindingsOn(this.overlayBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        return this.overlayBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        // The child is invalidated as well, so the first pass also rebinds everything inside the
        // included layout.
        this.overlayBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return lets the library request a rebind. Both handlers ignore field ids other
        // than 0.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelTitle((LiveData) object, fieldId);
        }
        return onChangeIncludeConnectButton((AbstractButtonConnectBinding) object, fieldId);
    }

    private boolean onChangeIncludeConnectButton(AbstractButtonConnectBinding abstractButtonConnectBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is inside mask 26, so the next pass re-reads getTitle and rewrites titleView.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Nothing happens without a view model. With one, the cancel event is emitted first, and
        // then the message is posted.
        DualPurposeSelectViewModel dualPurposeSelectViewModel = this.viewModel;
        if (dualPurposeSelectViewModel != null) {
            dualPurposeSelectViewModel.emitCancelEvent();
            // A null connection state or a null connectedBy yields -1, which selects
            // DualPurposeIdleState.
            ConnectionState state = (ConnectionState) PreferenceStateKt.preferenceLiveData.getValue();
            ConnectionState.ConnectionType connectedBy = state != null ? state.getConnectedBy() : null;
            // The switch-map array is indexed by connectedBy's ordinal. Only an entry equal to 1
            // selects DualPurposeResetState, and any other value selects DualPurposeIdleState. The
            // chosen state is wrapped in an Event and set on messageState with setValue, so the
            // click must arrive on the main thread, as view clicks do.
            dualPurposeSelectViewModel.messageState.setValue(new Event((connectedBy == null ? -1 : ConnectionTypeMapping.$SwitchMap$com$lf$lfvtandroid$data$model$connect$ConnectionState$ConnectionType[connectedBy.ordinal()]) == 1 ? DualPurposeResetState.INSTANCE : DualPurposeIdleState.INSTANCE));
        }
    }
}
