/*
 * Binds seven nullable inputs of an editable row to its views: a title string resource, a unit
 * label, a value, a maximum text length, two input-mode flags and a click listener. Each setter
 * stores its input, sets one dirty bit and asks for a rebind. executeBindings later takes and
 * clears the bits under the object lock and pushes onto the views only the inputs whose bits are
 * set. The 0x80 bit, set by invalidateAll, is part of every mask in executeBindings, so a full
 * invalidation reapplies every input.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemEditTextBindingImpl extends ItemEditTextBinding  {

    /**
     * There are no included layouts, so mapBindings only collects this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two guidelines are found by view id and placed at slots 4 and 5 of the bindings
        // array. Slots 0 to 3 come from tagged views, which is why mapBindings is asked for 6
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.guideline_start, 5);
    }
    /**
     * Bits 0x1 to 0x40 each mark one changed input, and 0x80 means rebind everything. Starting at
     * -1 sets every bit until the constructor's invalidateAll narrows the value to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ItemEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable inputs are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, and
        // setRootTag then links the root view to this binding.
        this.clDetails.setTag(null);
        this.tvText.setTag(null);
        this.tvUnitLabel.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // This first invalidateAll makes the first executeBindings pass apply every input,
        // including the nulls they start with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since the layout includes no other bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so callers can tell the variable
        // was not taken. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.textLength == variableId) {
            setTextLength((java.lang.Integer) variable);
        }
        else if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (BR.numberInput == variableId) {
            setNumberInput((java.lang.Boolean) variable);
        }
        else if (BR.labelValue == variableId) {
            setLabelValue((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.Integer) variable);
        }
        else if (BR.decimalInput == variableId) {
            setDecimalInput((java.lang.Boolean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextLength(@Nullable java.lang.Integer TextLength) {
        // Each setter follows the same four steps: store the input, set its bit under the lock,
        // notify observers of the property, and request a rebind. The bit is what tells
        // executeBindings to reapply this input.
        this.mTextLength = TextLength;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textLength);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        // Example: setValue("12") sets only 0x2, so the next pass matches only the 0x82 mask and
        // only tvValue's text changes.
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setNumberInput(@Nullable java.lang.Boolean NumberInput) {
        this.mNumberInput = NumberInput;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.numberInput);
        super.requestRebind();
    }
    @Override
    public void setLabelValue(@Nullable java.lang.String LabelValue) {
        this.mLabelValue = LabelValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.labelValue);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.Integer Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDecimalInput(@Nullable java.lang.Boolean DecimalInput) {
        this.mDecimalInput = DecimalInput;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.decimalInput);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter called during this pass
        // sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so it is applied with one consistent value for the
        // whole pass.
        java.lang.Integer textLength = mTextLength;
        java.lang.String value = mValue;
        java.lang.Boolean numberInput = mNumberInput;
        java.lang.String labelValue = mLabelValue;
        java.lang.Integer title = mTitle;
        java.lang.Boolean decimalInput = mDecimalInput;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String titleGetContextGetStringTitle = null;
        boolean decimalInputBoolean = false;
        int textLengthInt = 0;
        boolean numberInputBoolean = false;
        java.lang.String javaLangStringNullLabelValuelabelValue = null;

        if ((dirtyFlags & 0x81L) != 0) {

                // read textLength, 0 when null
                textLengthInt = androidx.databinding.ViewDataBinding.safeUnbox(textLength);
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // read numberInput, false when null
                numberInputBoolean = androidx.databinding.ViewDataBinding.safeUnbox(numberInput);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // read labelValue
                javaLangStringNullLabelValuelabelValue = labelValue;
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // The title is a string resource id, turned into text through the root view's
                // context.
                titleGetContextGetStringTitle = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(title));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // read decimalInput, false when null
                decimalInputBoolean = androidx.databinding.ViewDataBinding.safeUnbox(decimalInput);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The listener is set on clDetails, the root layout at slot 0, and passing null
            // replaces any earlier listener.
            this.clDetails.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, titleGetContextGetStringTitle);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitLabel, javaLangStringNullLabelValuelabelValue);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Max length is applied before the text further down, so the value set in the same
            // pass meets the new limit already in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.tvValue, textLengthInt);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // setDecimal and setNumber both act on tvValue. When both flags change in one pass,
            // setNumber runs last.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setDecimal(this.tvValue, decimalInputBoolean);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setNumber(this.tvValue, numberInputBoolean);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, value);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
