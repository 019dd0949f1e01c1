/*
 * Binds the strength preset create/edit screen to a StrengthCreateEditPresetViewModel. It maps the
 * inflated layout into eleven slots, wires three buttons to click callbacks, and pushes view model
 * values into those buttons, two alternative top sections, a player overlay and a progress toggle.
 * setViewModel, invalidateAll and the onChange handlers for observed LiveData OR bits into
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits and
 * reruns only the blocks whose mask matches, finishing each pass by running the nested bindings.
 * Clicks return through _internalCallbackOnClick, keyed by the id each callback was built with.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener lets the three OnClickListener callbacks made in the constructor
 * report clicks back to this binding by numeric id.
 */
public class FragmentEditStrengthPresetBindingImpl extends FragmentEditStrengthPresetBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eleven slots match the count given to mapBindings. Slot 0, the root, hosts the
        // player overlay at 7 and the progress overlay at 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"overlay_player", "overlay_progress"},
            new int[] {7, 8},
            new int[] {com.lf.lfvtandroid.R.layout.overlay_player,
                com.lf.lfvtandroid.R.layout.overlay_progress});
        // Slot 1, the top FrameLayout, hosts the connected preset top at 5 and the non-connected
        // preset top at 6.
        sIncludes.setIncludes(1, 
            new String[] {"partial_setup_preset_top", "partial_setup_non_connected_preset_top"},
            new int[] {5, 6},
            new int[] {com.lf.lfvtandroid.R.layout.partial_setup_preset_top,
                com.lf.lfvtandroid.R.layout.partial_setup_non_connected_preset_top});
        // These views have ids but no bound expressions: the selection list fills slot 9 and the
        // bottom surface fills slot 10, and both go straight to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.rv_selection_list, 9);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.frame_bottom_surface, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds slot 8, the overlay_progress include; executeBindings drives its checked state from
     * viewModel.isLoading.
     */
    private final app.databinding.AbstractToggleBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback71;

    public FragmentEditStrengthPresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 11-slot array from the include and id tables above,
        // and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEditStrengthPresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching cases 0 to 5 of onFieldChange.
        // Each cast fixes which slot a named view comes from, so the casts must agree with the
        // tables above.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lf.lfvtandroid.databinding.PartialSetupNonConnectedPresetTopBinding) bindings[6]
            , (com.lf.lfvtandroid.databinding.OverlayPlayerBinding) bindings[7]
            , (com.lf.lfvtandroid.databinding.PartialSetupPresetTopBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Tags are cleared once the views have been mapped into fields.
        this.btnAddSet.setTag(null);
        this.btnDone.setTag(null);
        this.btnReset.setTag(null);
        // Each include is registered as a child binding of this one before the first rebind.
        setContainedBinding(this.includeNonConnectedPresetSetupTop);
        setContainedBinding(this.includePlayer);
        setContainedBinding(this.includePresetSetupTop);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (app.databinding.AbstractToggleBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.topLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback72 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback71 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Starts the first full bind, replacing the all-ones starting value of mDirtyFlags with
        // 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 0x80 alone is enough because every mask tested in
            // executeBindings (0xc1, 0xc0, 0xc8, 0xe0, 0x80) contains it, so every block runs,
            // including the one-time listener setup.
            mDirtyFlags = 0x80L;
        }
        // The children are invalidated as well, so their views are refreshed on the next pass too.
        includePresetSetupTop.invalidateAll();
        includeNonConnectedPresetSetupTop.invalidateAll();
        includePlayer.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then asks each include in turn; it returns
            // true as soon as any of them still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePresetSetupTop.hasPendingBindings()) {
            return true;
        }
        if (includeNonConnectedPresetSetupTop.hasPendingBindings()) {
            return true;
        }
        if (includePlayer.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 126, the view model, is accepted; any other id returns false so the caller knows
        // it was ignored.
        boolean variableSet = true;
        // variable id of viewModel
        if (126 == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 falls inside every mask except the 0x80-only listener block. A new view
            // model therefore rereads every value and re-registers all three LiveData observers
            // without rewiring the click listeners.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 126 changed, then schedules the rebind.
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePresetSetupTop.setLifecycleOwner(lifecycleOwner);
        includeNonConnectedPresetSetupTop.setLifecycleOwner(lifecycleOwner);
        includePlayer.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration: slots 0, 3 and 5 hold the LiveData
        // values. Any id outside 0 to 5 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludePresetSetupTop((com.lf.lfvtandroid.databinding.PartialSetupPresetTopBinding) object, fieldId);
            case 2 :
                return onChangeIncludePlayer((com.lf.lfvtandroid.databinding.OverlayPlayerBinding) object, fieldId);
            case 3 :
                return onChangeViewModelNameFieldValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIncludeNonConnectedPresetSetupTop((com.lf.lfvtandroid.databinding.PartialSetupNonConnectedPresetTopBinding) object, fieldId);
            case 5 :
                return onChangeViewModelPlayerVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // A fieldId of 0 means the observed object itself changed. Only then is bit 0x1 set and
        // true returned, which reruns the isLoading block (mask 0xc1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePresetSetupTop(com.lf.lfvtandroid.databinding.PartialSetupPresetTopBinding IncludePresetSetupTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePlayer(com.lf.lfvtandroid.databinding.OverlayPlayerBinding IncludePlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameFieldValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNameFieldValid, int fieldId) {
        // Sets bit 0x8, which reruns the name-validity block (mask 0xc8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNonConnectedPresetSetupTop(com.lf.lfvtandroid.databinding.PartialSetupNonConnectedPresetTopBinding IncludeNonConnectedPresetSetupTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPlayerVisibility, int fieldId) {
        // Sets bit 0x20, which reruns the player-visibility block (mask 0xe0).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means bits set by another thread during this pass are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelNameFieldValidGet = null;
        boolean viewModelNameFieldValidGetValue = false;
        boolean viewModelPlayerVisibilityGetValue = false;
        boolean viewModelIsLoadingGetValue = false;
        java.lang.String viewModelMachineName = null;
        boolean viewModelIsNonConnectedStrength = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlayerVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNameFieldValid = null;
        int viewModelTitleSetupRes = 0;
        com.lf.lfvtandroid.utils.ImageSource viewModelImageSource = null;
        int viewModelTopTitleRes = 0;
        boolean viewModelCanPlayVideo = false;
        com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler viewModelClickHandler = null;
        int viewModelIsNonConnectedStrengthViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelClosePlayerListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        int viewModelIsNonConnectedStrengthViewVISIBLEViewGONE = 0;

        // A local copy makes the whole pass read one view model, even if setViewModel runs at the
        // same time.
        com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel viewModel = mViewModel;

        // Mask 0xc1 matches the isLoading bit, the view model bit or a full invalidate. Example:
        // after setViewModel, dirtyFlags is 0x40, and 0x40 & 0xc1 = 0x40, so this block runs.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-registers slot 0 on whichever LiveData the view model now returns, or on null
                // when there is no view model, so later value changes arrive through onFieldChange
                // case 0.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // safeUnbox turns a null value into false, so a LiveData that is missing or not
                // yet set shows as not loading.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                }
        }
        // These plain values are read once per view model change or full invalidate. With a null
        // view model they stay at their defaults of false, 0 and null, which makes
        // isNonConnectedStrength false.
        if ((dirtyFlags & 0xc0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.canPlayVideo
                    viewModelCanPlayVideo = viewModel.getCanPlayVideo();
                    // read viewModel.isNonConnectedStrength
                    viewModelIsNonConnectedStrength = viewModel.isNonConnectedStrength();
                    // read viewModel.clickHandler
                    viewModelClickHandler = viewModel.getClickHandler();
                    // read viewModel.titleSetupRes
                    viewModelTitleSetupRes = viewModel.getTitleSetupRes();
                    // read viewModel.topTitleRes
                    viewModelTopTitleRes = viewModel.getTopTitleRes();
                    // read viewModel.machineName
                    viewModelMachineName = viewModel.getMachineName();
                    // read viewModel.closePlayerListener
                    viewModelClosePlayerListener = viewModel.getClosePlayerListener();
                    // read viewModel.imageSource
                    viewModelImageSource = viewModel.getImageSource();
                }
            if((dirtyFlags & 0xc0L) != 0) {
                if(viewModelIsNonConnectedStrength) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


            // read viewModel.isNonConnectedStrength ? View.VISIBLE : View.GONE
            viewModelIsNonConnectedStrengthViewGONEViewVISIBLE = ((viewModelIsNonConnectedStrength) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isNonConnectedStrength ? View.GONE : View.VISIBLE
            viewModelIsNonConnectedStrengthViewVISIBLEViewGONE = ((viewModelIsNonConnectedStrength) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same register-then-read pattern for nameFieldValid in slot 3. The boxed value
        // is kept because the includes take a Boolean, while btnDone needs a primitive.
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nameFieldValid
                    viewModelNameFieldValid = viewModel.getNameFieldValid();
                }
                updateLiveDataRegistration(3, viewModelNameFieldValid);


                if (viewModelNameFieldValid != null) {
                    // read viewModel.nameFieldValid.getValue()
                    viewModelNameFieldValidGet = viewModelNameFieldValid.getValue();
                }


                // read safeUnbox(viewModel.nameFieldValid.getValue())
                viewModelNameFieldValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNameFieldValidGet);
        }
        // Player visibility is observed in slot 5; a null or unset value unboxes to false.
        if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.playerVisibility
                    viewModelPlayerVisibility = viewModel.getPlayerVisibility();
                }
                updateLiveDataRegistration(5, viewModelPlayerVisibility);


                if (viewModelPlayerVisibility != null) {
                    // read viewModel.playerVisibility.getValue()
                    viewModelPlayerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayerVisibility.getValue());
                }
        }
        // Only a full invalidate sets 0x80, so the fixed click listeners are attached once rather
        // than on every view model change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setClearFocusOnClickListener(this.btnAddSet, mCallback71);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setClearFocusOnClickListener(this.btnDone, mCallback73);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setClearFocusOnClickListener(this.btnReset, mCallback72);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Example: when isNonConnectedStrength is true, btnAddSet is GONE, btnDone and
            // btnReset are VISIBLE, the non-connected top is VISIBLE and the connected top is
            // GONE. When it is false, each of these flips.
            this.btnAddSet.setVisibility(viewModelIsNonConnectedStrengthViewVISIBLEViewGONE);
            this.btnDone.setVisibility(viewModelIsNonConnectedStrengthViewGONEViewVISIBLE);
            this.btnReset.setVisibility(viewModelIsNonConnectedStrengthViewGONEViewVISIBLE);
            // Both top sections receive identical values and differ only in root visibility, so
            // only one is shown at a time.
            this.includeNonConnectedPresetSetupTop.getRoot().setVisibility(viewModelIsNonConnectedStrengthViewGONEViewVISIBLE);
            this.includeNonConnectedPresetSetupTop.setClickHandler(viewModelClickHandler);
            this.includeNonConnectedPresetSetupTop.setImageSource(viewModelImageSource);
            this.includeNonConnectedPresetSetupTop.setIsVideoVisible(viewModelCanPlayVideo);
            this.includeNonConnectedPresetSetupTop.setMachineNameStr(viewModelMachineName);
            this.includeNonConnectedPresetSetupTop.setTitleSetupRes(viewModelTitleSetupRes);
            this.includeNonConnectedPresetSetupTop.setTopTitleRes(viewModelTopTitleRes);
            this.includePlayer.setCloseListener(viewModelClosePlayerListener);
            this.includePresetSetupTop.getRoot().setVisibility(viewModelIsNonConnectedStrengthViewVISIBLEViewGONE);
            this.includePresetSetupTop.setClickHandler(viewModelClickHandler);
            this.includePresetSetupTop.setImageSource(viewModelImageSource);
            this.includePresetSetupTop.setIsVideoVisible(viewModelCanPlayVideo);
            this.includePresetSetupTop.setMachineNameStr(viewModelMachineName);
            this.includePresetSetupTop.setTitleSetupRes(viewModelTitleSetupRes);
            this.includePresetSetupTop.setTopTitleRes(viewModelTopTitleRes);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // btnDone takes the unboxed value, so a null validity disables it; the two includes
            // receive the raw Boolean, which may be null.
            this.btnDone.setEnabled(viewModelNameFieldValidGetValue);
            this.includeNonConnectedPresetSetupTop.setDoneButtonEnable(viewModelNameFieldValidGet);
            this.includePresetSetupTop.setDoneButtonEnable(viewModelNameFieldValidGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // setVisible receives the unboxed playerVisibility value for the player overlay's
            // root.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.includePlayer.getRoot(), viewModelPlayerVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The progress overlay's checked state follows isLoading.
            this.mboundView01.setChecked(viewModelIsLoadingGetValue);
        }
        // The nested bindings run their own pending work after the values above have been set on
        // them.
        executeBindingsOn(includePresetSetupTop);
        executeBindingsOn(includeNonConnectedPresetSetupTop);
        executeBindingsOn(includePlayer);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 for add-set, 2 for reset
        // and 3 for done.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel.onAddSetClicked()
                com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // mViewModel was copied to a local first, so a concurrent setViewModel(null)
                // cannot clear it between the check and the call. A click with no view model does
                // nothing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAddSetClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel.onAddSetClicked()
                com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAddSetClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel.clickHandler
                com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler viewModelClickHandler = null;
                // viewModel.clickHandler != null
                boolean viewModelClickHandlerJavaLangObjectNull = false;
                // viewModel
                com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The done click needs both a view model and its click handler; if either is null,
                // the click is ignored.
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.clickHandler
                    viewModelClickHandler = viewModel.getClickHandler();

                    viewModelClickHandlerJavaLangObjectNull = (viewModelClickHandler) != (null);
                    if (viewModelClickHandlerJavaLangObjectNull) {




                        viewModelClickHandler.onDoneClicked();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): includePresetSetupTop
        flag 2 (0x4L): includePlayer
        flag 3 (0x8L): viewModel.nameFieldValid
        flag 4 (0x10L): includeNonConnectedPresetSetupTop
        flag 5 (0x20L): viewModel.playerVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isNonConnectedStrength ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isNonConnectedStrength ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isNonConnectedStrength ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.isNonConnectedStrength ? View.GONE : View.VISIBLE
    flag mapping end*/
}
