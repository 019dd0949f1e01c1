/*
 * Binds a title and a time value. count is a string resource id whose text goes into mTitle, and
 * label is shown as text in the TimeEditText mTimeInput. setCount and setLabel store the value, OR
 * bit 0x1 or 0x2 into mDirtyFlags and request a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the matching view, with 0x4 as the full-refresh bit set by
 * invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lf.lfvtandroid.R;

public class TimeEditBinding extends app.databinding.TimeInputBinding {

    /**
     * Puts the two guidelines into slots 3 and 4 of the 5-slot bindings array.
     */
    public static final android.util.SparseIntArray textIndexMap = new android.util.SparseIntArray();

    static {
        textIndexMap.put(R.id.guideline_end, 3);
        textIndexMap.put(R.id.guideline_start, 4);
    }

    /**
     * Bits under synchronized(this): 0x1 count, 0x2 label, 0x4 full refresh. invalidateAll in the
     * constructor replaces the starting -1.
     */
    public long mDirtyFlags = -1L;

    public TimeEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, textIndexMap));
    }

    private TimeEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a ConstraintLayout, slot 2 a TimeEditText and slot 1 a TextView, or the
        // casts throw ClassCastException.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.lf.lfvtandroid.ui.shared.controls.TimeEditText) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[4], (android.widget.TextView) bindings[1]);
        this.mRoot.setTag(null);
        this.mTimeInput.setTag(null);
        this.mTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String intervalString = null;
        java.lang.Integer intervalText = mCount;
        java.lang.String intervalValue = mLabel;
        // Example: after setCount alone, dirtyFlags is 0x1, which matches 0x5 but not 0x6, so only
        // mTitle is reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            // the count holds a string resource id
            int stringRes = safeUnbox(intervalText);
            // safeUnbox turns a null count into 0, and getString throws
            // Resources.NotFoundException for an id it cannot resolve. A valid id must therefore
            // be set before any pass whose bits include 0x1 or 0x4, the first pass included.
            intervalString = getRoot().getContext().getString(stringRes);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // label is shown as it is in mTimeInput; a change to count does not touch it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeInput, intervalValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, intervalString);
        }
    }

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
     * Assigns 0x4 instead of ORing it; every mask in executeBindings includes 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 119 goes to setCount and 118 to setLabel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (119 == variableId) {
            setCount((java.lang.Integer) variable);
        } else if (118 == variableId) {
            setLabel((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(java.lang.String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        requestRebind();
    }

    @Override
    public void setCount(java.lang.Integer count) {
        this.mCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }
}
