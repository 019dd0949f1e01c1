/*
 * Binds a weight entry screen whose hint text depends on one Boolean variable. setFlag, reached
 * directly or through setVariable id 52, stores the flag, sets dirty bit 0x1 and requests a
 * rebind. When bit 0x1 or the full-invalidation bit 0x2 is set, executeBindings unboxes the flag.
 * It sets the hint to the pounds string when the flag is true and to the kilograms string
 * otherwise. The constructor maps seven view slots, clears tags and runs a full invalidation, so
 * the hint is filled on the first pass even before any flag arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public class WeightInputBinding extends InputFieldBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 2);
        sViewsWithIds.put(R.id.guideline_end, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.et_weight, 6);
    }

    /**
     * All bits stay set until invalidateAll in the constructor resets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public WeightInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 and 1 come from tags, 2 to 6 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WeightInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (com.google.android.material.textfield.TextInputEditText) bindings[6]
              , (androidx.constraintlayout.widget.Guideline) bindings[3]
              , (androidx.constraintlayout.widget.Guideline) bindings[2]
              , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.hintText.setTag(null);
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
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the pass uses one value even if setFlag runs meanwhile.
        java.lang.Boolean flag = this.flag;
        boolean flagJavaLangObjectNullUsernameFlag0 = false;
        java.lang.String flagJavaLangObjectNullUsername = null;

        // Example: with flag TRUE the hint becomes the weight_pounds string; with FALSE or null it
        // becomes weight_kilograms. Both are resolved through hintText's resources.
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns null into false, so an unset flag picks kilograms.
            flagJavaLangObjectNullUsernameFlag0 = ViewDataBinding.safeUnbox(flag);
            if((dirtyFlags & 0x3L) != 0) {
                if(flagJavaLangObjectNullUsernameFlag0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read flag ? @string/weight_pounds : @string/weight_kilograms
                flagJavaLangObjectNullUsername = ((flagJavaLangObjectNullUsernameFlag0) ? (hintText.getResources().getString(R.string.weight_pounds)) : (hintText.getResources().getString(R.string.weight_kilograms)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, flagJavaLangObjectNullUsername);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so a full rebind recomputes the hint.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any other id returns false and leaves the flag unchanged.
            if (52 == variableId) {
                setFlag((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }
    /**
     * Marks bit 0x1, which executeBindings reads through mask 0x3.
     */
    @Override
    public void setFlag(java.lang.Boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here reacts to field changes.
        return false;
    }
}
