/*
 * Binds an exercise set row that embeds a learn-button layout. The constructor maps nineteen view
 * slots, links the included ButtonLearnBinding as a child and does a full invalidation. The row
 * binds no variables of its own, so executeBindings only clears the dirty flags and runs the
 * child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward
 * to the child so parent and child stay in step. Changes the child reports arrive through
 * onFieldChange as local field 0 and set bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public class ExerciseSetBinding extends ExerciseSetBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Sized to the same nineteen slots passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);

    static {
        // The include sits under the view in slot 1, and its binding fills slot 2, which the
        // constructor casts to ButtonLearnBinding.
        sIncludes.setIncludes(1,
                new String[]{"button_learn"},
                new int[]{2},
                new int[]{R.layout.button_learn});
        // Ids for slots 3 to 18; slots 0 to 2 come from tags and the include.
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
     * All bits stay set until invalidateAll, called last in the constructor, resets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ExerciseSetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ExerciseSetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included button binding.
        super(bindingComponent, root, 1
              , (ButtonLearnBinding) bindings[2]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
              , (android.view.View) bindings[3]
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
        // links the included layout's binding to this one
        ViewDataBinding buttonLearn = this.buttonLearn;
        if (buttonLearn != null) {
            setContainedBinding(buttonLearn);
        }
        this.weightContainer.setTag(null);
        this.repsContainer.setTag(null);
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
        // A pending change in the child counts as pending for the row, so checking only the row
        // still flushes the child.
        if (buttonLearn.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because no view here depends on them; only
            // the child has work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(buttonLearn);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind of the row also refreshes the button.
        buttonLearn.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the child observe LiveData on the same lifecycle as the row.
        buttonLearn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local field 0 is the only one registered, and it carries
                // the included binding.
                return onChangeButtonLearn((ButtonLearnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonLearn(ButtonLearnBinding ButtonLearn, int fieldId) {
        // Field id 0 stands for any change in the child; other ids leave the flags alone and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
