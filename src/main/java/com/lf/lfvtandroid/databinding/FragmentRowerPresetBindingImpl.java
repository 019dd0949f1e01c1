/*
 * Binds the rower preset screen to a RowerPresetViewModel. This covers the delete button's
 * visibility and click, the header include's titles, image, click handler and done-button state,
 * and the progress overlay's visibility. Two LiveData values (isLoading, nameFieldValid) are
 * observed, and so is replacement of the view model; each change sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings snapshots and clears the bits, re-reads only the groups whose
 * mask matches, pushes the values and then runs both includes' own bindings.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;

public class FragmentRowerPresetBindingImpl extends FragmentRowerPresetBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares two includes under the root: the preset header in slot 2 and the progress
        // overlay in slot 3 of the five mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"partial_setup_preset_top", "overlay_progress"},
            new int[] {2, 3},
            new int[] {com.lf.lfvtandroid.R.layout.partial_setup_preset_top,
                com.lf.lfvtandroid.R.layout.overlay_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // The options list has an id but no expressions; slot 4 is where the super call reads it.
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.rv_preset_options, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // view listeners
    private final android.view.View.OnClickListener mCallback54;

    public FragmentRowerPresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching IncludedLayouts(5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRowerPresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed field slots, ids 0 to 3, as switched on in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.lf.lfvtandroid.databinding.PartialSetupPresetTopBinding) bindings[2]
            , (app.databinding.AbstractToggleBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.btnDelete.setTag(null);
        // Registers the header include as a child binding; the overlay is registered the same way
        // below.
        setContainedBinding(this.includePresetSetupTop);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.overlayProgress);
        setRootTag(root);
        // listeners
        this.mCallback54 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Field initializers have already run, so this replaces the all-ones mDirtyFlags with just
        // bit 5 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) lies in every mask used in executeBindings (0x35, 0x30, 0x31,
                // 0x34), so one full pass refreshes everything and also sets the listener and the
                // machine name.
                mDirtyFlags = 0x20L;
        }
        includePresetSetupTop.invalidateAll();
        overlayProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If either include has pending work, the whole binding reports pending.
        if (includePresetSetupTop.hasPendingBindings()) {
            return true;
        }
        if (overlayProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewModel returns false and changes nothing.
        boolean variableSet = true;
        // 126 is the variable id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 (0x10) is in 0x30, 0x31 and 0x34, so a new model re-reads its plain getters
            // and both LiveData values. The 0x20-only block (listener and machine name) is
            // skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, because LiveData observation needs one.
        includePresetSetupTop.setLifecycleOwner(lifecycleOwner);
        overlayProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 are the LiveData registered in executeBindings; the switch maps slots 1
        // and 3 to the two includes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludePresetSetupTop((com.lf.lfvtandroid.databinding.PartialSetupPresetTopBinding) object, fieldId);
            case 2 :
                return onChangeViewModelNameFieldValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeOverlayProgress((app.databinding.AbstractToggleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == BR._all) {
            // Bit 0 selects the 0x31 group, which shows or hides the overlay.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePresetSetupTop(com.lf.lfvtandroid.databinding.PartialSetupPresetTopBinding IncludePresetSetupTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameFieldValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNameFieldValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 selects the 0x34 group, which updates the header's done button.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverlayProgress(app.databinding.AbstractToggleBinding OverlayProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEditPreset = false;
        int viewModelTopTitle = 0;
        com.lf.lfvtandroid.utils.ImageSource.DrawableResource viewModelImageSource = null;
        com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler viewModelClickHandler = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueUnboxed = false;
        com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetViewModel viewModel = mViewModel;
        int viewModelTitleSetup = 0;
        java.lang.Boolean viewModelNameFieldValidGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNameFieldValid = null;

        // 0x35 covers the read groups' triggers (bits 0, 2, 4, 5). For example, a lone
        // nameFieldValid change gives 0x4, which passes here and at 0x34 but fails at 0x30 and
        // 0x31.
        if ((dirtyFlags & 0x35L) != 0) {


            // These getters are not observed, so their values refresh only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                // With a null view model the defaults stay: false, 0 and nulls, which are then
                // pushed to the views.
                if (viewModel != null) {
                    // read viewModel.isEditPreset
                    viewModelIsEditPreset = viewModel.isEditPreset();
                    // read viewModel.topTitle
                    viewModelTopTitle = viewModel.getTopTitle();
                    // read viewModel.imageSource
                    viewModelImageSource = viewModel.getImageSource();
                    // read viewModel.clickHandler
                    viewModelClickHandler = viewModel.getClickHandler();
                    // read viewModel.titleSetup
                    viewModelTitleSetup = viewModel.getTitleSetup();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Points observer slot 0 at the current LiveData, or drops that observation
                    // when the view model is null.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    // A null LiveData or value ends as false after safeUnbox, which hides the
                    // overlay.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameFieldValid
                        viewModelNameFieldValid = viewModel.getNameFieldValid();
                    }
                    // Slot 2, matching onFieldChange's case for nameFieldValid.
                    updateLiveDataRegistration(2, viewModelNameFieldValid);


                    // This value stays boxed and is passed to the header as-is, so the header may
                    // receive null.
                    if (viewModelNameFieldValid != null) {
                        // read viewModel.nameFieldValid.getValue()
                        viewModelNameFieldValidGetValue = viewModelNameFieldValid.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnDelete.setOnClickListener(mCallback54);
            // The machine name comes from a string resource and does not depend on the view model,
            // so it is set only on a full invalidation.
            this.includePresetSetupTop.setMachineNameStr(getRoot().getContext().getString(com.lf.lfvtandroid.R.string.rower));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.btnDelete, viewModelIsEditPreset);
            this.includePresetSetupTop.setClickHandler(viewModelClickHandler);
            this.includePresetSetupTop.setImageSource(viewModelImageSource);
            this.includePresetSetupTop.setTitleSetupRes(viewModelTitleSetup);
            this.includePresetSetupTop.setTopTitleRes(viewModelTopTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.includePresetSetupTop.setDoneButtonEnable(viewModelNameFieldValidGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Visibility is applied to the overlay's root view, which belongs to the included
            // layout.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.overlayProgress.getRoot(), viewModelIsLoadingGetValueUnboxed);
        }
        // The includes run their bindings after receiving the values set above, so they show the
        // fresh state in this same pass.
        executeBindingsOn(includePresetSetupTop);
        executeBindingsOn(overlayProgress);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetViewModel viewModel = mViewModel;



        // The stub ignores sourceId because the delete button's listener is the only one. It reads
        // mViewModel at click time, so the listener set once still follows later view model swaps.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // With no view model set, a delete click does nothing.
            viewModel.onDeletePreset();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): includePresetSetupTop
        flag 2 (0x4L): viewModel.nameFieldValid
        flag 3 (0x8L): overlayProgress
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
