/*
 * Binds the workouts fragment layout to a MainViewModel and a PresetsViewModel. It shows the
 * empty-state include only while the preset list is empty, hands the main view model to the
 * connect-button include, and sends create-preset button clicks to
 * PresetsViewModel.onCreatePresetClicked. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, updates just the views whose bits are set, and then runs the pending bindings of both
 * includes. invalidateAll sets the one bit that every update block tests, so the next pass
 * refreshes everything.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.R;

public class FragmentWorkoutsBindingImpl extends FragmentWorkoutsBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has eight slots, one per index in the bindings array. Slot 0 (the root) holds
        // item_rv_empty_view at index 4, and slot 1 holds button_connect at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_rv_empty_view"},
            new int[] {4},
            new int[] {com.lf.lfvtandroid.R.layout.item_rv_empty_view});
        sIncludes.setIncludes(1, 
            new String[] {"button_connect"},
            new int[] {3},
            new int[] {com.lf.lfvtandroid.R.layout.button_connect});
        // Views that have ids but no bound expressions are placed at indices 5 to 7, so
        // mapBindings can store the toolbar, title and RecyclerView in the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.rv_presets, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.lf.lfvtandroid.databinding.ItemRvEmptyViewBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;

    public FragmentWorkoutsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 8-entry array using the two static tables.
        // Its indices must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Index 0 is viewModel.listPresets and index
        // 1 is includeConnect, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.lf.lfvtandroid.databinding.ButtonConnectBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.btnCreatePreset.setTag(null);
        // Registers the include with this binding as its container, so the include's state is
        // handled together with this one.
        setContainedBinding(this.includeConnect);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lf.lfvtandroid.databinding.ItemRvEmptyViewBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view, so DataBindingUtil lookups on that view
        // return it.
        setRootTag(root);
        // listeners
        mCallback164 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Called last, once every field is assigned, so the first executeBindings does a full
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is part of every mask tested in
                // executeBindings (0x19, 0x10 and 0x14), so this one bit is enough to refresh all
                // views.
                mDirtyFlags = 0x10L;
        }
        // Invalidation also goes to both includes so that their own views refresh.
        includeConnect.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding counts as pending when it has dirty bits itself or when either include still
        // has unbound changes.
        if (includeConnect.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 and 126 are the same ids passed to notifyPropertyChanged by the two setters. Any
        // other id returns false, which tells the caller that this layout has no such variable.
        if (74 == variableId) {
            setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        else if (126 == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.lf.lfvtandroid.ui.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x4 is tested through mask 0x14, which pushes the new view model into
            // includeConnect.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls under mask 0x19. That block reads listPresets again from the new view
            // model and moves the LiveData observer onto it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include bindings get the same owner, so any LiveData they observe follows this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeConnect.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, or the include slot.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListPresets((androidx.lifecycle.MutableLiveData<java.util.List<com.lf.lfvtandroid.data.model.presets.Preset>>) object, fieldId);
            case 1 :
                return onChangeIncludeConnect((com.lf.lfvtandroid.databinding.ButtonConnectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListPresets(androidx.lifecycle.MutableLiveData<java.util.List<com.lf.lfvtandroid.data.model.presets.Preset>> ViewModelListPresets, int fieldId) {
        // fieldId 0 means the observed value itself changed. Other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeConnect(com.lf.lfvtandroid.databinding.ButtonConnectBinding IncludeConnect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // None of the executeBindings masks tests bit 0x2. It still leaves a rebind
                    // pending, and every pass ends by running the include's own bindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits for the next pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.lf.lfvtandroid.data.model.presets.Preset> viewModelListPresetsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.lf.lfvtandroid.data.model.presets.Preset>> viewModelListPresets = null;
        com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
        int viewModelListPresetsGetValueSizeInt0 = 0;
        boolean viewModelListPresetsGetValueSizeInt0Boolean = false;
        int viewModelListPresetsGetValueSizeInt0ViewGONEViewVISIBLE = 0;
        com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel viewModel = mViewModel;

        // Mask 0x19 covers a new list value (0x1), a new viewModel (0x8) or a full invalidate
        // (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listPresets
                    viewModelListPresets = viewModel.getListPresets();
                }
                // Moves observer slot 0 onto the current LiveData, or drops it when viewModel is
                // null. Later emissions then reach onChangeViewModelListPresets.
                updateLiveDataRegistration(0, viewModelListPresets);


                if (viewModelListPresets != null) {
                    // read viewModel.listPresets.getValue()
                    viewModelListPresetsGetValue = viewModelListPresets.getValue();
                }


                // read viewModel.listPresets.getValue().size()
                viewModelListPresetsGetValueSizeInt0 = (viewModelListPresetsGetValue != null) ? viewModelListPresetsGetValue.size() : 0;
                // A null LiveData, a null value and an empty list all give a size of 0. For
                // example, 3 presets gives true, which later becomes GONE. No view model gives
                // false, which becomes VISIBLE.
                viewModelListPresetsGetValueSizeInt0Boolean = (viewModelListPresetsGetValueSizeInt0) > (0);
            // Bits 0x40 and 0x20 only record which branch was taken. No later block reads them.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelListPresetsGetValueSizeInt0Boolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.listPresets.getValue().size() > 0 ? View.GONE : View.VISIBLE
                viewModelListPresetsGetValueSizeInt0ViewGONEViewVISIBLE = (viewModelListPresetsGetValueSizeInt0Boolean ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Runs only after invalidateAll. It attaches the click listener and loads the empty-state
        // title and description from string resources.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnCreatePreset.setOnClickListener(mCallback164);
            this.mboundView01.setEmptyTitle(getRoot().getResources().getString(R.string.preset_empty_view_title));
            this.mboundView01.setEmptyDesc(getRoot().getResources().getString(R.string.preset_empty_view_desc));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeConnect.setMainViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The visibility is set on the include's root view, so the whole empty-state layout
            // hides or shows as one.
            this.mboundView01.getRoot().setVisibility(viewModelListPresetsGetValueSizeInt0ViewGONEViewVISIBLE);
        }
        // The includes run last, so the values just pushed into them (main view model, title,
        // description) take effect in this same pass.
        executeBindingsOn(includeConnect);
        executeBindingsOn(mboundView01);
    }
    /**
     * The view model is read once into a local. When none is set, a click on the create-preset
     * button does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCreatePresetClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listPresets
        flag 1 (0x2L): includeConnect
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.listPresets.getValue().size() > 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.listPresets.getValue().size() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
