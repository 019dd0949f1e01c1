/*
 * Pushes four LiveData values from ElroZoDetailsViewModel into the cardio details views and routes
 * three clicks back to the model. Setting the model or a LiveData change sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. Each LiveData is watched through a local field slot from 0 to 3, and
 * that index matches its dirty bit and its case in onFieldChange. The included overlay_progress
 * binding follows the loading flag and is invalidated, given the lifecycle owner and executed
 * together with this binding.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;

public class FragmentHistoryDetailsCardioBindingImpl extends FragmentHistoryDetailsCardioBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots: the root at 0, views with expressions at 1 to 6, the
        // overlay_progress include at 7 placed under the root at slot 0, and views with only an id
        // at 8 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[]{"overlay_progress"},
            new int[]{7},
            new int[]{com.lf.lfvtandroid.R.layout.overlay_progress});
        // Views that carry an id but no binding expression; their slot indexes feed the matching
        // fields of the abstract class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.toolbar, 8);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.ll_text_container, 9);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 10);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start, 11);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.rv_summary_parameters, 12);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.ll_button, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the overlay_progress include taken from slot 7; its checked state follows
     * viewModel.isLoading.
     */
    @Nullable
    private final app.databinding.AbstractToggleBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback113;
    public FragmentHistoryDetailsCardioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by the slots
        // declared in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryDetailsCardioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed LiveData; each cast must match the slot layout
        // above, or construction fails with ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnConnect.setTag(null);
        this.btnLogActivity.setTag(null);
        this.ivBack.setTag(null);
        this.ivMachineIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (app.databinding.AbstractToggleBinding) bindings[7];
        // Registers the include as a child of this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.mboundView01);
        this.tvEquiqmentName.setTag(null);
        this.tvWorkoutName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback115 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback113 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills all views and installs the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 is part of every mask in executeBindings, so
                // it alone makes all four value groups and the click-listener step run.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included one still has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 126 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            // A variable that is not a ElroZoDetailsViewModel fails here with
            // ClassCastException. Other ids are rejected by returning false.
            setViewModel((com.lf.lfvtandroid.ui.history.historyDetails.cardio.ElroZoDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.history.historyDetails.cardio.ElroZoDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in each of the masks 0x31, 0x32, 0x34 and 0x38, so a new model makes all
            // four LiveData be re-read and re-registered. 0x20 stays clear, so the listeners are
            // not reinstalled; they read mViewModel at click time anyway.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's viewModel property that it changed before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows the same lifecycle as
        // this binding.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration; each case sets the
        // matching dirty bit (0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8), and returning true makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGetEquipmentDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetEquipmentImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelGetEquipmentName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored and leads to no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetEquipmentDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetEquipmentDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetEquipmentImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGetEquipmentImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetEquipmentName(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetEquipmentName, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are updating sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        int viewModelGetEquipmentImageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetEquipmentDate = null;
        boolean viewModelIsLoadingGetValueBoolean = false;
        java.lang.String viewModelGetEquipmentNameGetValue = null;
        java.lang.String viewModelGetEquipmentDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGetEquipmentImage = null;
        com.lf.lfvtandroid.ui.history.historyDetails.cardio.ElroZoDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetEquipmentName = null;
        android.graphics.drawable.Drawable viewModelGetEquipmentImageGetValueIvMachineIconAndroidDrawableViewModelGetEquipmentImageGetValueGetContextGetDrawableViewModelGetEquipmentImageGetValue = null;

        // 0x3f covers every bit. Each group below runs only when its own bit, 0x10 (new model) or
        // 0x20 (full refresh) is set. Example: an update to the equipment name alone leaves 0x8,
        // so only the 0x38 group runs and only tvEquiqmentName changes.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Moves the slot 0 observer to the current LiveData; with no model set this
                    // passes null and drops the observer for that slot.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoadingGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEquipmentDate()
                        viewModelGetEquipmentDate = viewModel.getEquipmentDate();
                    }
                    updateLiveDataRegistration(1, viewModelGetEquipmentDate);


                    if (viewModelGetEquipmentDate != null) {
                        // read viewModel.getEquipmentDate().getValue()
                        viewModelGetEquipmentDateGetValue = viewModelGetEquipmentDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEquipmentImage()
                        viewModelGetEquipmentImage = viewModel.getEquipmentImage();
                    }
                    updateLiveDataRegistration(2, viewModelGetEquipmentImage);


                    if (viewModelGetEquipmentImage != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEquipmentImage().getValue())
                        viewModelGetEquipmentImageGetValue = ViewDataBinding.safeUnbox(viewModelGetEquipmentImage.getValue());
                    }


                    // The integer is treated as a drawable resource id and resolved through the
                    // root view's context each time this group runs.
                    viewModelGetEquipmentImageGetValueIvMachineIconAndroidDrawableViewModelGetEquipmentImageGetValueGetContextGetDrawableViewModelGetEquipmentImageGetValue = getRoot().getContext().getDrawable(viewModelGetEquipmentImageGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEquipmentName()
                        viewModelGetEquipmentName = viewModel.getEquipmentName();
                    }
                    updateLiveDataRegistration(3, viewModelGetEquipmentName);


                    if (viewModelGetEquipmentName != null) {
                        // read viewModel.getEquipmentName().getValue()
                        viewModelGetEquipmentNameGetValue = viewModelGetEquipmentName.getValue();
                    }
            }
        }
        // Only a full refresh, bit 0x20 from invalidateAll, installs the listeners; setViewModel
        // alone leaves them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnConnect.setOnClickListener(mCallback115);
            this.btnLogActivity.setOnClickListener(mCallback114);
            this.ivBack.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMachineIcon, viewModelGetEquipmentImageGetValueIvMachineIconAndroidDrawableViewModelGetEquipmentImageGetValueGetContextGetDrawableViewModelGetEquipmentImageGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Setter on the included binding, driven by the loading flag read in the 0x31 group.
            this.mboundView01.setChecked(viewModelIsLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquiqmentName, viewModelGetEquipmentNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // tvWorkoutName is filled from the equipment date value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkoutName, viewModelGetEquipmentDateGetValue);
        }
        // Runs the include's pending bindings in this same pass, so the checked value just set
        // takes effect now.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lf.lfvtandroid.ui.history.historyDetails.cardio.ElroZoDetailsViewModel viewModel = mViewModel;
        boolean viewModelNonNull;
        // sourceId is the id given to each OnClickListener in the constructor; with no model set,
        // a click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelNonNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelNonNull) {

                    // Reached from btnLogActivity.
                    viewModel.onDeleteClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelNonNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelNonNull) {

                    // Reached from btnConnect.
                    viewModel.navigateHistory();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelNonNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelNonNull) {

                    // Reached from ivBack.
                    viewModel.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.getEquipmentDate
        flag 2 (0x4L): viewModel.getEquipmentImage
        flag 3 (0x8L): viewModel.getEquipmentName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
