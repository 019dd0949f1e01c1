/*
 * Binds fragment_telsato_videos: it shows the category name, feeds the view model's error-state
 * LiveData into the empty-state view, and shows tvClearFilters only while the shared
 * TelsatoFiltersHolder has selected filters. It also wires two click callbacks. Setters and
 * LiveData change handlers OR bits into mDirtyFlags under synchronized(this). executeBindings
 * takes and clears those bits, then runs each block whose mask matches, with bit 0x20 standing for
 * a full refresh. The included progress overlay binding is kept in step: invalidation, pending
 * checks, the lifecycle owner and every binding pass are passed on to it. Click callbacks read
 * mViewModel when they fire.
 */
package com.lf.lfvtandroid.databinding;

import app.databinding.AbstractToggleBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class FragmentTelsatoVideosBindingImpl extends FragmentTelsatoVideosBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the bindings array. The overlay_progress include under the root, slot
        // 0, is bound into slot 5 as an AbstractToggleBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"overlay_progress"},
            new int[] {5},
            new int[] {R.layout.overlay_progress});
        // These are views found only by id, with no expressions: the toolbar in slot 6 and the two
        // lists in slots 7 and 8. Slots 1 to 4 are the expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.rv_telsato_categories, 7);
        sViewsWithIds.put(R.id.rv_telsato_videos, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;

    public FragmentTelsatoVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, matching the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTelsatoVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are: 0 for progressBar, 1 for viewModel.telsatoEmptyStateModel and 2
        // for TelsatoFiltersHolder.INSTANCE.selectedFilters. These indexes must match the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateView) bindings[4]
            , (app.databinding.AbstractToggleBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.btnFilter.setTag(null);
        this.emptyState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Marks this binding as the container of the overlay binding taken from slot 5.
        setContainedBinding(this.progressBar);
        this.tvClearFilters.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces the all-ones start value. 0x20 on its own matches every
                // mask in executeBindings (0x24, 0x32, 0x20 and 0x28), so all bindings are
                // applied.
                mDirtyFlags = 0x20L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The overlay's pending work counts as well, so anything waiting on this binding also
        // waits for the included layout.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.categoryName == variableId) {
            setCategoryName((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.coachedvideos.TelsatoVideosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoryName(@Nullable java.lang.String CategoryName) {
        this.mCategoryName = CategoryName;
        synchronized(this) {
            // 0x8 matches only mask 0x28, so only the category text is rewritten on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.categoryName);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.coachedvideos.TelsatoVideosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 re-reads telsatoEmptyStateModel from the new view model and moves the LiveData
            // registration to it, through mask 0x32.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay gets the same owner so that its LiveData bindings follow the same lifecycle.
        // LiveData is observed only while an owner is set.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which observed source changed. Each handler sets its bit only for
        // BR._all, the id that LiveData changes arrive with, and returns true so a rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((app.databinding.AbstractToggleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTelsatoEmptyStateModel((androidx.lifecycle.LiveData<com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel>) object, fieldId);
            case 2 :
                return onChangeTelsatoFiltersHolderINSTANCESelectedFilters((androidx.lifecycle.LiveData<java.util.Map<java.lang.String, java.util.List<com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(app.databinding.AbstractToggleBinding ProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks in executeBindings. The overlay is still
                    // rebound because executeBindingsOn(progressBar) runs on every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTelsatoEmptyStateModel(androidx.lifecycle.LiveData<com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel> ViewModelTelsatoEmptyStateModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTelsatoFiltersHolderINSTANCESelectedFilters(androidx.lifecycle.LiveData<java.util.Map<java.lang.String, java.util.List<com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail>>> TelsatoFiltersHolderINSTANCESelectedFilters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A change in the shared selected-filter map sets 0x4, which matches only mask
                    // 0x24, so only the visibility of tvClearFilters is updated.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = mCategoryName;
        com.lf.lfvtandroid.ui.coachedvideos.TelsatoVideosViewModel viewModel = mViewModel;
        // For a non-null map this ends as !isEmpty(). For example, an empty map gives false, and a
        // map with one entry gives true.
        java.lang.Boolean telsatoFiltersHolderINSTANCEEmptySetFilters = false;
        androidx.lifecycle.LiveData<com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel> viewModelTelsatoEmptyStateModel = null;
        androidx.lifecycle.LiveData<java.util.Map<java.lang.String, java.util.List<com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail>>> telsatoFiltersHolderINSTANCESelectedFilters = null;
        java.util.Map<java.lang.String, java.util.List<com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail>> telsatoFiltersHolderINSTANCESelectedFiltersGetValue = null;
        com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel viewModelTelsatoEmptyStateModelGetValue = null;

        // Mask 0x24 covers a filter change or a full refresh. setViewModel does not reach it
        // because the filters come from the singleton, not from the view model.
        if ((dirtyFlags & 0x24L) != 0) {

                // read TelsatoFiltersHolder.INSTANCE.selectedFilters
                telsatoFiltersHolderINSTANCESelectedFilters = com.lf.lfvtandroid.utils.TelsatoFiltersHolder.INSTANCE.getSelectedFilters();
                // Local field 2 is registered again on each such pass, so later changes to the
                // singleton's LiveData set 0x4 and trigger another pass.
                updateLiveDataRegistration(2, telsatoFiltersHolderINSTANCESelectedFilters);


                if (telsatoFiltersHolderINSTANCESelectedFilters != null) {
                    // read TelsatoFiltersHolder.INSTANCE.selectedFilters.getValue()
                    telsatoFiltersHolderINSTANCESelectedFiltersGetValue = telsatoFiltersHolderINSTANCESelectedFilters.getValue();
                }


                if (telsatoFiltersHolderINSTANCESelectedFiltersGetValue != null) {
                    // read TelsatoFiltersHolder.INSTANCE.selectedFilters.getValue().isEmpty()
                    telsatoFiltersHolderINSTANCEEmptySetFilters = telsatoFiltersHolderINSTANCESelectedFiltersGetValue.isEmpty();
                }


                // read !TelsatoFiltersHolder.INSTANCE.selectedFilters.getValue().isEmpty()
                telsatoFiltersHolderINSTANCEEmptySetFilters = !telsatoFiltersHolderINSTANCEEmptySetFilters;
        }
        // Mask 0x32 covers an error-state change (0x2), a new view model (0x10) or a full refresh
        // (0x20). A filter change alone, 0x4, skips this block.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorState
                    viewModelTelsatoEmptyStateModel = viewModel.getErrorState();
                }
                // This is called even when viewModel is null. In that case null is passed for
                // field 1, and the empty-state view then receives null.
                updateLiveDataRegistration(1, viewModelTelsatoEmptyStateModel);


                if (viewModelTelsatoEmptyStateModel != null) {
                    // read viewModel.errorState.getValue()
                    viewModelTelsatoEmptyStateModelGetValue = viewModelTelsatoEmptyStateModel.getValue();
                }
        }
        // Listeners are set only on a full refresh, because they read mViewModel at click time and
        // never need replacing.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnFilter.setOnClickListener(mCallback13);
            this.tvClearFilters.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setTelsatoEmptyStateModel(this.emptyState, viewModelTelsatoEmptyStateModelGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryName);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.tvClearFilters, telsatoFiltersHolderINSTANCEEmptySetFilters);
        }
        // Runs the overlay's own pending bindings on every pass, whatever the dirty bits are.
        executeBindingsOn(progressBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lf.lfvtandroid.ui.coachedvideos.TelsatoVideosViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // TelsatoFiltersHolder.INSTANCE != null
        boolean telsatoFiltersHolderINSTANCEJavaLangObjectNull = false;



        // Case 2 is btnFilter's callback and case 1 is tvClearFilters'. Each does nothing when its
        // target is null.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.openFilter()
                    viewModel.openFilter();
                }
                break;
            }
            case 1: {
                // TelsatoFiltersHolder.INSTANCE != null
                telsatoFiltersHolderINSTANCEJavaLangObjectNull = (com.lf.lfvtandroid.utils.TelsatoFiltersHolder.INSTANCE) != (null);
                if (telsatoFiltersHolderINSTANCEJavaLangObjectNull) {
                    // TelsatoFiltersHolder.INSTANCE.clear()
                    com.lf.lfvtandroid.utils.TelsatoFiltersHolder.INSTANCE.clear();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): viewModel.telsatoEmptyStateModel
        flag 2 (0x4L): TelsatoFiltersHolder.INSTANCE.selectedFilters
        flag 3 (0x8L): categoryName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
