/*
 * Maps the three views of a disconnect layout, all found by id, into the base binding. It also
 * keeps the dirty-flag bookkeeping that the binding runtime expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

/**
 * Static disconnect message with a title, an image and a text. There are no variables, includes or
 * observed fields, so executeBindings never writes to a view.
 */
public class DisconnectBinding extends IconTextBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_disconnect, 1);
        sViewsWithIds.put(R.id.iv_disconnect, 2);
        // Slots 1 to 3 are filled by id. Slot 0 is the root, the only view whose binding tag is
        // cleared.
        sViewsWithIds.put(R.id.tv_message_disconnect, 3);
    }

    public DisconnectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DisconnectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed from slots 2, 3 and then 1: the image, the message text and finally
        // the title text.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single rebind bit, so hasPendingBindings reports work until
                // executeBindings runs once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id reports true, and the value is not stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
