/*
 * Binds the experience-level layout to a machine name, an ExperienceLevelViewModel and a
 * MainViewModel, and sends clicks back to the view model. Setters and include-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * then updates just the views whose masks match: the title from the machine name, the three level
 * sections from the view model's level items, and the connect include from the MainViewModel. Four
 * click wrappers with source ids 1 to 4 feed _internalCallbackOnClick, which dispatches on that
 * id.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

/**
 * Implementing the Listener lets the four click wrappers call into this binding with their source
 * id.
 */
public class FragmentExperienceLevelBindingImpl extends FragmentExperienceLevelBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: container slot 1 holds the button_connect include in slot 5, and
        // container slot 4 holds the three btn_item_general includes in slots 6, 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"button_connect"},
            new int[] {5},
            new int[] {R.layout.button_connect});
        sIncludes.setIncludes(4, 
            new String[] {"btn_item_general", "btn_item_general", "btn_item_general"},
            new int[] {6, 7, 8},
            new int[] {R.layout.btn_item_general, R.layout.btn_item_general, R.layout.btn_item_general});
        // Views found only by id fill slots 9 to 12; executeBindings never touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_sub_title, 10);
        sViewsWithIds.put(R.id.tv_experience_level, 11);
        sViewsWithIds.put(R.id.tv_note_description, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback121;

    public FragmentExperienceLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentExperienceLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, ids 0 to 3, are the four includes. Arguments follow the
        // superclass parameter order, not slot order: slot 8 becomes the advance section, 6 the
        // beginner and 7 the intermediate.
        super(bindingComponent, root, 4
            , (app.databinding.AbstractButtonConnectBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.lf.lfvtandroid.databinding.BtnItemGeneralBinding) bindings[8]
            , (com.lf.lfvtandroid.databinding.BtnItemGeneralBinding) bindings[6]
            , (com.lf.lfvtandroid.databinding.BtnItemGeneralBinding) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Each include is registered as a child binding so it is rebound along with this one.
        setContainedBinding(this.includeConnect);
        this.ivPrevPage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.sectionAdvanceLevel);
        setContainedBinding(this.sectionBeginnerLevel);
        setContainedBinding(this.sectionIntermediateLevel);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
        mCallback122 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback121 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x80, which every mask in
        // executeBindings contains, so the first pass sets every view, listener and include
        // variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Each include keeps its own flags, so each is invalidated separately before the rebind
        // request.
        includeConnect.invalidateAll();
        sectionBeginnerLevel.invalidateAll();
        sectionIntermediateLevel.invalidateAll();
        sectionAdvanceLevel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any own bit is set or any of the four includes still has work; the
        // includes are checked in the order they are rebound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeConnect.hasPendingBindings()) {
            return true;
        }
        if (sectionBeginnerLevel.hasPendingBindings()) {
            return true;
        }
        if (sectionIntermediateLevel.hasPendingBindings()) {
            return true;
        }
        if (sectionAdvanceLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any unmatched id returns false, which tells the caller this layout has no such variable.
        if (BR.machineName == variableId) {
            setMachineName((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.smartguide.experienceLevel.ExperienceLevelViewModel) variable);
        }
        else if (BR.mainViewModel == variableId) {
            setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMachineName(@Nullable java.lang.String MachineName) {
        this.mMachineName = MachineName;
        synchronized(this) {
            // Bit 0x20 is only in the 0xa0 mask, so a new machine name rewrites just the title.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.machineName);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.smartguide.experienceLevel.ExperienceLevelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in the 0xc0 mask, so a new view model re-reads all three level items and
            // rewrites every section's text and icon.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setMainViewModel(@Nullable com.lf.lfvtandroid.ui.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x10 is only in the 0x90 mask, so a new MainViewModel is only passed on to the
            // connect include.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to every include so their LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeConnect.setLifecycleOwner(lifecycleOwner);
        sectionBeginnerLevel.setLifecycleOwner(lifecycleOwner);
        sectionIntermediateLevel.setLifecycleOwner(lifecycleOwner);
        sectionAdvanceLevel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 map to the includes; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeConnect((com.lf.lfvtandroid.databinding.ButtonConnectBinding) object, fieldId);
            case 1 :
                return onChangeSectionIntermediateLevel((com.lf.lfvtandroid.databinding.BtnItemGeneralBinding) object, fieldId);
            case 2 :
                return onChangeSectionAdvanceLevel((com.lf.lfvtandroid.databinding.BtnItemGeneralBinding) object, fieldId);
            case 3 :
                return onChangeSectionBeginnerLevel((com.lf.lfvtandroid.databinding.BtnItemGeneralBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeConnect(com.lf.lfvtandroid.databinding.ButtonConnectBinding IncludeConnect, int fieldId) {
        // Only a change reported as BR._all sets a bit; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x1 to 0x8 are in none of the masks in executeBindings; they only make
                    // the binding dirty so a pass runs and executeBindingsOn refreshes the
                    // includes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionIntermediateLevel(com.lf.lfvtandroid.databinding.BtnItemGeneralBinding SectionIntermediateLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionAdvanceLevel(com.lf.lfvtandroid.databinding.BtnItemGeneralBinding SectionAdvanceLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionBeginnerLevel(com.lf.lfvtandroid.databinding.BtnItemGeneralBinding SectionBeginnerLevel, int fieldId) {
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
        // Taking and clearing the flags under the lock means a bit set by another thread after
        // this point is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sectionIntermediateLevelIconId = 0;
        String sectionIntermediateLevelTitle = null;
        String sectionAdvanceLevelDescription = null;
        String sectionIntermediateLevelDescription = null;
        int sectionAdvanceLevelIconId = 0;
        String machineName = mMachineName;
        int sectionBeginnerLevelIconId = 0;
        com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
        String sectionBeginnerLevelTitle = null;
        com.lf.lfvtandroid.ui.workouts.smartguide.experienceLevel.ExperienceLevelItem beginnerLevel = null;
        com.lf.lfvtandroid.ui.workouts.smartguide.experienceLevel.ExperienceLevelItem intermediateLevel = null;
        com.lf.lfvtandroid.ui.workouts.smartguide.experienceLevel.ExperienceLevelViewModel viewModel = mViewModel;
        String sectionBeginnerLevelDescription = null;
        String sectionAdvanceLevelTitle = null;
        com.lf.lfvtandroid.ui.workouts.smartguide.experienceLevel.ExperienceLevelItem advanceLevel = null;

        // Example: after only setViewModel, dirtyFlags is 0x40, which passes this check and the
        // later 0xc0 one but fails 0x90, 0x80 and 0xa0, so only the sections change.
        if ((dirtyFlags & 0xc0L) != 0) {



                // With no view model, or with a null level item, that section keeps the defaults
                // above: a null title and description and icon id 0.
                if (viewModel != null) {
                    // read viewModel.intermediateLevel
                    intermediateLevel = viewModel.getIntermediateLevel();
                    // read viewModel.advanceLevel
                    advanceLevel = viewModel.getAdvanceLevel();
                    // read viewModel.beginnerLevel
                    beginnerLevel = viewModel.getBeginnerLevel();
                }


                if (intermediateLevel != null) {
                    // read viewModel.intermediateLevel.iconId
                    sectionIntermediateLevelIconId = intermediateLevel.getIconId();
                    // read viewModel.intermediateLevel.title
                    sectionIntermediateLevelTitle = intermediateLevel.getTitle();
                    // read viewModel.intermediateLevel.Description
                    sectionIntermediateLevelDescription = intermediateLevel.getDescription();
                }


                if (advanceLevel != null) {
                    // read viewModel.advanceLevel.Description
                    sectionAdvanceLevelDescription = advanceLevel.getDescription();
                    // read viewModel.advanceLevel.title
                    sectionAdvanceLevelTitle = advanceLevel.getTitle();
                    // read viewModel.advanceLevel.iconId
                    sectionAdvanceLevelIconId = advanceLevel.getIconId();
                }


                if (beginnerLevel != null) {
                    // read viewModel.beginnerLevel.title
                    sectionBeginnerLevelTitle = beginnerLevel.getTitle();
                    // read viewModel.beginnerLevel.Description
                    sectionBeginnerLevelDescription = beginnerLevel.getDescription();
                    // read viewModel.beginnerLevel.iconId
                    sectionBeginnerLevelIconId = beginnerLevel.getIconId();
                }
        }
        // Mask 0x90 is the MainViewModel bit plus the full-invalidate bit; the include receives
        // the MainViewModel through its setViewModel.
        if ((dirtyFlags & 0x90L) != 0) {

            this.includeConnect.setViewModel(mainViewModel);
        }
        // The wrappers never change, so listeners are attached only on full invalidation and not
        // when variables change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivPrevPage.setOnClickListener(mCallback121);
            // Section clicks are taken on each include's root view, so the whole item reacts.
            this.sectionAdvanceLevel.getRoot().setOnClickListener(mCallback124);
            this.sectionBeginnerLevel.getRoot().setOnClickListener(mCallback122);
            this.sectionIntermediateLevel.getRoot().setOnClickListener(mCallback123);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Values are set on each section binding's variables; the sections apply them in their
            // own pass, which executeBindingsOn below triggers.
            this.sectionAdvanceLevel.setDescription(sectionAdvanceLevelDescription);
            this.sectionAdvanceLevel.setIcon(sectionAdvanceLevelIconId);
            this.sectionAdvanceLevel.setTitle(sectionAdvanceLevelTitle);
            this.sectionBeginnerLevel.setDescription(sectionBeginnerLevelDescription);
            this.sectionBeginnerLevel.setIcon(sectionBeginnerLevelIconId);
            this.sectionBeginnerLevel.setTitle(sectionBeginnerLevelTitle);
            this.sectionIntermediateLevel.setDescription(sectionIntermediateLevelDescription);
            this.sectionIntermediateLevel.setIcon(sectionIntermediateLevelIconId);
            this.sectionIntermediateLevel.setTitle(sectionIntermediateLevelTitle);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, machineName);
        }
        // Includes are rebound only after their variables have been set above, so their pass sees
        // the new values.
        executeBindingsOn(includeConnect);
        executeBindingsOn(sectionBeginnerLevel);
        executeBindingsOn(sectionIntermediateLevel);
        executeBindingsOn(sectionAdvanceLevel);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.lf.lfvtandroid.ui.workouts.smartguide.experienceLevel.ExperienceLevelViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case checks the view model separately; a click while no view model is set is
        // ignored, and an unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBeginnerClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onIntermediateClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAdvanceClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeConnect
        flag 1 (0x2L): sectionIntermediateLevel
        flag 2 (0x4L): sectionAdvanceLevel
        flag 3 (0x8L): sectionBeginnerLevel
        flag 4 (0x10L): mainViewModel
        flag 5 (0x20L): machineName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
