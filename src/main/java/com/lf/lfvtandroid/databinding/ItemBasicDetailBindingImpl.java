/*
 * Binds a basic detail row: two strings go to two text views, and a nullable Boolean decides
 * whether a disclosure image shows. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock and touches only the
 * views whose bits are set. Bit 0x1 is disclosureVisible, 0x2 is textDetail, 0x4 is text, and 0x8
 * is the full refresh that invalidateAll sets and that every mask includes.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemBasicDetailBindingImpl extends ItemBasicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two guidelines have ids but no bound values, so they are found by id and placed at
        // slots 4 and 5.
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.guideline_start, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBasicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 and 2 are the text views, 3 is the disclosure image, and 4
        // and 5 are the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBasicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivDisclosure.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        this.tvTextDetail.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 0x8 so the first pass writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids are compared against BR constants. An unknown id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.disclosureVisible == variableId) {
            setDisclosureVisible((java.lang.Boolean) variable);
        }
        else if (BR.textDetail == variableId) {
            setTextDetail((java.lang.String) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisclosureVisible(@Nullable java.lang.Boolean DisclosureVisible) {
        this.mDisclosureVisible = DisclosureVisible;
        synchronized(this) {
            // Bit 0x1 reaches only the disclosure image, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.disclosureVisible);
        super.requestRebind();
    }
    @Override
    public void setTextDetail(@Nullable java.lang.String TextDetail) {
        this.mTextDetail = TextDetail;
        synchronized(this) {
            // Bit 0x2 reaches only tvTextDetail, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textDetail);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x4 reaches only tvText, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter called mid-update queue a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean disclosureVisible = mDisclosureVisible;
        java.lang.String textDetail = mTextDetail;
        java.lang.String text = mText;
        int disclosureVisibleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDisclosureVisible = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null Boolean leaves the unboxed value false, so null hides the image just as
                // false does.
                if (disclosureVisible != null) {
                    androidxDatabindingViewDataBindingSafeUnboxDisclosureVisible = androidx.databinding.ViewDataBinding.safeUnbox(disclosureVisible);
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDisclosureVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // GONE when the disclosure is hidden
                disclosureVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDisclosureVisible) ? (0x0) : (0x8));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // 0x0 and 0x8 are View.VISIBLE and View.GONE. For example, setDisclosureVisible(true)
            // gives 0x0 and the image shows, while false or null gives 0x8 and the image takes no
            // space.
            this.ivDisclosure.setVisibility(disclosureVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only when text or a full refresh is pending; a null text is passed to the
            // adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, text);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextDetail, textDetail);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows this to 0x8 before the
     * first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
