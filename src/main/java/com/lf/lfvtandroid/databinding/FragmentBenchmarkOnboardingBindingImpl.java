/*
 * Implements the onboarding binding in three parts: it locates every view of the layout in one
 * tree scan, keeps a bit mask of what changed since the last pass, and pushes the current
 * variables into the views in executeBindings. Setters and observed changes set bits and request a
 * rebind. executeBindings snapshots and clears the mask, recomputes only the expressions whose
 * inputs are dirty, then runs the included connect-button binding. The back arrow is shown only
 * when the view model's machine-model LiveData holds more than one workout name. Two click
 * listeners forward taps to that view model. All access to the mask is synchronized on this
 * instance.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class FragmentBenchmarkOnboardingBindingImpl extends FragmentBenchmarkOnboardingBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: the view in slot 1 (contentContainer) contains button_connect,
     * whose binding goes into slot 8 of the 28-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"button_connect"},
            new int[] {8},
            new int[] {R.layout.button_connect});
        // Maps view ids to slots 6, 7 and 9 through 27 so mapBindings can place each view that
        // carries an id. Slots 0 to 5 are not listed here; the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.i_video_link, 6);
        sViewsWithIds.put(R.id.i_bluetooth_disabled, 7);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_activity_type, 10);
        sViewsWithIds.put(R.id.tv_equipment_onboarding_title, 11);
        sViewsWithIds.put(R.id.v_video_delimiter, 12);
        sViewsWithIds.put(R.id.fl_benchmark_recommendations, 13);
        sViewsWithIds.put(R.id.tv_benchmark_test_title, 14);
        sViewsWithIds.put(R.id.tv_benchmark_description, 15);
        sViewsWithIds.put(R.id.view_benchmark_recommendations, 16);
        sViewsWithIds.put(R.id.v_benchmark_recommendations_delimiter, 17);
        sViewsWithIds.put(R.id.tv_adjust_seat_height_number, 18);
        sViewsWithIds.put(R.id.tv_adjust_seat_height, 19);
        sViewsWithIds.put(R.id.view_section_height_delimiter, 20);
        sViewsWithIds.put(R.id.tv_adj_weight_number, 21);
        sViewsWithIds.put(R.id.tv_adj_weight, 22);
        sViewsWithIds.put(R.id.tv_adjust_weight_description, 23);
        sViewsWithIds.put(R.id.v_weight_delimiter, 24);
        sViewsWithIds.put(R.id.tv_begin_lift_number, 25);
        sViewsWithIds.put(R.id.tv_begin_lift, 26);
        sViewsWithIds.put(R.id.ll_your_exercise_data, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Tapping this text view opens the benchmark test description through mCallback8.
     */
    @Nullable
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback8 (source id 2) and this listener (source id 1) are created once in the constructor
     * and attached to their views on the first full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root's view tree once and fills a 28-slot array using the include and
     * id tables; the private constructor then unpacks that array.
     */
    public FragmentBenchmarkOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentBenchmarkOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observed fields: field 0 is the included connect binding and
        // field 1 is the machine-model LiveData, matching the cases in onFieldChange. The includes
        // in slots 6 and 7 are wrapped by their own bind methods, and null is passed when a slot
        // holds no view.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[13]
            , (bindings[7] != null) ? com.lf.lfvtandroid.databinding.ItemBluetoothDisabledBinding.bind((android.view.View) bindings[7]) : null
            , (bindings[6] != null) ? com.lf.lfvtandroid.databinding.ItemWatchVideoBinding.bind((android.view.View) bindings[6]) : null
            , (com.lf.lfvtandroid.databinding.ButtonConnectBinding) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[24]
            , (com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView) bindings[16]
            , (android.view.View) bindings[20]
            );
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeConnect);
        // Clears the tags that were used to find these views while the array was filled.
        this.ivPrevPage.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.contentContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on the same view finds
        // it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings pass writes every bound value and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x20, the full-refresh bit. Every mask checked in executeBindings
     * (0x32, 0x24, 0x20, 0x28) includes that bit, so all expressions run. The included binding is
     * invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeConnect.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included connect binding has unapplied
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Dispatches a variable by its BR id to the matching setter. Returns false, with no effect,
     * for ids this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        else if (BR.machineName == variableId) {
            setMachineName((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value and sets its own bit: 0x4 for the main view model, 0x8 for the
     * machine name, 0x10 for the view model. It then notifies property observers and requests a
     * rebind instead of touching views directly.
     */
    @Override
    public void setMainViewModel(@Nullable com.lf.lfvtandroid.ui.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    @Override
    public void setMachineName(@Nullable java.lang.String MachineName) {
        this.mMachineName = MachineName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.machineName);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkOnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the included binding, so the LiveData it observes follows
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeConnect.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field changes: local field 0 is the included connect binding and
     * field 1 is the machine-model LiveData. Returns true only when a bit was set, which signals
     * that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeConnect((com.lf.lfvtandroid.databinding.ButtonConnectBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMachineModel((androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.machines.CalvaViaModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeConnect(com.lf.lfvtandroid.databinding.ButtonConnectBinding IncludeConnect, int fieldId) {
        // Only a whole-object change marks the included binding dirty, setting bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMachineModel(androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.machines.CalvaViaModel> ViewModelMachineModel, int fieldId) {
        // A new LiveData value sets 0x2, which is part of the 0x32 mask that recomputes the
        // back-arrow visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A change that arrives while views are being
        // updated then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
        java.lang.String machineName = mMachineName;
        androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.machines.CalvaViaModel> viewModelMachineModel = null;
        com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkOnboardingViewModel viewModel = mViewModel;
        com.lf.lfvtandroid.data.model.machines.CalvaViaModel viewModelMachineModelGetValue = null;
        boolean viewModelMachineModelGetWorkoutNamesSizeInt1 = false;
        java.util.List<java.lang.String> viewModelMachineModelGetWorkoutNames = null;
        java.lang.Integer viewModelMachineModelGetWorkoutNamesSize = null;
        int viewModelMachineModelGetWorkoutNamesViewVISIBLEViewGONE = 0;

        // 0x32 combines the full-refresh, view-model and LiveData bits; any of them triggers
        // recomputing the back-arrow visibility.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.machineModel
                    viewModelMachineModel = viewModel.getMachineModel();
                }
                // Moves the observer onto the current LiveData, or drops it when the view model or
                // its LiveData is null. Later value changes then arrive through onFieldChange as
                // field 1.
                updateLiveDataRegistration(1, viewModelMachineModel);

                if (viewModelMachineModel != null) {
                    // read viewModel.machineModel.getValue()
                    viewModelMachineModelGetValue = viewModelMachineModel.getValue();
                }

                if (viewModelMachineModelGetValue != null) {
                    // read viewModel.machineModel.getValue().getWorkoutNames()
                    viewModelMachineModelGetWorkoutNames = viewModelMachineModelGetValue.getWorkoutNames();
                }

                // Any link in this chain may be null. A missing view model, value or list leaves
                // the size null, which safeUnbox turns into 0. Example: two workout names give 2 >
                // 1, so VISIBLE; one name, or no list at all, gives GONE.
                if (viewModelMachineModelGetWorkoutNames != null) {
                    // read viewModel.machineModel.getValue().getWorkoutNames().size()
                    viewModelMachineModelGetWorkoutNamesSize = viewModelMachineModelGetWorkoutNames.size();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.machineModel.getValue().getWorkoutNames().size()) > 1
                viewModelMachineModelGetWorkoutNamesSizeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelMachineModelGetWorkoutNamesSize)) > (1);
            // Records the branch taken, in the local copy of the mask only: 0x80 for more than one
            // workout name, 0x40 otherwise.
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelMachineModelGetWorkoutNamesSizeInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.machineModel.getValue().getWorkoutNames().size()) > 1 ? View.VISIBLE : View.GONE
                viewModelMachineModelGetWorkoutNamesViewVISIBLEViewGONE = ((viewModelMachineModelGetWorkoutNamesSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x24 means a full refresh or a new main view model; the value is handed on to the
        // included connect button.
        if ((dirtyFlags & 0x24L) != 0) {
            this.includeConnect.setMainViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.ivPrevPage.setVisibility(viewModelMachineModelGetWorkoutNamesViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh, because they are fixed objects that
        // depend on no variable.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivPrevPage.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback8);
        }
        // 0x28 means a full refresh or a new machine name, which becomes the title text.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, machineName);
        }
        // Runs the included binding's own pending work after this pass has given it the main view
        // model.
        executeBindingsOn(includeConnect);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkOnboardingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click that arrives before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Source id 2 is the text view in slot 5 and id 1 is the back arrow, matching the
            // listeners attached in executeBindings.
            switch(sourceId) {
                case 2: {
                    // viewModel.showBenchmarkTestDescription(true)
                    viewModel.showBenchmarkTestDescription(true);
                    break;
                }
                case 1: {
                    // viewModel.onBackClicked()
                    viewModel.onBackClicked();
                    break;
                }
            } // switch end
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
