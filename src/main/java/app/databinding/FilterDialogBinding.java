/*
 * Maps the eight views of a filter dialog layout, all found by id, into the base binding. With no
 * variables or observed fields, only the dirty-flag bookkeeping remains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;

public class FilterDialogBinding extends ActivityListBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.guideline_top, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.rv_filter_items, 6);
        sViewsWithIds.put(R.id.tv_clear, 7);
        // Slots 1 to 8 come from these ids, and slot 0 is the root layout.
        sViewsWithIds.put(R.id.btn_show_all, 8);
    }

    public FilterDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FilterDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. The show-all button
        // from slot 8 comes first, then the end, start and top guidelines, the close icon, the
        // list, the clear text and finally the title.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[8]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (Guideline) bindings[3]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The constructor's invalidateAll leaves one pending pass after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single rebind bit, which executeBindings clears without binding anything.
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
        // Any id returns true, and the value is not kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so nothing is ever reported as changed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
