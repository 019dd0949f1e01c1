/*
 * Keeps a workout and a click listener for one card and pushes the workout's fields to the views
 * in deferred passes. setWorkout and setClickListener store their value, set bit 0x2 or 0x1 in
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears those bits,
 * then reloads the image and the three texts when a workout change or a full refresh is pending.
 * Clicks bypass executeBindings: one listener made in the constructor calls
 * _internalCallbackOnClick, which reads mClickListener and mWorkout at the moment of the click.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

/**
 * Binds one telsato workout card. The background image, title, coach name and short description
 * come from the workout, and the view button passes clicks to the click listener.
 */
public class ItemTelsatoWorkoutBindingImpl extends ItemTelsatoWorkoutBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are only located, not bound: they take slots 6 to 9, the bound views take
        // slots 1 to 5, and the CardView root takes slot 0.
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.tv_premium, 9);
    }
    /**
     * Created once and kept on the button across rebinds, so replacing mClickListener never
     * requires reattaching a listener to the view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemTelsatoWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root, five bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTelsatoWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the super constructor's parameters. For example, slot 5 is the
        // button and slot 1 the background image, so a mismatch would fail the casts or swap
        // views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.btnViewWorkout.setTag(null);
        this.ivBackground.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCoachName.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root, so binding the same root again returns this instance.
        setRootTag(root);
        // listeners
        mCallback67 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Runs only after mCallback67 is assigned, because the first pass (0x4) attaches that
        // listener to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes all three tests in executeBindings, including the one that attaches
                // the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong class for a known id throws at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((com.lf.lfvtandroid.ui.shared.adapters.TelsatoWorkoutItemAdapter.ClickListener) variable);
        }
        else if (BR.workout == variableId) {
            setWorkout((com.lf.lfvtandroid.data.model.TelsatoWorkout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.lf.lfvtandroid.ui.shared.adapters.TelsatoWorkoutItemAdapter.ClickListener ClickListener) {
        // Sets bit 0x1, but no test in executeBindings masks 0x1 (0x1 & 0x6 and 0x1 & 0x4 are both
        // zero), so no view changes; the new listener is picked up by _internalCallbackOnClick at
        // the next click.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setWorkout(@Nullable com.lf.lfvtandroid.data.model.TelsatoWorkout Workout) {
        // Bit 0x2 passes the 0x6 tests, so the image and the three texts are reloaded on the next
        // pass.
        this.mWorkout = Workout;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.workout);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together, so a setter that runs during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lf.lfvtandroid.ui.shared.adapters.TelsatoWorkoutItemAdapter.ClickListener clickListener = mClickListener;
        com.lf.lfvtandroid.data.model.TelsatoWorkout workout = mWorkout;
        // These stay null when the workout is null, so a null workout sends null to loadImage and
        // to all three texts.
        java.lang.String workoutTitle = null;
        java.lang.String workoutCoachName = null;
        java.lang.String workoutShortDescription = null;
        java.lang.String workoutDefaultUrl = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (workout != null) {
                    // read workout.title
                    workoutTitle = workout.getTitle();
                    // read workout.defaultUrl
                    workoutDefaultUrl = workout.getDefaultUrl();
                    // read workout.coachName
                    workoutCoachName = workout.getCoachName();
                    // read workout.shortDescription
                    workoutShortDescription = workout.getShortDescription();
                }
        }
        // Only a full refresh attaches the listener. After the constructor's pass, a workout
        // change (0x2) skips this step because 0x2 & 0x4 is zero.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnViewWorkout.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // No placeholder or error drawable is given; both arguments are null.
            com.lf.lfvtandroid.utils.BindingAdapters.loadImage(this.ivBackground, workoutDefaultUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoachName, workoutCoachName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, workoutShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, workoutTitle);
        }
    }
    /**
     * sourceId is not checked because this binding registers only one callback, created with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        com.lf.lfvtandroid.ui.shared.adapters.TelsatoWorkoutItemAdapter.ClickListener clickListener = mClickListener;
        // workout
        com.lf.lfvtandroid.data.model.TelsatoWorkout workout = mWorkout;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With a null listener the click does nothing. Otherwise the workout is passed as it is,
        // possibly null, together with -1.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(workout, -1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): workout
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
