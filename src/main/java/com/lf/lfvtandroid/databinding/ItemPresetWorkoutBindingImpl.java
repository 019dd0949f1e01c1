/*
 * Implements the item_preset_workout binding with a dirty mask. Each of the eight setters owns one
 * bit, from 0x1 for date to 0x80 for showGps, and 0x100 marks a full refresh from invalidateAll. A
 * setter stores its value, sets its bit under the object lock, notifies listeners of the property
 * and calls requestRebind. executeBindings takes a snapshot of the mask and clears it. It then
 * converts values, turning a color resource into a color and Booleans into visibility. Each view
 * update runs when its mask matches its variable's bit or 0x100.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemPresetWorkoutBindingImpl extends ItemPresetWorkoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids for the four views with no expression. They go in slots 7 to 10, after the root at 0
        // and the six tagged views at 1 to 6.
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.iv_next, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPresetWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses eleven slots in all. The root ConstraintLayout at slot 0 receives the background
        // color.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPresetWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the lookup tags from each bound view once mapping is done.
        this.ivGps.setTag(null);
        this.ivMachineIcon.setTag(null);
        this.ivStrength.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvWorkoutDescription.setTag(null);
        this.tvWorkoutTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x100, so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 is enough because every update block's mask includes that bit.
                mDirtyFlags = 0x100L;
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
        // Unknown ids return false. A known id given a value of another type fails its cast.
        boolean variableSet = true;
        if (BR.date == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (BR.backgroundColor == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (BR.showStrength == variableId) {
            setShowStrength((java.lang.Boolean) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.toBoldText == variableId) {
            setToBoldText((java.lang.String) variable);
        }
        else if (BR.presetImageSource == variableId) {
            setPresetImageSource((com.lf.lfvtandroid.utils.ImageSource) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.showGps == variableId) {
            setShowGps((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            // The bit is set under the lock executeBindings takes to clear the mask, so a change
            // made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    @Override
    public void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }
    @Override
    public void setShowStrength(@Nullable java.lang.Boolean ShowStrength) {
        this.mShowStrength = ShowStrength;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showStrength);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setToBoldText(@Nullable java.lang.String ToBoldText) {
        this.mToBoldText = ToBoldText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.toBoldText);
        super.requestRebind();
    }
    @Override
    public void setPresetImageSource(@Nullable com.lf.lfvtandroid.utils.ImageSource PresetImageSource) {
        this.mPresetImageSource = PresetImageSource;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presetImageSource);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setShowGps(@Nullable java.lang.Boolean ShowGps) {
        this.mShowGps = ShowGps;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showGps);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means each pass handles exactly the changes
            // recorded so far.
            mDirtyFlags = 0;
        }
        java.lang.String dateVar = mDate;
        java.lang.Integer backgroundColorVar = mBackgroundColor;
        java.lang.Boolean showStrengthVar = mShowStrength;
        java.lang.String descriptionVar = mDescription;
        java.lang.String toBoldTextVar = mToBoldText;
        com.lf.lfvtandroid.utils.ImageSource presetImageSourceVar = mPresetImageSource;
        java.lang.String titleVar = mTitle;
        java.lang.Boolean showGpsVar = mShowGps;
        int contextGetColorBackgroundColorVar = 0;
        int showStrengthViewVISIBLEViewGONE = 0;
        int showGpsViewVISIBLEViewGONE = 0;

        // Mask 0x102 matches a color change or a full refresh. A null color unboxes to 0, which is
        // not a valid resource id, so a color id must be set before the first pass.
        if ((dirtyFlags & 0x102L) != 0) {
                // read context.getColor(backgroundColor)
                contextGetColorBackgroundColorVar = getRoot().getContext().getColor(ViewDataBinding.safeUnbox(backgroundColorVar));
        }
        if ((dirtyFlags & 0x104L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset showStrength gives
                // View.GONE. true gives View.VISIBLE.
                boolean showStrength = ViewDataBinding.safeUnbox(showStrengthVar);
                dirtyFlags |= showStrength ? 0x400L : 0x200L;
                // read showStrength ? View.VISIBLE : View.GONE
                showStrengthViewVISIBLEViewGONE = ((showStrength) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x180 combines the showGps bit 0x80 with the full-refresh bit. For example,
        // setShowGps(true) alone sets 0x80, this block runs and ivGps becomes visible.
        if ((dirtyFlags & 0x180L) != 0) {
                boolean showGps = ViewDataBinding.safeUnbox(showGpsVar);
                dirtyFlags |= showGps ? 0x1000L : 0x800L;
                // read showGps ? View.VISIBLE : View.GONE
                showGpsViewVISIBLEViewGONE = ((showGps) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.ivGps.setVisibility(showGpsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Runs on an image source change (0x20) or a full refresh. A null source is passed
            // through to the adapter as it is.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setImageSource(this.ivMachineIcon, presetImageSourceVar);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.ivStrength.setVisibility(showStrengthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The resolved color int is wrapped in a ColorDrawable for the root view's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(contextGetColorBackgroundColorVar));
        }
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dateVar);
        }
        // The plain description is set before the setSpannedText call below, which gets the same
        // description together with toBoldText. That call therefore acts last on this view.
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkoutDescription, descriptionVar);
        }
        // Mask 0x118 matches a description change, a toBoldText change or a full refresh. Changing
        // only toBoldText runs this call without the plain setText above. Only the description and
        // toBoldText arguments carry values, and the rest are null.
        if ((dirtyFlags & 0x118L) != 0) {
            com.lf.lfvtandroid.utils.BindingAdapters.setSpannedText(this.tvWorkoutDescription, descriptionVar, (java.lang.String) null, toBoldTextVar, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.String) null, (java.lang.String) null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Runs on a title change (0x40) or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkoutTitle, titleVar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
