/*
 * Concrete binding for the basic list row that keeps a dirty-flag word and applies only the
 * changes it records. setText and setDisclosureVisible each store their value, set one bit, notify
 * observers and request a rebind. executeBindings reads and clears the bits once, then sets the
 * icon's visibility when bit 0x1 or the refresh bit 0x4 is present and the label when bit 0x2 or
 * 0x4 is present. The constructor maps the inflated views into slots, hands them to the parent,
 * and calls invalidateAll so the first pass fills everything.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemBasicBindingImpl extends ItemBasicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2, the text and the icon, come from the views' binding tags; the two
        // guidelines have no tag and are found by id at slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 3);
        sViewsWithIds.put(R.id.guideline_start, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the layout tags from the mapped views once mapBindings has used them.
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
                // Overwrites the flags with the refresh bit alone; because 0x5 and 0x6 both
                // contain 0x4, the next pass rewrites the visibility and the text.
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
        // Lets generic code set values by BR id; an id that is neither disclosureVisible nor text
        // leaves the binding unchanged and returns false.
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
     * Notifying first and then requesting a rebind means two quick calls before the next pass
     * produce one executeBindings run carrying both bits.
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
            // Copying and zeroing under the lock keeps a setter that runs during the pass from
            // having its bit wiped; it triggers a new rebind instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean disclosureVisible = mDisclosureVisible;
        boolean disclosureVisibleViewVISIBLEViewGONE = false;
        java.lang.String text = mText;

        // Example: setDisclosureVisible(true) alone leaves the flags at 0x1; 0x1 & 0x5 is 1, so
        // the icon becomes VISIBLE, and 0x1 & 0x6 is 0, so the label is not touched.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null flag unboxes to false, so an unset value ends in GONE and the icon takes no
            // space.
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

            // Going through the binding adapter lets a null string reach the text view.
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
