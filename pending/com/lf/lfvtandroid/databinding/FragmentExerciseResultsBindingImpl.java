/*
 * Binds the exercise-results screen to a MainViewModel and an ExerciseResultsViewModel. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates just the views whose masks match. The button's enabled
 * state is the inverse of MainViewModel's connected LiveData, and the MainViewModel is also passed
 * to the included connect binding. A click on the button comes back through
 * _internalCallbackOnClick to the ExerciseResultsViewModel.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.R;

/**
 * Implementing the Listener lets the single click wrapper call back into this binding with its
 * source id.
 */
public class FragmentExerciseResultsBindingImpl extends FragmentExerciseResultsBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the array mapBindings fills; slot 1 is the inner container that holds
        // the button_connect include, whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"button_connect"},
            new int[] {3},
            new int[] {R.layout.button_connect});
        // Views found only by id fill slots 4 through 9; executeBindings never touches them, so
        // they are only exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_activity_type, 6);
        sViewsWithIds.put(R.id.tv_number_results, 7);
        sViewsWithIds.put(R.id.rv_recent_workout, 8);
        sViewsWithIds.put(R.id.view_smartguide_recommendations, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback48;

    public FragmentExerciseResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the ten-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentExerciseResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the connected LiveData registered in executeBindings
        // and id 1 is the included connect binding, matching the cases of onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.lf.lfvtandroid.databinding.ButtonConnectBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView) bindings[9]
            );
        this.btnCreatePreset.setTag(null);
        // Registers the include as a child binding so it is rebound together with this one.
        setContainedBinding(this.includeConnect);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10, which every mask in
        // executeBindings contains, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so it needs its own full invalidation.
        includeConnect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards this read against executeBindings clearing the field at the same moment;
        // after that the include's pending work also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeConnect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (74 == variableId) {
            setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        else if (126 == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.exerciseResults.ExerciseResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.lf.lfvtandroid.ui.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Only bit 0x4 is set here and the view work is deferred, so several setters called
            // before the scheduled pass collapse into one pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.exerciseResults.ExerciseResultsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the include observe its own LiveData against the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeConnect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other slot returns false and schedules nothing; within each handler only fieldId 0
        // sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelConnected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeConnect((com.lf.lfvtandroid.databinding.ButtonConnectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelConnected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainViewModelConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is inside the 0x15 mask, so a new connected value re-reads the
                    // LiveData and updates only the button's enabled state, not the include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeConnect(com.lf.lfvtandroid.databinding.ButtonConnectBinding IncludeConnect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings; it only makes the
                    // binding dirty so that a pass runs and executeBindingsOn refreshes the
                    // include.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a bit set by another thread after
        // this point is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainViewModelConnected = null;
        com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
        java.lang.Boolean mainViewModelConnectedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainViewModelConnectedGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainViewModelConnectedGetValueNot = false;

        // Example: after only setMainViewModel, dirtyFlags is 0x4, which passes 0x15 and 0x14 but
        // not 0x10, so the button and include update while the click listener is left alone.
        if ((dirtyFlags & 0x15L) != 0) {



                if (mainViewModel != null) {
                    // read MainViewModel.connected
                    mainViewModelConnected = mainViewModel.getConnected();
                }
                // Called even when the LiveData is null, so the slot-0 observer follows whichever
                // LiveData the current MainViewModel returns.
                updateLiveDataRegistration(0, mainViewModelConnected);


                if (mainViewModelConnected != null) {
                    // read MainViewModel.connected.getValue()
                    mainViewModelConnectedGetValue = mainViewModelConnected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(MainViewModel.connected.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMainViewModelConnectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelConnectedGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(MainViewModel.connected.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMainViewModelConnectedGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxMainViewModelConnectedGetValue;
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // read !androidx.databinding.ViewDataBinding.safeUnbox(MainViewModel.connected.getValue())
            this.btnCreatePreset.setEnabled(androidxDatabindingViewDataBindingSafeUnboxMainViewModelConnectedGetValueNot);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnCreatePreset.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeConnect.setMainViewModel(mainViewModel);
        }
        // Runs the include's pending work after it has received the MainViewModel above.
        executeBindingsOn(includeConnect);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.lf.lfvtandroid.ui.workouts.exerciseResults.ExerciseResultsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not read because only one wrapper, id 1, exists; a click while no
        // ExerciseResultsViewModel is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNextSetClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.connected
        flag 1 (0x2L): includeConnect
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
