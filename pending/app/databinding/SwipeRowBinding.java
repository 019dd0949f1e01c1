/*
 * Binds a swipe-to-delete row. The constructor maps five view slots from the MotionLayout root,
 * clears their tags and runs a full invalidation. A click handler arrives through setVariable or
 * setClickHandler, which stores it, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * gives the stored handler to the action button whenever bit 0x1 or the full-invalidation bit 0x2
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public class SwipeRowBinding extends SwipeRowBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator_top, 2);
        sViewsWithIds.put(R.id.tv_swipe_to_delete, 3);
        sViewsWithIds.put(R.id.separator_bottom, 4);
    }

    public long mDirtyFlags = -1L;

    public SwipeRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 and 1 come from tags, 2 to 4 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SwipeRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (android.widget.Button) bindings[1]
              , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
              , (android.view.View) bindings[4]
              , (android.view.View) bindings[2]
              , (android.widget.TextView) bindings[3]
        );
        this.actionButton.setTag(null);
        this.motionLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once so the whole pass uses one value.
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // Mask 0x3 covers both bits, so the first pass after construction sets the listener even
        // if no handler was given; in that case it passes null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(clickHandler);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 86 is the click handler's variable id, matching notifyPropertyChanged below; any
            // other id returns false.
            if (86 == variableId) {
                setClickHandler((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
