/*
 * Binds the home screen layout to a HomeViewModel and a MainViewModel. It turns their values and
 * LiveData into text, progress bars, tints, visibility and a profile image, and routes seven click
 * targets back to view model methods. The constructor finds every view by slot index, wires the
 * two included layouts and the click listeners, then calls invalidateAll. Setters and LiveData
 * change handlers only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, recomputes only the branches whose bits are
 * set, writes the results to the views and finally runs the included bindings.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 36 binding slots that mapBindings fills. Slot 0 is the root, slots 1 to 25
        // are views tagged for expressions, 26 and 27 are the two included layouts, and 28 to 35
        // are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The root layout in slot 0 holds the connect button include, whose binding lands in slot
        // 26 and is later cast to ButtonConnectLargeBinding.
        sIncludes.setIncludes(0, 
            new String[] {"button_connect_large"},
            new int[] {26},
            new int[] {com.lf.lfvtandroid.R.layout.button_connect_large});
        // The view in slot 24, handed to the base class as layoutRecentContent, holds the
        // no-recent-activities include, whose binding lands in slot 27.
        sIncludes.setIncludes(24, 
            new String[] {"partial_no_recent_activities"},
            new int[] {27},
            new int[] {com.lf.lfvtandroid.R.layout.partial_no_recent_activities});
        // Views that have an id but no expression are located by id and put into slots 28 to 35.
        // They get no setTag(null) call and no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.toolbar, 28);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start, 29);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 30);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.layout_weekly_goal, 31);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_target_goal_unit, 32);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_target_goal_unit_time, 33);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_recent_activity, 34);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.cl_reload, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold bound views that have no id, numbered by their slot. They are
     * assigned once in the constructor and are only written to from executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * The seven listeners wrap source ids 1 to 7 in name order, with mCallback36 carrying 1 up to
     * mCallback42 carrying 7. A click calls _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Bits 0x1 to 0x400 are local fields 0 to 10 in onFieldChange order, 0x800 is mainViewModel,
     * 0x1000 is viewModel and 0x2000 means rebind everything. Starting at -1L, with every bit set,
     * makes hasPendingBindings report true until the constructor's invalidateAll narrows it to
     * 0x2000. Every read and write happens under synchronized(this), so a bit set during a pass is
     * kept for the next one.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and returns the 36-slot array that the private
     * constructor casts into typed fields.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields, matching cases 0 to 10 in onFieldChange.
        // The cast order has to follow the parameter order of the FragmentHomeBinding constructor,
        // or a ClassCastException is thrown here.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[20]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (com.lf.lfvtandroid.databinding.ButtonConnectLargeBinding) bindings[26]
            , (com.lf.lfvtandroid.databinding.PartialNoRecentActivitiesBinding) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            );
        // Each bound view has its marker tag cleared once mapBindings has used it to find the
        // view, which leaves the tag free for other code.
        this.btnCreateGoal.setTag(null);
        this.btnSetGoals.setTag(null);
        // Registering each include as contained forwards a rebind it requests to this binding,
        // which then runs it from executeBindings.
        setContainedBinding(this.includeConnect);
        setContainedBinding(this.includeNoRecentActivities);
        this.ivPhoto.setTag(null);
        this.layoutMyGoal.setTag(null);
        this.layoutRecentContent.setTag(null);
        // Slot 0 is the root ConstraintLayout itself. The mboundView views are looked up only
        // here, by slot index.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.pbGoalProgress.setTag(null);
        this.pbGoalProgressDistance.setTag(null);
        this.pbGoalProgressTime.setTag(null);
        this.rvRecentActivity.setTag(null);
        this.tvMyGoal.setTag(null);
        this.tvRecentActivityViewAll.setTag(null);
        this.tvRemainingDays.setTag(null);
        this.tvTargetGoal.setTag(null);
        this.tvTargetGoalDistance.setTag(null);
        this.tvTargetGoalTime.setTag(null);
        this.tvTargetGoalUnitDistance.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback39 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
        mCallback42 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 7);
        mCallback37 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback41 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 6);
        mCallback36 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets the 0x2000 bit, which alone attaches the click listeners in
        // executeBindings. Without it, no click would reach _internalCallbackOnClick. It only
        // requests a pass and does not bind here.
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with 0x2000 instead of OR-ing it in. Nothing is lost, because every
     * branch of executeBindings tests a mask that contains 0x2000. Both includes are invalidated
     * before the single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        includeConnect.invalidateAll();
        includeNoRecentActivities.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding has any dirty bit or when either include still has pending
     * work, checked in that order.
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
        if (includeNoRecentActivities.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare, so callers can tell the
     * variable was not applied. A known id paired with an object of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x800, which executeBindings uses only to push the new MainViewModel into both
     * includes. Click id 3 reads the field at click time, so it does not depend on a pass.
     */
    @Override
    public void setMainViewModel(@Nullable com.lf.lfvtandroid.ui.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    /**
     * Marks bit 0x1000, which lies in every viewModel mask. The next pass re-reads all properties
     * and moves each LiveData observer to the new view model's LiveData. Passing null resets the
     * views to their defaults and removes the observers.
     */
    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes so their LiveData is observed under the same lifecycle
     * as this layout's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeConnect.setLifecycleOwner(lifecycleOwner);
        includeNoRecentActivities.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Cases 0 and 3 to 10 match the first argument of updateLiveDataRegistration, and cases 1 and
     * 2 take the two included bindings. Each case sets one dirty bit, and an unknown id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfilePhotoUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeConnect((com.lf.lfvtandroid.databinding.ButtonConnectLargeBinding) object, fieldId);
            case 2 :
                return onChangeIncludeNoRecentActivities((com.lf.lfvtandroid.databinding.PartialNoRecentActivitiesBinding) object, fieldId);
            case 3 :
                return onChangeViewModelProgressTime((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelGetGoalTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressDistance((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelRecentActivities((androidx.lifecycle.MediatorLiveData<java.util.List<com.lf.lfvtandroid.ui.home.recentactivity.RecentItem>>) object, fieldId);
            case 7 :
                return onChangeViewModelShowSetMoreGoal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelGetCreateGoalVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelWeeklyGoal((androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.WeeklyGoal>) object, fieldId);
            case 10 :
                return onChangeViewModelProgressCal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler follows this pattern. Only a BR._all notification, the id sent when
     * the whole observed value changes, sets the handler's bit and returns true, so the base class
     * schedules a rebind. Any other field id returns false and leaves the flags alone. Here the
     * bit is 0x1, which re-runs the profile photo branch.
     */
    private boolean onChangeViewModelProfilePhotoUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfilePhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 has no branch of its own in executeBindings. The include is refreshed by the
     * executeBindingsOn call that ends every pass.
     */
    private boolean onChangeIncludeConnect(com.lf.lfvtandroid.databinding.ButtonConnectLargeBinding IncludeConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 works the same way for the no-recent-activities include.
     */
    private boolean onChangeIncludeNoRecentActivities(com.lf.lfvtandroid.databinding.PartialNoRecentActivitiesBinding IncludeNoRecentActivities, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-runs the time progress branch: text, bar value and tint.
     */
    private boolean onChangeViewModelProgressTime(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only tvTargetGoalTime.
     */
    private boolean onChangeViewModelGetGoalTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetGoalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-runs the distance progress branch.
     */
    private boolean onChangeViewModelProgressDistance(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-runs the recent activities branch. That branch toggles the list, its view-all
     * link and the empty placeholder.
     */
    private boolean onChangeViewModelRecentActivities(androidx.lifecycle.MediatorLiveData<java.util.List<com.lf.lfvtandroid.ui.home.recentactivity.RecentItem>> ViewModelRecentActivities, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the visibility of mboundView19.
     */
    private boolean onChangeViewModelShowSetMoreGoal(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSetMoreGoal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the create goal button and the goal header views.
     */
    private boolean onChangeViewModelGetCreateGoalVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetCreateGoalVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-runs the weekly goal branch: row visibility, calorie target text and distance
     * target text.
     */
    private boolean onChangeViewModelWeeklyGoal(androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.WeeklyGoal> ViewModelWeeklyGoal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-runs the calorie progress branch.
     */
    private boolean onChangeViewModelProgressCal(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressCal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are read and reset in one locked step. A change that arrives during the pass sets
     * fresh bits and triggers its own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both variables once keeps every branch of this pass on the same objects, even if
        // a setter swaps them midway.
        com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
        com.lf.lfvtandroid.ui.home.HomeViewModel viewModel = mViewModel;
        // These defaults are what the views receive when viewModel or a LiveData value is null:
        // null text, 0 progress and false flags.
        java.lang.String viewModelDistanceTitle = null;
        java.lang.String remainingDaysText = null;
        java.lang.String viewModelProfilePhotoUrlGetValue = null;
        int progressTime = 0;
        java.lang.String progressTimeText = null;
        int progressTimeColor = 0;
        java.lang.String viewModelGetGoalTimeGetValue = null;
        int progressDistance = 0;
        java.lang.String progressDistanceText = null;
        int progressDistanceColor = 0;
        boolean recentItemsIsEmpty = false;
        boolean recentItemsIsNotEmpty = false;
        int setMoreGoalVisibility = 0;
        int createGoalVisibility = 0;
        int createGoalButtonVisibility = 0;
        int timeGoalVisibility = 0;
        int distanceGoalVisibility = 0;
        int caloriesGoalVisibility = 0;
        java.lang.String viewModelWeeklyGoalCalorieGoalToString = null;
        java.lang.String viewModelGetDistance = null;
        int progressCal = 0;
        java.lang.String progressCalText = null;
        int progressCalColor = 0;

        // 0x37f9 is the union of every viewModel-dependent bit: 0x1, 0x8 to 0x400, 0x1000 and
        // 0x2000. It leaves out 0x2, 0x4 and 0x800, so a pass caused only by setMainViewModel or
        // an include skips all this work. For example, with only 0x20 set, just the distance block
        // below runs.
        if ((dirtyFlags & 0x37f9L) != 0) {

                // distanceTitle and remainingDays come from plain getters, not LiveData. They
                // refresh only when viewModel is set again or invalidateAll runs, never from a
                // LiveData change.
                if ((dirtyFlags & 0x3000L) != 0) {
                        int viewModelRemainingDays = 0;
                        if (viewModel != null) {
                            // read viewModel.distanceTitle
                            viewModelDistanceTitle = viewModel.getDistanceTitle();
                            // read viewModel.remainingDays
                            viewModelRemainingDays = viewModel.getRemainingDays();
                        }

                        // rem_days is used as a format pattern with one integer argument. With a
                        // null viewModel that argument is 0.
                        remainingDaysText = java.lang.String.format(this.tvRemainingDays.getResources().getString(com.lf.lfvtandroid.R.string.rem_days), viewModelRemainingDays);
                }
                if ((dirtyFlags & 0x3001L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> viewModelProfilePhotoUrl = null;
                        if (viewModel != null) {
                            // read viewModel.profilePhotoUrl
                            viewModelProfilePhotoUrl = viewModel.getProfilePhotoUrl();
                        }
                        // Moves observer slot 0 onto this LiveData and drops any previous one.
                        // With null it only drops it. A later value change comes back through
                        // onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelProfilePhotoUrl);


                        if (viewModelProfilePhotoUrl != null) {
                            // read viewModel.profilePhotoUrl.getValue()
                            viewModelProfilePhotoUrlGetValue = viewModelProfilePhotoUrl.getValue();
                        }
                }
                // Slot 3 follows progressTime. A change there sets 0x8, which enters only this
                // block unless 0x1000 or 0x2000 is also set.
                if ((dirtyFlags & 0x3008L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressTime = null;
                        if (viewModel != null) {
                            // read viewModel.progressTime
                            viewModelProgressTime = viewModel.getProgressTime();
                        }
                        updateLiveDataRegistration(3, viewModelProgressTime);


                        // safeUnbox turns a null value into 0, so a LiveData without a value shows
                        // 0 percent instead of throwing.
                        progressTime = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressTime != null ? viewModelProgressTime.getValue() : null);
                        java.lang.String progressTimeToString = java.lang.String.valueOf(progressTime);
                        // The goal counts as reached at 100 or more. So 100 and 120 get the green
                        // tint, and 99 keeps the primary one.
                        boolean progressTimeReached = progressTime >= 100;
                        // These high bits record the chosen branch only in the local dirtyFlags
                        // copy. mDirtyFlags was already cleared and never sees them.
                        if((dirtyFlags & 0x3008L) != 0) {
                            if(progressTimeReached) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }

                        // The number goes in as a string argument to the weekly_goal_in_procentage
                        // resource. For example, a progress of 45 passes "45".
                        progressTimeText = this.mboundView11.getResources().getString(com.lf.lfvtandroid.R.string.weekly_goal_in_procentage, progressTimeToString);
                        // green once the goal is reached, primary colour otherwise
                        progressTimeColor = progressTimeReached ? getColorFromResource(this.pbGoalProgressTime, com.lf.lfvtandroid.R.color.lfGreen) : getColorFromResource(this.pbGoalProgressTime, com.lf.lfvtandroid.R.color.primary);
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> viewModelGetGoalTime = null;
                        if (viewModel != null) {
                            // read viewModel.getGoalTime
                            viewModelGetGoalTime = viewModel.getGoalTime();
                        }
                        updateLiveDataRegistration(4, viewModelGetGoalTime);


                        // A null LiveData or a null value leaves the text null, which clears
                        // tvTargetGoalTime.
                        if (viewModelGetGoalTime != null) {
                            // read viewModel.getGoalTime.getValue()
                            viewModelGetGoalTimeGetValue = viewModelGetGoalTime.getValue();
                        }
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressDistance = null;
                        if (viewModel != null) {
                            // read viewModel.progressDistance
                            viewModelProgressDistance = viewModel.getProgressDistance();
                        }
                        updateLiveDataRegistration(5, viewModelProgressDistance);


                        // Same rules as the time block: null unboxes to 0, and 100 or more counts
                        // as reached.
                        progressDistance = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressDistance != null ? viewModelProgressDistance.getValue() : null);
                        java.lang.String progressDistanceToString = java.lang.String.valueOf(progressDistance);
                        boolean progressDistanceReached = progressDistance >= 100;
                        if((dirtyFlags & 0x3020L) != 0) {
                            if(progressDistanceReached) {
                                    dirtyFlags |= 0x80000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000L;
                            }
                        }

                        progressDistanceText = this.mboundView15.getResources().getString(com.lf.lfvtandroid.R.string.weekly_goal_in_procentage, progressDistanceToString);
                        progressDistanceColor = progressDistanceReached ? getColorFromResource(this.pbGoalProgressDistance, com.lf.lfvtandroid.R.color.lfGreen) : getColorFromResource(this.pbGoalProgressDistance, com.lf.lfvtandroid.R.color.primary);
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                        androidx.lifecycle.MediatorLiveData<java.util.List<com.lf.lfvtandroid.ui.home.recentactivity.RecentItem>> recentActivities = null;
                        java.util.List<com.lf.lfvtandroid.ui.home.recentactivity.RecentItem> recentItems = null;
                        if (viewModel != null) {
                            // read viewModel.recentActivities
                            recentActivities = viewModel.getRecentActivities();
                        }
                        // Slot 6 observes the mediator that holds the recent items list.
                        updateLiveDataRegistration(6, recentActivities);


                        if (recentActivities != null) {
                            // read viewModel.recentActivities.getValue()
                            recentItems = recentActivities.getValue();
                        }


                        // Only a real empty list counts as empty. A null list leaves
                        // recentItemsIsEmpty false, so the list and its view-all link get true and
                        // the placeholder gets false. An empty list gives the reverse.
                        if (recentItems != null) {
                            // read viewModel.recentActivities.getValue()?.isEmpty()
                            recentItemsIsEmpty = recentItems.isEmpty();
                        }
                        recentItemsIsNotEmpty = !recentItemsIsEmpty;
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSetMoreGoal = null;
                        if (viewModel != null) {
                            // read viewModel.showSetMoreGoal
                            viewModelShowSetMoreGoal = viewModel.getShowSetMoreGoal();
                        }
                        updateLiveDataRegistration(7, viewModelShowSetMoreGoal);


                        // A null value unboxes to false, which hides mboundView19 with GONE.
                        boolean showSetMoreGoal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSetMoreGoal != null ? viewModelShowSetMoreGoal.getValue() : null);
                        if((dirtyFlags & 0x3080L) != 0) {
                            if(showSetMoreGoal) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }

                        setMoreGoalVisibility = showSetMoreGoal ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> getCreateGoalVisible = null;
                        if (viewModel != null) {
                            // read viewModel.getCreateGoalVisible
                            getCreateGoalVisible = viewModel.getCreateGoalVisible();
                        }
                        updateLiveDataRegistration(8, getCreateGoalVisible);


                        // A null value unboxes to false. True shows the goal header, mboundView5
                        // and tvRemainingDays, and makes btnCreateGoal INVISIBLE. False hides the
                        // header with GONE and shows the button.
                        boolean createGoalVisible = androidx.databinding.ViewDataBinding.safeUnbox(getCreateGoalVisible != null ? getCreateGoalVisible.getValue() : null);
                        if((dirtyFlags & 0x3100L) != 0) {
                            if(createGoalVisible) {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x400000L;
                            }
                        }

                        createGoalVisibility = createGoalVisible ? View.VISIBLE : View.GONE;
                        // the create goal button only keeps its space while the goal views are shown
                        createGoalButtonVisibility = createGoalVisible ? View.INVISIBLE : View.VISIBLE;
                    }
                if ((dirtyFlags & 0x3200L) != 0) {
                        androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.WeeklyGoal> viewModelWeeklyGoal = null;
                        com.lf.lfvtandroid.data.model.WeeklyGoal viewModelWeeklyGoalGetValue = null;
                        boolean viewModelWeeklyGoalTimeGoalEnabled = false;
                        boolean viewModelWeeklyGoalDistanceGoalEnabled = false;
                        boolean viewModelWeeklyGoalCaloriesGoalEnabled = false;
                        float viewModelWeeklyGoalDistanceGoal = 0.0F;
                        int viewModelWeeklyGoalCalorieGoal = 0;
                        if (viewModel != null) {
                            // read viewModel.weeklyGoal
                            viewModelWeeklyGoal = viewModel.getWeeklyGoal();
                        }
                        // Slot 9 follows the WeeklyGoal LiveData. The fields inside a WeeklyGoal
                        // are read with plain getters, so only a new WeeklyGoal value refreshes
                        // these views.
                        updateLiveDataRegistration(9, viewModelWeeklyGoal);


                        if (viewModelWeeklyGoal != null) {
                            // read viewModel.weeklyGoal.getValue()
                            viewModelWeeklyGoalGetValue = viewModelWeeklyGoal.getValue();
                        }


                        // With no WeeklyGoal value, all three enabled flags stay false, which
                        // hides every goal row, and the calorie target shows "0".
                        if (viewModelWeeklyGoalGetValue != null) {
                            // read viewModel.weeklyGoal.getValue().timeGoalEnabled
                            viewModelWeeklyGoalTimeGoalEnabled = viewModelWeeklyGoalGetValue.getTimeGoalEnabled();
                            // read viewModel.weeklyGoal.getValue().calorieGoal
                            viewModelWeeklyGoalCalorieGoal = viewModelWeeklyGoalGetValue.getCalorieGoal();
                            // read viewModel.weeklyGoal.getValue().distanceGoal
                            viewModelWeeklyGoalDistanceGoal = viewModelWeeklyGoalGetValue.getDistanceGoal();
                            // read viewModel.weeklyGoal.getValue().distanceGoalEnabled
                            viewModelWeeklyGoalDistanceGoalEnabled = viewModelWeeklyGoalGetValue.getDistanceGoalEnabled();
                            // read viewModel.weeklyGoal.getValue().caloriesGoalEnabled
                            viewModelWeeklyGoalCaloriesGoalEnabled = viewModelWeeklyGoalGetValue.getCaloriesGoalEnabled();
                        }
                        if((dirtyFlags & 0x3200L) != 0) {
                            if(viewModelWeeklyGoalTimeGoalEnabled) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                        if((dirtyFlags & 0x3200L) != 0) {
                            if(viewModelWeeklyGoalDistanceGoalEnabled) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                        if((dirtyFlags & 0x3200L) != 0) {
                            if(viewModelWeeklyGoalCaloriesGoalEnabled) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }

                        timeGoalVisibility = viewModelWeeklyGoalTimeGoalEnabled ? View.VISIBLE : View.GONE;
                        // read ViewModel.weeklyGoal.getValue().calorieGoal.toString()
                        viewModelWeeklyGoalCalorieGoalToString = java.lang.String.valueOf(viewModelWeeklyGoalCalorieGoal);
                        distanceGoalVisibility = viewModelWeeklyGoalDistanceGoalEnabled ? View.VISIBLE : View.GONE;
                        caloriesGoalVisibility = viewModelWeeklyGoalCaloriesGoalEnabled ? View.VISIBLE : View.GONE;


                        // getDistance also runs when there is no WeeklyGoal, and is then given
                        // 0.0F. Its result becomes the distance target text.
                        if (viewModel != null) {
                            // read viewModel.getDistance(viewModel.weeklyGoal.getValue().distanceGoal)
                            viewModelGetDistance = viewModel.getDistance(viewModelWeeklyGoalDistanceGoal);
                        }
                    }
                // Calorie progress uses the same null-to-0 unboxing and the same threshold of 100
                // as time and distance. It feeds pbGoalProgress and mboundView7.
                if ((dirtyFlags & 0x3400L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressCal = null;
                        if (viewModel != null) {
                            // read viewModel.progressCal
                            viewModelProgressCal = viewModel.getProgressCal();
                        }
                        updateLiveDataRegistration(10, viewModelProgressCal);


                        progressCal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressCal != null ? viewModelProgressCal.getValue() : null);
                        boolean progressCalReached = progressCal >= 100;
                        java.lang.String progressCalToString = java.lang.String.valueOf(progressCal);
                        if((dirtyFlags & 0x3400L) != 0) {
                            if(progressCalReached) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }

                        progressCalColor = progressCalReached ? getColorFromResource(this.pbGoalProgress, com.lf.lfvtandroid.R.color.lfGreen) : getColorFromResource(this.pbGoalProgress, com.lf.lfvtandroid.R.color.primary);
                        progressCalText = this.mboundView7.getResources().getString(com.lf.lfvtandroid.R.string.weekly_goal_in_procentage, progressCalToString);
                    }
        }


        // Listeners are attached only on a full invalidate, which the constructor ensures; later
        // passes leave them in place. The targets are ivPhoto for id 1, layoutMyGoal for 2,
        // tvMyGoal for 3, btnSetGoals for 4, mboundView21 for 5, btnCreateGoal for 6 and
        // tvRecentActivityViewAll for 7.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.btnCreateGoal.setOnClickListener(mCallback41);
            this.btnSetGoals.setOnClickListener(mCallback39);
            this.ivPhoto.setOnClickListener(mCallback36);
            this.layoutMyGoal.setOnClickListener(mCallback37);
            this.mboundView21.setOnClickListener(mCallback40);
            this.tvMyGoal.setOnClickListener(mCallback38);
            this.tvRecentActivityViewAll.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // btnCreateGoal takes the inverted value, so it is VISIBLE exactly when the header
            // views are GONE.
            this.btnCreateGoal.setVisibility(createGoalButtonVisibility);
            this.mboundView5.setVisibility(createGoalVisibility);
            this.tvRemainingDays.setVisibility(createGoalVisibility);
        }
        // Runs for 0x800 or a full invalidate. It is the only place the MainViewModel reaches the
        // views, through both includes.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.includeConnect.setMainViewModel(mainViewModel);
            this.includeNoRecentActivities.setMainViewModel(mainViewModel);
        }
        // The placeholder gets the empty flag, and the list and its link get its inverse, so the
        // two sides never receive the same value.
        if ((dirtyFlags & 0x3040L) != 0) {
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.includeNoRecentActivities.getRoot(), recentItemsIsEmpty);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.rvRecentActivity, recentItemsIsNotEmpty);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.tvRecentActivityViewAll, recentItemsIsNotEmpty);
        }
        // The no-recent-activities include receives the HomeViewModel here. It shares the mask of
        // the plain-getter texts, so it changes only with setViewModel or a full invalidate.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.includeNoRecentActivities.setHomeViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainingDays, remainingDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetGoalUnitDistance, viewModelDistanceTitle);
        }
        // The placeholder drawable is resolved on every pass through this branch and handed to
        // loadImage with the URL, which may be null.
        if ((dirtyFlags & 0x3001L) != 0) {
            com.lf.lfvtandroid.utils.BindingAdapters.loadImage(this.ivPhoto, viewModelProfilePhotoUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPhoto.getContext(), com.lf.lfvtandroid.R.drawable.layer_profile_placeholder), null);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.mboundView10.setVisibility(timeGoalVisibility);
            this.mboundView14.setVisibility(distanceGoalVisibility);
            this.mboundView6.setVisibility(caloriesGoalVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetGoal, viewModelWeeklyGoalCalorieGoalToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetGoalDistance, viewModelGetDistance);
        }
        // The bar value, percent text and tint are written together, so after a pass they always
        // come from the same progressTime.
        if ((dirtyFlags & 0x3008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, progressTimeText);
            this.pbGoalProgressTime.setProgress(progressTime);
            // progress tint is only available from API 21
            if(getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.pbGoalProgressTime.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(progressTimeColor));
            }
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, progressDistanceText);
            this.pbGoalProgressDistance.setProgress(progressDistance);
            // The tint is skipped below API 21 here as well, while the bar value and text still
            // update.
            if(getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.pbGoalProgressDistance.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(progressDistanceColor));
            }
        }
        // Only showSetMoreGoal drives this row, and its dismiss target is mboundView21 with click
        // id 5.
        if ((dirtyFlags & 0x3080L) != 0) {
            this.mboundView19.setVisibility(setMoreGoalVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, progressCalText);
            this.pbGoalProgress.setProgress(progressCal);
            if(getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.pbGoalProgress.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(progressCalColor));
            }
        }
        // The goal time text is taken as-is from the LiveData value, without any formatting.
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetGoalTime, viewModelGetGoalTimeGetValue);
        }
        // The includes run after their variables were pushed above, so they bind the new
        // MainViewModel and HomeViewModel in this same pass. These two calls run on every pass,
        // whatever bits were set.
        executeBindingsOn(includeConnect);
        executeBindingsOn(includeNoRecentActivities);
    }
    /**
     * Called by the OnClickListener wrappers with the id each one was built with. Each case reads
     * the field into a local and calls the view model only when it is non-null, so a click that
     * comes before the variable is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onProfileClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMyGoalZoneClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mainViewModel
                com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // Id 3 uses the MainViewModel, not the HomeViewModel, so tvMyGoal responds only
                // after setMainViewModel has been called.
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {



                    mainViewModel.navigateToSelectLandaBexSmartGuide();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Ids 4 and 6, from btnSetGoals and btnCreateGoal, both end in
                    // onCreateGoalClicked.
                    viewModel.onCreateGoalClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 5 comes from mboundView21, the row shown only while showSetMoreGoal is
                    // true.
                    viewModel.dismissSetMoreGoalsClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCreateGoalClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 7 comes from tvRecentActivityViewAll, which is visible whenever the
                    // recent items list is not empty.
                    viewModel.onViewAllRecentActivities();
                }
                break;
            }
        }
    }
}
