/*
 * Concrete binding for the basic adjustment row that turns its two bindable values into view
 * updates. Setters store a value, set its dirty bit, notify property observers and request a
 * rebind. executeBindings then takes the accumulated bits and writes only the views whose inputs
 * changed: the icon's visibility when the flag changed, and the label when the text changed.
 * invalidateAll sets a bit that both checks accept, so the first pass after construction fills
 * both views.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemBasicAdjustmentBindingImpl extends ItemBasicAdjustmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvText and ivDisclosure land in slots 1 and 2 without an id entry here; only the two
        // guidelines are found by id, at slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 3);
        sViewsWithIds.put(R.id.guideline_start, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBasicAdjustmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBasicAdjustmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags left on these views by the layout once mapBindings has found them.
        this.ivDisclosure.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: both the visibility mask 0x5 and the text mask 0x6
                // include it, so the next pass updates both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets code that knows only BR ids set either value; an unknown id returns false and
        // changes nothing.
        boolean variableSet = true;
        // binding variable ids of disclosureVisible and text
        if (BR.disclosureVisible == variableId) {
            setDisclosureVisible((java.lang.Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting flag 0x1 and then requesting a rebind means several setter calls made before the
     * next pass are merged into one executeBindings run.
     */
    public void setDisclosureVisible(@Nullable Boolean DisclosureVisible) {
        this.mDisclosureVisible = DisclosureVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.disclosureVisible);
        super.requestRebind();
    }
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setter running during the pass sets
            // fresh bits that cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean disclosureVisible = mDisclosureVisible;
        boolean disclosureVisibleViewVISIBLEViewGONE = false;
        java.lang.String text = mText;

        // Example: after only setText("Squat") the flags are 0x2; 0x2 & 0x5 is 0, so the icon's
        // visibility is left alone, while 0x2 & 0x6 is 2, so the label is written.
        if ((dirtyFlags & 0x5L) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset flag hides the icon with GONE
            // and frees its space in the layout.
            disclosureVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(disclosureVisible);
            if((dirtyFlags & 0x5L) != 0) {
                if(disclosureVisibleViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if(disclosureVisibleViewVISIBLEViewGONE) {
                    this.ivDisclosure.setVisibility(android.view.View.VISIBLE);
            }
            else {
                    this.ivDisclosure.setVisibility(android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Writing through the binding adapter lets a null string reach the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, text);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): disclosureVisible
        flag 1 (0x2L): text
        flag 2 (0x4L): null
        flag 3 (0x8L): disclosureVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): disclosureVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
