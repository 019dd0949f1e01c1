/*
 * Binds a GetStartedItem to a layout with two text views, an image view and a button. setVariable
 * stores the item, marks a dirty bit and calls requestRebind, which schedules executeBindings.
 * executeBindings reads the item's title, icon, description and button text and writes them to
 * those views. One dirty mask, guarded by synchronizing on the binding, carries changes from the
 * setter and invalidateAll to executeBindings.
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

import app.equipment.ViewBindingsKt;
import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.home.getstarted.GetStartedItem;

public class GetStartedItemBinding extends BaseItemBinding {

    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array; the
     * two guidelines take slots 5 and 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.guideline_start, 6);
    }

    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full rebind was requested; the mask stays
     * nonzero until executeBindings takes and clears it.
     */
    public long dirty;

    public GetStartedItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the four bound views at 1 to 4 and the two guidelines at 5
        // and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GetStartedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[4]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // -1 marks everything dirty until invalidateAll narrows it to 0x2 at the end of the
        // constructor.
        this.dirty = -1;
        // mapBindings found these views by their tags, so the tags are reset to null once the
        // views are mapped.
        this.actionButton.setTag(null);
        this.actionView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtext.setTag(null);
        // Storing the binding on the root lets a later lookup by the root view find this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any pending bits with the full-rebind bit,
            // which alone passes the 0x3 mask in executeBindings.
            dirty = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 70 is the item's variable id and any other id returns false. A value of another type
        // throws ClassCastException, and null is accepted and later clears the views.
        if (70 == variableId) {
            this.inputField = (GetStartedItem) variable;
            synchronized (this) {
                dirty |= 0x1L;
            }
            notifyPropertyChanged(70);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter that runs meanwhile sets
        // fresh bits for the next pass and they are not lost.
        long dirty = 0;
        synchronized (this) {
            dirty = this.dirty;
            this.dirty = 0;
        }
        java.lang.String inputFieldTitle = null;
        @androidx.annotation.DrawableRes int inputFieldIcon = 0;
        java.lang.String inputFieldDescription = null;
        java.lang.String inputFieldButtonText = null;
        // With a null item every local keeps its default, so the texts are set to null and the
        // icon resource to 0.
        GetStartedItem inputField = (GetStartedItem) this.inputField;

        if ((dirty & 0x3L) != 0) {
            if (inputField != null) {
                // read inputField.title
                inputFieldTitle = inputField.getTitle();
                // read inputField.icon
                inputFieldIcon = inputField.getIcon();
                // read inputField.description
                inputFieldDescription = inputField.getDescription();
                // read inputField.buttonText
                inputFieldButtonText = inputField.getButtonText();
            }
        }
        // Example: after the constructor the mask is 0x2, and after setVariable(70, item) it is
        // 0x3. Either passes, so all four views are rewritten together.
        if ((dirty & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialButton) this.actionButton, inputFieldButtonText);
            ViewBindingsKt.setImageRes((ImageView) this.actionView, inputFieldIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, inputFieldDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtext, inputFieldTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field or LiveData is registered here, so there is no change to handle.
        return false;
    }
}
