/*
 * Keeps the details screen in sync with a DevWorkoutResultDetailsViewModel. Three LiveData values
 * drive the views: the loading flag sets the checked state of a nested overlay_progress binding,
 * the equipment name sets tvTitle's text, and the equipment image sets ivEquipmentIcon's drawable.
 * tvBack and sendInternetResult forward clicks to popBackStack and postInternetResult. Each source
 * owns one bit in mDirtyFlags. Setters and LiveData callbacks set these bits, and executeBindings
 * reads and clears them, re-reads only the affected LiveData and re-registers observers in slots 0
 * to 2. The nested binding is invalidated, queried, given the lifecycle owner and executed along
 * with this one.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.generated.callback.OnClickListener;

public class FragmentDevWorkoutResultDetailsBindingImpl extends FragmentDevWorkoutResultDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table to the 11 binding slots. The entry on index 0 places
        // overlay_progress inside the root view and stores its binding in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"overlay_progress"},
            new int[] {5},
            new int[] {R.layout.overlay_progress});
        sViewsWithIds = new SparseIntArray();
        // Views 6 to 10 are looked up by id. Slots 1 to 4 are cast in the private constructor from
        // views that are not in this table.
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.ll_equiqment, 9);
        sViewsWithIds.put(R.id.rv_selection_list, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final app.databinding.AbstractToggleBinding mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;

    public FragmentDevWorkoutResultDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 covers slots 0 to 10, matching the include table size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDevWorkoutResultDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots, which are the cases 0, 1 and 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivEquipmentIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 holds the included layout's binding. setContainedBinding makes it a child of this
        // binding.
        this.mboundView01 = (app.databinding.AbstractToggleBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.sendInternetResult.setTag(null);
        this.tvBack.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback211 = new OnClickListener(this, 1);
        // The second argument becomes the sourceId in _internalCallbackOnClick: 1 for tvBack and 2
        // for sendInternetResult.
        mCallback212 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-pass bit. It is part of every mask checked in
                // executeBindings, so all views get rebound.
                mDirtyFlags = 0x20L;
        }
        // The nested binding is invalidated as well, so its own views are redrawn on the next
        // pass.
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
        // Reports pending work when only the included binding is dirty, even if this binding's
        // flags are zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checks machineImage first and then viewModel. Any other id returns false.
        if (BR.machineImage == variableId) {
            setMachineImage((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.devmode.DevWorkoutResultDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMachineImage(@Nullable java.lang.Integer MachineImage) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mMachineImage = MachineImage;
    }

    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.devmode.DevWorkoutResultDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of the masks 0x31, 0x32 and 0x34. A new view model therefore makes
            // executeBindings fetch and re-register all three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the nested binding, so both observe LiveData under the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration: 0 for isLoading,
        // 1 for equipmentName and 2 for equipmentImage.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEquipmentName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEquipmentImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // A LiveData change arrives with fieldId 0. Any other id is reported as not handled, and
        // no bit is set.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Marks the loading flag dirty. The 0x31 mask in executeBindings picks it up.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelEquipmentName(androidx.lifecycle.LiveData<java.lang.String> ViewModelEquipmentName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 is picked up by the 0x32 mask.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelEquipmentImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEquipmentImage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 is picked up by the 0x34 mask.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them inside the lock, so a change made during the pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEquipmentName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEquipmentImage = null;
        com.lf.lfvtandroid.ui.devmode.DevWorkoutResultDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelEquipmentNameGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelMachineImageIntViewGetContextGetDrawableAndroidxDatabindingViewDataBindingSafeUnboxViewModelMachineImageInt = null;
        java.lang.Integer viewModelEquipmentImageGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMachineImageInt = 0;

        // 0x37 joins every bit that is used (0x1, 0x2, 0x4, 0x10 and 0x20), so this check is
        // skipped only when no flags are set.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 means the loading value changed, or there is a new view model, or a full pass
            // is running. For example, after setViewModel the flags are 0x10, and 0x10 & 0x31 is
            // non-zero.
            if ((dirtyFlags & 0x31L) != 0) {

                    // With no view model, viewModelIsLoading stays null. Registering null removes
                    // the observer in slot 0.
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(0, viewModelIsLoading);


                // If the LiveData or its value is null, viewModelIsLoadingGetValue stays null, and
                // safeUnbox then turns it into false.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            // Same pattern for the equipment name, which is observed in slot 1. A null name
            // reaches tvTitle as null text.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.equipmentName
                        viewModelEquipmentName = viewModel.getEquipmentName();
                    }
                    updateLiveDataRegistration(1, viewModelEquipmentName);


                if (viewModelEquipmentName != null) {
                    // read viewModel.equipmentName.getValue()
                    viewModelEquipmentNameGetValue = viewModelEquipmentName.getValue();
                }
            }
            // Same pattern for the equipment image, which is observed in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.equipmentImage
                        viewModelEquipmentImage = viewModel.getEquipmentImage();
                    }
                    updateLiveDataRegistration(2, viewModelEquipmentImage);


                // safeUnbox turns a missing Integer into 0 before it reaches getDrawable.
                if (viewModelEquipmentImage != null) {
                    // read viewModel.equipmentImage.getValue()
                    viewModelEquipmentImageGetValue = viewModelEquipmentImage.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.equipmentImage.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMachineImageInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEquipmentImageGetValue);
                // read getRoot().getContext().getDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.equipmentImage.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelMachineImageIntViewGetContextGetDrawableAndroidxDatabindingViewDataBindingSafeUnboxViewModelMachineImageInt = getRoot().getContext().getDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelMachineImageInt);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Uses the drawable computed above. Rebinding happens only when bit 0x4, 0x10 or 0x20
            // is set.
            ImageViewBindingAdapter.setImageDrawable(this.ivEquipmentIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelMachineImageIntViewGetContextGetDrawableAndroidxDatabindingViewDataBindingSafeUnboxViewModelMachineImageInt);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Drives the included overlay's checked state from the unboxed loading flag.
            this.mboundView01.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        // Listeners are attached only on a full pass. They read mViewModel at click time, so a new
        // view model does not require attaching them again.
        if ((dirtyFlags & 0x20L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setClearFocusOnClickListener(this.sendInternetResult, mCallback212);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setClearFocusOnClickListener(this.tvBack, mCallback211);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Applies the name read in the 0x32 branch.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelEquipmentNameGetValue);
        }
        // Runs the nested binding after setChecked, so the overlay shows the new loading state in
        // this same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lf.lfvtandroid.ui.devmode.DevWorkoutResultDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, a click on tvBack does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.popBackStack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, a click on sendInternetResult does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.postInternetResult();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.equipmentName
        flag 2 (0x4L): viewModel.equipmentImage
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
