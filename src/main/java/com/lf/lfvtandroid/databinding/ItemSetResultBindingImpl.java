/*
 * Concrete binding for the set-result row, which binds no data of its own and only manages its
 * included learn button. The constructor unpacks 19 slots found by mapBindings into the base class
 * fields and registers the learn button as a child. A change in that child sets a dirty bit and
 * schedules a rebind. executeBindings then clears all bits and runs the child's bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also pass the call on to the learn
 * button.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemSetResultBindingImpl extends ItemSetResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 19 slots are: 0 the container, 1 the set body, 2 the learn-button include, and 3 to
        // 18 the views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The learn-button layout sits inside the set body (slot 1) and fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"button_learn"},
            new int[] {2},
            new int[] {R.layout.button_learn});
        // Maps each view id to its slot so mapBindings can place views that have an id but no
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_set, 3);
        sViewsWithIds.put(R.id.tv_set, 4);
        sViewsWithIds.put(R.id.iv_set_collapse, 5);
        sViewsWithIds.put(R.id.tv_smart_intensity, 6);
        sViewsWithIds.put(R.id.tv_set_score, 7);
        sViewsWithIds.put(R.id.tv_set_strength_score_description, 8);
        sViewsWithIds.put(R.id.tv_set_strength_score, 9);
        sViewsWithIds.put(R.id.tv_set_strength_score_word, 10);
        sViewsWithIds.put(R.id.weight_container, 11);
        sViewsWithIds.put(R.id.tv_weight, 12);
        sViewsWithIds.put(R.id.tv_weight_unit, 13);
        sViewsWithIds.put(R.id.reps_container, 14);
        sViewsWithIds.put(R.id.tv_reps, 15);
        sViewsWithIds.put(R.id.chart_container, 16);
        sViewsWithIds.put(R.id.tv_range_of_motion, 17);
        sViewsWithIds.put(R.id.lineChart, 18);
    }

    /**
     * mapBindings scans the inflated tree once and fills the 19-slot array that the private
     * constructor unpacks.
     */
    public ItemSetResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemSetResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the learn-button include, which onFieldChange reports as
        // id 0.
        super(bindingComponent, root, 1
            , (com.lf.lfvtandroid.databinding.ButtonLearnBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.github.mikephil.charting.charts.LineChart) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Registering the include as a child lets its changes reach onFieldChange.
        setContainedBinding(this.btnLearn);
        // Clears the tags used to locate these two views, since they are now held in fields.
        this.setBody.setTag(null);
        this.setContainer.setTag(null);
        setRootTag(root);
        // Schedules the first pass once every field is set.
        invalidateAll();
    }

    /**
     * Bit 0x2 marks a full refresh and 0x1 a change in the learn button. A full refresh replaces
     * any earlier bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        btnLearn.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this row's bits or the learn button's own bindings are still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnLearn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnLearn.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the learn button, is watched. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLearn((com.lf.lfvtandroid.databinding.ButtonLearnBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-object change. Other field ids return false.
     */
    private boolean onChangeBtnLearn(com.lf.lfvtandroid.databinding.ButtonLearnBinding BtnLearn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * This layout binds no values, so every dirty bit leads to the same work.
     */
    @Override
    protected void executeBindings() {
        // Clears the bits under the lock, so a change arriving afterwards schedules a new pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the learn button's pending bindings within this row's pass.
        executeBindingsOn(btnLearn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
