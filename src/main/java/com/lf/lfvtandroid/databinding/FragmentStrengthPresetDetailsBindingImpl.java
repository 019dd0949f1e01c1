/*
 * Binds the strength preset details screen to a StrengthPresetDetailsViewModel. The view model's
 * name and date fill the title and subtitle, isPreset decides which action buttons are visible,
 * and five clicks go to view model methods. The setter and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates only the views whose mask matches.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class FragmentStrengthPresetDetailsBindingImpl extends FragmentStrengthPresetDetailsBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an ID but no binding expression get slots after the bound ones: the sets list
        // takes slot 8 and the bottom surface slot 9 of the ten-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_sets, 8);
        sViewsWithIds.put(R.id.layout_bottom_surface, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback44;

    public FragmentStrengthPresetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStrengthPresetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData or observable fields are tracked, so onFieldChange never has
        // work. Slots are 0 root, 1 back, 2 title, 3 subtitle, 4 edit, 5 delete, 6 done and 7 add
        // set.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once it is held in a field, and setRootTag stores this
        // binding on the root so it can be found from the view.
        this.btnAddSet.setTag(null);
        this.btnDelete.setTag(null);
        this.btnDone.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEdit.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
        mCallback43 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // pass, which attaches listeners and fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet everything refreshes: the listener block tests 0x2, and
                // the view model block tests 0x3, which includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewModel returns false, so the caller can tell this layout does not
        // declare that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel ViewModel) {
        // The field is written before bit 0x1 is set, so the pass that consumes the bit reads this
        // view model. requestRebind schedules that pass rather than running it now.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made while views update sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel viewModel = mViewModel;
        boolean viewModelIsPresetDetailsFlow = false;
        java.lang.String viewModelName = null;
        boolean viewModelIsPresetDetailsFlowBoolean$false = false;
        java.lang.String viewModelCreatedDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the defaults stay: isPreset is false and name and date
                // are null.
                if (viewModel != null) {
                    // read viewModel.isPreset
                    viewModelIsPresetDetailsFlow = viewModel.isPreset();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.date
                    viewModelCreatedDate = viewModel.getDate();
                }
            // With isPreset true, add set and edit are visible while delete and done are hidden.
            // With it false or no view model, the reverse holds.
            viewModelIsPresetDetailsFlowBoolean$false = !(viewModelIsPresetDetailsFlow);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only on a full refresh (bit 0x2), since the same five objects
            // serve for the life of the binding.
            this.btnAddSet.setOnClickListener(mCallback47);
            this.btnDelete.setOnClickListener(mCallback45);
            this.btnDone.setOnClickListener(mCallback46);
            this.ivBack.setOnClickListener(mCallback43);
            this.tvEdit.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.btnAddSet, viewModelIsPresetDetailsFlow);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.btnDelete, viewModelIsPresetDetailsFlowBoolean$false);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.btnDone, viewModelIsPresetDetailsFlowBoolean$false);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.tvEdit, viewModelIsPresetDetailsFlow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time, so a click while no view model is set does nothing.
        // Source 5, the add set button, calls onLogActivityClicked.
        switch(sourceId) {
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLogActivityClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDeleteClicked();
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDoneClicked();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEditClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
