/*
 * Binds the SmartGuide connect screen to three variables (a MainViewModel, a machine name string
 * and a SmartGuideConnectViewModel), to one LiveData of the machine model, and to four nested
 * bindings: a connect button and three step rows. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits under the
 * lock, clears them, and pushes into views and child bindings only the values whose bits were set.
 * Click listeners carry source ids 1 to 4, which route back through _internalCallbackOnClick to
 * the view model when one is set. The constructor ends with invalidateAll so that the first pass
 * binds everything.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.R;

public class FragmentSmartguideConnectBindingImpl extends FragmentSmartguideConnectBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Layout of the 22-slot bindings array: layout index 1 holds the button_connect include at
     * slot 8, and index 4 holds three item_smartguide_list_element includes at slots 9, 10 and 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"button_connect"},
            new int[] {8},
            new int[] {R.layout.button_connect});
        sIncludes.setIncludes(4, 
            new String[] {"item_smartguide_list_element", "item_smartguide_list_element", "item_smartguide_list_element"},
            new int[] {9, 10, 11},
            new int[] {R.layout.item_smartguide_list_element,
                R.layout.item_smartguide_list_element,
                R.layout.item_smartguide_list_element});
        // Views that have ids but no bound expressions are given slots 12 to 21, so mapBindings
        // can place them in the array alongside the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tv_screen_type, 13);
        sViewsWithIds.put(R.id.tv_how_do_you_exercise, 14);
        sViewsWithIds.put(R.id.tv_how_do_you_exercise_subtitle, 15);
        sViewsWithIds.put(R.id.tv_how_smartguide_works, 16);
        sViewsWithIds.put(R.id.tv_personalized_training_experience, 17);
        sViewsWithIds.put(R.id.tv_how_smartguide_works_subtitle, 18);
        sViewsWithIds.put(R.id.divider_first, 19);
        sViewsWithIds.put(R.id.divider_second, 20);
        sViewsWithIds.put(R.id.space_under_button, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These container layouts are kept because they host the includes at indexes 1 and 4 and need
     * their tags cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Each of these listeners is built once in the constructor. The number in a field name does
     * not match its source id: mCallback15 uses id 4 and mCallback18 uses id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings walks the view tree once and fills an array of 22 entries, placed by the two
     * static tables, which the private constructor then unpacks by index.
     */
    public FragmentSmartguideConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSmartguideConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, ids 0 to 4, that onFieldChange switches on.
        // Each later argument is a fixed array slot; for example, bindings[19] and bindings[20]
        // are the two dividers from sViewsWithIds.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (com.lf.lfvtandroid.databinding.ButtonConnectBinding) bindings[8]
            , (com.lf.lfvtandroid.databinding.ItemSmartguideListElementBinding) bindings[9]
            , (com.lf.lfvtandroid.databinding.ItemSmartguideListElementBinding) bindings[10]
            , (com.lf.lfvtandroid.databinding.ItemSmartguideListElementBinding) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[21]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // The four included bindings are registered with this parent before any tags are cleared
        // or values bound.
        setContainedBinding(this.includeConnect);
        setContainedBinding(this.itemFirstStep);
        setContainedBinding(this.itemSecondStep);
        setContainedBinding(this.itemThirdStep);
        // Clears the layout tag that mapBindings used to find each bound view, now that the view
        // is held in a field.
        this.ivPrevPage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContinueWithSmartguide.setTag(null);
        this.tvSkipSmartguide.setTag(null);
        this.tvTitle.setTag(null);
        this.viewSectionContinueWithSmartguide.setTag(null);
        // Associates this binding with the root view so that later lookups on the root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
        // Source ids used by _internalCallbackOnClick: 1 is the previous-page icon, 2 the continue
        // section view, 3 the continue text, and 4 the skip text.
        mCallback18 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Sets only flag 8, which every mask in executeBindings includes, so the first pass wires
        // the listeners and reads every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x100 alone is enough, because each mask tested later
                // (0x184, 0x120, 0x180, 0x140 and 0x100) contains that bit.
                mDirtyFlags = 0x100L;
        }
        // Each child keeps its own dirty state, which the parent's flags do not cover, so each
        // child must be invalidated separately.
        includeConnect.invalidateAll();
        itemFirstStep.invalidateAll();
        itemSecondStep.invalidateAll();
        itemThirdStep.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any of the four children has unapplied
            // changes, and false only if all of them are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeConnect.hasPendingBindings()) {
            return true;
        }
        if (itemFirstStep.hasPendingBindings()) {
            return true;
        }
        if (itemSecondStep.hasPendingBindings()) {
            return true;
        }
        if (itemThirdStep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each matching id calls the typed setter, so a wrong value type fails at the cast. Any
        // other id returns false, telling the caller this binding has no such variable.
        if (74 == variableId) {
            setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        else if (72 == variableId) {
            setMachineName((java.lang.String) variable);
        }
        else if (126 == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.smartguide.connect.SmartGuideConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs in its own bit (0x20, 0x40 or 0x80), notifies observers
     * and requests a rebind. Views change only in the next executeBindings, not here.
     */
    public void setMainViewModel(@Nullable com.lf.lfvtandroid.ui.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setMachineName(@Nullable java.lang.String MachineName) {
        this.mMachineName = MachineName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.smartguide.connect.SmartGuideConnectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to all four includes, so their LiveData observation
        // follows the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeConnect.setLifecycleOwner(lifecycleOwner);
        itemFirstStep.setLifecycleOwner(lifecycleOwner);
        itemSecondStep.setLifecycleOwner(lifecycleOwner);
        itemThirdStep.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed-field slot, which is 2 for the machine-model LiveData. The
        // return value tells the base class whether the change needs a rebind, and any unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFirstStep((com.lf.lfvtandroid.databinding.ItemSmartguideListElementBinding) object, fieldId);
            case 1 :
                return onChangeIncludeConnect((com.lf.lfvtandroid.databinding.ButtonConnectBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMachineModel((androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.machines.CalvaViaModel>) object, fieldId);
            case 3 :
                return onChangeItemSecondStep((com.lf.lfvtandroid.databinding.ItemSmartguideListElementBinding) object, fieldId);
            case 4 :
                return onChangeItemThirdStep((com.lf.lfvtandroid.databinding.ItemSmartguideListElementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFirstStep(com.lf.lfvtandroid.databinding.ItemSmartguideListElementBinding ItemFirstStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeConnect(com.lf.lfvtandroid.databinding.ButtonConnectBinding IncludeConnect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty. Flag 0x4 falls inside mask 0x184 but not 0x180, so a
     * new machine-model value recomputes the previous-page visibility without re-reading the step
     * texts.
     */
    private boolean onChangeViewModelMachineModel(androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.machines.CalvaViaModel> ViewModelMachineModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSecondStep(com.lf.lfvtandroid.databinding.ItemSmartguideListElementBinding ItemSecondStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThirdStep(com.lf.lfvtandroid.databinding.ItemSmartguideListElementBinding ItemThirdStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every expression in this pass sees the same
        // values even if a setter runs at the same time.
        com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
        java.lang.String machineName = mMachineName;
        int prevPageVisibility = 0;
        androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.machines.CalvaViaModel> viewModelMachineModel = null;
        java.lang.String firstStepTitle = null;
        java.lang.String firstStepNumber = null;
        java.lang.String secondStepNumber = null;
        java.util.List<java.lang.String> viewModelMachineModelWorkoutNames = null;
        java.lang.String thirdStepTitle = null;
        java.lang.String thirdStepNumber = null;
        boolean hasSeveralWorkouts = false;
        com.lf.lfvtandroid.ui.workouts.smartguide.connect.SmartGuideConnectViewModel viewModel = mViewModel;
        com.lf.lfvtandroid.ui.workouts.smartguide.connect.SmartGuideConnectViewModel.SmartGuideListElement viewModelFirstStep = null;
        com.lf.lfvtandroid.ui.workouts.smartguide.connect.SmartGuideConnectViewModel.SmartGuideListElement viewModelThirdStep = null;
        int workoutCount = 0;
        java.lang.String secondStepTitle = null;
        com.lf.lfvtandroid.ui.workouts.smartguide.connect.SmartGuideConnectViewModel.SmartGuideListElement viewModelSecondStep = null;
        com.lf.lfvtandroid.data.model.machines.CalvaViaModel viewModelMachineModelValue = null;

        // 0x184 combines viewModel (0x80), the full-invalidate bit (0x100) and the machine model
        // (0x4). The inner 0x180 test leaves out 0x4, so step rows are re-read only when the view
        // model changes or on a full invalidate.
        if ((dirtyFlags & 0x184L) != 0) {

            if ((dirtyFlags & 0x180L) != 0) {

                // With a null view model all three steps stay null, so the child rows are later
                // given null numbers and titles.
                if (viewModel != null) {
                    // read viewModel.firstStep
                    viewModelFirstStep = viewModel.getFirstStep();
                    // read viewModel.secondStep
                    viewModelSecondStep = viewModel.getSecondStep();
                    // read viewModel.thirdStep
                    viewModelThirdStep = viewModel.getThirdStep();
                }


                if (viewModelFirstStep != null) {
                    // read viewModel.firstStep.title
                    firstStepTitle = viewModelFirstStep.getTitle();
                    // read viewModel.firstStep.number
                    firstStepNumber = viewModelFirstStep.getNumber();
                }


                if (viewModelSecondStep != null) {
                    // read viewModel.secondStep.number
                    secondStepNumber = viewModelSecondStep.getNumber();
                    // read viewModel.secondStep.title
                    secondStepTitle = viewModelSecondStep.getTitle();
                }


                if (viewModelThirdStep != null) {
                    // read viewModel.thirdStep.title
                    thirdStepTitle = viewModelThirdStep.getTitle();
                    // read viewModel.thirdStep.number
                    thirdStepNumber = viewModelThirdStep.getNumber();
                }
            }

                // The LiveData is fetched again on every pass through the outer block, so a view
                // model that returns a different LiveData is picked up.
                if (viewModel != null) {
                    // read viewModel.machineModel
                    viewModelMachineModel = viewModel.getMachineModel();
                }
                // Observes the current LiveData in slot 2, so its later changes arrive through
                // onChangeViewModelMachineModel.
                updateLiveDataRegistration(2, viewModelMachineModel);


                if (viewModelMachineModel != null) {
                    // read viewModel.machineModel.getValue()
                    viewModelMachineModelValue = viewModelMachineModel.getValue();
                }


                if (viewModelMachineModelValue != null) {
                    // read viewModel.machineModel.getValue().getWorkoutNames()
                    viewModelMachineModelWorkoutNames = viewModelMachineModelValue.getWorkoutNames();
                }


                // A null LiveData, null value or null list counts as zero workouts. For example,
                // names ["A", "B"] give a count of 2, hasSeveralWorkouts is true, and the icon
                // becomes VISIBLE; a count of 0 or 1 gives GONE.
                workoutCount = (viewModelMachineModelWorkoutNames != null) ? viewModelMachineModelWorkoutNames.size() : 0;
                // read viewModel.machineModel.getValue().getWorkoutNames().size() > 1
                hasSeveralWorkouts = workoutCount > 1;
            if((dirtyFlags & 0x184L) != 0) {
                if(hasSeveralWorkouts) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.machineModel.getValue().getWorkoutNames().size() > 1 ? View.VISIBLE : View.GONE
                prevPageVisibility = (hasSeveralWorkouts ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The main view model (0x20), or a full invalidate, is forwarded into the included connect
        // button binding.
        if ((dirtyFlags & 0x120L) != 0) {

                includeConnect.setMainViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // All six step values are pushed together under the same 0x180 mask that computed
                // them, so unread nulls are never written.
                itemFirstStep.setNumber(firstStepNumber);
                itemFirstStep.setTitle(firstStepTitle);
                itemSecondStep.setNumber(secondStepNumber);
                itemSecondStep.setTitle(secondStepTitle);
                itemThirdStep.setNumber(thirdStepNumber);
                itemThirdStep.setTitle(thirdStepTitle);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners never change, so they are attached only on a full invalidate (flag 8).
            this.ivPrevPage.setOnClickListener(mCallback14);
            this.tvContinueWithSmartguide.setOnClickListener(mCallback16);
            this.tvSkipSmartguide.setOnClickListener(mCallback15);
            this.viewSectionContinueWithSmartguide.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Applied under the same 0x184 mask that computed it; otherwise the default 0, which
            // equals View.VISIBLE, would show the icon without any check.
            this.ivPrevPage.setVisibility(prevPageVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The title is updated only when the machine name (0x40) or a full invalidate is
            // flagged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, machineName);
        }
        // Children run after the parent has pushed new values into them, so the values appear in
        // the same pass.
        executeBindingsOn(includeConnect);
        executeBindingsOn(itemFirstStep);
        executeBindingsOn(itemSecondStep);
        executeBindingsOn(itemThirdStep);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lf.lfvtandroid.ui.workouts.smartguide.connect.SmartGuideConnectViewModel viewModel = mViewModel;



        // Every case checks the view model first, so clicks before setViewModel, or after it is
        // set to null, do nothing. Ids 2 and 3 both call onContinueWithSmartguideClicked, so the
        // section view and its text behave the same.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onContinueWithSmartguideClicked();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onContinueWithSmartguideClicked();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSkipSmartguideClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemFirstStep
        flag 1 (0x2L): includeConnect
        flag 2 (0x4L): viewModel.machineModel
        flag 3 (0x8L): itemSecondStep
        flag 4 (0x10L): itemThirdStep
        flag 5 (0x20L): mainViewModel
        flag 6 (0x40L): machineName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.machineModel.getValue().getWorkoutNames().size() > 1 is false
        flag 10 (0x400L): viewModel.machineModel.getValue().getWorkoutNames().size() > 1 is true
    flag mapping end*/
}
