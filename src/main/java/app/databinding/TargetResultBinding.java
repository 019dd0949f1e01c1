/*
 * Binds a target result row from a TargetResultItem. setVariable with id 70 stores the item in
 * model and sets bit 1. executeBindings then converts its total reps, seat position, weight and
 * unit into strings for four text views. invalidateAll sets bit 2, and either bit refreshes all
 * four texts. Nothing inside the item is observed, so a change in the item shows only when it is
 * set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.TargetResultItem;


public class TargetResultBinding extends ProfileLayoutBinding {

    /**
     * Ids without expressions go to slots 5 to 10; the root is slot 0, and slots 1 to 4 are the
     * tagged text views.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider_target, 5);
        sparseIntArray.put(R.id.tv_smart_guide, 6);
        sparseIntArray.put(R.id.tv_smart_guide_title, 7);
        sparseIntArray.put(R.id.target_seat_container, 8);
        sparseIntArray.put(R.id.target_weight_container, 9);
        sparseIntArray.put(R.id.target_reps_container, 10);
    }

    public TargetResultBinding(DataBindingComponent component, View root) {
        // 11 is the total number of slots mapBindings fills.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, viewsWithIds));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private TargetResultBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 0 local fields because this binding observes nothing.
        super(component, root, 0, (View) bindings[5], (ConstraintLayout) bindings[0], (LinearLayout) bindings[10], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // Every bit set, so it reports pending until the first pass; invalidateAll below assigns
        // 2.
        this.dirtyFlags = -1;
        ((ConstraintLayout) this.topContainer).setTag(null);
        this.detailText.setTag(null);
        ((View) this.statusText).setTag(null);
        ((View) this.extraText).setTag(null);
        ((View) this.footnoteText).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String weight;
        String seatPosition;
        String unit;
        // Snapshots and clears the flags under the lock, so changes during the pass set fresh
        // bits.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String totalReps = null;
        // Read once, so all four texts come from the same item.
        TargetResultItem targetResultItem = (TargetResultItem) this.model;
        // With a null item, every local stays null and the views are cleared rather than left
        // stale. For example, setVariable(70, null) sets bit 1, takes the else branch and blanks
        // all four texts.
        if ((flags & 3) != 0 && targetResultItem != null) {
            unit = targetResultItem.getUnit();
            weight = targetResultItem.weightString();
            seatPosition = targetResultItem.seatPositionString();
            totalReps = targetResultItem.totalRepsString();
        } else {
            weight = null;
            unit = null;
            seatPosition = null;
        }
        // Tested again on its own, so the null-item case above still writes to the views.
        if ((flags & 3) != 0) {
            this.detailText.setText(totalReps);
            ((TextView) this.statusText).setText(seatPosition);
            ((TextView) this.extraText).setText(weight);
            // The adapter skips the write when the text is unchanged, unlike the direct setText
            // calls above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.footnoteText, unit);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 2 replaces whatever was pending.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 70 is accepted; any other id returns false.
        if (70 != variableId) {
            return false;
        }
        this.model = (TargetResultItem) variable;
        synchronized (this) {
            // Bit 1 marks the new item; executeBindings treats it the same as a full invalidate.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(70);
        requestRebind();
        return true;
    }
}
