/*
 * Connects a title, description, date, bold text and image source to the item_custom_activity
 * views, deferring every view update to executeBindings. Each setter stores its value, ORs one bit
 * into mDirtyFlags under the object lock, notifies property observers and requests a rebind.
 * executeBindings later takes and clears those bits in one step and refreshes only the views whose
 * bits are set. Bit 0x20, set by invalidateAll, selects every view, and the constructor calls
 * invalidateAll so the first pass fills them all. setVariable sets the same values by BR id.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemCustomActivityBindingImpl extends ItemCustomActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots for views that carry no bound value; slots 1 to 4
        // hold the bound views and slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.ll_container, 7);
        sViewsWithIds.put(R.id.tv_created, 8);
        sViewsWithIds.put(R.id.iv_next, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Ten slots cover the root, the four bound views and the five id-only views listed in
     * sViewsWithIds.
     */
    public ItemCustomActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCustomActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the super constructor's parameter order. For example, slot 3 is
        // the description view and slot 2 the title view, so swapping them would put each text in
        // the other view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the layout uses to mark bound views, now that mapBindings has found
        // them.
        this.ivActivityIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActivityDescription.setTag(null);
        this.tvActivityTitle.setTag(null);
        this.tvDate.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, since 0x20 alone already passes every
                // view test: 0x20 ANDed with 0x22, 0x30, 0x31, 0x28 or 0x24 is always non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or by invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not use and leaves its state untouched. A value
        // of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.toBoldText == variableId) {
            setToBoldText((String) variable);
        }
        else if (BR.activityImageSource == variableId) {
            setActivityImageSource((com.lf.lfvtandroid.utils.ImageSource) variable);
        }
        else if (BR.date == variableId) {
            setDate((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToBoldText(@Nullable String ToBoldText) {
        // The field is written outside the lock and its bit 0x1 inside it; executeBindings reads
        // the field only after taking the bits, so the next pass sees the new value.
        this.mToBoldText = ToBoldText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toBoldText);
        // Several setters called before the next frame share one executeBindings pass, because
        // each one only adds its bit.
        super.requestRebind();
    }
    @Override
    public void setActivityImageSource(@Nullable com.lf.lfvtandroid.utils.ImageSource ActivityImageSource) {
        this.mActivityImageSource = ActivityImageSource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityImageSource);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step, so a setter that runs during this pass
        // re-marks its bit for the following pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each value once into a local, so all views in this pass use the same snapshot.
        java.lang.String toBoldText = mToBoldText;
        com.lf.lfvtandroid.utils.ImageSource activityImageSource = mActivityImageSource;
        java.lang.String date = mDate;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;

        // Mask 0x22 is the image bit 0x2 plus the full-refresh bit 0x20.
        if ((dirtyFlags & 0x22L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setImageSource(this.ivActivityIcon, activityImageSource);
        }
        // A description change (0x10) passes this test and the next one, so the description view
        // gets setText here and then setSpannedText. A bold-text change alone (0x1) runs only the
        // spanned call, because 0x1 & 0x30 is zero.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityDescription, description);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Only the description and the bold text are supplied; every other argument is null.
            com.lf.lfvtandroid.utils.BindingAdapters.setSpannedText(this.tvActivityDescription, description, (java.lang.String) null, toBoldText, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.String) null, (java.lang.String) null, (java.lang.Boolean) null);
        }
        // Title (0x8) and date (0x4) each reach only their own view, besides the full refresh.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityTitle, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): toBoldText
        flag 1 (0x2L): activityImageSource
        flag 2 (0x4L): date
        flag 3 (0x8L): title
        flag 4 (0x10L): description
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
