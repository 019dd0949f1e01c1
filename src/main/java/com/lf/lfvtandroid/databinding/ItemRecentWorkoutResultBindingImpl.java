/*
 * Fills one recent-workout row from a RecentActivityItem: title and date text, four included
 * parameter rows, and the visibility of the divider, two optional parameter rows and the ivTelsato
 * image. setItem and invalidateAll set dirty bits and request a rebind; executeBindings reads and
 * clears the bits under the lock, hands parts of the item to the included bindings and then runs
 * those bindings' own pending work. The included bindings are registered as four observed local
 * fields whose whole-object changes set bits 0x1 to 0x8. The item bit is 0x10 and the refresh bit
 * is 0x20.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemRecentWorkoutResultBindingImpl extends ItemRecentWorkoutResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 binding slots in all; setIncludes on slot 0 says the root contains four
        // item_exercise_parameter layouts that go into slots 5 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"item_exercise_parameter", "item_exercise_parameter", "item_exercise_parameter", "item_exercise_parameter"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.item_exercise_parameter,
                R.layout.item_exercise_parameter,
                R.layout.item_exercise_parameter,
                R.layout.item_exercise_parameter});
        // The three guidelines carry ids but no expressions and are placed in slots 9, 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 9);
        sViewsWithIds.put(R.id.guideline50, 10);
        sViewsWithIds.put(R.id.guideline_end, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecentWorkoutResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRecentWorkoutResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per included binding: index 0 is includeTime, 1
        // includeParameter2, 2 includeCalories and 3 includeParameter1, matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.lf.lfvtandroid.databinding.ItemExerciseParameterBinding) bindings[6]
            , (com.lf.lfvtandroid.databinding.ItemExerciseParameterBinding) bindings[7]
            , (com.lf.lfvtandroid.databinding.ItemExerciseParameterBinding) bindings[8]
            , (com.lf.lfvtandroid.databinding.ItemExerciseParameterBinding) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.divider.setTag(null);
        // Makes this binding the container of each included binding, so a rebind request from one
        // of them is handled through this binding.
        setContainedBinding(this.includeCalories);
        setContainedBinding(this.includeParameter1);
        setContainedBinding(this.includeParameter2);
        setContainedBinding(this.includeTime);
        this.ivTelsato.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is set here; each included binding gets its own
                // invalidateAll so its views are rewritten in the same pass.
                mDirtyFlags = 0x20L;
        }
        includeTime.invalidateAll();
        includeCalories.invalidateAll();
        includeParameter1.invalidateAll();
        includeParameter2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts in this binding or in any of the four included bindings, checked in
        // that order until one reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTime.hasPendingBindings()) {
            return true;
        }
        if (includeCalories.hasPendingBindings()) {
            return true;
        }
        if (includeParameter1.hasPendingBindings()) {
            return true;
        }
        if (includeParameter2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item is the only variable this layout declares; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.lf.lfvtandroid.ui.home.recentactivity.RecentActivityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lf.lfvtandroid.ui.home.recentactivity.RecentActivityItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x10 is the item bit, which together with 0x20 gates every write in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding so they follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTime.setLifecycleOwner(lifecycleOwner);
        includeCalories.setLifecycleOwner(lifecycleOwner);
        includeParameter1.setLifecycleOwner(lifecycleOwner);
        includeParameter2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class the change affects this binding and leads to a
        // rebind; unknown ids and single-property changes return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTime((com.lf.lfvtandroid.databinding.ItemExerciseParameterBinding) object, fieldId);
            case 1 :
                return onChangeIncludeParameter2((com.lf.lfvtandroid.databinding.ItemExerciseParameterBinding) object, fieldId);
            case 2 :
                return onChangeIncludeCalories((com.lf.lfvtandroid.databinding.ItemExerciseParameterBinding) object, fieldId);
            case 3 :
                return onChangeIncludeParameter1((com.lf.lfvtandroid.databinding.ItemExerciseParameterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTime(com.lf.lfvtandroid.databinding.ItemExerciseParameterBinding IncludeTime, int fieldId) {
        // Only a whole-object change (BR._all) sets this binding's bit; other property ids of the
        // included binding are left to it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeParameter2(com.lf.lfvtandroid.databinding.ItemExerciseParameterBinding IncludeParameter2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCalories(com.lf.lfvtandroid.databinding.ItemExerciseParameterBinding IncludeCalories, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeParameter1(com.lf.lfvtandroid.databinding.ItemExerciseParameterBinding IncludeParameter1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFormattedDate = null;
        boolean javaLangObjectNullItemAdditionalParameter1 = false;
        com.lf.lfvtandroid.ui.home.recentactivity.RecentActivityItem item = mItem;
        com.lf.lfvtandroid.ui.home.recentactivity.ExerciseParameterItem itemCalories = null;
        com.lf.lfvtandroid.ui.home.recentactivity.ExerciseParameterItem itemAdditionalParameter1 = null;
        boolean javaLangObjectNullItemAdditionalParameter2 = false;
        boolean itemActivityTypeComCoachComLfLfvtandroidDataModelHistoryWorkoutResultActivityTypeCOACH = false;
        com.lf.lfvtandroid.data.model.history.WorkoutResult.ActivityType itemActivityType = null;
        com.lf.lfvtandroid.ui.home.recentactivity.ExerciseParameterItem itemAdditionalParameter2 = null;
        java.lang.String itemTitle = null;
        com.lf.lfvtandroid.ui.home.recentactivity.ExerciseParameterItem itemTime = null;

        // If item is null, every parameter is null, both "!= null" tests are false and the
        // activity type is not COACH. The divider, both parameter views and the telsato icon are
        // then hidden.
        if ((dirtyFlags & 0x30L) != 0) {



                // Example: an item with additionalParameter1 set, additionalParameter2 null and
                // activity type COACH gives true, false and true for the three flags, so parameter
                // row 1, the divider and ivTelsato get true while parameter row 2 gets false.
                if (item != null) {
                    // read item.additionalParameter1
                    itemAdditionalParameter1 = item.getAdditionalParameter1();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.calories
                    itemCalories = item.getCalories();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.formattedDate
                    itemFormattedDate = item.getFormattedDate();
                    // read item.additionalParameter2
                    itemAdditionalParameter2 = item.getAdditionalParameter2();
                    // read item.activityType
                    itemActivityType = item.getActivityType();
                }


                // read item.additionalParameter1 != null
                javaLangObjectNullItemAdditionalParameter1 = (itemAdditionalParameter1) != (null);
                // read item.additionalParameter2 != null
                javaLangObjectNullItemAdditionalParameter2 = (itemAdditionalParameter2) != (null);


                // read (item.activityType) == (ActivityType.COACH)
                itemActivityTypeComCoachComLfLfvtandroidDataModelHistoryWorkoutResultActivityTypeCOACH = (itemActivityType) == (com.lf.lfvtandroid.data.model.history.WorkoutResult.ActivityType.COACH);
        }
        // Tests only 0x10 and 0x20; the bits 0x1 to 0x8 set by included bindings rewrite nothing
        // here, they only cause a pass in which executeBindingsOn updates the children.
        if ((dirtyFlags & 0x30L) != 0) {

            // The divider uses the same flag as includeParameter1, so both follow whether
            // additionalParameter1 is present.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.divider, javaLangObjectNullItemAdditionalParameter1);
            // setItem on an included binding only stores and marks it dirty; its views change when
            // executeBindingsOn runs below.
            this.includeCalories.setItem(itemCalories);
            this.includeParameter1.setItem(itemAdditionalParameter1);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.includeParameter1.getRoot(), javaLangObjectNullItemAdditionalParameter1);
            this.includeParameter2.setItem(itemAdditionalParameter2);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.includeParameter2.getRoot(), javaLangObjectNullItemAdditionalParameter2);
            this.includeTime.setItem(itemTime);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.ivTelsato, itemActivityTypeComCoachComLfLfvtandroidDataModelHistoryWorkoutResultActivityTypeCOACH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // Runs after the setItem calls above so each included binding draws the new item in this
        // same pass; a child with no pending bits has nothing to write.
        executeBindingsOn(includeTime);
        executeBindingsOn(includeCalories);
        executeBindingsOn(includeParameter1);
        executeBindingsOn(includeParameter2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTime
        flag 1 (0x2L): includeParameter2
        flag 2 (0x4L): includeCalories
        flag 3 (0x8L): includeParameter1
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
