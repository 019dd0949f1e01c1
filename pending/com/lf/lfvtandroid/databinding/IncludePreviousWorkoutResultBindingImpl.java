/*
 * Binds the previous-workout results block to EquipmentOnboardingViewModel.previousWorkout. When
 * that LiveData holds a value, the results group is shown and tvRecentUnavailable is hidden. When
 * it holds null, or there is no view model, the reverse happens. Setting the view model, a
 * LiveData emission and invalidateAll each only set a bit in mDirtyFlags and request a rebind.
 * executeBindings then computes both visibilities together, which keeps the two views in opposite
 * states.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.R;

public class IncludePreviousWorkoutResultBindingImpl extends IncludePreviousWorkoutResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here. The remaining id'd views fill indices 3 to 7, after the
        // root (0), the group (1) and tvRecentUnavailable (2).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_previous_workout_results, 3);
        sViewsWithIds.put(R.id.tv_previous_set_header, 4);
        sViewsWithIds.put(R.id.tv_previous_weight_header, 5);
        sViewsWithIds.put(R.id.tv_previous_reps_header, 6);
        sViewsWithIds.put(R.id.rv_recent_workout, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;

    public IncludePreviousWorkoutResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, and its indices match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludePreviousWorkoutResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the previousWorkout LiveData, at local index 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.tvRecentUnavailable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask that executeBindings tests, so a full invalidate
                // recomputes both visibilities.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 126 is the id that setViewModel passes to notifyPropertyChanged. Any other id returns
        // false.
        if (126 == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is also inside mask 0x7. A new view model re-reads previousWorkout and moves
            // the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreviousWorkout((androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.results.StrengthLastWorkoutSummary>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPreviousWorkout(androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.results.StrengthLastWorkoutSummary> ViewModelPreviousWorkout, int fieldId) {
        // Only fieldId 0, meaning a new LiveData value, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass stays
        // dirty for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lf.lfvtandroid.data.model.results.StrengthLastWorkoutSummary viewModelPreviousWorkout = null;
        androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.results.StrengthLastWorkoutSummary> viewModelPreviousWorkout1 = null;
        boolean viewModelPreviousWorkoutJavaLangObjectNull = false;
        int viewModelPreviousWorkoutJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int viewModelPreviousWorkoutJavaLangObjectNullViewVISIBLEViewGONE = 0;

        com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.previousWorkout
                    viewModelPreviousWorkout1 = viewModel.getPreviousWorkout();
                }
                // Moves observer slot 0 onto the current LiveData, or drops it when viewModel is
                // null, so later emissions reach onChangeViewModelPreviousWorkout.
                updateLiveDataRegistration(0, viewModelPreviousWorkout1);


                if (viewModelPreviousWorkout1 != null) {
                    // read viewModel.previousWorkout.getValue()
                    viewModelPreviousWorkout = viewModelPreviousWorkout1.getValue();
                }


                // read (viewModel.previousWorkout.getValue()) == (null)
                viewModelPreviousWorkoutJavaLangObjectNull = (viewModelPreviousWorkout) == (null);
            // Bits 0x8 to 0x40 only record which branch was taken. Nothing after this reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPreviousWorkoutJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read (viewModel.previousWorkout.getValue()) == (null) ? View.GONE : View.VISIBLE
            viewModelPreviousWorkoutJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelPreviousWorkoutJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (viewModel.previousWorkout.getValue()) == (null) ? View.VISIBLE : View.GONE
            viewModelPreviousWorkoutJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelPreviousWorkoutJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Group's visibility applies to every view it references, so the results views are
            // hidden or shown together.
            this.mboundView1.setVisibility(viewModelPreviousWorkoutJavaLangObjectNullViewGONEViewVISIBLE);
            this.tvRecentUnavailable.setVisibility(viewModelPreviousWorkoutJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.previousWorkout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): (viewModel.previousWorkout.getValue()) == (null) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): (viewModel.previousWorkout.getValue()) == (null) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): (viewModel.previousWorkout.getValue()) == (null) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (viewModel.previousWorkout.getValue()) == (null) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
