/*
 * Binds a benchmark "not enough data" item: it maps the inflated layout's views into the fields of
 * ItemBenchmarkNotEnoughDataBinding, keeps the button's enabled state in step with the main view
 * model's connected LiveData, and routes button clicks to the result view model. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates just the views whose bits are set.
 * Bit 0x1 means the connected LiveData changed, 0x2 a new main view model, 0x4 a new result view
 * model, and 0x8 a full refresh.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public class ItemBenchmarkNotEnoughDataBindingImpl extends ItemBenchmarkNotEnoughDataBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value are found by id and placed at slots 2 to 5.
        // Slot 0 is the root and slot 1 is the button, which is not in this table and has its tag
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 2);
        sViewsWithIds.put(R.id.iv_info, 3);
        sViewsWithIds.put(R.id.tv_not_enough_data, 4);
        sViewsWithIds.put(R.id.tv_not_enough_data_subtitle, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;

    public ItemBenchmarkNotEnoughDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six slots, one per view index, before the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBenchmarkNotEnoughDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields; executeBindings uses that single slot, 0,
        // for the connected LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.buttonSeeNewRecommendations.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A single click listener with source id 1 is created once here and attached in
        // executeBindings only on a full refresh (bit 0x8).
        mCallback1 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with just 0x8, so the first
        // executeBindings runs every branch below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x8 is part of every mask executeBindings
                // tests, so it alone forces every view update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change has been recorded that executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These literal ids match the ones the setters below pass to notifyPropertyChanged. Any
        // other id is left unset and reported with false, and a value of the wrong type fails the
        // cast with a ClassCastException.
        if (74 == variableId) {
            setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        else if (126 == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.lf.lfvtandroid.ui.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x2 is in mask 0xb, so a new main view model makes executeBindings re-read its
            // connected LiveData and re-register the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings. The result view model is read only when
            // the button is clicked, so setting it changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings registers for mainViewModel.getConnected(). No
                // other slot is registered, so any other id falls through to false.
                return onChangeMainViewModelConnected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelConnected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainViewModelConnected, int fieldId) {
        // Only field id 0 marks the binding dirty; returning true tells the caller a rebind is
        // needed.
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
        synchronized(this) {
            // Copying and zeroing the bits under the lock lets a setter called during the update
            // record fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxMainViewModelConnectedGetValue = false;
        com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainViewModelConnected = null;
        com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultViewModel viewModel = mViewModel;

        // Mask 0xb covers the LiveData change, a new main view model and a full refresh.
        if ((dirtyFlags & 0xbL) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.connected
                    mainViewModelConnected = mainViewModel.getConnected();
                }
            // Registering null when there is no main view model drops any observer left on a
            // previous LiveData.
            updateLiveDataRegistration(0, mainViewModelConnected);


                // read mainViewModel.connected.getValue()
                androidxDatabindingViewDataBindingSafeUnboxMainViewModelConnectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelConnected != null ? mainViewModelConnected.getValue() : null);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.connected.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMainViewModelConnectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxMainViewModelConnectedGetValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The button is enabled when connected is false or null and disabled when it is true.
            // safeUnbox turns null into false and the second step negates it, so a missing main
            // view model also leaves the button enabled.
            this.buttonSeeNewRecommendations.setEnabled(androidxDatabindingViewDataBindingSafeUnboxMainViewModelConnectedGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full refresh because mCallback1 never changes.
            this.buttonSeeNewRecommendations.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultViewModel viewModel = mViewModel;


        // A click before setViewModel is called, or after it was set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.repeatBenchmarkSet();
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x8 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
