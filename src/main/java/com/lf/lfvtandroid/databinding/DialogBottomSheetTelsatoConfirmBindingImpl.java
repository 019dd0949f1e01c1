/*
 * Concrete data binding for the telsato-confirm bottom sheet. Each of the four string setters
 * stores its value, sets one bit in mDirtyFlags, notifies observers and requests a rebind, and
 * executeBindings later writes only the changed strings into their views. The methods here touch
 * mDirtyFlags only inside synchronized(this), and executeBindings copies and clears it in one
 * step. Bit 0x10 stands for a full refresh; invalidateAll sets it, and the constructor calls
 * invalidateAll once.
 */
package com.lf.lfvtandroid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class DialogBottomSheetTelsatoConfirmBindingImpl extends DialogBottomSheetTelsatoConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two guidelines are mapped by id, into slots 5 and 6; mapBindings fills the
        // other slots from the views' own binding tags, which the constructor then clears with
        // setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.guideline_start, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBottomSheetTelsatoConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root (0), the four text-bearing views (1 to 4) and the two
        // guidelines (5 and 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetTelsatoConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameter order: 3 is the button, 2 the
        // description, 4 the negative text and 1 the title. A local field count of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnPositive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvNegative.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view, then invalidateAll schedules the first full pass
        // over every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 alone is enough, because every mask in
                // executeBindings includes 0x10 and so every view is rewritten.
                mDirtyFlags = 0x10L;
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
        // Unknown ids leave variableSet false, so a caller can tell that the variable does not
        // belong to this layout; a non-String value for a known id throws ClassCastException.
        if (BR.negativeButtonTitle == variableId) {
            setNegativeButtonTitle((String) variable);
        }
        else if (BR.subTitle == variableId) {
            setSubTitle((String) variable);
        }
        else if (BR.positiveButtonTitle == variableId) {
            setPositiveButtonTitle((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNegativeButtonTitle(@Nullable String NegativeButtonTitle) {
        this.mNegativeButtonTitle = NegativeButtonTitle;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the negative text view, unless other bits are also
            // set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.negativeButtonTitle);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
    }
    @Override
    public void setPositiveButtonTitle(@Nullable String PositiveButtonTitle) {
        this.mPositiveButtonTitle = PositiveButtonTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.positiveButtonTitle);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no registered observable fields, nothing arrives here that should
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs after this point sets
            // its bit again for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String negativeButtonTitle = mNegativeButtonTitle;
        String subTitle = mSubTitle;
        String positiveButtonTitle = mPositiveButtonTitle;
        String title = mTitle;

        // Each mask pairs one variable's bit with 0x10. For example, after only setTitle,
        // dirtyFlags is 0x8, so only the 0x18 check passes and only tvTitle is rewritten.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPositive, positiveButtonTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, subTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The negative text goes through the app's setSpannedText, with the same string passed
            // twice, while the other three views use the plain setText adapter.
            com.lf.lfvtandroid.utils.BindingAdapters.setSpannedText(this.tvNegative, negativeButtonTitle, negativeButtonTitle, null, (Float) null, (Drawable) null, null, null, true);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): negativeButtonTitle
        flag 1 (0x2L): subTitle
        flag 2 (0x4L): positiveButtonTitle
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
