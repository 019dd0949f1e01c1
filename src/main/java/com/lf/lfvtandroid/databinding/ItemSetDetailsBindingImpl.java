/*
 * Binds one set-details row to a SetItem. The row holds three copies of the presets-details
 * layout, a learn-button layout, a set title and fixed views found by id. Setters and the included
 * bindings' change callbacks OR bits into mDirtyFlags under a lock and then request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and updates only the parts
 * whose bits are set. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * also pass the call on to the four included bindings so they stay in step with this row.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

/**
 * Dirty bits: 0x1 weight include, 0x2 time-under-tension include, 0x4 learn button, 0x8 reps
 * include, 0x10 new item, 0x40 full refresh. 0x80 and 0x100 exist only inside executeBindings, to
 * pick how time under tension is shown.
 */
public class ItemSetDetailsBindingImpl extends ItemSetDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot array has 16 entries. Slot 0 is the root, 1 the set title, 2 the set body, 3 to
        // 6 the included bindings and 7 to 15 the views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root (slot 0) includes the same presets-details layout three times, filling slots 4,
        // 5 and 6.
        sIncludes.setIncludes(0, 
            new String[] {"item_strength_presets_details", "item_strength_presets_details", "item_strength_presets_details"},
            new int[] {4, 5, 6},
            new int[] {R.layout.item_strength_presets_details, R.layout.item_strength_presets_details, R.layout.item_strength_presets_details});
        // The learn-button layout sits inside the set body (slot 2) and fills slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"button_learn"},
            new int[] {3},
            new int[] {R.layout.button_learn});
        // Maps view ids to their slots so mapBindings can place views that carry an id but no
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_set_collapse, 7);
        sViewsWithIds.put(R.id.tv_smart_intensity, 8);
        sViewsWithIds.put(R.id.tv_set_score, 9);
        sViewsWithIds.put(R.id.tv_good_set, 10);
        sViewsWithIds.put(R.id.tv_set_strength_score, 11);
        sViewsWithIds.put(R.id.tv_set_strength_score_word, 12);
        sViewsWithIds.put(R.id.chart_container, 13);
        sViewsWithIds.put(R.id.tv_range_of_motion, 14);
        sViewsWithIds.put(R.id.lineChart, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the inflated view tree once and fills the 16 slots that the private
     * constructor below unpacks.
     */
    public ItemSetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemSetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 covers the four included bindings, which onFieldChange
        // reports as ids 0 to 3.
        super(bindingComponent, root, 4
            , (com.lf.lfvtandroid.databinding.ButtonLearnBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.lf.lfvtandroid.databinding.ItemStrengthPresetsDetailsBinding) bindings[4]
            , (com.lf.lfvtandroid.databinding.ItemStrengthPresetsDetailsBinding) bindings[6]
            , (com.lf.lfvtandroid.databinding.ItemStrengthPresetsDetailsBinding) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Registers each include as a child binding, so a change inside it reaches onFieldChange
        // and marks this row dirty.
        setContainedBinding(this.btnLearn);
        setContainedBinding(this.includeReps);
        setContainedBinding(this.includeTimeUnderTension);
        setContainedBinding(this.includeWeight);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, now that they are held in fields.
        this.rootLayout.setTag(null);
        this.setBody.setTag(null);
        this.tvSetTitle.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so that the first pass binds every part of the
        // row.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x40 alone rather than OR-ing, because a full refresh already
     * covers every partial change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        btnLearn.invalidateAll();
        includeReps.invalidateAll();
        includeWeight.invalidateAll();
        includeTimeUnderTension.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this row or any of its four includes still has work, so a caller waiting for
     * a settled layout also waits on the children.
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
        if (includeReps.hasPendingBindings()) {
            return true;
        }
        if (includeWeight.hasPendingBindings()) {
            return true;
        }
        if (includeTimeUnderTension.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id. It returns false for ids this layout doesn't declare. A
     * value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem) variable);
        }
        else if (BR.units == variableId) {
            setUnits((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x10 so that executeBindings recomputes every item-derived value,
     * notifies observers of BR.item and schedules a rebind.
     */
    public void setItem(@Nullable com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setUnits(@Nullable java.lang.String Units) {
        this.mUnits = Units;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnLearn.setLifecycleOwner(lifecycleOwner);
        includeReps.setLifecycleOwner(lifecycleOwner);
        includeWeight.setLifecycleOwner(lifecycleOwner);
        includeTimeUnderTension.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each local field id to the include it watches: 0 weight, 1 time under tension, 2 learn
     * button, 3 reps. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeWeight((com.lf.lfvtandroid.databinding.ItemStrengthPresetsDetailsBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTimeUnderTension((com.lf.lfvtandroid.databinding.ItemStrengthPresetsDetailsBinding) object, fieldId);
            case 2 :
                return onChangeBtnLearn((com.lf.lfvtandroid.databinding.ButtonLearnBinding) object, fieldId);
            case 3 :
                return onChangeIncludeReps((com.lf.lfvtandroid.databinding.ItemStrengthPresetsDetailsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Any other field id is ignored and
     * returns false.
     */
    private boolean onChangeIncludeWeight(com.lf.lfvtandroid.databinding.ItemStrengthPresetsDetailsBinding IncludeWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTimeUnderTension(com.lf.lfvtandroid.databinding.ItemStrengthPresetsDetailsBinding IncludeTimeUnderTension, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnLearn(com.lf.lfvtandroid.databinding.ButtonLearnBinding BtnLearn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeReps(com.lf.lfvtandroid.databinding.ItemStrengthPresetsDetailsBinding IncludeReps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views in one pass. It usually runs after requestRebind
     * schedules it.
     */
    @Override
    protected void executeBindings() {
        // The bits are read and cleared under the same lock. A setter that runs after this point
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shouldShowNAIntensity = false;
        int totalTimeUnderTension = 0;
        java.lang.String repetitions = null;
        java.lang.String title = null;
        com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem item = mItem;
        java.lang.String timeUnderTension = null;
        int repetitions1 = 0;
        int position = 0;
        java.lang.String weight = null;
        java.lang.String item1WeightUnit = null;

        // 0x50 means either a new item or a full refresh. In both cases every value shown from the
        // item is recomputed.
        if ((dirtyFlags & 0x50L) != 0) {



                // With a null item the defaults stay. The values become 0 seconds ("N.A"),
                // repetitions "0", null weight and unit, and a title built from 1.
                if (item != null) {
                    // read item.totalTimeUnderTension
                    totalTimeUnderTension = item.getTotalTimeUnderTension();
                    // read item.weightFormatted
                    weight = item.getWeightFormatted();
                    // read item.repetitions
                    repetitions1 = item.getRepetitions();
                    // read item.weightUnit
                    item1WeightUnit = item.getWeightUnit();
                    // read item.position
                    position = item.getPosition();
                }


                // read (item.totalTimeUnderTension == 0)
                shouldShowNAIntensity = (totalTimeUnderTension == 0);
                // read String.valueOf(item.repetitions)
                repetitions = java.lang.String.valueOf(repetitions1);
                // read item.position + 1
                title = java.lang.String.format(tvSetTitle.getResources().getString(R.string.set_count_format), Integer.valueOf(position + 1));
            // Records the chosen branch as a local bit, 0x100 for "N.A" and 0x80 for a formatted
            // time, so the next block knows which string to build. For example, position 2 gives a
            // title formatted with 3.
            if((dirtyFlags & 0x50L) != 0) {
                if(shouldShowNAIntensity) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // A total of zero shows "N.A". Otherwise the seconds become minutes and seconds, so 125
        // gives "02:05" and 3600 gives "60:00", since minutes are not capped at 59.
        if ((dirtyFlags & 0x100L) != 0) {

                // read "N.A"
                timeUnderTension = "N.A";
        }
        else if ((dirtyFlags & 0x80L) != 0) {

                // read String.format("%02d:%02d", (item.totalTimeUnderTension / 60), (item.totalTimeUnderTension % 60))
                timeUnderTension = java.lang.String.format("%02d:%02d", Integer.valueOf(totalTimeUnderTension / 60), Integer.valueOf(totalTimeUnderTension % 60));
        }

        // Picks between "N.A" and the formatted string again on the same condition, so the value
        // is the same whichever branch ran above.
        if ((dirtyFlags & 0x50L) != 0) {

                // read shouldShowNAIntensity ? "N.A" : formatted time under tension
                timeUnderTension = ((shouldShowNAIntensity) ? "N.A" : timeUnderTension);
        }
        // Icons and labels never depend on the item, so they are set only on a full refresh
        // (0x40), such as the first bind.
        if ((dirtyFlags & 0x40L) != 0) {

                this.includeReps.setImage(R.drawable.ic_icon_reps);
                this.includeReps.setTitle(R.string.reps);
                this.includeTimeUnderTension.setImage(R.drawable.ic_icon_mets_s);
                this.includeTimeUnderTension.setTitle(R.string.time_under_tension);
                this.includeWeight.setImage(R.drawable.ic_icon_strength);
                this.includeWeight.setTitle(R.string.weight);
        }
        // Pushes the item-derived strings into the three includes and the title whenever the item
        // changed or a full refresh is pending.
        if ((dirtyFlags & 0x50L) != 0) {

                this.includeReps.setValue(repetitions);
                this.includeTimeUnderTension.setValue(timeUnderTension);
                this.includeWeight.setValue(weight);
                this.includeWeight.setUnits(item1WeightUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetTitle, title);
        }
        // Runs the includes' own pending bindings in this same pass, so their views reflect the
        // values just set on them.
        executeBindingsOn(btnLearn);
        executeBindingsOn(includeReps);
        executeBindingsOn(includeWeight);
        executeBindingsOn(includeTimeUnderTension);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
