/*
 * Shows the item_date values in two text views. The title, resolved as a string resource, goes to
 * tvText, and the date string goes to tvUnitLabel. The setters store a value, set bit 0x1 (date)
 * or 0x2 (title) in mDirtyFlags and request a rebind. executeBindings consumes the bits under the
 * lock and updates only the matching views. invalidateAll sets 0x4, which both view tests include,
 * so the constructor's call fills both views on the first pass.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemDateBindingImpl extends ItemDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two guidelines need id lookup. Slots 1 and 2 hold the text views, and slot 0
        // holds the root ConstraintLayout, which also serves as clDetails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 3);
        sViewsWithIds.put(R.id.guideline_start, 4);
    }

    public ItemDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two text views and two guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags on the bound views now that they have been located.
        this.clDetails.setTag(null);
        this.tvText.setTag(null);
        this.tvUnitLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks, 0x6 and 0x5, so one assignment refreshes
                // everything.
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
        // Unknown ids return false. A non-Integer title or a non-String date throws at the cast.
        boolean variableSet = true;
        if (BR.date == variableId) {
            setDate((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.Integer Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.Integer title = mTitle;
        java.lang.String tvTextTitle = null;

        // Runs on a title change (0x2) or a full refresh (0x4). For example, setTitle alone gives
        // 0x2, and 0x2 & 0x6 is non-zero, so the string is looked up again.
        if ((dirtyFlags & 0x6L) != 0) {


                // read safeUnbox(title)
                int tvTextTitleInt = 0;
                // safeUnbox turns a null title into 0, and getString throws for an id with no
                // string resource, so title must hold a real string id before this pass runs.
                tvTextTitleInt = androidx.databinding.ViewDataBinding.safeUnbox(title);

                // read the string resource with id title
                tvTextTitle = getRoot().getContext().getString(tvTextTitleInt);
        }
        // Uses the same mask as the lookup, so tvText is set only when tvTextTitle has just been
        // computed; otherwise tvTextTitle would still be null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, tvTextTitle);
        }
        // Mask 0x5 is the date bit plus the full refresh, so a title change alone leaves
        // tvUnitLabel alone.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitLabel, date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
