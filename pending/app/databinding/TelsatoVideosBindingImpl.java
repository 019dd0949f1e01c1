/*
 * Binds the videos screen: a summary text, a header that clears the shared selection, a retry
 * button, an empty-state view and an included toolbar binding. Setters and LiveData change
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings clears the bits under
 * the lock and touches only the views whose masks match. Two LiveData sources are observed, the
 * shared selectedItems and the view model's errorState. The included binding is invalidated and
 * rebound along with this one, and gets the same lifecycle owner.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.equipment.ViewBindingsKt;
import app.equipment.SelectionStateKt;
import common.ViewEvent;
import app.sylatro.ActionShowEmpty;
import state.CoachAction;
import viewmodel.CoachViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateView;
import com.lf.lfvtandroid.ui.coachedvideos.TelsatoVideosViewModel;

import java.util.Map;

/**
 * Telsato videos screen. Bits: 0x1 include, 0x2 errorState, 0x4 selectedItems, 0x8 title, 0x10
 * view model swap, 0x20 full rebind.
 */
public class TelsatoVideosBindingImpl extends TelsatoVideosBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Declares one included layout, overlay_progress, placed in slot 5 under the root in slot 0;
     * the size 9 matches the mapBindings call below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener forwards clicks to onClick with its own id, 1 or 2; executeBindings attaches 1
     * to the header and 2 to the retry button.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    /**
     * Kept here instead of in the parent class; it is slot 1 of the objects array and shows the
     * title.
     */
    public final TextView summaryView;
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"overlay_progress"}, new int[]{5}, new int[]{R.layout.overlay_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.rv_telsato_categories, 7);
        sViewsWithIds.put(R.id.rv_telsato_videos, 8);
    }

    public TelsatoVideosBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private TelsatoVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // A local field count of 3 reserves observer slots 0, 1 and 2, which onFieldChange maps to
        // the include, errorState and selectedItems.
        super(bindingComponent, root, 3
                , (Button) objects[3]
                , (TelsatoEmptyStateView) objects[4]
                , (AbstractToggleBinding) objects[5]
                , (RecyclerView) objects[7]
                , (RecyclerView) objects[8]
                , (MaterialToolbar) objects[6]
                , (TextView) objects[2]
        );
        this.mDirtyFlags = -1L;
        this.btnRetry.setTag(null);
        this.emptyState.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.summaryView = (TextView) objects[1];
        this.summaryView.setTag(null);
        // Marks the included binding as contained in this one, so its rebinds run through this
        // binding.
        Object oToolbarContainer = this.toolbarContainer;
        if (oToolbarContainer != null) {
            setContainedBinding((ViewDataBinding) oToolbarContainer);
        }
        this.tvHeader.setTag(null);
        root.setTag(R.id.dataBinding, this);
        firstClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        secondClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int flag, View view) {
        switch (flag) {
            case 1: {
                // read SelectionStateKt.INSTANCE
                SelectionStateKt instance = SelectionStateKt.INSTANCE;
                SelectionStateKt.clearSelection();
                break;
            }
            case 2: {
                // localize variables for thread safety
                CoachViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    ActionShowEmpty consumable_ActionShowEmpty = ActionShowEmpty.INSTANCE;
                    viewModel.events.setValue(new ViewEvent(consumable_ActionShowEmpty));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String mTitle = this.mTitle;
        TelsatoVideosViewModel viewModel = this.mViewModel;
        boolean tvHeaderVisible = false;
        CoachAction errorState = null;

        // Mask 0x24 is a selectedItems change or a full rebind; updateLiveDataRegistration
        // observes this LiveData in slot 2, so later changes come back through
        // onChangeSelectedItems.
        if ((dirtyFlags & 0x24L) != 0) {
            // read SelectionStateKt.INSTANCE
            SelectionStateKt instance = SelectionStateKt.INSTANCE;
            // read SelectionStateKt.selectedItems
            LiveData selectedItemsLiveData = SelectionStateKt.selectedItems;
            updateLiveDataRegistration(2, selectedItemsLiveData);

            Map selectedItems = null;
            if (selectedItemsLiveData != null) {
                // read SelectionStateKt.selectedItems.getValue()
                selectedItems = (Map) selectedItemsLiveData.getValue();
            }

            // visible unless the selection is present and empty
            if (selectedItems != null) {
                tvHeaderVisible = selectedItems.isEmpty();
            }
            // For example, a map with one entry gives isEmpty false, which the negation turns into
            // true, so the header shows; an empty map hides it.
            tvHeaderVisible = !tvHeaderVisible;
        }
        // Mask 0x32 is an errorState change, a view model swap or a full rebind. Registering in
        // slot 1 moves the observer to the new view model's LiveData; a null view model or value
        // leaves errorState null for setEmptyState.
        if ((dirtyFlags & 0x32L) != 0) {
                LiveData errorStateLiveData = null;
                if (viewModel != null) {
                    // read viewModel.errorState
                    errorStateLiveData = viewModel.errorState;
                }
                updateLiveDataRegistration(1, errorStateLiveData);

                if (errorStateLiveData != null) {
                    // read viewModel.errorState.getValue()
                    errorState = (CoachAction) errorStateLiveData.getValue();
                }
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnRetry.setOnClickListener(secondClickListener);
            this.tvHeader.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingsKt.setEmptyState(this.emptyState, errorState);
        }
        // Mask 0x28 is the title bit or the full-rebind bit.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, mTitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.tvHeader, tvHeaderVisible);
        }
            // Runs on every pass, so pending work in the included binding is done even when none
            // of this binding's own bits were set.
            executeBindingsOn(this.toolbarContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so this returns false only when both bindings
        // are up to date.
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        // The include is invalidated too, so a full rebind refreshes it as well.
        toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls. Returning true tells the
        // base class that the change was accepted and a rebind should be scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarContainer((AbstractToggleBinding) object, fieldId);
            case 1:
                return onChangeViewModelErrorState((LiveData) object, fieldId);
            case 2:
                return onChangeSelectedItems((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the binding dirty. Bit 0x1 is in none of the masks in executeBindings,
     * so its only effect is the executeBindingsOn call at the end of the pass.
     */
    private boolean onChangeToolbarContainer(AbstractToggleBinding observable, int field) {
        switch (field) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 is the value change of the LiveData; the 0x2 it sets makes the 0x32 mask reread
     * errorState.
     */
    private boolean onChangeViewModelErrorState(LiveData observable, int field) {
        switch (field) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The 0x4 it sets makes the 0x24 mask recompute the header's visibility.
     */
    private boolean onChangeSelectedItems(LiveData observable, int field) {
        switch (field) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setTitle((String) variable);
        } else if (129 == variableId) {
            // The view model is stored here directly rather than through a setter; bit 0x10 makes
            // the next pass reread errorState from it.
            this.mViewModel = (TelsatoVideosViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(129);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            // Bit 0x8 alone passes only the 0x28 mask, so a title change rewrites just the summary
            // text.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
