/*
 * Binds a benchmark result screen. Two result sections (weight and reps), a not-enough-data
 * section and a connect button are included layouts; the title, the two challenge level texts and
 * a recommendations button are bound directly. Setters and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots those bits, re-reads only the
 * LiveData whose bits are set, pushes the values into views and included bindings, and runs the
 * included bindings last. A full invalidation uses bit 0x1000, which every mask in executeBindings
 * contains, so the first pass writes everything.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Also serves as the listener target: the click wrapper built in the constructor with id 1 calls
 * back into _internalCallbackOnClick on this object.
 */
public class FragmentBenchmarkResultBindingImpl extends FragmentBenchmarkResultBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Describes which of the 21 binding slots hold included layouts and which parent slot each
     * include sits under.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the size of the bindings array that mapBindings fills, so slots 0 to 20 are valid
        // indices below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The view in slot 0 holds three includes in slots 7, 8 and 9; slots 7 and 8 reuse the
        // same result item layout and reach the superclass as its two ItemBenchmarkResultBinding
        // arguments.
        sIncludes.setIncludes(0, 
            new String[] {"item_benchmark_result", "item_benchmark_result", "item_benchmark_not_enough_data"},
            new int[] {7, 8, 9},
            new int[] {com.lf.lfvtandroid.R.layout.item_benchmark_result, com.lf.lfvtandroid.R.layout.item_benchmark_result,
                com.lf.lfvtandroid.R.layout.item_benchmark_not_enough_data});
        // The view in slot 1 holds the connect button include, which lands in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"button_connect"},
            new int[] {6},
            new int[] {com.lf.lfvtandroid.R.layout.button_connect});
        // Views looked up by id get fixed slots 10 to 20; slots 2 to 5 are listed neither here nor
        // in sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.toolbar, 10);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_screen_type, 11);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_begin, 12);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 13);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_benchmark_title, 14);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.view_challenge_level_background, 15);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_how_was_this_lift, 16);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.view_seekbar_bachground, 17);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.seekBar_challenge_level, 18);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_challenge_level_easy, 19);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_challenge_level_max_effort, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The outer layout (slot 0) and inner layout (slot 1) are kept here, but in this class they
     * are only used to clear their tags; no binding writes to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback136;

    /**
     * Public entry point: mapBindings walks root and fills a 21-slot array using sIncludes and
     * sViewsWithIds, then the private constructor unpacks that array.
     */
    public FragmentBenchmarkResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBenchmarkResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, matching cases 0 to 8 in onFieldChange. The
        // casts hand array slots to the superclass in its parameter order, so a changed layout
        // must keep slot numbers and this order in step.
        super(bindingComponent, root, 9
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.lf.lfvtandroid.databinding.ButtonConnectBinding) bindings[6]
            , (com.lf.lfvtandroid.databinding.ItemBenchmarkNotEnoughDataBinding) bindings[9]
            , (com.lf.lfvtandroid.databinding.ItemBenchmarkResultBinding) bindings[8]
            , (com.lf.lfvtandroid.databinding.ItemBenchmarkResultBinding) bindings[7]
            , (android.widget.SeekBar) bindings[18]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        // Clears the tag each bound view carried for mapBindings. Included layouts are not cleared
        // this way; they are registered as children through setContainedBinding instead.
        this.buttonSeeNewRecommendations.setTag(null);
        // Registers the connect include as a child of this binding; the three sections get the
        // same treatment below.
        setContainedBinding(this.includeConnect);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.sectionNotEnoughData);
        setContainedBinding(this.sectionReps);
        setContainedBinding(this.sectionWeight);
        this.tvCurrentChallengeLevel.setTag(null);
        this.tvCurrentChallengeLevelDescription.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback136 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // The click wrapper is created just above, before this first full pass is requested,
        // because that pass attaches mCallback136 to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, including the all-ones starting value of mDirtyFlags,
                // with the single full-invalidation bit.
                mDirtyFlags = 0x1000L;
        }
        // Each included binding keeps its own dirty state, so each one is invalidated separately
        // after this binding's own bits are set.
        includeConnect.invalidateAll();
        sectionWeight.invalidateAll();
        sectionReps.invalidateAll();
        sectionNotEnoughData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each include in turn, so the result is
            // true if any level still needs a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeConnect.hasPendingBindings()) {
            return true;
        }
        if (sectionWeight.hasPendingBindings()) {
            return true;
        }
        if (sectionReps.hasPendingBindings()) {
            return true;
        }
        if (sectionNotEnoughData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 74, 72 and 126 are the ids the matching setters pass to notifyPropertyChanged. Any
        // other id leaves all state untouched and returns false.
        if (74 == variableId) {
            setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        else if (72 == variableId) {
            setMachineName((java.lang.String) variable);
        }
        else if (126 == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own bit (0x200 here, 0x400 for the machine name,
     * 0x800 for the view model), notifies property observers and requests a rebind. The value
     * itself is only read later, in executeBindings.
     */
    public void setMainViewModel(@Nullable com.lf.lfvtandroid.ui.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setMachineName(@Nullable java.lang.String MachineName) {
        this.mMachineName = MachineName;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in the mask of all five LiveData reads and of the not-enough-data view model
     * push, so a new or null view model re-reads and re-registers every LiveData on the next pass.
     */
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so LiveData observed inside the includes follows the same
        // lifecycle as this binding's own observers.
        super.setLifecycleOwner(lifecycleOwner);
        includeConnect.setLifecycleOwner(lifecycleOwner);
        sectionWeight.setLifecycleOwner(lifecycleOwner);
        sectionReps.setLifecycleOwner(lifecycleOwner);
        sectionNotEnoughData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0, 3, 4, 6 and 7 receive the LiveData registered in those slots by
        // executeBindings, and cases 1, 2, 5 and 8 receive an include binding. Each handler sets
        // the bit whose number equals its slot; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeightTextValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSectionReps((com.lf.lfvtandroid.databinding.ItemBenchmarkResultBinding) object, fieldId);
            case 2 :
                return onChangeIncludeConnect((com.lf.lfvtandroid.databinding.ButtonConnectBinding) object, fieldId);
            case 3 :
                return onChangeViewModelWeightTextUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentChallengeLevelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSectionWeight((com.lf.lfvtandroid.databinding.ItemBenchmarkResultBinding) object, fieldId);
            case 6 :
                return onChangeViewModelRepsTextValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentChallengeLevel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSectionNotEnoughData((com.lf.lfvtandroid.databinding.ItemBenchmarkNotEnoughDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change is recorded only when fieldId is 0; any other field id leaves the flags alone and
     * reports no change. Every handler below follows this same rule with its own bit.
     */
    private boolean onChangeViewModelWeightTextValue(androidx.lifecycle.LiveData<java.lang.String> ViewModelWeightTextValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionReps(com.lf.lfvtandroid.databinding.ItemBenchmarkResultBinding SectionReps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeConnect(com.lf.lfvtandroid.databinding.ButtonConnectBinding IncludeConnect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightTextUnit(androidx.lifecycle.LiveData<java.lang.String> ViewModelWeightTextUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentChallengeLevelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentChallengeLevelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionWeight(com.lf.lfvtandroid.databinding.ItemBenchmarkResultBinding SectionWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepsTextValue(androidx.lifecycle.LiveData<java.lang.String> ViewModelRepsTextValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentChallengeLevel(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentChallengeLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionNotEnoughData(com.lf.lfvtandroid.databinding.ItemBenchmarkNotEnoughDataBinding SectionNotEnoughData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so bits set by changes that arrive during
        // this pass survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals once, so the whole pass works from one consistent set of
        // inputs.
        com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
        java.lang.String machineName = mMachineName;
        com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultViewModel viewModel = mViewModel;
        // All reads default to null, so a missing view model or a LiveData with no value yet ends
        // up as null text in the views.
        java.lang.String viewModelWeightTextValueGetValue = null;
        java.lang.String viewModelWeightTextUnitGetValue = null;
        java.lang.String viewModelCurrentChallengeLevelDescriptionGetValue = null;
        java.lang.String viewModelRepsTextValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWeightTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWeightTextUnit = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentChallengeLevelDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRepsTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentChallengeLevel = null;
        java.lang.String viewModelCurrentChallengeLevelGetValue = null;

        // Skips every LiveData read unless the full bit, the view model bit or one of the five
        // LiveData bits is set. For example, after only setMachineName, dirtyFlags is 0x400 and
        // 0x400 & 0x18d9 is 0, so only the title is rewritten, at the 0x1400 test.
        if ((dirtyFlags & 0x18d9L) != 0) {



                // The weight value is re-read when its LiveData fired (0x1), the view model
                // changed (0x800) or everything is invalid (0x1000).
                if ((dirtyFlags & 0x1801L) != 0) {
                        // read viewModel != null ? viewModel.getWeightTextValue() : null
                        viewModelWeightTextValue = ((viewModel != null) ? viewModel.getWeightTextValue() : null);

                        // Points slot 0 at the current LiveData, or at null when there is no view
                        // model, so later changes arrive through onFieldChange case 0. The
                        // following reads do the same for slots 3, 4, 6 and 7.
                        updateLiveDataRegistration(0, viewModelWeightTextValue);


                        if (viewModelWeightTextValue != null) {
                            // read viewModel.getWeightTextValue().getValue()
                            viewModelWeightTextValueGetValue = viewModelWeightTextValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                        // read viewModel != null ? viewModel.getWeightTextUnit() : null
                        viewModelWeightTextUnit = ((viewModel != null) ? viewModel.getWeightTextUnit() : null);

                        updateLiveDataRegistration(3, viewModelWeightTextUnit);


                        if (viewModelWeightTextUnit != null) {
                            // read viewModel.getWeightTextUnit().getValue()
                            viewModelWeightTextUnitGetValue = viewModelWeightTextUnit.getValue();
                        }
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                        // read viewModel != null ? viewModel.getCurrentChallengeLevelDescription() : null
                        viewModelCurrentChallengeLevelDescription = ((viewModel != null) ? viewModel.getCurrentChallengeLevelDescription() : null);

                        updateLiveDataRegistration(4, viewModelCurrentChallengeLevelDescription);


                        if (viewModelCurrentChallengeLevelDescription != null) {
                            // read viewModel.getCurrentChallengeLevelDescription().getValue()
                            viewModelCurrentChallengeLevelDescriptionGetValue = viewModelCurrentChallengeLevelDescription.getValue();
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                        // read viewModel != null ? viewModel.getRepsTextValue() : null
                        viewModelRepsTextValue = ((viewModel != null) ? viewModel.getRepsTextValue() : null);

                        updateLiveDataRegistration(6, viewModelRepsTextValue);


                        if (viewModelRepsTextValue != null) {
                            // read viewModel.getRepsTextValue().getValue()
                            viewModelRepsTextValueGetValue = viewModelRepsTextValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                        // read viewModel != null ? viewModel.getCurrentChallengeLevel() : null
                        viewModelCurrentChallengeLevel = ((viewModel != null) ? viewModel.getCurrentChallengeLevel() : null);

                        updateLiveDataRegistration(7, viewModelCurrentChallengeLevel);


                        if (viewModelCurrentChallengeLevel != null) {
                            // read viewModel.getCurrentChallengeLevel().getValue()
                            viewModelCurrentChallengeLevelGetValue = viewModelCurrentChallengeLevel.getValue();
                        }
                }
        }
        // One-time setup, done only on a full invalidation: the click listener and the fixed icons
        // and titles of the two result sections.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.buttonSeeNewRecommendations.setOnClickListener(mCallback136);
            this.sectionReps.setIcon(com.lf.lfvtandroid.R.drawable.ic_icon_reps);
            // Titles are resolved through the root view's resources rather than stored as fixed
            // text.
            this.sectionReps.setTitle(getRoot().getResources().getString(com.lf.lfvtandroid.R.string.reps));
            this.sectionWeight.setIcon(com.lf.lfvtandroid.R.drawable.ic_icon_strength);
            this.sectionWeight.setTitle(getRoot().getResources().getString(com.lf.lfvtandroid.R.string.weight));
        }
        // The main view model goes to the connect include and to the not-enough-data section
        // whenever it is set (0x200) or everything is invalid.
        if ((dirtyFlags & 0x1200L) != 0) {

            this.includeConnect.setMainViewModel(mainViewModel);
            this.sectionNotEnoughData.setMainViewModel(mainViewModel);
        }
        // Only the not-enough-data section receives the view model object itself; the two result
        // sections are given plain strings.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.sectionNotEnoughData.setViewModel(viewModel);
        }
        // Each write reuses the mask of the read that produced its value, so a view is written
        // only in a pass where that value was re-read. Otherwise the null default would overwrite
        // the text already shown.
        if ((dirtyFlags & 0x1840L) != 0) {

            this.sectionReps.setValue(viewModelRepsTextValueGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.sectionWeight.setUnit(viewModelWeightTextUnitGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.sectionWeight.setValue(viewModelWeightTextValueGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentChallengeLevel, viewModelCurrentChallengeLevelGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentChallengeLevelDescription, viewModelCurrentChallengeLevelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, machineName);
        }
        // Runs the includes last, after this pass has pushed icons, titles, values and view models
        // into them, so they bind with the new inputs in this same pass.
        executeBindingsOn(includeConnect);
        executeBindingsOn(sectionWeight);
        executeBindingsOn(sectionReps);
        executeBindingsOn(sectionNotEnoughData);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read when the click happens, and a click is dropped while it is null.
        // sourceId is not checked, since the only listener routed here is the one with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.seeNewRecommendations();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weightTextValue
        flag 1 (0x2L): sectionReps
        flag 2 (0x4L): includeConnect
        flag 3 (0x8L): viewModel.weightTextUnit
        flag 4 (0x10L): viewModel.currentChallengeLevelDescription
        flag 5 (0x20L): sectionWeight
        flag 6 (0x40L): viewModel.repsTextValue
        flag 7 (0x80L): viewModel.currentChallengeLevel
        flag 8 (0x100L): sectionNotEnoughData
        flag 9 (0x200L): mainViewModel
        flag 10 (0x400L): machineName
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
