/*
 * Binds the equipment onboarding screen's views to three variables (a MainViewModel, a machine
 * name string and an EquipmentOnboardingViewModel) and to six included layouts. Setters, LiveData
 * changes and child-binding change reports each OR a bit into mDirtyFlags under the object's lock
 * and ask for a rebind. executeBindings later takes and clears those bits, pushes only the
 * affected values into views and child bindings, then runs the children's own pending bindings.
 * The constructor must end with invalidateAll so the first pass sets everything, including the
 * back-arrow click listener that routes to the view model's onBackClicked.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEquipmentOnboardingBindingImpl extends FragmentEquipmentOnboardingBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Describes slots of the 19-entry bindings array. The layout at slot 1 holds the
     * connect-button include at slot 7, and the layout at slot 4 holds five includes at slots 8 to
     * 12. For these slots, mapBindings stores each include's binding object rather than its view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to their slots in the bindings array so mapBindings can place views that
     * carry no binding tag. Slots 0 to 4 have no entry here; they come from views tagged in the
     * layout, and the constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"button_connect"},
            new int[] {7},
            new int[] {com.lf.lfvtandroid.R.layout.button_connect});
        sIncludes.setIncludes(4, 
            new String[] {"item_onboarding_detail", "item_onboarding_detail", "include_previous_workout_result", "item_onboarding_detail", "item_onboarding_smartguide_section"},
            new int[] {8, 9, 10, 11, 12},
            new int[] {com.lf.lfvtandroid.R.layout.item_onboarding_detail, com.lf.lfvtandroid.R.layout.item_onboarding_detail, com.lf.lfvtandroid.R.layout.include_previous_workout_result, com.lf.lfvtandroid.R.layout.item_onboarding_detail, com.lf.lfvtandroid.R.layout.item_onboarding_smartguide_section});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.i_video_link, 5);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.i_bluetooth_disabled, 6);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.toolbar, 13);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_sub_title, 14);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.rv_adjustments, 15);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.view_smartguide_recommendations, 16);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.iv_data_will_track, 17);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_data_will_track, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root once and returns the 19-slot array described by sIncludes and
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public FragmentEquipmentOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentEquipmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots and matches the ten cases in onFieldChange.
        // Slots 5 and 6 hold plain views, so each is wrapped with its layout's bind only when the
        // view was found; a missing one gives null.
        super(bindingComponent, root, 10
            , bindings[6] != null ? ItemBluetoothDisabledBinding.bind((android.view.View) bindings[6]) : null
            , bindings[5] != null ? ItemWatchVideoBinding.bind((android.view.View) bindings[5]) : null
            , (com.lf.lfvtandroid.databinding.ButtonConnectBinding) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (com.lf.lfvtandroid.databinding.IncludePreviousWorkoutResultBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.lf.lfvtandroid.databinding.ItemOnboardingDetailBinding) bindings[8]
            , (com.lf.lfvtandroid.databinding.ItemOnboardingDetailBinding) bindings[11]
            , (com.lf.lfvtandroid.databinding.ItemOnboardingSmartguideSectionBinding) bindings[12]
            , (com.lf.lfvtandroid.databinding.ItemOnboardingDetailBinding) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView) bindings[16]
            );
        // Links each include to this binding as its container, so the include's rebind requests go
        // through this binding and its change reports reach onFieldChange.
        setContainedBinding(this.includeConnect);
        // Tags used to find views during mapping are cleared once the views are stored in fields.
        this.ivPrevPage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.previousWorkoutSummary);
        setContainedBinding(this.sectionAdjustments);
        setContainedBinding(this.sectionLifting);
        setContainedBinding(this.sectionSmartguide);
        setContainedBinding(this.sectionWeight);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so later lookups from the root find this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the invalidate-all bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, and 0x2000 alone is enough because
                // every mask tested in executeBindings includes it. For example, 0x3001 & 0x2000
                // is nonzero, so every value is re-read and set.
                mDirtyFlags = 0x2000L;
        }
        // Each include is invalidated too, since its own pass is run from executeBindings through
        // executeBindingsOn.
        includeConnect.invalidateAll();
        sectionAdjustments.invalidateAll();
        sectionWeight.invalidateAll();
        previousWorkoutSummary.invalidateAll();
        sectionLifting.invalidateAll();
        sectionSmartguide.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any include still has work. The binding's own flags are
        // read under the lock because setters may run on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeConnect.hasPendingBindings()) {
            return true;
        }
        if (sectionAdjustments.hasPendingBindings()) {
            return true;
        }
        if (sectionWeight.hasPendingBindings()) {
            return true;
        }
        if (previousWorkoutSummary.hasPendingBindings()) {
            return true;
        }
        if (sectionLifting.hasPendingBindings()) {
            return true;
        }
        if (sectionSmartguide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller setting a variable this layout does not declare
        // can tell it was ignored. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (74 == variableId) {
            setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        else if (72 == variableId) {
            setMachineName((java.lang.String) variable);
        }
        else if (126 == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.lf.lfvtandroid.ui.MainViewModel MainViewModel) {
        // Each setter stores the value, marks its own bit (0x400, 0x800 or 0x1000), notifies
        // observers with the same id that setVariable dispatches on, and schedules executeBindings
        // instead of touching views directly.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setMachineName(@Nullable java.lang.String MachineName) {
        this.mMachineName = MachineName;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is part of every viewModel-dependent mask (0x3001, 0x3002, 0x3008, 0x3080,
            // 0x3000). A new view model therefore re-reads all of its LiveData and registers the
            // new objects.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to every include so the LiveData they bind is observed with the same owner as
        // this binding's own LiveData slots.
        super.setLifecycleOwner(lifecycleOwner);
        includeConnect.setLifecycleOwner(lifecycleOwner);
        sectionAdjustments.setLifecycleOwner(lifecycleOwner);
        sectionWeight.setLifecycleOwner(lifecycleOwner);
        previousWorkoutSummary.setLifecycleOwner(lifecycleOwner);
        sectionLifting.setLifecycleOwner(lifecycleOwner);
        sectionSmartguide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0, 1, 3 and 7 are the LiveData slots
        // registered in executeBindings, and the rest are the includes. A true result tells the
        // base class the change matters and a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectWeightOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectWeightHeader((androidx.lifecycle.MutableLiveData<com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.OnboardingItem>) object, fieldId);
            case 2 :
                return onChangeIncludeConnect((com.lf.lfvtandroid.databinding.ButtonConnectBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMachineModel((androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.machines.CalvaViaModel>) object, fieldId);
            case 4 :
                return onChangeSectionWeight((com.lf.lfvtandroid.databinding.ItemOnboardingDetailBinding) object, fieldId);
            case 5 :
                return onChangePreviousWorkoutSummary((com.lf.lfvtandroid.databinding.IncludePreviousWorkoutResultBinding) object, fieldId);
            case 6 :
                return onChangeSectionSmartguide((com.lf.lfvtandroid.databinding.ItemOnboardingSmartguideSectionBinding) object, fieldId);
            case 7 :
                return onChangeViewModelPreferredAdjustmentsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeSectionAdjustments((com.lf.lfvtandroid.databinding.ItemOnboardingDetailBinding) object, fieldId);
            case 9 :
                return onChangeSectionLifting((com.lf.lfvtandroid.databinding.ItemOnboardingDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectWeightOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectWeightOpen, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the bit. Notifications for other field
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectWeightHeader(androidx.lifecycle.MutableLiveData<com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.OnboardingItem> ViewModelSelectWeightHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeConnect(com.lf.lfvtandroid.databinding.ButtonConnectBinding IncludeConnect, int fieldId) {
        // Include change reports follow the same rule as the LiveData slots, using the bits from
        // 0x4 to 0x200 listed in the flag mapping.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMachineModel(androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.machines.CalvaViaModel> ViewModelMachineModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionWeight(com.lf.lfvtandroid.databinding.ItemOnboardingDetailBinding SectionWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviousWorkoutSummary(com.lf.lfvtandroid.databinding.IncludePreviousWorkoutResultBinding PreviousWorkoutSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionSmartguide(com.lf.lfvtandroid.databinding.ItemOnboardingSmartguideSectionBinding SectionSmartguide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreferredAdjustmentsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPreferredAdjustmentsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionAdjustments(com.lf.lfvtandroid.databinding.ItemOnboardingDetailBinding SectionAdjustments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionLifting(com.lf.lfvtandroid.databinding.ItemOnboardingDetailBinding SectionLifting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter that runs while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one consistent set of
        // values.
        com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
        androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.machines.CalvaViaModel> viewModelMachineModel = null;
        androidx.lifecycle.MutableLiveData<com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.OnboardingItem> viewModelSelectWeightHeader = null;
        java.lang.String machineName = mMachineName;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPreferredAdjustmentsOpen = null;
        com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.OnboardingItem preferredAdjustmentsHeader = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectWeightOpen = null;
        com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.OnboardingItem selectWeightHeader = null;
        com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel viewModel = mViewModel;
        com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.OnboardingItem startLiftingHeader = null;
        java.lang.Boolean selectWeightOpenGetValue = null;
        java.lang.Boolean preferredAdjustmentsOpenGetValue = null;
        boolean viewMachineModelWorkoutNamesSizeGt1 = false;

        // This block runs on invalidate-all, on a new viewModel, or on a selectWeightOpen change.
        if ((dirtyFlags & 0x3001L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectWeightOpen
                    viewModelSelectWeightOpen = viewModel.getSelectWeightOpen();
                }
                // Re-registering slot 0 with whatever LiveData the current viewModel returns keeps
                // the observer on the right object. With no viewModel the slot gets null and the
                // value stays null.
                updateLiveDataRegistration(0, viewModelSelectWeightOpen);


                if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModelSelectWeightOpen != null) {
                        // read viewModel.selectWeightOpen.getValue()
                        selectWeightOpenGetValue = viewModelSelectWeightOpen.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x3002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectWeightHeader
                    viewModelSelectWeightHeader = viewModel.getSelectWeightHeader();
                }
                updateLiveDataRegistration(1, viewModelSelectWeightHeader);


                if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModelSelectWeightHeader != null) {
                        // read viewModel.selectWeightHeader.getValue()
                        selectWeightHeader = viewModelSelectWeightHeader.getValue();
                    }
                }
        }
        // Decides ivPrevPage visibility from the machine model's workout name count; a null
        // LiveData, value or list counts as 0.
        if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.machineModel
                    viewModelMachineModel = viewModel.getMachineModel();
                }
                updateLiveDataRegistration(3, viewModelMachineModel);

            java.util.List<java.lang.String> viewMachineModelWorkoutNames = null;
            int viewMachineModelWorkoutNamesSize = 0;
            boolean viewMachineModelWorkoutNamesSizeGt1JavaLangObjectNullViewMachineModelWorkoutNamesSizeGt11 = false;
            com.lf.lfvtandroid.data.model.machines.CalvaViaModel viewMachineModel = null;

            viewMachineModel = viewModelMachineModel != null ? viewModelMachineModel.getValue() : null;


            if (viewMachineModel != null) {
                // read com.lf.lfvtandroid.data.model.machines.CalvaViaModel.workoutNames
                viewMachineModelWorkoutNames = viewMachineModel.getWorkoutNames();
            }

                // For example, two workout names give size 2, and 2 > 1 makes the arrow VISIBLE;
                // one name or none gives GONE.
                viewMachineModelWorkoutNamesSize = ((viewMachineModelWorkoutNames != null) ? viewMachineModelWorkoutNames.size() : 0);
                viewMachineModelWorkoutNamesSizeGt1JavaLangObjectNullViewMachineModelWorkoutNamesSizeGt11 = viewMachineModelWorkoutNamesSize > 1;
                if (viewMachineModelWorkoutNamesSizeGt1JavaLangObjectNullViewMachineModelWorkoutNamesSizeGt11) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }


                // read (viewMachineModel.workoutNames) != (null) ? (viewMachineModel.workoutNames.size()) > (1) : false
                viewMachineModelWorkoutNamesSizeGt1 = viewMachineModelWorkoutNamesSizeGt1JavaLangObjectNullViewMachineModelWorkoutNamesSizeGt11;
        }
        if ((dirtyFlags & 0x3080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.preferredAdjustmentsOpen
                    viewModelPreferredAdjustmentsOpen = viewModel.getPreferredAdjustmentsOpen();
                }
                updateLiveDataRegistration(7, viewModelPreferredAdjustmentsOpen);


                if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModelPreferredAdjustmentsOpen != null) {
                        // read viewModel.preferredAdjustmentsOpen.getValue()
                        preferredAdjustmentsOpenGetValue = viewModelPreferredAdjustmentsOpen.getValue();
                    }
                }
        }
        // These two headers are read as plain values, not LiveData, so they refresh only when the
        // viewModel is replaced or everything is invalidated.
        if ((dirtyFlags & 0x3000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.startLiftingHeader
                    startLiftingHeader = viewModel.getStartLiftingHeader();
                    // read viewModel.preferredAdjustmentsHeader
                    preferredAdjustmentsHeader = viewModel.getPreferredAdjustmentsHeader();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2400L) != 0) {

            // Runs when mainViewModel changes (0x400) or on invalidate-all.
            this.includeConnect.setMainViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // This fixed setup runs only on invalidate-all: it attaches the back-arrow listener
            // and sets each section's collapsible state. The lifting section is always open and
            // cannot collapse, while the open states of the adjustment and weight sections come
            // from LiveData below.
            this.ivPrevPage.setOnClickListener(mCallback1);
            this.sectionAdjustments.setIsCollapsible(true);
            this.sectionLifting.setIsCollapsible(false);
            this.sectionLifting.setIsOpened(true);
            this.sectionWeight.setIsCollapsible(true);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.ivPrevPage.setVisibility(viewMachineModelWorkoutNamesSizeGt1 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // The same EquipmentOnboardingViewModel is handed to the previous-workout and
            // smartguide includes, which bind its data themselves.
            this.previousWorkoutSummary.setViewModel(viewModel);
            this.sectionAdjustments.setItem(preferredAdjustmentsHeader);
            this.sectionLifting.setItem(startLiftingHeader);
            this.sectionSmartguide.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.sectionAdjustments.setIsOpened(preferredAdjustmentsOpenGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.sectionWeight.setIsOpened(selectWeightOpenGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.sectionWeight.setItem(selectWeightHeader);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            // Runs when machineName changes (0x800) or on invalidate-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, machineName);
        }
        // Child passes run last, after their variables were set above, so their views update in
        // this same pass.
        executeBindingsOn(includeConnect);
        executeBindingsOn(sectionAdjustments);
        executeBindingsOn(sectionWeight);
        executeBindingsOn(previousWorkoutSummary);
        executeBindingsOn(sectionLifting);
        executeBindingsOn(sectionSmartguide);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel viewModel = mViewModel;



        // mViewModel was read once into a local, so a concurrent setViewModel(null) cannot null it
        // between the check and the call; with no view model the click does nothing. sourceId is
        // not checked because mCallback1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectWeightOpen
        flag 1 (0x2L): viewModel.selectWeightHeader
        flag 2 (0x4L): includeConnect
        flag 3 (0x8L): viewModel.machineModel
        flag 4 (0x10L): sectionWeight
        flag 5 (0x20L): previousWorkoutSummary
        flag 6 (0x40L): sectionSmartguide
        flag 7 (0x80L): viewModel.preferredAdjustmentsOpen
        flag 8 (0x100L): sectionAdjustments
        flag 9 (0x200L): sectionLifting
        flag 10 (0x400L): mainViewModel
        flag 11 (0x800L): machineName
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidate all
        flag 14 (0x4000L): viewModel.machineModel.workoutNames.size() > 1 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.machineModel.workoutNames.size() > 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
