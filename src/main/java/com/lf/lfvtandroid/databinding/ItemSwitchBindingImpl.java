/*
 * Binds a switch row layout in which a nullable Boolean sets the checked state of swToggle and a
 * String sets the text of tvText. Each setter stores its value, sets a bit in mDirtyFlags,
 * notifies listeners and requests a rebind. executeBindings later takes and clears those bits
 * under the instance lock and writes only the views whose bits are set. The constructor maps the
 * inflated tree into a seven-slot array and passes the typed views to ItemSwitchBinding. It then
 * calls invalidateAll, so the first pass writes both views even if no setter has been called.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemSwitchBindingImpl extends ItemSwitchBinding {

    /**
     * The layout has no included sub-layouts, so the mapping step receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id go by id into slots 3 to 6 of the bindings array. Slots 0 to
        // 2 hold the root and the two views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 3);
        sViewsWithIds.put(R.id.guideline_start, 4);
        sViewsWithIds.put(R.id.cv_icon_wrapper, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must cover slot 6, the highest index the private constructor reads from the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (ImageView) bindings[6]
            , (SwitchMaterial) bindings[2]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout, which the superclass takes no field for, so it is
        // kept here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The mapping tags are cleared once the views are found, and setRootTag records this
        // binding on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.swToggle.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass sets both the switch and
        // the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "everything" bit and is part of both masks in executeBindings (0x5
                // and 0x6). Assigning it rather than ORing it is enough to force both views to
                // update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate bit 0x4, means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a generic caller can
        // tell the value was ignored. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        // The field is written before the flag so that the rebind reads the new value.
        // requestRebind schedules executeBindings rather than touching the switch immediately.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        // Follows the same sequence as setChecked but uses bit 0x2.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so this always returns
        // false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setter that runs during this
        // pass ORs its bit into the cleared field and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean checked = mChecked;
        String text = mText;
        // The default false only matters in the branch where the switch is not written.
        boolean checkedBoolean = false;

        // Mask 0x5 is the checked bit 0x1 plus the invalidate bit 0x4. After only setText the
        // flags are 0x2, and 0x2 & 0x5 = 0, so the switch is left alone, while 0x2 & 0x6 = 0x2
        // updates tvText. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x5L) != 0) {
            checkedBoolean = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.swToggle, checkedBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvText, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
