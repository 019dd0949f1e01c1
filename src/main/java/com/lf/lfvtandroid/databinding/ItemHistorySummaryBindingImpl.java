/*
 * Binds one ResultItem onto a row of four views: an icon, a colored value container and two text
 * views. Callers hand in the item through setResultItem or setVariable, which records a dirty bit
 * and asks for a rebind. executeBindings later reads the item's selected state, image, label and
 * value and pushes them to the views. The selected flag picks all four colors at once: white icon
 * and text on the primary background when selected, black on secondaryBGColor otherwise.
 * mDirtyFlags is the state shared by the setter, invalidateAll and executeBindings, and each of
 * them touches it under the object's lock.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemHistorySummaryBindingImpl extends ItemHistorySummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views located by id alone, so mapBindings finds the four
        // views only through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHistorySummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-slot array, one slot per view with a binding
        // expression; the private constructor then picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHistorySummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is llValue, 1 the icon, 2 the value text and 3 the label. A wrong index hands a
        // field the wrong view and throws ClassCastException where the types differ. The local
        // field count is 0 because no observable fields are watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings read, now that each view is held in a field.
        this.ivGoalIcon.setTag(null);
        this.llValue.setTag(null);
        this.tvGoalLabel.setTag(null);
        this.tvGoalValue.setTag(null);
        setRootTag(root);
        // The field initializer leaves mDirtyFlags as all ones; invalidateAll replaces that with
        // 0x2 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 alone falls inside the 0x3 mask that
                // executeBindings tests, so every view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings takes the flags and
            // zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the resultItem id is accepted; any other id returns false, so the caller can tell
        // this layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.resultItem == variableId) {
            setResultItem((com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResultItem(@Nullable com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultItem ResultItem) {
        this.mResultItem = ResultItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; executeBindings tests it together with the
            // invalidate-all bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the resultItem property are told before the rebind is requested.
        notifyPropertyChanged(BR.resultItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter running during the bind either
            // lands in this snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultItemValue = null;
        com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultItem resultItem = mResultItem;
        int llValueColorAndroidColorPrimaryLlValueColorAndroidColorSecondaryBGColor = 0;
        boolean resultItemIsSelected = false;
        android.graphics.drawable.Drawable resultItemImageGetRootContextGetDrawableResultItemImage = null;
        int resultItemImage = 0;
        int tvGoalLabelColorAndroidColorWhiteColorTvGoalLabelColorAndroidColorBlackColor = 0;
        int resultItemLabel = 0;
        int ivGoalIconColorAndroidColorWhiteColorIvGoalIconColorAndroidColorBlackColor = 0;
        int tvGoalValueColorAndroidColorWhiteColorTvGoalValueColorAndroidColorBlackColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every local at its default: not selected, image 0, label 0
                // and value null.
                if (resultItem != null) {
                    // read resultItem.isSelected()
                    resultItemIsSelected = resultItem.isSelected();
                    // read resultItem.image
                    resultItemImage = resultItem.getImage();
                    // read resultItem.value
                    resultItemValue = resultItem.getValue();
                    // read resultItem.label
                    resultItemLabel = resultItem.getLabel();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(resultItemIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read resultItem.isSelected() ? @color/whiteColor : @color/blackColor
                ivGoalIconColorAndroidColorWhiteColorIvGoalIconColorAndroidColorBlackColor = getColorFromResource(ivGoalIcon, resultItemIsSelected ? R.color.whiteColor : R.color.blackColor);
                // read resultItem.isSelected() ? @color/whiteColor : @color/blackColor
                tvGoalValueColorAndroidColorWhiteColorTvGoalValueColorAndroidColorBlackColor = getColorFromResource(tvGoalValue, resultItemIsSelected ? R.color.whiteColor : R.color.blackColor);
                // read resultItem.isSelected() ? @color/primary : @color/secondaryBGColor
                llValueColorAndroidColorPrimaryLlValueColorAndroidColorSecondaryBGColor = getColorFromResource(llValue, resultItemIsSelected ? R.color.primary : R.color.secondaryBGColor);
                // read resultItem.isSelected() ? @color/whiteColor : @color/blackColor
                tvGoalLabelColorAndroidColorWhiteColorTvGoalLabelColorAndroidColorBlackColor = getColorFromResource(tvGoalLabel, resultItemIsSelected ? R.color.whiteColor : R.color.blackColor);
                // read resultItem.image
                resultItemImageGetRootContextGetDrawableResultItemImage = resultItemImage != 0 ? getRoot().getContext().getDrawable(resultItemImage) : null;
        }
        // Example: a non-null, unselected item whose image and label are 0 gets a null icon
        // drawable and a null label text. The icon and both texts are black, and the container is
        // filled with secondaryBGColor.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdapters.setTintCompat(this.ivGoalIcon, ivGoalIconColorAndroidColorWhiteColorIvGoalIconColorAndroidColorBlackColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGoalIcon, resultItemImageGetRootContextGetDrawableResultItemImage);
            // The resolved color int is wrapped into a drawable by convertColorToDrawable before
            // it becomes the container's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llValue, androidx.databinding.adapters.Converters.convertColorToDrawable(llValueColorAndroidColorPrimaryLlValueColorAndroidColorSecondaryBGColor));
            // label is an int resource id, looked up only when set. value is a String
            // and goes through the text adapter.
            this.tvGoalLabel.setText(resultItemLabel != 0 ? getRoot().getContext().getText(resultItemLabel) : null);
            this.tvGoalLabel.setTextColor(tvGoalLabelColorAndroidColorWhiteColorTvGoalLabelColorAndroidColorBlackColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalValue, resultItemValue);
            this.tvGoalValue.setTextColor(tvGoalValueColorAndroidColorWhiteColorTvGoalValueColorAndroidColorBlackColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
