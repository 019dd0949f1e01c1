/*
 * Binds a preset list layout with an add button, toolbar, title, RecyclerView and two included
 * bindings, a connect button and an empty view. Local field 0 observes the presets LiveData of the
 * PresetsViewModel and local field 1 the connect button binding, so a change in either schedules a
 * pass. A full pass attaches the add-button listener and the empty view's texts. Passes whose
 * flags allow it forward the MainViewModel to the connect button and show or hide the empty view
 * from the list's size, and every pass then runs both children. The add button's click goes
 * through onItemClick, which posts a PresetsSyncEvent.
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
import androidx.recyclerview.widget.RecyclerView;

import app.BaseViewModel;
import app.equipment.Event;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import com.lf.lfvtandroid.ui.MainViewModel;
import app.presets4.PresetsSyncEvent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel;

import java.util.List;

/**
 * Binds the preset list screen. presets (a MainViewModel) is passed on to the included
 * button_connect layout. The viewModel's presets LiveData drives the empty view's visibility.
 */
public class PresetListBindingImpl extends PresetsBinding
 implements ItemClickCallback {

    /**
     * Under slot 0 (the root) item_rv_empty_view becomes slot 4; under slot 1 button_connect
     * becomes slot 3; 8 slots in all.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_INDEX_MAP;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(
            0
            , new String[] {"item_rv_empty_view"}
            , new int[] {4}
            , new int[] {R.layout.item_rv_empty_view});
        INCLUDES.setIncludes(
            1
            , new String[] {"button_connect"}
            , new int[] {3}
            , new int[] {R.layout.button_connect});
        // Toolbar, title and RecyclerView have ids but no expressions and get slots 5 to 7.
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.toolbar, 5);
        VIEW_INDEX_MAP.put(R.id.tv_title, 6);
        VIEW_INDEX_MAP.put(R.id.rv_presets, 7);
    }
    // views
    public final TwoTextBinding emptyView;
    // listeners
    public final View.OnClickListener mCallback17;

    public PresetListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_INDEX_MAP));
    }

    private PresetListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for viewModel.presets, registered in executeBindings, and 1 for
        // buttonConnect.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[2]
            , (AbstractButtonConnectBinding) bindings[3]
            , (RecyclerView) bindings[7]
            , (MaterialToolbar) bindings[5]
            , (TextView) bindings[6]
            );
        this.addButton.setTag(null);
        setContainedBinding(this.buttonConnect);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // emptyView is kept here rather than in the superclass, and like buttonConnect it is
        // contained so its rebinds go through this binding.
        this.emptyView = (TwoTextBinding) bindings[4];
        setContainedBinding(this.emptyView);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback17 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass bit and appears in every mask executeBindings tests: 0x19,
                // 0x10 and 0x14.
                mDirtyFlags = 0x10L;
        }
        this.buttonConnect.invalidateAll();
        this.emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            if (buttonConnect.hasPendingBindings()) {
                return true;
            }
            if (emptyView.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 77 goes through setPresets so both paths set the same bit; id 129 stores the
        // PresetsViewModel under bit 0x8.
        if (77 == variableId) {
            setPresets((MainViewModel) variable);
        }
        else if (129 == variableId) {
            this.viewModel = (PresetsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
    public void setPresets(MainViewModel presets) {
        this.presets = presets;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the presets LiveData and 1 is buttonConnect; only fieldId 0 sets their
        // bits, 0x1 or 0x2.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData viewModelPresets = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                AbstractButtonConnectBinding binding = (AbstractButtonConnectBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buttonConnect.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel presets = this.presets;
        PresetsViewModel viewModel = this.viewModel;
        // 0x19 covers viewModel.presets (0x1), viewModel (0x8) and a full pass (0x10), so a new
        // model or a new list value both recompute visibility.
        long presetsDirtyFlags = dirtyFlags & 0x19L;
        int emptyViewVisibility = 0;

        if (presetsDirtyFlags != 0) {
                List<?> viewModelPresetsValue = null;
                LiveData<?> viewModelPresets;
                if (viewModel != null) {
                    // read viewModel.presets
                    viewModelPresets = viewModel.getPresets();
                }
                else {
                    viewModelPresets = null;
                }
                // Swaps observation to the current model's LiveData; with a null model this
                // unregisters the previous one, so a stale list stops triggering passes.
                updateLiveDataRegistration(0, viewModelPresets);
                if (viewModelPresets != null) {
                    // read viewModel.presets.getValue()
                    viewModelPresetsValue = (List<?>) viewModelPresets.getValue();
                }

                // read (viewModel.presets.getValue()?.size() ?: 0) > 0
                boolean hasPresets = (viewModelPresetsValue != null ? viewModelPresetsValue.size() : 0) > 0;
                // Bits 0x20 and 0x40 record the branch in the local copy only; nothing later in
                // this method reads them.
                if (presetsDirtyFlags != 0) {
                    if (hasPresets) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // A null list and an empty list both give size 0, so visibility stays 0 (VISIBLE);
                // a list of three gives GONE.
                if (hasPresets) {
                    emptyViewVisibility = View.GONE;
                }
        }
        // Only on a full pass: the listener and the two strings read from resources do not change
        // with any variable.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addButton.setOnClickListener(mCallback17);
            this.emptyView.setPrimaryText(getRoot().getResources().getString(R.string.preset_empty_view_title));
            this.emptyView.setSecondaryText(getRoot().getResources().getString(R.string.preset_empty_view_desc));
        }
        // 0x14 is the presets bit plus the full-pass bit.
        if ((dirtyFlags & 0x14L) != 0) {

            this.buttonConnect.setViewModel(presets);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.emptyView.getRoot().setVisibility(emptyViewVisibility);
        }
        // Children run last so buttonConnect applies a newly set MainViewModel in this same pass.
        executeBindingsOn(this.buttonConnect);
        executeBindingsOn(this.emptyView);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BaseViewModel viewModel = this.viewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because mCallback17, id 1, is the only listener; nothing happens
        // until a PresetsViewModel is set.
        if (viewModelJavaLangObjectNull) {



            PresetsSyncEvent presetsSyncEvent = PresetsSyncEvent.instance;
            viewModel.messageState.setValue(new Event(presetsSyncEvent));
        }

    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.presets
        flag 1 (0x2L): buttonConnect
        flag 2 (0x4L): presets
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings (set by invalidateAll)
        flag 5 (0x20L): viewModel.presets is empty
        flag 6 (0x40L): viewModel.presets is not empty
    flag mapping end*/
}
