/*
 * Binds a height input form and, from the selected Boolean, shows either the imperial group or the
 * metric group. setSelected stores the value, marks bit 1 and asks for a rebind, while
 * invalidateAll marks bit 2. executeBindings then sets the visibility of both groups together. No
 * LiveData is observed, so field changes never cause work here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.lf.lfvtandroid.R;

public class HeightInputBinding extends TextInputFormBinding {
    /**
     * Slots 3 to 12 are found by id. The two groups in slots 1 and 2 are found through their
     * binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.guideline_start, 3);
        VIEW_IDS.put(R.id.guideline_end, 4);
        VIEW_IDS.put(R.id.toolbar, 5);
        VIEW_IDS.put(R.id.tv_title, 6);
        VIEW_IDS.put(R.id.et_feet, 7);
        VIEW_IDS.put(R.id.tv_feet, 8);
        VIEW_IDS.put(R.id.et_inches, 9);
        VIEW_IDS.put(R.id.tv_inches, 10);
        VIEW_IDS.put(R.id.et_centimeters, 11);
        VIEW_IDS.put(R.id.tv_centimeters, 12);
    }

    public final Group imperialGroup;
    public final Group metricGroup;

    /**
     * Bit 1 means a new selected value and bit 2 a full rebind. The constructor's invalidateAll
     * replaces the all-bits start value with 2.
     */
    public long dirtyFlags = -1L;

    public HeightInputBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, VIEW_IDS));
    }

    // The views are mapped once and handed on to the constructor that binds them.
    private HeightInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No fields are observed, which is why onFieldChange returns false.
        super(bindingComponent, view, 0, (TextInputEditText) bindings[11], (TextInputEditText) bindings[7], (TextInputEditText) bindings[9], (Guideline) bindings[4], (Guideline) bindings[3], (MaterialToolbar) bindings[5], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[6]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.imperialGroup = (Group) bindings[1];
        this.imperialGroup.setTag(null);

        this.metricGroup = (Group) bindings[2];
        this.metricGroup.setTag(null);

        // Storing this instance under R.id.dataBinding lets the data binding library find it again
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flag;
        int metricVisibility;
        int imperialVisibility;
        // The flags are taken and cleared under the lock, so a setSelected call during the pass
        // sets bit 1 for the next one.
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean selected = this.selected;
        long changed = flag & 3;
        int visibility = View.VISIBLE;
        if (changed != 0) {
            // A null selected value counts as false, so the metric group shows until selected is
            // true.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (changed != 0) {
                flag |= isSelected ? 8 : 4;
                flag |= isSelected ? 32 : 16;
            }
            // Selected gives imperial VISIBLE and metric GONE; not selected gives the reverse.
            if (isSelected) {
                imperialVisibility = View.VISIBLE;
            } else {
                imperialVisibility = View.GONE;
            }
            if (isSelected) {
                visibility = View.GONE;
            }
            metricVisibility = visibility;
            visibility = imperialVisibility;
        } else {
            metricVisibility = 0;
        }
        // Both groups are updated together, and only when bit 1 or 2 was set. Example: with
        // selected false, imperialGroup becomes GONE and metricGroup VISIBLE.
        if ((flag & 3) != 0) {
            this.imperialGroup.setVisibility(visibility);
            this.metricGroup.setVisibility(metricVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone makes the next executeBindings apply the current selected value to both
            // groups.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 52 is accepted. A value that is not a Boolean fails the cast with
        // ClassCastException.
        if (52 != variableId) {
            return false;
        }
        setSelected((Boolean) variable);
        return true;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // This reports property 52 as changed to any listeners, then schedules executeBindings.
        notifyPropertyChanged(52);
        requestRebind();
    }
}
