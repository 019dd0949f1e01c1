/*
 * Concrete binding that shows a workout's image, coach name, short description and title, and
 * sends taps on the view-workout button to the current click listener. The setters mark bit 0x1
 * (listener) or 0x2 (workout) and request a rebind. executeBindings reads the workout when 0x2 or
 * the invalidateAll bit 0x4 is set, and attaches the single click callback only on a full pass.
 * The callback reads mClickListener and mWorkout at tap time, so later changes to either reach
 * clicks without any rebind.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

/**
 * Implementing the callback Listener lets the shared OnClickListener object call back into
 * _internalCallbackOnClick with its source id.
 */
public class ItemOnDemandVideosBindingImpl extends ItemOnDemandVideosBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 9 hold views that have only an id; tvPremium is one of them, so nothing here
        // sets its text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.tv_premium, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemOnDemandVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are: 0 the root CardView, 1 the background image, 2 the title, 3 the coach
        // name, 4 the description, 5 the button, and 6 to 9 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOnDemandVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags only on the root and the five bound views; the id-only views are left
        // unchanged.
        this.btnViewWorkout.setTag(null);
        this.ivBackground.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCoachName.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, because the first full pass attaches that callback to
        // the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 attaches the click listener, so a full pass is what installs it on the
                // button.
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
        // Returns false for any id other than BR.clickListener or BR.workout, so callers can tell
        // the variable is not part of this layout.
        boolean variableSet = true;
        // 13: clickListener, 131: workout
        if (BR.clickListener == variableId) {
            setClickListener((com.lf.lfvtandroid.ui.shared.adapters.OnDemandVideosAdapter.SimpleClickListener) variable);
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
    public void setClickListener(@Nullable com.lf.lfvtandroid.ui.shared.adapters.OnDemandVideosAdapter.SimpleClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // executeBindings never tests 0x1 on its own, so setting only the listener leaves
            // every view unchanged; taps still see the new value because the callback reads the
            // field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setWorkout(@Nullable com.lf.lfvtandroid.data.model.TelsatoWorkout Workout) {
        this.mWorkout = Workout;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.workout);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lf.lfvtandroid.data.model.TelsatoWorkout Workout = mWorkout;
        java.lang.String workoutTitle = null;
        java.lang.String workoutDefaultUrl = null;
        java.lang.String workoutCoachName = null;
        java.lang.String workoutShortDescription = null;

        // 0x6 is the workout bit 0x2 plus 0x4. With flags 0x1 from only setClickListener, 0x1 &
        // 0x6 = 0, so no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null workout the four locals stay null, and those nulls are written into
                // the image loader and the three text views.
                if (Workout != null) {
                    // read workout.title
                    workoutTitle = Workout.getTitle();
                    // read workout.defaultUrl
                    workoutDefaultUrl = Workout.getDefaultUrl();
                    // read workout.coachName
                    workoutCoachName = Workout.getCoachName();
                    // read workout.shortDescription
                    workoutShortDescription = Workout.getShortDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The same callback instance is attached on each full pass; between passes the button
            // keeps whatever listener was set last.
            this.btnViewWorkout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image comes from the workout's default URL, and both trailing Drawable arguments
            // are passed as null into BindingAdapters.loadImage.
            com.lf.lfvtandroid.utils.BindingAdapters.loadImage(this.ivBackground, workoutDefaultUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoachName, workoutCoachName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, workoutShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, workoutTitle);
        }
    }

    /**
     * sourceId is not checked because only one callback, created with id 1, exists. The workout is
     * passed along with a fixed -1 as the second argument.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lf.lfvtandroid.ui.shared.adapters.OnDemandVideosAdapter.SimpleClickListener clickListener = mClickListener;
        com.lf.lfvtandroid.data.model.TelsatoWorkout Workout = mWorkout;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;




        // Without a listener the tap is ignored. When a listener is present it is called even if
        // the workout is null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(Workout, -1);
        }
    }

    /**
     * No observable fields are registered (local field count 0), so a field change never triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): workout
        flag 2 (0x4L): null
    flag mapping end*/
}
