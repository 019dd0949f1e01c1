/*
 * Keeps the views of a goal history item in step with sixteen bound values: calorie, distance and
 * time texts, progress numbers, completion and enabled flags, a date, a distance unit, and a
 * no-goals message with its own visibility flag. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits, then pushes only the affected values into the views. invalidateAll sets a bit that
 * every mask includes, so the next pass rewrites every view. Boxed values go through safeUnbox, so
 * a null reads as false or zero.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

/**
 * Holds the view fields passed to the superclass, plus two views that are not passed to it: the
 * root layout and the no-goals text.
 */
public class ItemGoalHistoryBindingImpl extends ItemGoalHistoryBinding {

    /**
     * There are no included layouts, so mapBindings resolves only views that belong to this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of three views to slots 15, 16 and 17 of the 18-slot array that mapBindings
     * fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 15);
        sViewsWithIds.put(R.id.guideline_start, 16);
        sViewsWithIds.put(R.id.week_layout, 17);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 14 of the bindings array; it shows noGoalsSetText, and showNoGoalsSet is passed to
     * setVisible for it.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    // Guarded By: this
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 18 views from root, using sViewsWithIds for slots 15 to 17, and hands
     * the array to the private constructor.
     */
    public ItemGoalHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Assigns each array slot to its field by index. Every cast must match the view type in the
     * layout, or a ClassCastException is thrown here.
     */
    private ItemGoalHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields to the base class, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (android.widget.ProgressBar) bindings[13]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.ProgressBar) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.FrameLayout) bindings[17]
        );
        // The bound views have their tags reset to null once each one is held in a field.
        this.calorieLayout.setTag(null);
        this.distanceLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.pbDistanceGoalProgress.setTag(null);
        this.pbGoalProgress.setTag(null);
        this.pbTimeGoalProgress.setTag(null);
        this.timeLayout.setTag(null);
        this.tvBurnedCalories.setTag(null);
        this.tvBurnedCaloriesUnit.setTag(null);
        this.tvBurnedDistance.setTag(null);
        this.tvBurnedDistanceUnit.setTag(null);
        this.tvBurnedTime.setTag(null);
        this.tvBurnedTimeUnit.setTag(null);
        this.tvPeriod.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Marks all values dirty, so the first pass sets every view even if no setter has run.
        invalidateAll();
    }

    /**
     * Replaces the flag word with bit 0x10000 alone, dropping any per-variable bits. Every mask in
     * executeBindings includes that bit, so one pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    /**
     * Until the constructor's invalidateAll runs, the flags hold -1L. From then on this reports
     * true until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching typed setter and returns false for any id this
     * layout does not declare. A value of the wrong type for its id, such as a String for
     * showNoGoalsSet, fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.caloriesText == variableId) {
            setCaloriesText((String) variable);
        } else if (BR.showNoGoalsSet == variableId) {
            setShowNoGoalsSet((Boolean) variable);
        } else if (BR.date == variableId) {
            setDate((String) variable);
        } else if (BR.distanceGoalText == variableId) {
            setDistanceGoalText((String) variable);
        } else if (BR.timeEnabled == variableId) {
            setTimeEnabled((Boolean) variable);
        } else if (BR.completedTime == variableId) {
            setCompletedTime((Boolean) variable);
        } else if (BR.timeGoalText == variableId) {
            setTimeGoalText((String) variable);
        } else if (BR.progressDistance == variableId) {
            setProgressDistance((Integer) variable);
        } else if (BR.progressCal == variableId) {
            setProgressCal((Integer) variable);
        } else if (BR.completedDistance == variableId) {
            setCompletedDistance((Boolean) variable);
        } else if (BR.completedCal == variableId) {
            setCompletedCal((Boolean) variable);
        } else if (BR.progressTime == variableId) {
            setProgressTime((Integer) variable);
        } else if (BR.noGoalsSetText == variableId) {
            setNoGoalsSetText((String) variable);
        } else if (BR.calEnabled == variableId) {
            setCalEnabled((Boolean) variable);
        } else if (BR.distanceUnitText == variableId) {
            setDistanceUnitText((String) variable);
        } else if (BR.distanceEnabled == variableId) {
            setDistanceEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows one pattern: store the field, set its own bit under the lock, notify
     * observers of the property, then request a rebind. The bit for caloriesText is 0x1, and
     * executeBindings tests it through mask 0x10001 before updating tvBurnedCalories.
     */
    @Override
    public void setCaloriesText(@Nullable String CaloriesText) {
        this.mCaloriesText = CaloriesText;
        // The field is written before the lock is taken; only the flag word is guarded.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.caloriesText);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is tested through mask 0x10002, and its unboxed value is passed to setVisible for
     * mboundView14.
     */
    @Override
    public void setShowNoGoalsSet(@Nullable Boolean ShowNoGoalsSet) {
        this.mShowNoGoalsSet = ShowNoGoalsSet;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showNoGoalsSet);
        super.requestRebind();
    }

    /**
     * Bit 0x4 updates the text of tvPeriod.
     */
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }

    /**
     * Bit 0x8 updates the text of tvBurnedDistance.
     */
    @Override
    public void setDistanceGoalText(@Nullable String DistanceGoalText) {
        this.mDistanceGoalText = DistanceGoalText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.distanceGoalText);
        super.requestRebind();
    }

    /**
     * Bit 0x10 drives the clickability of timeLayout, the value passed to setVisible for it, and
     * the visibility of the time unit.
     */
    @Override
    public void setTimeEnabled(@Nullable Boolean TimeEnabled) {
        this.mTimeEnabled = TimeEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.timeEnabled);
        super.requestRebind();
    }

    /**
     * Bit 0x20 picks the progress tint of pbTimeGoalProgress.
     */
    @Override
    public void setCompletedTime(@Nullable Boolean CompletedTime) {
        this.mCompletedTime = CompletedTime;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.completedTime);
        super.requestRebind();
    }

    /**
     * Bit 0x40 updates the text of tvBurnedTime.
     */
    @Override
    public void setTimeGoalText(@Nullable String TimeGoalText) {
        this.mTimeGoalText = TimeGoalText;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.timeGoalText);
        super.requestRebind();
    }

    /**
     * Bit 0x80 sets the progress of pbDistanceGoalProgress; a null value becomes 0.
     */
    @Override
    public void setProgressDistance(@Nullable Integer ProgressDistance) {
        this.mProgressDistance = ProgressDistance;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.progressDistance);
        super.requestRebind();
    }

    /**
     * Bit 0x100 sets the progress of pbGoalProgress; a null value becomes 0.
     */
    @Override
    public void setProgressCal(@Nullable Integer ProgressCal) {
        this.mProgressCal = ProgressCal;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.progressCal);
        super.requestRebind();
    }

    /**
     * Bit 0x200 picks the progress tint of pbDistanceGoalProgress.
     */
    @Override
    public void setCompletedDistance(@Nullable Boolean CompletedDistance) {
        this.mCompletedDistance = CompletedDistance;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.completedDistance);
        super.requestRebind();
    }

    /**
     * Bit 0x400 picks the progress tint of pbGoalProgress.
     */
    @Override
    public void setCompletedCal(@Nullable Boolean CompletedCal) {
        this.mCompletedCal = CompletedCal;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.completedCal);
        super.requestRebind();
    }

    /**
     * Bit 0x800 sets the progress of pbTimeGoalProgress; a null value becomes 0.
     */
    @Override
    public void setProgressTime(@Nullable Integer ProgressTime) {
        this.mProgressTime = ProgressTime;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.progressTime);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 updates the text of mboundView14.
     */
    @Override
    public void setNoGoalsSetText(@Nullable String NoGoalsSetText) {
        this.mNoGoalsSetText = NoGoalsSetText;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.noGoalsSetText);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 drives calorieLayout and the visibility of the calorie unit.
     */
    @Override
    public void setCalEnabled(@Nullable Boolean CalEnabled) {
        this.mCalEnabled = CalEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.calEnabled);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 updates the text of tvBurnedDistanceUnit.
     */
    @Override
    public void setDistanceUnitText(@Nullable String DistanceUnitText) {
        this.mDistanceUnitText = DistanceUnitText;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.distanceUnitText);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 drives distanceLayout and the visibility of the distance unit.
     */
    @Override
    public void setDistanceEnabled(@Nullable Boolean DistanceEnabled) {
        this.mDistanceEnabled = DistanceEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.distanceEnabled);
        super.requestRebind();
    }

    /**
     * Runs one rebind pass in two stages. The first stage computes derived values for dirty inputs
     * only, and the second writes them to views. Each test combines a variable's bit with 0x10000,
     * so a full invalidation reaches every view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock. A setter that runs during this pass therefore
        // sets a fresh bit and causes another pass, and its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals. Several blocks below read the field again before unboxing
        // it.
        java.lang.String caloriesText = mCaloriesText;
        java.lang.Boolean showNoGoalsSet = mShowNoGoalsSet;
        java.lang.String date = mDate;
        java.lang.String distanceGoalText = mDistanceGoalText;
        java.lang.Boolean timeEnabled = mTimeEnabled;
        java.lang.Boolean completedTime = mCompletedTime;
        java.lang.String timeGoalText = mTimeGoalText;
        java.lang.Integer progressDistance = mProgressDistance;
        java.lang.Integer progressCal = mProgressCal;
        java.lang.Boolean completedDistance = mCompletedDistance;
        java.lang.Boolean completedCal = mCompletedCal;
        java.lang.Integer progressTime = mProgressTime;
        java.lang.String noGoalsSetText = mNoGoalsSetText;
        java.lang.Boolean calEnabled = mCalEnabled;
        java.lang.String distanceUnitText = mDistanceUnitText;
        java.lang.Boolean distanceEnabled = mDistanceEnabled;

        // These defaults apply when a block is skipped. A view is written in the second stage only
        // under the same mask as its computing block, so the defaults never reach a view.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowNoGoalsSet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTimeEnabled = false;
        int androidViewViewVISIBLETimeEnabledViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxProgressDistance = 0;
        int androidxDatabindingViewDataBindingSafeUnboxProgressCal = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCompletedCal = false;
        int completedCalColorLfGreenColorPrimary = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCalEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDistanceEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCompletedDistance = false;
        int completedDistanceColorLfGreenColorPrimary = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCompletedTime = false;
        int completedTimeColorLfGreenColorPrimary = 0;
        int androidxDatabindingViewDataBindingSafeUnboxProgressTime = 0;
        int androidViewViewVISIBLEDistanceEnabledViewGONE = 0;
        boolean distanceEnabledViewCLICKABLEDistanceEnabledViewNOTCLICKABLE = false;
        int androidViewViewVISIBLECalEnabledViewGONE = 0;
        boolean calEnabledViewCLICKABLECalEnabledViewNOTCLICKABLE = false;

        // safeUnbox turns a null showNoGoalsSet into false.
        if ((dirtyFlags & 0x10002L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showNoGoalsSet)
            androidxDatabindingViewDataBindingSafeUnboxShowNoGoalsSet = androidx.databinding.ViewDataBinding.safeUnbox(showNoGoalsSet);
        }
        // A true timeEnabled gives VISIBLE for the time unit text; false or null gives GONE.
        if ((dirtyFlags & 0x10010L) != 0) {
            // read timeEnabled
            timeEnabled = mTimeEnabled;
            // read androidx.databinding.ViewDataBinding.safeUnbox(timeEnabled)
            androidxDatabindingViewDataBindingSafeUnboxTimeEnabled = androidx.databinding.ViewDataBinding.safeUnbox(timeEnabled);
            if((dirtyFlags & 0x10010L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTimeEnabled) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
            }


            // read androidxDatabindingViewDataBindingSafeUnboxTimeEnabled ? android.view.View.VISIBLE : android.view.View.GONE
            androidViewViewVISIBLETimeEnabledViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxTimeEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: when completedTime is true, lfGreen is resolved; when it is false or null,
        // primary is resolved. Both are read through the context of pbTimeGoalProgress.
        if ((dirtyFlags & 0x10020L) != 0) {
            // read completedTime
            completedTime = mCompletedTime;
            // read androidx.databinding.ViewDataBinding.safeUnbox(completedTime)
            androidxDatabindingViewDataBindingSafeUnboxCompletedTime = androidx.databinding.ViewDataBinding.safeUnbox(completedTime);
            if((dirtyFlags & 0x10020L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCompletedTime) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


            // read androidxDatabindingViewDataBindingSafeUnboxCompletedTime ? @color/lfGreen : @color/primary
            completedTimeColorLfGreenColorPrimary = ((androidxDatabindingViewDataBindingSafeUnboxCompletedTime) ? (getColorFromResource(pbTimeGoalProgress, R.color.lfGreen)) : (getColorFromResource(pbTimeGoalProgress, R.color.primary)));
        }
        // A null progressDistance becomes progress 0.
        if ((dirtyFlags & 0x10080L) != 0) {
            // read progressDistance
            progressDistance = mProgressDistance;
            // read androidx.databinding.ViewDataBinding.safeUnbox(progressDistance)
            androidxDatabindingViewDataBindingSafeUnboxProgressDistance = androidx.databinding.ViewDataBinding.safeUnbox(progressDistance);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            // read progressCal
            progressCal = mProgressCal;
            // read androidx.databinding.ViewDataBinding.safeUnbox(progressCal)
            androidxDatabindingViewDataBindingSafeUnboxProgressCal = androidx.databinding.ViewDataBinding.safeUnbox(progressCal);
        }
        // Makes the same green-or-primary choice as the time block, but picks the resource id
        // first and looks it up once. The result tints pbDistanceGoalProgress.
        if ((dirtyFlags & 0x10200L) != 0) {
            // read completedDistance
            completedDistance = mCompletedDistance;
            // read androidx.databinding.ViewDataBinding.safeUnbox(completedDistance)
            androidxDatabindingViewDataBindingSafeUnboxCompletedDistance = androidx.databinding.ViewDataBinding.safeUnbox(completedDistance);
            if((dirtyFlags & 0x10200L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCompletedDistance) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }


            // read androidxDatabindingViewDataBindingSafeUnboxCompletedDistance ? @color/lfGreen : @color/primary
            completedDistanceColorLfGreenColorPrimary = getColorFromResource(pbDistanceGoalProgress, ((androidxDatabindingViewDataBindingSafeUnboxCompletedDistance) ? (R.color.lfGreen) : (R.color.primary)));
        }
        // completedCal tints pbGoalProgress, the same bar whose progress comes from progressCal.
        if ((dirtyFlags & 0x10400L) != 0) {
            // read completedCal
            completedCal = mCompletedCal;
            // read androidx.databinding.ViewDataBinding.safeUnbox(completedCal)
            androidxDatabindingViewDataBindingSafeUnboxCompletedCal = androidx.databinding.ViewDataBinding.safeUnbox(completedCal);
            if((dirtyFlags & 0x10400L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCompletedCal) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


            // read androidxDatabindingViewDataBindingSafeUnboxCompletedCal ? @color/lfGreen : @color/primary
            completedCalColorLfGreenColorPrimary = getColorFromResource(pbGoalProgress, ((androidxDatabindingViewDataBindingSafeUnboxCompletedCal) ? (R.color.lfGreen) : (R.color.primary)));
        }
        // A null progressTime becomes progress 0.
        if ((dirtyFlags & 0x10800L) != 0) {
            // read progressTime
            progressTime = mProgressTime;
            // read androidx.databinding.ViewDataBinding.safeUnbox(progressTime)
            androidxDatabindingViewDataBindingSafeUnboxProgressTime = androidx.databinding.ViewDataBinding.safeUnbox(progressTime);
        }
        // One calEnabled boolean yields three outputs: the clickability of calorieLayout, the
        // value passed to setVisible for that layout, and VISIBLE or GONE for the calorie unit. A
        // null value gives false and GONE.
        if ((dirtyFlags & 0x12000L) != 0) {
            // read calEnabled
            calEnabled = mCalEnabled;
            // read androidx.databinding.ViewDataBinding.safeUnbox(calEnabled)
            androidxDatabindingViewDataBindingSafeUnboxCalEnabled = androidx.databinding.ViewDataBinding.safeUnbox(calEnabled);
            if((dirtyFlags & 0x12000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCalEnabled) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x200000000L;
                }
            }


            // read androidxDatabindingViewDataBindingSafeUnboxCalEnabled ? android.view.View.VISIBLE : android.view.View.GONE
            androidViewViewVISIBLECalEnabledViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCalEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read calEnabledViewCLICKABLECalEnabledViewNOTCLICKABLE
            calEnabledViewCLICKABLECalEnabledViewNOTCLICKABLE = androidxDatabindingViewDataBindingSafeUnboxCalEnabled;
        }
        // Gives the same three outputs for distanceEnabled, tested through mask 0x18000.
        if ((dirtyFlags & 0x18000L) != 0) {
            // read distanceEnabled
            distanceEnabled = mDistanceEnabled;
            // read androidx.databinding.ViewDataBinding.safeUnbox(distanceEnabled)
            androidxDatabindingViewDataBindingSafeUnboxDistanceEnabled = androidx.databinding.ViewDataBinding.safeUnbox(distanceEnabled);
            if((dirtyFlags & 0x18000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDistanceEnabled) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                }
            }


            // read androidxDatabindingViewDataBindingSafeUnboxDistanceEnabled ? android.view.View.VISIBLE : android.view.View.GONE
            androidViewViewVISIBLEDistanceEnabledViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDistanceEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read distanceEnabledViewCLICKABLEDistanceEnabledViewNOTCLICKABLE
            distanceEnabledViewCLICKABLEDistanceEnabledViewNOTCLICKABLE = androidxDatabindingViewDataBindingSafeUnboxDistanceEnabled;
        }

        // Second stage: each view is written only under the same mask as the block that computed
        // its value.
        if ((dirtyFlags & 0x12000L) != 0) {
            this.calorieLayout.setClickable(androidxDatabindingViewDataBindingSafeUnboxCalEnabled);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.calorieLayout, calEnabledViewCLICKABLECalEnabledViewNOTCLICKABLE);
            this.tvBurnedCaloriesUnit.setVisibility(androidViewViewVISIBLECalEnabledViewGONE);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            this.distanceLayout.setClickable(androidxDatabindingViewDataBindingSafeUnboxDistanceEnabled);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.distanceLayout, distanceEnabledViewCLICKABLEDistanceEnabledViewNOTCLICKABLE);
            this.tvBurnedDistanceUnit.setVisibility(androidViewViewVISIBLEDistanceEnabledViewGONE);
        }
        // The raw field is passed, so a null noGoalsSetText goes straight to the adapter.
        if ((dirtyFlags & 0x11000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, noGoalsSetText);
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.mboundView14, androidxDatabindingViewDataBindingSafeUnboxShowNoGoalsSet);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            this.pbDistanceGoalProgress.setProgress(androidxDatabindingViewDataBindingSafeUnboxProgressDistance);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            // Progress tint lists exist only from API 21, so on older devices the completion color
            // is skipped and no tint is set here.
            if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {

                this.pbDistanceGoalProgress.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(completedDistanceColorLfGreenColorPrimary));
            }
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            this.pbGoalProgress.setProgress(androidxDatabindingViewDataBindingSafeUnboxProgressCal);
        }
        // Applies the calorie completion color, but only from API 21 onward.
        if ((dirtyFlags & 0x10400L) != 0) {
            if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {

                this.pbGoalProgress.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(completedCalColorLfGreenColorPrimary));
            }
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            this.pbTimeGoalProgress.setProgress(androidxDatabindingViewDataBindingSafeUnboxProgressTime);
        }
        // Applies the time completion color under the same API 21 check.
        if ((dirtyFlags & 0x10020L) != 0) {
            if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {

                this.pbTimeGoalProgress.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(completedTimeColorLfGreenColorPrimary));
            }
        }
        if ((dirtyFlags & 0x10010L) != 0) {
            this.timeLayout.setClickable(androidxDatabindingViewDataBindingSafeUnboxTimeEnabled);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.timeLayout, androidxDatabindingViewDataBindingSafeUnboxTimeEnabled);
            this.tvBurnedTimeUnit.setVisibility(androidViewViewVISIBLETimeEnabledViewGONE);
        }
        if ((dirtyFlags & 0x10001L) != 0) {
            TextViewBindingAdapter.setText(this.tvBurnedCalories, caloriesText);
        }
        if ((dirtyFlags & 0x10008L) != 0) {
            TextViewBindingAdapter.setText(this.tvBurnedDistance, distanceGoalText);
        }
        // Uses TextView.setText directly, under mask 0x14000, unlike the other texts, which go
        // through TextViewBindingAdapter.
        if ((dirtyFlags & 0x14000L) != 0) {
            this.tvBurnedDistanceUnit.setText(distanceUnitText);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            TextViewBindingAdapter.setText(this.tvBurnedTime, timeGoalText);
        }
        if ((dirtyFlags & 0x10004L) != 0) {
            TextViewBindingAdapter.setText(this.tvPeriod, date);
        }
    }

    /**
     * Returns false because no observable fields were registered, so there is never a field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
