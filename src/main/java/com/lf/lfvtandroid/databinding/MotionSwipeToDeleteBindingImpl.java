/*
 * Keeps the delete button's click listener in step with the bindable listener. Setting a listener
 * stores it, sets a dirty bit under the instance lock, notifies observers and asks the base class
 * to rebind. The scheduled executeBindings copies and clears the bits under the same lock. It then
 * applies the listener only when the listener bit or the full-invalidate bit is set. The
 * constructor fills a five-slot array from the view tree, hands the slots to the parent
 * constructor and ends with invalidateAll, so the first pass runs in every case.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class MotionSwipeToDeleteBindingImpl extends MotionSwipeToDeleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views found by resource id are listed here, at slots 2 to 4. Slots 0 and 1, the
        // root and the button, are filled by mapBindings from the layout's binding tags. That is
        // why five slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator_top, 2);
        sViewsWithIds.put(R.id.tv_swipe_to_delete, 3);
        sViewsWithIds.put(R.id.separator_bottom, 4);
    }

    public MotionSwipeToDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MotionSwipeToDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root and the button carried binding tags that were used for mapping. Those tags are
        // cleared now that the views are captured.
        this.btnDelete.setTag(null);
        this.motionSwipeToDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Assigning it instead of OR-ing drops any pending
                // listener bit, which loses nothing because 0x2 alone passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether listener or invalidate, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onDeleteListener == variableId) {
            setOnDeleteListener((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnDeleteListener(@Nullable android.view.View.OnClickListener OnDeleteListener) {
        this.mOnDeleteListener = OnDeleteListener;
        synchronized(this) {
            // The bit is OR-ed under the lock, so it is not lost while executeBindings copies and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onDeleteListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no field
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen in one locked step. A setter that runs after this sets a
            // fresh bit and schedules another pass, rather than having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onDeleteListener = mOnDeleteListener;
        // Mask 0x3 joins the listener bit and the invalidate bit. For example, after
        // setOnDeleteListener(l) the flags are 0x1, and 0x1 & 0x3 = 0x1, so the button receives l.
        // A null listener is applied the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnDelete.setOnClickListener(onDeleteListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onDeleteListener
        flag 1 (0x2L): null
    flag mapping end*/
}
