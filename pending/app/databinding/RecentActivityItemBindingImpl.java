/*
 * Binds one recent-activity row: a RecentActivityItem supplies a title, a formatted date, an
 * activity type and up to four exercise parameters, which go into two labels, an icon, a content
 * view and four included item_exercise_parameter bindings. Setters and field-change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * and writes the views. Invalidation, pending-binding checks and the lifecycle owner are all
 * passed on to the four included bindings, so the row and its slots stay in step.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.history.WorkoutResult;
import com.lf.lfvtandroid.ui.home.recentactivity.ExerciseParameterItem;
import com.lf.lfvtandroid.ui.home.recentactivity.RecentActivityItem;
import app.equipment.ViewBindingsKt;

public class RecentActivityItemBindingImpl extends RecentActivityItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in total: slot 0 is the root layout, which holds four includes of
        // the same parameter layout, placed at slots 5 through 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"item_exercise_parameter", "item_exercise_parameter", "item_exercise_parameter", "item_exercise_parameter"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.item_exercise_parameter, R.layout.item_exercise_parameter,
                R.layout.item_exercise_parameter, R.layout.item_exercise_parameter});
        // The three guidelines have no binding expressions, but mapping their ids to slots 9–11
        // lets mapBindings place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 9);
        sViewsWithIds.put(R.id.guideline50, 10);
        sViewsWithIds.put(R.id.guideline_end, 11);
    }

    public RecentActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 12-element array that the private
        // constructor casts from; sIncludes and sViewsWithIds decide the index at which each view
        // lands.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RecentActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local field slots, matching cases 0–3 of
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (ExerciseParameterItemBinding) bindings[6]
            , (ExerciseParameterItemBinding) bindings[7]
            , (ExerciseParameterItemBinding) bindings[8]
            , (ExerciseParameterItemBinding) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view has its tag cleared, while the root gets this binding under
        // R.id.dataBinding so the binding can be found from the view.
        this.contentView.setTag(null);
        setContainedBinding(this.firstItemSlot);
        setContainedBinding(this.secondItemSlot);
        setContainedBinding(this.thirdItemSlot);
        setContainedBinding(this.fourthItemSlot);
        this.iconView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x20 alone passes the 0x30 test in
                // executeBindings, and it drops any earlier bits.
                mDirtyFlags = 0x20L;
        }
        // The included slots are invalidated too, so one full rebind also refreshes all four
        // parameter slots.
        fourthItemSlot.invalidateAll();
        firstItemSlot.invalidateAll();
        secondItemSlot.invalidateAll();
        thirdItemSlot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit of its own counts as pending; otherwise the row is pending only if one of
            // its included slots is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fourthItemSlot.hasPendingBindings()) {
            return true;
        }
        if (firstItemSlot.hasPendingBindings()) {
            return true;
        }
        if (secondItemSlot.hasPendingBindings()) {
            return true;
        }
        if (thirdItemSlot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fourthItemSlot.setLifecycleOwner(lifecycleOwner);
        firstItemSlot.setLifecycleOwner(lifecycleOwner);
        secondItemSlot.setLifecycleOwner(lifecycleOwner);
        thirdItemSlot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 is the only variable id this binding accepts; any other id returns false and changes
        // nothing. A value of the wrong type fails the cast with a ClassCastException.
        if (70 == variableId) {
            setItem((RecentActivityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(RecentActivityItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x10 marks the item as dirty; notifyPropertyChanged then tells observers of id 70,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id sets its own bit (0→0x1, 1→0x2, 2→0x4, 3→0x8), but only when fieldId
        // is 0; any other fieldId returns false and marks nothing. None of these bits are in the
        // 0x30 mask that executeBindings tests.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemFormattedDate = null;
        String itemTitle = null;
        RecentActivityItem item = mItem;
        ExerciseParameterItem itemAdditionalParameter2 = null;
        ExerciseParameterItem itemAdditionalParameter1 = null;
        ExerciseParameterItem itemCalories = null;
        ExerciseParameterItem itemTime = null;
        boolean itemAdditionalParameter1NotNull = false;
        boolean itemAdditionalParameter2NotNull = false;
        boolean itemIsCoach = false;

        // 0x30 covers a new item (0x10) or a full invalidation (0x20); bits from onFieldChange
        // alone skip both blocks. With a null item, every value stays null or false.
        if ((dirtyFlags & 0x30L) != 0) {
                WorkoutResult.ActivityType itemActivityType = null;
                if (item != null) {
                    itemAdditionalParameter1 = item.getAdditionalParameter1();
                    itemTime = item.getTime();
                    itemCalories = item.getCalories();
                    itemTitle = item.getTitle();
                    itemFormattedDate = item.getFormattedDate();
                    itemAdditionalParameter2 = item.getAdditionalParameter2();
                    itemActivityType = item.getActivityType();
                }

                itemAdditionalParameter1NotNull = (itemAdditionalParameter1) != (null);
                itemAdditionalParameter2NotNull = (itemAdditionalParameter2) != (null);
                // Example: an item whose additionalParameter1 is null, whose additionalParameter2
                // is set and whose type is COACH gives false, true and true.
                itemIsCoach = (itemActivityType) == (WorkoutResult.ActivityType.COACH);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // contentView follows the same flag as the second slot, so in the example above both
            // get false, while the third slot and the icon get true. Calories always go to the
            // first slot and time to the fourth, with no visibility call for either.
            ViewBindingsKt.setVisible(this.contentView, itemAdditionalParameter1NotNull);
            this.firstItemSlot.setItem(itemCalories);
            this.secondItemSlot.setItem(itemAdditionalParameter1);
            ViewBindingsKt.setVisible(this.secondItemSlot.getRoot(), itemAdditionalParameter1NotNull);
            this.thirdItemSlot.setItem(itemAdditionalParameter2);
            ViewBindingsKt.setVisible(this.thirdItemSlot.getRoot(), itemAdditionalParameter2NotNull);
            this.fourthItemSlot.setItem(itemTime);
            ViewBindingsKt.setVisible(this.iconView, itemIsCoach);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, itemFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, itemTitle);
        }
        // These run after the parent's writes, so each slot binds the item just handed to it. They
        // run on every pass, even when the 0x30 block was skipped.
        executeBindingsOn(this.fourthItemSlot);
        executeBindingsOn(this.firstItemSlot);
        executeBindingsOn(this.secondItemSlot);
        executeBindingsOn(this.thirdItemSlot);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
