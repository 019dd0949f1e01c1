/*
 * Binds the benchmark in-workout screen's layout to a MainViewModel, a BenchmarkInworkoutViewModel
 * and a machine-name string. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose mask matches. The current strength weight and the imperial flag are observed
 * LiveData, so their changes come back in through onFieldChange. The included connect-button
 * binding receives the main view model, the lifecycle owner, invalidation and pending-work checks,
 * and the back arrow sends clicks to the view model's onBackClicked.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.generated.callback.OnClickListener;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;

public class FragmentBenchmarkInworkoutBindingImpl extends FragmentBenchmarkInworkoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes 17 binding slots: slot 1 hosts an included button_connect layout whose own
        // binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"button_connect"},
            new int[] {6},
            new int[] {R.layout.button_connect});
        // Views referenced only by id are mapped here to binding slots 7 through 16, which the
        // constructor casts and passes to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_activity_type, 8);
        sViewsWithIds.put(R.id.view_benchmark_recommendations, 9);
        sViewsWithIds.put(R.id.v_delimiter, 10);
        sViewsWithIds.put(R.id.tv_real_time_results_label, 11);
        sViewsWithIds.put(2131428276, 12);
        sViewsWithIds.put(2131428775, 13);
        sViewsWithIds.put(2131428566, 14);
        sViewsWithIds.put(2131428567, 15);
        sViewsWithIds.put(R.id.ll_realtime_weight, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Receives the pounds or kilograms label chosen from viewModel.imperial in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    /**
     * Resolves all 17 slots from the inflated root using the include and id tables, then hands the
     * array to the private constructor.
     */
    public FragmentBenchmarkInworkoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the tables above, because each cast assumes the view type placed in
     * that slot; the 3 passed to super is the number of observed local fields that onFieldChange
     * switches on (includeConnect, viewModel.imperial, mainViewModel.currentStrengthWeight).
     */
    private FragmentBenchmarkInworkoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.lf.lfvtandroid.databinding.ButtonConnectBinding) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (com.github.mikephil.charting.charts.PieChart) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (BenchmarkRecommendationsView) bindings[9]
            );
        setContainedBinding(this.includeConnect);
        // Clears the tags the layout used to mark bound views, which mapBindings has already read.
        this.ivPrevPage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRealtimeWeight.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback119 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x40, so the first pass runs every block,
        // including the one that attaches the back-arrow listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x40 & 0x4c, 0x62, 0x48
                // and 0x50 are all nonzero), so this alone forces every view to refresh.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        includeConnect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has any dirty bit or the included binding reports
        // pending work of its own.
        if (includeConnect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 74, 72 and 126 route to the main view model, machine name and view model setters;
        // any other id returns false, and an object of the wrong type for a matching id fails with
        // ClassCastException.
        if (74 == variableId) {
            setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        else if (72 == variableId) {
            setMachineName((java.lang.String) variable);
        }
        else if (126 == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.benchmarkInworkout.BenchmarkInworkoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.lf.lfvtandroid.ui.MainViewModel MainViewModel) {
        // Each setter stores the value, sets its own dirty bit under the lock, notifies listeners
        // of that variable id and schedules a rebind; the views themselves change only later in
        // executeBindings.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x8 falls in masks 0x4c and 0x48, so a new main view model rebuilds the weight text
            // and is passed on to the included binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setMachineName(@Nullable java.lang.String MachineName) {
        this.mMachineName = MachineName;
        synchronized(this) {
            // 0x10 is only in mask 0x50: 0x10 & 0x4c = 0 and 0x10 & 0x62 = 0, but 0x10 & 0x50 =
            // 0x10, so a new machine name refreshes tvTitle alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.benchmarkInworkout.BenchmarkInworkoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in mask 0x62, which re-reads imperial and moves its observer to the new view
            // model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers follow the same lifecycle as this
        // binding's.
        includeConnect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (1 and 2 in
        // executeBindings); returning true tells the base class the change needs a rebind, and
        // false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeConnect((com.lf.lfvtandroid.databinding.ButtonConnectBinding) object, fieldId);
            case 1 :
                return onChangeViewModelImperial((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMainViewModelCurrentStrengthWeight((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeConnect(com.lf.lfvtandroid.databinding.ButtonConnectBinding IncludeConnect, int fieldId) {
        // Only field id 0 counts as a change; any other id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImperial(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelImperial, int fieldId) {
        // A new imperial value sets 0x2, which falls in mask 0x62, so the unit label is rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelCurrentStrengthWeight(androidx.lifecycle.LiveData<java.lang.Double> MainViewModelCurrentStrengthWeight, int fieldId) {
        // 0x4 falls in mask 0x4c, so the weight text is rebuilt from the new value.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and clearing under the lock means setters or LiveData changes that arrive
            // during this pass set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double mainViewModelCurrentStrengthWeightGetValue = null;
        com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
        java.lang.String machineName = mMachineName;
        androidx.lifecycle.LiveData<java.lang.Double> mainViewModelCurrentStrengthWeight = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelImperialGetValue = false;
        com.lf.lfvtandroid.ui.workouts.benchmarkInworkout.BenchmarkInworkoutViewModel viewModel = mViewModel;
        java.lang.String mainViewModelCurrentStrengthWeightToString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelImperial = null;
        java.lang.Boolean viewModelImperialGetValue = null;
        java.lang.String viewModelImperialBooleanTrueMboundView5AndroidStringWeightPoundsViewModelImperialBooleanTrueMboundView5AndroidStringWeightKilograms = null;

        // Runs when the main view model, its weight LiveData or invalidate-all is dirty.
        if ((dirtyFlags & 0x4cL) != 0) {


                if (mainViewModel != null) {
                    // read mainViewModel.currentStrengthWeight
                    mainViewModelCurrentStrengthWeight = mainViewModel.currentStrengthWeight;
                }
                // Points observation slot 2 at the current LiveData; passing null when
                // mainViewModel is null drops the old observer, so a stale source stops triggering
                // rebinds.
                updateLiveDataRegistration(2, mainViewModelCurrentStrengthWeight);


                // A missing view model or an unset value falls back to 0.0, so the text reads
                // "0.0"; a value of 72.5 reads "72.5".
                if (mainViewModelCurrentStrengthWeight != null) {
                    // read mainViewModel.currentStrengthWeight.getValue()
                    mainViewModelCurrentStrengthWeightGetValue = mainViewModelCurrentStrengthWeight.getValue();
                }


                // read String.valueOf(mainViewModel.currentStrengthWeight.getValue()), 0.0 when unset
                mainViewModelCurrentStrengthWeightToString = java.lang.String.valueOf(mainViewModelCurrentStrengthWeightGetValue != null ? mainViewModelCurrentStrengthWeightGetValue.doubleValue() : 0.0);
        }
        // Runs when the view model, its imperial LiveData or invalidate-all is dirty.
        if ((dirtyFlags & 0x62L) != 0) {



            if (viewModel != null) {
                // read viewModel.imperial
                viewModelImperial = viewModel.getImperial();
            }
            // Observation slot 1 follows the current imperial LiveData and is unregistered when
            // the view model is null.
            updateLiveDataRegistration(1, viewModelImperial);


            if (viewModelImperial != null) {
                // read viewModel.imperial.getValue()
                viewModelImperialGetValue = viewModelImperial.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imperial.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelImperialGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImperialGetValue);
        if((dirtyFlags & 0x62L) != 0) {
            // safeUnbox turns a null imperial value into false, so an unset value shows the
            // kilograms label.
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelImperialGetValue) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imperial.getValue())) ? (@string/weight_pounds) : (@string/weight_kilograms)
                viewModelImperialBooleanTrueMboundView5AndroidStringWeightPoundsViewModelImperialBooleanTrueMboundView5AndroidStringWeightKilograms = ((androidxDatabindingViewDataBindingSafeUnboxViewModelImperialGetValue) ? (mboundView5.getResources().getString(R.string.weight_pounds)) : (mboundView5.getResources().getString(R.string.weight_kilograms)));
        }
        // Mask 0x48 passes the main view model down whenever it changes or everything is
        // invalidated.
        if ((dirtyFlags & 0x48L) != 0) {

            this.includeConnect.setMainViewModel(mainViewModel);
        }
        // The listener object never changes, so it is attached only on invalidate-all (0x40).
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivPrevPage.setOnClickListener(mCallback119);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelImperialBooleanTrueMboundView5AndroidStringWeightPoundsViewModelImperialBooleanTrueMboundView5AndroidStringWeightKilograms);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealtimeWeight, mainViewModelCurrentStrengthWeightToString);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, machineName);
        }
        // Runs the included binding's pending work in this same pass, after its main view model
        // was updated above.
        executeBindingsOn(includeConnect);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lf.lfvtandroid.ui.workouts.benchmarkInworkout.BenchmarkInworkoutViewModel viewModel = mViewModel;
        // mViewModel is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call; with no view model the click does nothing.
        if (viewModel != null) {
            viewModel.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeConnect
        flag 1 (0x2L): viewModel.imperial
        flag 2 (0x4L): mainViewModel.currentStrengthWeight
        flag 3 (0x8L): mainViewModel
        flag 4 (0x10L): machineName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.imperial ? @string/weight_pounds : @string/weight_kilograms
        flag 8 (0x100L): viewModel.imperial ? @string/weight_pounds : @string/weight_kilograms
    flag mapping end*/
}
