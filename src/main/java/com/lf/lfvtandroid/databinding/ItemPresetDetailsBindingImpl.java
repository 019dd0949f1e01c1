/*
 * Fills the preset details item from seven nullable variables. The variables are an icon resource
 * id, two margin switches, a centering switch, a title string resource id, and label and value
 * text. Each setter stores its value, sets its own bit in a shared dirty mask and requests a
 * rebind. executeBindings takes and clears the mask, computes every derived value first, then
 * applies to the views only the groups whose bits are set. Bit 0x80 is part of every group mask,
 * so a full invalidation rebinds everything.
 */
package com.lf.lfvtandroid.databinding;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemPresetDetailsBindingImpl extends ItemPresetDetailsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so all five child views (slots 1 to 5) are located through binding
        // tags, not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPresetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five child views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPresetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot order, for example the icon at slot 3 and the title text
        // at slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.ivGoalIcon.setTag(null);
        this.llValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoalLabel.setTag(null);
        this.tvGoalValue.setTag(null);
        this.tvParametersTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit; every group test in executeBindings includes it.
                mDirtyFlags = 0x80L;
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
        // Returns false for ids this layout does not declare. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.image == variableId) {
            setImage((java.lang.Integer) variable);
        }
        else if (BR.marginLeft == variableId) {
            setMarginLeft((java.lang.Boolean) variable);
        }
        else if (BR.center == variableId) {
            setCenter((java.lang.Boolean) variable);
        }
        else if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (BR.marginRight == variableId) {
            setMarginRight((java.lang.Boolean) variable);
        }
        else if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable Integer Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x1 makes the next pass redo only the icon group (mask 0x81), leaving text,
            // margins and gravity alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setMarginLeft(@Nullable Boolean MarginLeft) {
        this.mMarginLeft = MarginLeft;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.marginLeft);
        super.requestRebind();
    }
    @Override
    public void setCenter(@Nullable Boolean Center) {
        this.mCenter = Center;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.center);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setMarginRight(@Nullable Boolean MarginRight) {
        this.mMarginRight = MarginRight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.marginRight);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable Integer Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so one pass uses a consistent set of values.
        java.lang.Integer image = mImage;
        java.lang.Boolean marginLeft = mMarginLeft;
        java.lang.Boolean center = mCenter;
        java.lang.String value = mValue;
        java.lang.Boolean marginRight = mMarginRight;
        java.lang.String label = mLabel;
        java.lang.Integer title = mTitle;
        boolean imageNotNull = false;
        int ivGoalIconVisibility = 0;
        float mboundView0MarginLeft = 0f;
        float mboundView0MarginRight = 0f;
        int llValueGravity = 0;
        java.lang.String tvParametersTitleText = null;
        Drawable imageDrawable = null;
        Drawable ivGoalIconDrawable = null;

        // 0x81 combines the image bit and the full bit. Branch bits are ORed in: 0x200 and 0x800
        // mean non-null, 0x100 and 0x400 mean null. Only 0x200 is tested later, to load the
        // drawable.
        if ((dirtyFlags & 0x81L) != 0) {
            imageNotNull = (image) != (null);
            // select the icon drawable and visibility branches
            if (imageNotNull) {
                dirtyFlags |= 0x200L | 0x800L;
            }
            else {
                dirtyFlags |= 0x100L | 0x400L;
            }
            // A null image hides the icon (GONE); any id shows it (VISIBLE).
            ivGoalIconVisibility = imageNotNull ? View.VISIBLE : View.GONE;
        }
        // 0x92 combines marginLeft 0x2, marginRight 0x10 and the full bit 0x80. Both sides are
        // recomputed together because setMargin takes both values at once.
        if ((dirtyFlags & 0x92L) != 0) {
            boolean marginLeftSet = ViewDataBinding.safeUnbox(marginLeft);
            boolean marginRightSet = ViewDataBinding.safeUnbox(marginRight);
            dirtyFlags |= marginLeftSet ? 0x2000L : 0x1000L;
            dirtyFlags |= marginRightSet ? 0x8000L : 0x4000L;
            // getDimension returns pixels as a float. Example: marginLeft true with marginRight
            // null gives spacing_2 on the left and 0 on the right.
            mboundView0MarginLeft = marginLeftSet ? mboundView0.getResources().getDimension(R.dimen.spacing_2) : 0.0f;
            mboundView0MarginRight = marginRightSet ? mboundView0.getResources().getDimension(R.dimen.spacing_2) : 0.0f;
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // 0x84 is the center bit plus the full bit. A null center unboxes to false, so the
            // gravity falls back to BOTTOM.
            boolean centerSet = ViewDataBinding.safeUnbox(center);
            dirtyFlags |= centerSet ? 0x20000L : 0x10000L;
            llValueGravity = centerSet ? Gravity.CENTER : Gravity.BOTTOM;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // 0xc0 is the title bit plus the full bit. The title id is unboxed and resolved to
            // text through the root view's context.
            tvParametersTitleText = getRoot().getContext().getString(ViewDataBinding.safeUnbox(title));
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Runs only when the image group chose its non-null branch in this pass, so the
            // unboxed id here comes from a non-null image.
            imageDrawable = getRoot().getContext().getDrawable(ViewDataBinding.safeUnbox(image));
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // With no image, the hidden icon is still given the ic_icon_gps drawable. With an
            // image, it gets the drawable loaded above.
            ivGoalIconDrawable = imageNotNull ? imageDrawable : AppCompatResources.getDrawable(this.ivGoalIcon.getContext(), R.drawable.ic_icon_gps);

            this.ivGoalIcon.setVisibility(ivGoalIconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivGoalIcon, ivGoalIconDrawable);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.llValue.setGravity(llValueGravity);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // The root's left and right margins are applied in one call using the pixel values
            // computed above.
            com.lf.lfvtandroid.utils.BindingAdapters.setMargin(this.mboundView0, mboundView0MarginLeft, mboundView0MarginRight);
        }
        // 0xa0 covers the label bit 0x20 with the full bit; a null label is passed through to the
        // adapter.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalLabel, label);
        }
        // 0x88 covers the value bit 0x8 with the full bit.
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalValue, value);
        }
        // Uses the same mask as the title lookup above, so this text is always set in the same
        // pass in which it was resolved.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParametersTitle, tvParametersTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): marginLeft
        flag 2 (0x4L): center
        flag 3 (0x8L): value
        flag 4 (0x10L): marginRight
        flag 5 (0x20L): label
        flag 6 (0x40L): title
        flag 7 (0x80L): null
        flag 8 (0x100L): image != null ? getDrawable(image) : R.drawable.ic_icon_gps
        flag 9 (0x200L): image != null ? getDrawable(image) : R.drawable.ic_icon_gps
        flag 10 (0x400L): image != null ? View.VISIBLE : View.GONE
        flag 11 (0x800L): image != null ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): safeUnbox(marginLeft) ? R.dimen.spacing_2 : 0
        flag 13 (0x2000L): safeUnbox(marginLeft) ? R.dimen.spacing_2 : 0
        flag 14 (0x4000L): safeUnbox(marginRight) ? R.dimen.spacing_2 : 0
        flag 15 (0x8000L): safeUnbox(marginRight) ? R.dimen.spacing_2 : 0
        flag 16 (0x10000L): safeUnbox(center) ? Gravity.CENTER : Gravity.BOTTOM
        flag 17 (0x20000L): safeUnbox(center) ? Gravity.CENTER : Gravity.BOTTOM
    flag mapping end*/
}
