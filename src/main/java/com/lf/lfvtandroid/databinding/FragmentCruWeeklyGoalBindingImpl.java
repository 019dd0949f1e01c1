/*
 * Binds the weekly-goal screen layout to a WeeklyGoalViewModel. It keeps one bit per observed
 * value in mDirtyFlags, and executeBindings reads the view model's LiveData and pushes the values
 * into buttons, switches and goal fields for each set bit. Edits in the distance, calorie and time
 * fields flow back into the view model through three InverseBindingListener text watchers. Button
 * clicks and switch toggles are routed by numeric source id through _internalCallbackOnClick and
 * _internalCallbackOnCheckedChanged. A nested binding for the included progress overlay shares
 * this binding's lifecycle owner, invalidation and execution pass. Setters and LiveData changes
 * only mark bits and request a rebind, and the views change during the next executeBindings pass.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;

/**
 * Acts as the target of its own listener objects for both callback kinds. Each listener object
 * carries a source id and forwards to the matching _internalCallback method with that id, so one
 * class handles every click and toggle on the screen.
 */
public class FragmentCruWeeklyGoalBindingImpl extends FragmentCruWeeklyGoalBinding implements com.lf.lfvtandroid.generated.callback.OnCheckedChangeListener.Listener, com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included overlay_progress layout so mapBindings can create its nested binding
     * instead of treating it as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to array slots, so mapBindings can still
     * locate them for the base class fields such as the toolbar, info icon and goal layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 29 slots in all: slots 0 to 15 hold the root, the bound views and the include,
        // and slots 16 to 28 hold the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The include lives inside slot 0 and is placed in slot 15, which the constructor later
        // casts to the nested overlay binding.
        sIncludes.setIncludes(0, 
            new String[] {"overlay_progress"},
            new int[] {15},
            new int[] {com.lf.lfvtandroid.R.layout.overlay_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.toolbar, 16);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_title, 17);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_cru_weeklygoal_subtitle, 18);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.current_goals_layout, 19);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_recommended_goal, 20);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.iv_info, 21);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.ll_button, 22);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.calories_goals_layout, 23);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.textView, 24);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.time_goals_layout, 25);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.text_view_time, 26);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.distance_goals_layout, 27);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.text_view_distance, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included progress overlay. Its checked state follows viewModel.isLoading, and
     * its own pending updates run at the end of every executeBindings pass.
     */
    @NonNull
    private final app.databinding.AbstractToggleBinding mboundView01;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback11;
    private final android.view.View.OnClickListener mCallback6;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback8;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Runs when the distance field's text changes and writes the raw string into
     * viewModel.distanceGoal. If the view model or that LiveData is null, the edit stays only in
     * the view. Setting the LiveData fires slot 0's observer, which marks bit 0x1 so the next pass
     * writes the text back to the field.
     */
    private androidx.databinding.InverseBindingListener distanceGoalandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.distanceGoal.getValue()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(distanceGoal);
            // viewModel
            com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalViewModel viewModel = mViewModel;
            // viewModel.distanceGoal
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDistanceGoal = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel was copied into a local above, so the null check and the later call use
            // the same instance even if the view model is replaced meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDistanceGoal = viewModel.getDistanceGoal();

                boolean viewModelDistanceGoalJavaLangObjectNull = false;
                viewModelDistanceGoalJavaLangObjectNull = (viewModelDistanceGoal) != (null);
                if (viewModelDistanceGoalJavaLangObjectNull) {


                    viewModelDistanceGoal.setValue(textString);
                }
            }
        }
    };
    /**
     * Converts the calorie field's displayed text back to an Integer with
     * BindingAdapters.formattedStringToNumber before storing it in viewModel.calorieGoal. This is
     * the reverse of the formatNumber call executeBindings uses to display the goal.
     */
    private androidx.databinding.InverseBindingListener tietGoalandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BindingAdapters.formatNumber(viewModel.calorieGoal.getValue())
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietGoal);
            // viewModel
            com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalViewModel viewModel = mViewModel;
            // viewModel.calorieGoal
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCalorieGoal = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // BindingAdapters.formattedStringToNumber(textString)
            java.lang.Integer viewModelCalorieGoalJavaLangIntegerNull = null;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCalorieGoal = viewModel.getCalorieGoal();

                boolean viewModelCalorieGoalJavaLangObjectNull = false;
                viewModelCalorieGoalJavaLangObjectNull = (viewModelCalorieGoal) != (null);
                // Nothing is written when calorieGoal is null, so the view model must expose this
                // LiveData before the user edits the field or the edit is not stored.
                if (viewModelCalorieGoalJavaLangObjectNull) {


                    viewModelCalorieGoalJavaLangIntegerNull = com.lf.lfvtandroid.utils.BindingAdapters.formattedStringToNumber(textString);
                    viewModelCalorieGoal.setValue(com.lf.lfvtandroid.utils.BindingAdapters.formattedStringToNumber(textString));
                }
            }
        }
    };
    /**
     * Stores the time field's text unchanged in viewModel.timeValue. That is the same LiveData
     * executeBindings uses to set this field's text; viewModel.timeGoal only drives focus on the
     * field.
     */
    private androidx.databinding.InverseBindingListener timeGoalandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.timeValue.getValue()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timeGoal);
            // viewModel
            com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalViewModel viewModel = mViewModel;
            // viewModel.timeValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTimeValue = viewModel.getTimeValue();

                boolean viewModelTimeValueJavaLangObjectNull = false;
                viewModelTimeValueJavaLangObjectNull = (viewModelTimeValue) != (null);
                if (viewModelTimeValueJavaLangObjectNull) {


                    viewModelTimeValue.setValue(textString);
                }
            }
        }
    };
    /**
     * Bit field of pending updates. Bits 0x1 to 0x800 match observed LiveData slots 0 to 11,
     * 0x2000 is the title, 0x4000 the view model and 0x8000 a full refresh. The initial -1 marks
     * every bit pending until the constructor's invalidateAll replaces it with 0x8000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 29-slot array using the layout's binding tags
     * and the two static tables, then hands that array to the private constructor.
     */
    public FragmentCruWeeklyGoalBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentCruWeeklyGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 tells the base class how many LiveData observer slots to reserve, one per
        // localFieldId handled in onFieldChange. The view arguments follow the base class field
        // order, not slot order; for example, slot 1 is btnCancel and slot 7 is tietGoal.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.lf.lfvtandroid.ui.shared.controls.HourShortTimeEditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that mapBindings used to find each bound view, now that each view has
        // been assigned to its field.
        this.btnCancel.setTag(null);
        this.btnDone.setTag(null);
        this.btnGen.setTag(null);
        this.btnReset.setTag(null);
        this.callTv.setTag(null);
        this.caloriesSwitch.setTag(null);
        this.distanceGoal.setTag(null);
        this.distanceSwitch.setTag(null);
        this.distanceTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 15 holds the nested binding for the included overlay. Registering it as a contained
        // binding ties it to this binding's lifecycle and rebind cycle.
        this.mboundView01 = (app.databinding.AbstractToggleBinding) bindings[15];
        setContainedBinding(this.mboundView01);
        this.tietGoal.setTag(null);
        this.timeGoal.setTag(null);
        this.timeSwitch.setTag(null);
        this.timeTv.setTag(null);
        this.tvCruWeeklygoalTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.lf.lfvtandroid.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback6 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.lf.lfvtandroid.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback5 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.lf.lfvtandroid.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback7 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, which installs every listener and reads every view-model
        // value.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8000 rather than OR-ing, because every mask tested in
     * executeBindings includes that bit, so it alone refreshes every view. The overlay binding is
     * invalidated too before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or if the included overlay binding has pending
     * updates of its own. The flag read is locked because setters and observers write it from
     * other calls.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the typed setter and returns false for ids this layout
     * does not declare. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.showViewHistoryButton == variableId) {
                setShowViewHistoryButton((java.lang.Boolean) variable);
            }
            else if (BR.weeklyGoalTitle == variableId) {
                setWeeklyGoalTitle((java.lang.Integer) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setShowViewHistoryButton(@Nullable java.lang.Boolean ShowViewHistoryButton) {
        this.mShowViewHistoryButton = ShowViewHistoryButton;
    }
    /**
     * Marks bit 0x2000, which only the title block in executeBindings tests (mask 0xa000), then
     * notifies property observers and schedules a rebind.
     */
    public void setWeeklyGoalTitle(@Nullable java.lang.Integer WeeklyGoalTitle) {
        this.mWeeklyGoalTitle = WeeklyGoalTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.weeklyGoalTitle);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4000, which is part of every value mask under 0xcfff, so the next pass re-reads
     * and re-registers every LiveData of the new view model. A null view model leaves every value
     * at its default: null text and false flags.
     */
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the overlay binding so its LiveData are observed under the same
     * lifecycle. LiveData registrations deliver changes only once an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings, and each handler sets bit 1 shifted left by
     * that slot; for example, slot 2 (calorieGoal) sets 0x4 and slot 7 (timeGoal) sets 0x80.
     * Returning true makes the base class schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistanceGoal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCalorieGoal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelResetButtonEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeSwitchChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelEnableDoneButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTimeGoal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelDistanceSwitchChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                // Slots 4 and 9 both observe timeSwitchChecked, and slots 10 and 11 both observe
                // caloriesSwitchChecked. One slot of each pair feeds the enabled state of the
                // fields and the other feeds the switch's checked state, so each emission sets two
                // bits.
                return onChangeViewModelTimeSwitchChecked1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelCaloriesSwitchChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelCaloriesSwitchChecked1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, the field id LiveData observers report, marks the bit; any
     * other field id is ignored and returns false.
     */
    private boolean onChangeViewModelDistanceGoal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistanceGoal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as the distance handler for slot 1, setting 0x2.
     */
    private boolean onChangeViewModelTimeValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalorieGoal(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCalorieGoal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResetButtonEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelResetButtonEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeSwitchChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTimeSwitchChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableDoneButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableDoneButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeGoal(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTimeGoal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceSwitchChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDistanceSwitchChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeSwitchChecked1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTimeSwitchChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaloriesSwitchChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCaloriesSwitchChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaloriesSwitchChecked1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCaloriesSwitchChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits, computes the needed values from the view model, then writes only the
     * views whose mask intersects those bits, and finishes with the overlay binding. Each value
     * block both reads and re-registers its LiveData, so a replaced view model's old LiveData stop
     * being observed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null or false, which is what the views receive when the view model
        // or a LiveData is missing.
        java.lang.Integer weeklyGoalTitle = mWeeklyGoalTitle;
        java.lang.Integer viewModelCalorieGoal = null;
        boolean viewModelResetButtonEnable = false;
        boolean viewModelTimeSwitchChecked = false;
        java.lang.Integer viewModelTimeGoal = null;
        com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeValue = null;
        java.lang.String viewModelStringForDistance = null;
        boolean viewModelDistanceSwitchChecked = false;
        java.lang.String viewModelDistanceGoal = null;
        boolean viewModelTimeSwitchChecked1 = false;
        boolean viewModelCaloriesSwitchChecked = false;
        boolean viewModelCaloriesSwitchChecked1 = false;
        boolean viewModelIsLoading = false;
        boolean viewModelEnableDoneButton = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCalorieGoal1 = null;
        java.lang.String calorieGoalTimeFormattedViewModelCalorieGoal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelResetButtonEnable1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTimeSwitchChecked3 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCaloriesSwitchChecked4 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableDoneButton1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTimeGoal1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCaloriesSwitchChecked6 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDistanceSwitchChecked1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTimeSwitchChecked5 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDistanceGoal1 = null;

        // 0xcfff covers the twelve LiveData bits plus the view-model and full-refresh bits, so a
        // title-only change (0x2000) skips every view-model read.
        if ((dirtyFlags & 0xcfffL) != 0) {


            // Each mask pairs one LiveData bit with 0xc000, so a block runs when its LiveData
            // emitted, the view model changed or everything was invalidated. For example, an
            // emission on distanceGoal sets only 0x1, and only this block and the distance text
            // block below run.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distanceGoal
                        viewModelDistanceGoal1 = viewModel.getDistanceGoal();
                    }
                    // Registering null when there is no view model drops any previous observer
                    // held in slot 0.
                    updateLiveDataRegistration(0, viewModelDistanceGoal1);


                    if (viewModelDistanceGoal1 != null) {
                        // read viewModel.distanceGoal.getValue()
                        viewModelDistanceGoal = viewModelDistanceGoal1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeValue
                        viewModelTimeValue1 = viewModel.getTimeValue();
                    }
                    updateLiveDataRegistration(1, viewModelTimeValue1);


                    if (viewModelTimeValue1 != null) {
                        // read viewModel.timeValue.getValue()
                        viewModelTimeValue = viewModelTimeValue1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calorieGoal
                        viewModelCalorieGoal1 = viewModel.getCalorieGoal();
                    }
                    updateLiveDataRegistration(2, viewModelCalorieGoal1);


                    if (viewModelCalorieGoal1 != null) {
                        // read viewModel.calorieGoal.getValue()
                        viewModelCalorieGoal = viewModelCalorieGoal1.getValue();
                    }


                    // read BindingAdapters.formatNumber(viewModel.calorieGoal.getValue())
                    calorieGoalTimeFormattedViewModelCalorieGoal = com.lf.lfvtandroid.utils.BindingAdapters.formatNumber(viewModelCalorieGoal);
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resetButtonEnable()
                        viewModelResetButtonEnable1 = viewModel.resetButtonEnable();
                    }
                    updateLiveDataRegistration(3, viewModelResetButtonEnable1);


                    if (viewModelResetButtonEnable1 != null) {
                        // read viewModel.resetButtonEnable().getValue()
                        viewModelResetButtonEnable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResetButtonEnable1.getValue());
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeSwitchChecked()
                        viewModelTimeSwitchChecked3 = viewModel.timeSwitchChecked();
                    }
                    updateLiveDataRegistration(4, viewModelTimeSwitchChecked3);


                    if (viewModelTimeSwitchChecked3 != null) {
                        // read viewModel.timeSwitchChecked().getValue()
                        viewModelTimeSwitchChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimeSwitchChecked3.getValue());
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading1 = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(5, viewModelIsLoading1);


                    if (viewModelIsLoading1 != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading1.getValue());
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableDoneButton()
                        viewModelEnableDoneButton1 = viewModel.enableDoneButton();
                    }
                    updateLiveDataRegistration(6, viewModelEnableDoneButton1);


                    if (viewModelEnableDoneButton1 != null) {
                        // read viewModel.enableDoneButton().getValue()
                        viewModelEnableDoneButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableDoneButton1.getValue());
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeGoal
                        viewModelTimeGoal1 = viewModel.getTimeGoal();
                    }
                    updateLiveDataRegistration(7, viewModelTimeGoal1);


                    if (viewModelTimeGoal1 != null) {
                        // read viewModel.timeGoal.getValue()
                        viewModelTimeGoal = viewModelTimeGoal1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distanceSwitchChecked()
                        viewModelDistanceSwitchChecked1 = viewModel.distanceSwitchChecked();
                    }
                    updateLiveDataRegistration(8, viewModelDistanceSwitchChecked1);


                    if (viewModelDistanceSwitchChecked1 != null) {
                        // read viewModel.distanceSwitchChecked().getValue()
                        viewModelDistanceSwitchChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDistanceSwitchChecked1.getValue());
                    }
            }
            // Second read of timeSwitchChecked, in its own slot 9. This value only drives the time
            // switch's checked state below.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeSwitchChecked()
                        viewModelTimeSwitchChecked5 = viewModel.timeSwitchChecked();
                    }
                    updateLiveDataRegistration(9, viewModelTimeSwitchChecked5);


                    if (viewModelTimeSwitchChecked5 != null) {
                        // read viewModel.timeSwitchChecked().getValue()
                        viewModelTimeSwitchChecked1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimeSwitchChecked5.getValue());
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.caloriesSwitchChecked()
                        viewModelCaloriesSwitchChecked4 = viewModel.caloriesSwitchChecked();
                    }
                    updateLiveDataRegistration(10, viewModelCaloriesSwitchChecked4);


                    if (viewModelCaloriesSwitchChecked4 != null) {
                        // read viewModel.caloriesSwitchChecked().getValue()
                        viewModelCaloriesSwitchChecked1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCaloriesSwitchChecked4.getValue());
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    // Second read of caloriesSwitchChecked, in slot 11. It sets only the calories
                    // switch's checked state, while slot 10 controls the calorie fields' enabled
                    // state.
                    if (viewModel != null) {
                        // read viewModel.caloriesSwitchChecked()
                        viewModelCaloriesSwitchChecked6 = viewModel.caloriesSwitchChecked();
                    }
                    updateLiveDataRegistration(11, viewModelCaloriesSwitchChecked6);


                    if (viewModelCaloriesSwitchChecked6 != null) {
                        // read viewModel.caloriesSwitchChecked().getValue()
                        viewModelCaloriesSwitchChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCaloriesSwitchChecked6.getValue());
                    }
            }
            // getStringForDistance is a plain value, not a LiveData. It is re-read only when the
            // view model is replaced or everything is invalidated (mask 0xc000).
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStringForDistance()
                        viewModelStringForDistance = viewModel.getStringForDistance();
                    }
            }
        }
        // Listeners and field setup are installed only on a full refresh (bit 0x8000). The
        // constructor triggers that on the first pass, and later invalidateAll calls repeat it.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.btnCancel.setOnClickListener(mCallback5);
            this.btnDone.setOnClickListener(mCallback7);
            this.btnGen.setOnClickListener(mCallback8);
            this.btnReset.setOnClickListener(mCallback6);
            // Switches get a change callback but no inverse listener. A toggle therefore reaches
            // the view model only through caloriesSwitchOn, timeSwitchOn or distanceSwitchOn, and
            // the checked state is set only from LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.caloriesSwitch, mCallback9, (androidx.databinding.InverseBindingListener)null);
            // Configures the distance field with the app's setDecimal(true) and setNumber(false)
            // helpers, once per full refresh.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setDecimal(this.distanceGoal, true);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setNumber(this.distanceGoal, false);
            // Attaches the inverse listener as the text watcher's after-change hook, so each edit
            // of the distance text pushes the string into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.distanceGoal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, distanceGoalandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.distanceSwitch, mCallback11, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietGoal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietGoalandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeGoal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeGoalandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.timeSwitch, mCallback10, (androidx.databinding.InverseBindingListener)null);
        }
        // View updates follow. Each is guarded by the same mask as the value it uses, so views
        // whose inputs did not change are not touched.
        if ((dirtyFlags & 0xc040L) != 0) {

            this.btnDone.setEnabled(viewModelEnableDoneButton);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            this.btnReset.setEnabled(viewModelResetButtonEnable);
        }
        // Slot 10's value enables or disables the calorie label and the calorie input together.
        if ((dirtyFlags & 0xc400L) != 0) {

            this.callTv.setEnabled(viewModelCaloriesSwitchChecked1);
            this.tietGoal.setEnabled(viewModelCaloriesSwitchChecked1);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.caloriesSwitch, viewModelCaloriesSwitchChecked);
        }
        // Focus is requested before the text is set, and both steps use the same distanceGoal
        // string.
        if ((dirtyFlags & 0xc001L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdapters.requestFocusString(this.distanceGoal, viewModelDistanceGoal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceGoal, viewModelDistanceGoal);
        }
        // One distanceSwitchChecked value drives the distance input's enabled state, the switch's
        // checked state and the label's enabled state together.
        if ((dirtyFlags & 0xc100L) != 0) {

            this.distanceGoal.setEnabled(viewModelDistanceSwitchChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.distanceSwitch, viewModelDistanceSwitchChecked);
            this.distanceTv.setEnabled(viewModelDistanceSwitchChecked);
        }
        // distanceTv's text is set here, while its enabled state follows distanceSwitchChecked
        // above.
        if ((dirtyFlags & 0xc000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTv, viewModelStringForDistance);
        }
        // The overlay's checked state mirrors isLoading; an unset isLoading unboxes to false.
        if ((dirtyFlags & 0xc020L) != 0) {

            this.mboundView01.setChecked(viewModelIsLoading);
        }
        // requestFocus receives the raw Integer goal, while setText receives the formatted string
        // computed from it.
        if ((dirtyFlags & 0xc004L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdapters.requestFocus(this.tietGoal, viewModelCalorieGoal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietGoal, calorieGoalTimeFormattedViewModelCalorieGoal);
        }
        // timeGoal drives only focus on the time field; the field's text comes from timeValue
        // further down.
        if ((dirtyFlags & 0xc080L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdapters.requestFocus(this.timeGoal, viewModelTimeGoal);
        }
        // The time input and its label are enabled or disabled together from slot 4's value.
        if ((dirtyFlags & 0xc010L) != 0) {

            this.timeGoal.setEnabled(viewModelTimeSwitchChecked);
            this.timeTv.setEnabled(viewModelTimeSwitchChecked);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeGoal, viewModelTimeValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.timeSwitch, viewModelTimeSwitchChecked1);
        }
        // 0xa000 is the title bit plus the full-refresh bit. The title is written on a title
        // change or invalidateAll, but not when only the view model changes.
        if ((dirtyFlags & 0xa000L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setText(this.tvCruWeeklygoalTitle, weeklyGoalTitle);
        }
        // Runs the included overlay binding's pending updates, including the checked state set
        // above, within this same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids 5, 6 and 7 come from the calories, time and distance switch listeners, and
        // the new checked state goes to the matching view-model method. mViewModel is read once
        // per case so the null check and the call see one instance, and the toggle is ignored when
        // no view model is set.
        switch(sourceId) {
            case 5: {
                // viewModel
                com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalViewModel viewModel5 = mViewModel;
                viewModelJavaLangObjectNull = (viewModel5) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel5.caloriesSwitchOn(callbackArg_1);
                }
                break;
            }
            case 6: {
                // viewModel
                com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalViewModel viewModel6 = mViewModel;
                viewModelJavaLangObjectNull = (viewModel6) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel6.timeSwitchOn(callbackArg_1);
                }
                break;
            }
            case 7: {
                // viewModel
                com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalViewModel viewModel7 = mViewModel;
                viewModelJavaLangObjectNull = (viewModel7) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel7.distanceSwitchOn(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Dispatches clicks by source id: 1 (Cancel) calls popBack, 2 (Reset) calls reset, 3 (Done)
     * calls createOrUpdate, and 4 (the gen button) calls genMock. Each case copies mViewModel into
     * a local before its null check, and a click with no view model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel
                com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalViewModel viewModel1 = mViewModel;
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel1.popBack();
                }
                break;
            }
            case 2: {
                // viewModel
                com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalViewModel viewModel2 = mViewModel;
                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel2.reset();
                }
                break;
            }
            case 3: {
                // viewModel
                com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalViewModel viewModel3 = mViewModel;
                viewModelJavaLangObjectNull = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel3.createOrUpdate();
                }
                break;
            }
            case 4: {
                // viewModel
                com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalViewModel viewModel4 = mViewModel;
                viewModelJavaLangObjectNull = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel4.genMock();
                }
                break;
            }
        }
    }
}
