/*
 * Binds three nullable values to the item_roller_selection views. showPicker switches the
 * NumberPicker between visible and gone, while title and selection are string resource ids
 * resolved through the root view's context and shown in two text views. Each setter records a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object's lock and updates only the views whose inputs changed. invalidateAll sets the extra
 * bit 0x8, which every mask in executeBindings includes, so a full refresh redraws all three
 * views.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemRollerSelectionBindingImpl extends ItemRollerSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get array slots 4 to 6. The slots below
        // them are taken by the root and the three bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_details, 4);
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.guideline_start, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRollerSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slot 0 is the root, slots 1 to 3 are the bound
        // views, and slots 4 to 6 are the id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRollerSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is handed over as tvSelection and slot 1 as tvText, so the two text views are not
        // passed in slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.NumberPicker) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tags that mapBindings read to locate these views.
        this.mboundView0.setTag(null);
        this.npPicker.setTag(null);
        this.tvSelection.setTag(null);
        this.tvText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending per-variable bits are dropped
                // because 0x8 already selects every view update.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // The literal 101 must stay equal to the id that setShowPicker passes to
        // notifyPropertyChanged. An id that matches none of the three branches returns false,
        // which tells the caller this layout has no such variable.
        if (101 == variableId) {
            // The cast throws ClassCastException if the value is not a Boolean; null passes
            // through.
            setShowPicker((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((Integer) variable);
        }
        else if (BR.selection == variableId) {
            setSelection((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowPicker(@Nullable Boolean ShowPicker) {
        this.mShowPicker = ShowPicker;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters called together normally lead to one binding pass.
        super.requestRebind();
    }
    public void setTitle(@Nullable Integer Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setSelection(@Nullable Integer Selection) {
        this.mSelection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selection);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout observes no fields; the constructor passed 0 local
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the bits in one locked step, so a setter that runs
            // during this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showPicker = mShowPicker;
        java.lang.Integer title = mTitle;
        java.lang.Integer selection = mSelection;
        int showPickerViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowPicker = false;
        int androidxDatabindingViewDataBindingSafeUnboxTitle = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSelection = 0;
        java.lang.String rootContextGetStringTitle = null;
        java.lang.String rootContextGetStringSelection = null;

        // 0x9 is showPicker (0x1) or the full refresh (0x8). safeUnbox turns a null Boolean into
        // false, so an unset showPicker hides the picker.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(showPicker)
                    androidxDatabindingViewDataBindingSafeUnboxShowPicker = androidx.databinding.ViewDataBinding.safeUnbox(showPicker);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowPicker) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(showPicker) ? View.VISIBLE : View.GONE
            showPickerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowPicker) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe covers title, selection and the full refresh, and the inner masks 0xa and 0xc narrow
        // it to one text each. For example, after setTitle only bit 0x2 is set. Then 0x2 & 0xa is
        // nonzero, so the title string is looked up, while 0x2 & 0x9 and 0x2 & 0xc are zero, so
        // the picker and the selection text are left alone.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(title)
                    androidxDatabindingViewDataBindingSafeUnboxTitle = androidx.databinding.ViewDataBinding.safeUnbox(title);
                // read getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(title))
                rootContextGetStringTitle = getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxTitle);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(selection)
                    androidxDatabindingViewDataBindingSafeUnboxSelection = androidx.databinding.ViewDataBinding.safeUnbox(selection);
                // read getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(selection))
                rootContextGetStringSelection = getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxSelection);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The value is either View.VISIBLE or View.GONE; GONE also takes the picker out of the
            // layout.
            this.npPicker.setVisibility(showPickerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelection, rootContextGetStringSelection);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, rootContextGetStringTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showPicker
        flag 1 (0x2L): title
        flag 2 (0x4L): selection
        flag 3 (0x8L): null
        flag 4 (0x10L): showPicker ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showPicker ? View.VISIBLE : View.GONE
    flag mapping end*/
}
