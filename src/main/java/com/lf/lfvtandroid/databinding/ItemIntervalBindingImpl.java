/*
 * Binds the six text values and four Boolean flags of one interval row to its views. Each setter
 * stores its value, ORs one bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views whose mask overlaps
 * them. Bits 0x1 through 0x200 belong to the ten variables in setter order, and 0x400 marks a full
 * refresh: invalidateAll sets it and every mask in executeBindings includes it. Boolean inputs go
 * through safeUnbox, so a null flag acts as false.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

/**
 * Concrete binding for the interval row; the view fields and the m-prefixed value fields it fills
 * and reads are declared in ItemIntervalBinding.
 */
public class ItemIntervalBindingImpl extends ItemIntervalBinding {

    /**
     * The row has no included layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expression are found by resource id and take slots 8 to 11, after
        // the eight tagged views in slots 0 to 7.
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.guideline_start, 9);
        sViewsWithIds.put(R.id.iv_sort_icon, 10);
        sViewsWithIds.put(R.id.layout, 11);
    }

    public ItemIntervalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-slot array, and the private constructor casts
        // each slot to a fixed view type, so the layout and these indices must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. The cast order must match the
        // superclass constructor parameters: for example, bindings[3] is the TimeEditText and
        // bindings[1] is the ellipses ImageView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lf.lfvtandroid.ui.shared.controls.TimeEditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText) bindings[6]
            );
        // Clears the binding tags on the eight views that mapBindings matched by tag; the four
        // id-mapped views need no reset.
        this.clDetails.setTag(null);
        this.etTime.setTag(null);
        this.ivEllipsesIcon.setTag(null);
        this.tvCount.setTag(null);
        this.tvFirstUnit.setTag(null);
        this.tvFirstValue.setTag(null);
        this.tvSecondUnit.setTag(null);
        this.tvSecondValue.setTag(null);
        // Links this binding to the root view so a later bind lookup on that view finds it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit, so the first
        // pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 alone is enough because every mask below contains
                // it: for example, 0x401 & 0x400 is nonzero, so tvFirstValue's text is rewritten.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a variable bit or the full-refresh bit, means executeBindings
            // has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter and returns false for ids this row does
        // not declare, so callers can tell the value was ignored.
        boolean variableSet = true;
        if (BR.firstValue == variableId) {
            // A value of the wrong type throws ClassCastException here; null passes through to the
            // setter.
            setFirstValue((String) variable);
        }
        else if (BR.firstValueUnit == variableId) {
            setFirstValueUnit((String) variable);
        }
        else if (BR.isDualInput == variableId) {
            setIsDualInput((Boolean) variable);
        }
        else if (BR.isHomeInterval == variableId) {
            setIsHomeInterval((Boolean) variable);
        }
        else if (BR.isFirstDecimal == variableId) {
            setIsFirstDecimal((Boolean) variable);
        }
        else if (BR.secondValueUnit == variableId) {
            setSecondValueUnit((String) variable);
        }
        else if (BR.secondValue == variableId) {
            setSecondValue((String) variable);
        }
        else if (BR.id == variableId) {
            setId((String) variable);
        }
        else if (BR.timeValue == variableId) {
            setTimeValue((String) variable);
        }
        else if (BR.isSecondDecimal == variableId) {
            setIsSecondDecimal((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstValue(@Nullable String FirstValue) {
        // The field is written before the dirty bit, so a rebind triggered by the bit reads the
        // new value. Each setter below follows this pattern with its own bit.
        this.mFirstValue = FirstValue;
        synchronized(this) {
            // OR keeps bits left by earlier setters that are not yet bound, so several setter
            // calls before one pass are all applied together.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for this variable; the view itself changes only when the
        // rebind requested next runs executeBindings.
        notifyPropertyChanged(BR.firstValue);
        super.requestRebind();
    }
    @Override
    public void setFirstValueUnit(@Nullable String FirstValueUnit) {
        this.mFirstValueUnit = FirstValueUnit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.firstValueUnit);
        super.requestRebind();
    }
    @Override
    public void setIsDualInput(@Nullable Boolean IsDualInput) {
        this.mIsDualInput = IsDualInput;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isDualInput);
        super.requestRebind();
    }
    @Override
    public void setIsHomeInterval(@Nullable Boolean IsHomeInterval) {
        this.mIsHomeInterval = IsHomeInterval;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isHomeInterval);
        super.requestRebind();
    }
    @Override
    public void setIsFirstDecimal(@Nullable Boolean IsFirstDecimal) {
        this.mIsFirstDecimal = IsFirstDecimal;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isFirstDecimal);
        super.requestRebind();
    }
    @Override
    public void setSecondValueUnit(@Nullable String SecondValueUnit) {
        this.mSecondValueUnit = SecondValueUnit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.secondValueUnit);
        super.requestRebind();
    }
    @Override
    public void setSecondValue(@Nullable String SecondValue) {
        this.mSecondValue = SecondValue;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.secondValue);
        super.requestRebind();
    }
    @Override
    public void setId(@Nullable String Id) {
        this.mId = Id;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.id);
        super.requestRebind();
    }
    @Override
    public void setTimeValue(@Nullable String TimeValue) {
        this.mTimeValue = TimeValue;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.timeValue);
        super.requestRebind();
    }
    @Override
    public void setIsSecondDecimal(@Nullable Boolean IsSecondDecimal) {
        this.mIsSecondDecimal = IsSecondDecimal;
        synchronized(this) {
            // 0x200 is the highest variable bit; the next bit, 0x400, is kept for invalidateAll.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isSecondDecimal);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since the constructor passes 0 local fields, so a field
        // change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view update in this pass uses one
        // consistent set of values.
        java.lang.String firstValue = mFirstValue;
        java.lang.String firstValueUnit = mFirstValueUnit;
        java.lang.Boolean isDualInput = mIsDualInput;
        java.lang.Boolean isHomeInterval = mIsHomeInterval;
        java.lang.Boolean isFirstDecimal = mIsFirstDecimal;
        java.lang.String secondValueUnit = mSecondValueUnit;
        java.lang.String secondValue = mSecondValue;
        java.lang.String id = mId;
        java.lang.String timeValue = mTimeValue;
        java.lang.Boolean isSecondDecimal = mIsSecondDecimal;

        int androidxDatabindingViewDataBindingSafeUnboxIsDualInputViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDualInput = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHomeInterval = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFirstDecimal = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFirstNumberTrue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHomeInterval1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSecondNumberTrue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSecondDecimal = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSecondNumberTrue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFirstNumberTrue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHomeInterval2 = false;

        // Runs when isDualInput changed (0x4) or on a full refresh (0x400). A true flag gives
        // View.VISIBLE; false or null unboxes to false and gives View.GONE.
        if ((dirtyFlags & 0x404L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isDualInput)
                    androidxDatabindingViewDataBindingSafeUnboxIsDualInput = androidx.databinding.ViewDataBinding.safeUnbox(isDualInput);
                if((dirtyFlags & 0x404L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsDualInput) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isDualInput) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsDualInputViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsDualInput) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When isHomeInterval is true its inverse is false, so etTime is disabled and the ellipses
        // icon receives false. A null flag counts as false and leaves the time field enabled.
        if ((dirtyFlags & 0x408L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isHomeInterval)
                    androidxDatabindingViewDataBindingSafeUnboxIsHomeInterval = androidx.databinding.ViewDataBinding.safeUnbox(isHomeInterval);
                if((dirtyFlags & 0x408L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsHomeInterval) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(isHomeInterval)
                    androidxDatabindingViewDataBindingSafeUnboxIsHomeInterval1 = !androidxDatabindingViewDataBindingSafeUnboxIsHomeInterval;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(isHomeInterval))
                    androidxDatabindingViewDataBindingSafeUnboxIsHomeInterval2 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxIsHomeInterval1);
        }
        // Computes isFirstDecimal and its inverse; false or null yields decimal false and number
        // true for the first value view.
        if ((dirtyFlags & 0x410L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isFirstDecimal)
                    androidxDatabindingViewDataBindingSafeUnboxIsFirstDecimal = androidx.databinding.ViewDataBinding.safeUnbox(isFirstDecimal);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(isFirstDecimal)
                    androidxDatabindingViewDataBindingSafeUnboxIsFirstNumberTrue = !androidxDatabindingViewDataBindingSafeUnboxIsFirstDecimal;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(isFirstDecimal))
                    androidxDatabindingViewDataBindingSafeUnboxIsFirstNumberTrue1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxIsFirstNumberTrue);
        }
        // Mask 0x600 pairs isSecondDecimal's bit 0x200 with the full-refresh bit 0x400.
        if ((dirtyFlags & 0x600L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isSecondDecimal)
                    androidxDatabindingViewDataBindingSafeUnboxIsSecondDecimal = androidx.databinding.ViewDataBinding.safeUnbox(isSecondDecimal);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(isSecondDecimal)
                    androidxDatabindingViewDataBindingSafeUnboxIsSecondNumberTrue = !androidxDatabindingViewDataBindingSafeUnboxIsSecondDecimal;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(isSecondDecimal))
                    androidxDatabindingViewDataBindingSafeUnboxIsSecondNumberTrue1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxIsSecondNumberTrue);
        }
        // 0x500 is timeValue's bit 0x100 plus the full-refresh bit 0x400.
        if ((dirtyFlags & 0x500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTime, timeValue);
        }
        // The time field's enabled state and the ellipses icon both follow the single
        // isHomeInterval bit, so they always change together.
        if ((dirtyFlags & 0x408L) != 0) {

            this.etTime.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsHomeInterval1);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.ivEllipsesIcon, androidxDatabindingViewDataBindingSafeUnboxIsHomeInterval2);
        }
        // The id string goes unchanged into tvCount.
        if ((dirtyFlags & 0x480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, id);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstUnit, firstValueUnit);
        }
        // In a full pass, setDecimal and setNumber run on tvFirstValue before its text is set
        // under mask 0x401 below.
        if ((dirtyFlags & 0x410L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setDecimal(this.tvFirstValue, androidxDatabindingViewDataBindingSafeUnboxIsFirstDecimal);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setNumber(this.tvFirstValue, androidxDatabindingViewDataBindingSafeUnboxIsFirstNumberTrue1);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstValue, firstValue);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondUnit, secondValueUnit);
        }
        // The second unit and second value share one visibility value, which depends only on
        // isDualInput.
        if ((dirtyFlags & 0x404L) != 0) {

            this.tvSecondUnit.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsDualInputViewVISIBLEViewGONE);
            this.tvSecondValue.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsDualInputViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setDecimal(this.tvSecondValue, androidxDatabindingViewDataBindingSafeUnboxIsSecondDecimal);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setNumber(this.tvSecondValue, androidxDatabindingViewDataBindingSafeUnboxIsSecondNumberTrue1);
        }
        // Sets only the second value's text; its unit text is handled under 0x420.
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondValue, secondValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
