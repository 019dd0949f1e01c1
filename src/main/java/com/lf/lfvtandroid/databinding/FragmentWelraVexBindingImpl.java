/*
 * Implements the binding by collecting the layout's 22 views into numbered slots, tracking changed
 * variables in a bit mask, and writing values into views in one pass. Each setter stores its
 * value, ORs its bit into mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later takes and clears that mask, then derives drawables, colours, visibility
 * and text, touching only views whose mask overlaps it. Whether the screen came from presets gates
 * the goal indicators and goal icon, and a progress of exactly 100 switches between the
 * in-progress and complete views. The back arrow's click goes through numbered callback 1 to
 * _internalCallbackOnClick, which closes the current view model.
 */
package com.lf.lfvtandroid.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

/**
 * Also serves as the Listener for the numbered click callback, whose only id here is 1.
 */
public class FragmentWelraVexBindingImpl extends FragmentWelraVexBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts need mapping, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by id to their slots 15 through 21.
     * Slots 0 through 14 hold the tagged views that do carry expressions, with slot 0 the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.ll_text_container, 16);
        sViewsWithIds.put(R.id.iv_connect, 17);
        sViewsWithIds.put(R.id.tv_connected, 18);
        sViewsWithIds.put(R.id.rv_parameters, 19);
        sViewsWithIds.put(R.id.guideline_end, 20);
        sViewsWithIds.put(R.id.guideline_start, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The one click listener, built in the constructor and attached to ivBack only during a full
     * update pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 22-slot array, so index 21 is the highest
     * slot used.
     */
    public FragmentWelraVexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable fields. The slot numbers decide which view becomes which field; for
     * example slot 1 becomes ivBack and slot 2 becomes tvEquiqmentName.
     */
    private FragmentWelraVexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the marker tags that mapBindings used to find bound views, once they have been
        // found.
        this.ivBack.setTag(null);
        this.ivGoal.setTag(null);
        this.ivGoalIcon.setTag(null);
        this.ivMachineIcon.setTag(null);
        this.llValue.setTag(null);
        // Slot 0 is the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbBackground.setTag(null);
        this.pbWorkoutComplete.setTag(null);
        this.pbWorkoutProgress.setTag(null);
        this.tvEquiqmentName.setTag(null);
        this.tvGoal.setTag(null);
        this.tvGoalLabel.setTag(null);
        this.tvGoalValue.setTag(null);
        this.tvInitialValue.setTag(null);
        this.tvSlash.setTag(null);
        // Links this binding to the root view, so a later bind or lookup on that view can find it.
        setRootTag(root);
        // listeners
        mCallback174 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists, so the first update pass, which sees the all-views bit,
        // attaches it to ivBack.
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x200 follow the setters in declaration order, from goalValue to
     * viewModelWelraVex. 0x400 means everything. Every view-update mask includes 0x400, so
     * assigning it instead of OR-ing still redraws all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules a pass of executeBindings instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first pass clears the mask, and again after
            // any setter until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id. A value of the wrong type throws ClassCastException at
        // the cast, and an unknown id stores nothing and returns false.
        boolean variableSet = true;
        if (BR.goalValue == variableId) {
            setGoalValue((java.lang.String) variable);
        }
        else if (BR.machineImage == variableId) {
            setMachineImage((java.lang.Integer) variable);
        }
        else if (BR.workoutProgress == variableId) {
            setWorkoutProgress((java.lang.Integer) variable);
        }
        else if (BR.goalStreamValue == variableId) {
            setGoalStreamValue((java.lang.String) variable);
        }
        else if (BR.goalImage == variableId) {
            setGoalImage((java.lang.Integer) variable);
        }
        else if (BR.isFromPresets == variableId) {
            setIsFromPresets((java.lang.Boolean) variable);
        }
        else if (BR.goalLabel == variableId) {
            setGoalLabel((java.lang.String) variable);
        }
        else if (BR.goalType == variableId) {
            setGoalType((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModelWelraVex == variableId) {
            setViewModelWelraVex((com.lf.lfvtandroid.ui.workouts.welraVex.WelraVexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoalValue(@Nullable String GoalValue) {
        // Stores the value before setting bit 0x1, so the pass sees the new text in tvGoalValue.
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules the
        // view update.
        this.mGoalValue = GoalValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goalValue);
        super.requestRebind();
    }
    @Override
    public void setMachineImage(@Nullable Integer MachineImage) {
        this.mMachineImage = MachineImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.machineImage);
        super.requestRebind();
    }
    @Override
    public void setWorkoutProgress(@Nullable Integer WorkoutProgress) {
        // Bit 0x4 drives the progress bar value, the goal label and value colours, the
        // initial-value and slash visibility, and, through masks 0x424 and 0x434, the preset-only
        // indicators.
        this.mWorkoutProgress = WorkoutProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.workoutProgress);
        super.requestRebind();
    }
    @Override
    public void setGoalStreamValue(@Nullable String GoalStreamValue) {
        this.mGoalStreamValue = GoalStreamValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.goalStreamValue);
        super.requestRebind();
    }
    @Override
    public void setGoalImage(@Nullable Integer GoalImage) {
        // Bit 0x10 only matters through mask 0x430; the image is loaded only when isFromPresets is
        // true.
        this.mGoalImage = GoalImage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.goalImage);
        super.requestRebind();
    }
    @Override
    public void setIsFromPresets(@Nullable Boolean IsFromPresets) {
        // Bit 0x20 shows or hides the preset views, picks the goal icon and gates the in-progress
        // and complete indicators.
        this.mIsFromPresets = IsFromPresets;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isFromPresets);
        super.requestRebind();
    }
    @Override
    public void setGoalLabel(@Nullable String GoalLabel) {
        this.mGoalLabel = GoalLabel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.goalLabel);
        super.requestRebind();
    }
    @Override
    public void setGoalType(@Nullable String GoalType) {
        this.mGoalType = GoalType;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.goalType);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewModelWelraVex(@Nullable com.lf.lfvtandroid.ui.workouts.welraVex.WelraVexViewModel ViewModelWelraVex) {
        // No view mask in executeBindings tests 0x200, so this redraws nothing; the click handler
        // reads the field at tap time.
        this.mViewModelWelraVex = ViewModelWelraVex;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModelWelraVex);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered; the constructor passes a
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter running during the pass sets
        // a fresh bit and schedules another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every field to a local so the whole pass works from one set of values.
        java.lang.String goalValue = mGoalValue;
        java.lang.Integer machineImage = mMachineImage;
        java.lang.Integer workoutProgress = mWorkoutProgress;
        java.lang.String goalStreamValue = mGoalStreamValue;
        java.lang.Integer goalImage = mGoalImage;
        java.lang.Boolean isFromPresets = mIsFromPresets;
        java.lang.String goalLabel = mGoalLabel;
        java.lang.String goalType = mGoalType;
        java.lang.String title = mTitle;
        com.lf.lfvtandroid.ui.workouts.welraVex.WelraVexViewModel viewModelWelraVex = mViewModelWelraVex;
        // These defaults apply whenever a block below is skipped, but each one is only written to
        // a view under the same mask that computed it.
        Drawable ivGoalIconDrawable = null;
        Drawable machineImageDrawable = null;
        Drawable goalImageDrawable = null;
        int workoutProgressValue = 0;
        boolean workoutProgress100 = false;
        int tvGoalValueTextColor = 0;
        int tvGoalLabelTextColor = 0;
        int workoutProgress100ViewGONEViewVISIBLE = 0;
        boolean isFromPresetsValue = false;
        int isFromPresetsViewVISIBLEViewGONE = 0;
        boolean workoutInProgress = false;
        int pbWorkoutProgressVisibility = 0;
        int ivGoalVisibility = 0;

        // Mask 0x402 means machineImage changed or all views are dirty.
        if ((dirtyFlags & 0x402L) != 0) {
                // read getRoot().getContext().getDrawable(MachineImage)
                machineImageDrawable = getRoot().getContext().getDrawable(ViewDataBinding.safeUnbox(machineImage));
        }
        if ((dirtyFlags & 0x404L) != 0) {
                // read WorkoutProgress == 100
                workoutProgressValue = ViewDataBinding.safeUnbox(workoutProgress);
                // A null progress unboxes to 0. With 100 the goal texts take the secondary colour
                // and tvInitialValue and tvSlash are hidden; with 40 they use primary and stay
                // visible.
                workoutProgress100 = workoutProgressValue == 100;
            if((dirtyFlags & 0x404L) != 0) {
                if(workoutProgress100) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            // read WorkoutProgress == 100 ? @color/secondary : @color/primary
            tvGoalValueTextColor = ((workoutProgress100) ? (getColorFromResource(tvGoalValue, R.color.secondary)) : (getColorFromResource(tvGoalValue, R.color.primary)));
            // read WorkoutProgress == 100 ? @color/secondary : @color/primary
            tvGoalLabelTextColor = ((workoutProgress100) ? (getColorFromResource(tvGoalLabel, R.color.secondary)) : (getColorFromResource(tvGoalLabel, R.color.primary)));
            // read WorkoutProgress == 100 ? View.GONE : View.VISIBLE
            workoutProgress100ViewGONEViewVISIBLE = ((workoutProgress100) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x434 covers progress, goal image, presets or all, because each of these needs the
        // presets value. A null unboxes to false.
        if ((dirtyFlags & 0x434L) != 0) {
                isFromPresetsValue = ViewDataBinding.safeUnbox(isFromPresets);

            if((dirtyFlags & 0x420L) != 0) {
                if(isFromPresetsValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // When presets is true this sets local bits 0x10000 and 0x100000, which make the next
            // block recompute the progress state even when 0x4 was not dirty.
            if((dirtyFlags & 0x424L) != 0) {
                if(isFromPresetsValue) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            // Only a preset screen sets 0x400000, so goalImage is never passed to getDrawable
            // otherwise.
            if((dirtyFlags & 0x430L) != 0) {
                if(isFromPresetsValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x420L) != 0) {
                // read IsFromPresets ? View.VISIBLE : View.GONE
                isFromPresetsViewVISIBLEViewGONE = ((isFromPresetsValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the workout state only matters for presets, so it is read again here
        if ((dirtyFlags & 0x110000L) != 0) {
                // Read again because the 0x404 block may have been skipped, for example when only
                // isFromPresets changed.
                workoutProgressValue = ViewDataBinding.safeUnbox(workoutProgress);
                // read WorkoutProgress != 100
                workoutInProgress = (dirtyFlags & 0x10000L) != 0 && workoutProgressValue != 100;
            if((dirtyFlags & 0x100000L) != 0) {
                boolean workoutComplete = workoutProgressValue == 100;
                if((dirtyFlags & 0x404L) != 0) {
                    if(workoutComplete) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // Replaces the completion value so it is correct even when the 0x404 block did not
                // run.
                workoutProgress100 = workoutComplete;
            }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
                // read getRoot().getContext().getDrawable(GoalImage)
                goalImageDrawable = getRoot().getContext().getDrawable(ViewDataBinding.safeUnbox(goalImage));
        }
        // Both indicators need presets as well. For example, presets true with progress 100 gives
        // complete true and in-progress false, while presets false makes both false whatever the
        // progress.
        if ((dirtyFlags & 0x424L) != 0) {
                // read IsFromPresets && WorkoutProgress != 100
                workoutInProgress = isFromPresetsValue && workoutInProgress;
                // read IsFromPresets && WorkoutProgress == 100
                workoutProgress100 = isFromPresetsValue && workoutProgress100;

            if((dirtyFlags & 0x424L) != 0) {
                if(workoutInProgress) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x424L) != 0) {
                if(workoutProgress100) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // The in-progress bar is visible only in the in-progress case; in every other case it
            // is GONE.
            pbWorkoutProgressVisibility = ((workoutInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            ivGoalVisibility = ((workoutProgress100) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Preset screens show the loaded goal image; other screens show the ic_icon_gps drawable,
        // loaded through AppCompatResources with ivGoalIcon's context.
        if ((dirtyFlags & 0x430L) != 0) {
                // read IsFromPresets ? GoalImage : @drawable/ic_icon_gps
                if(isFromPresetsValue) {
                    ivGoalIconDrawable = goalImageDrawable;
                }
                else {
                    ivGoalIconDrawable = AppCompatResources.getDrawable(ivGoalIcon.getContext(), R.drawable.ic_icon_gps);
                }
        }

        if ((dirtyFlags & 0x424L) != 0) {
            // ivGoal and pbWorkoutComplete share one visibility, so both show only for a completed
            // preset workout.
            this.ivGoal.setVisibility(ivGoalVisibility);
            this.pbWorkoutComplete.setVisibility(ivGoalVisibility);
            this.pbWorkoutProgress.setVisibility(pbWorkoutProgressVisibility);
        }
        if ((dirtyFlags & 0x430L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivGoalIcon, ivGoalIconDrawable);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivMachineIcon, machineImageDrawable);
        }
        // Only invalidateAll sets 0x400, so the listener is attached on full update passes and not
        // on later variable changes.
        if ((dirtyFlags & 0x400L) != 0) {
            this.ivBack.setOnClickListener(mCallback174);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // These three views show only on preset screens.
            this.llValue.setVisibility(isFromPresetsViewVISIBLEViewGONE);
            this.pbBackground.setVisibility(isFromPresetsViewVISIBLEViewGONE);
            this.tvGoal.setVisibility(isFromPresetsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // Receives the unboxed progress, so a null sets the bar to 0.
            this.pbWorkoutProgress.setProgress(workoutProgressValue);
            this.tvGoalLabel.setTextColor(tvGoalLabelTextColor);
            this.tvGoalValue.setTextColor(tvGoalValueTextColor);
            this.tvInitialValue.setVisibility(workoutProgress100ViewGONEViewVISIBLE);
            this.tvSlash.setVisibility(workoutProgress100ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // Each text view is updated only when its own variable bit or the all-views bit is
            // set.
            TextViewBindingAdapter.setText(this.tvGoalLabel, goalLabel);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // The title variable is shown in tvEquiqmentName.
            TextViewBindingAdapter.setText(this.tvEquiqmentName, title);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoal, goalType);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoalValue, goalValue);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            TextViewBindingAdapter.setText(this.tvInitialValue, goalStreamValue);
        }
    }

    /**
     * Ignores sourceId because callback 1 is the only one. The view model field is read once into
     * a local, so the null check and the close() call see the same object, and a tap with no view
     * model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModelWelraVex != null
        boolean viewModelWelraVexJavaLangObjectNull = false;
        // viewModelWelraVex
        com.lf.lfvtandroid.ui.workouts.welraVex.WelraVexViewModel viewModelWelraVex = mViewModelWelraVex;

        viewModelWelraVexJavaLangObjectNull = (viewModelWelraVex) != (null);
        if (viewModelWelraVexJavaLangObjectNull) {
            viewModelWelraVex.close();
        }
    }
}
