/*
 * Binds one result-item row: a thumbnail, a container and two text views are filled from a
 * ResultItem. A selected item gets white icon and text colors on the primary background; an
 * unselected one gets black on a light gray background. setResultItem flags the change and queues
 * a rebind. executeBindings reads the item once, resolves the colors and the drawable, then
 * applies them all together, and all four slots are filled without an id map.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultItem;

public class ResultItemBinding2 extends ResultItemBinding {

    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind; both fall in the 0x3 mask that
     * executeBindings checks.
     */
    public long dirtyFlags = -1L;

    public ResultItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the container, the thumbnail and the two text views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ResultItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        this.thumbnail.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 94 is the only variable id; it is routed through setResultItem, so the dirty bit and the
        // notification happen the same way as a direct call.
        if (94 == variableId) {
            setResultItem((ResultItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setResultItem(@Nullable ResultItem ResultItem) {
        this.resultItem = ResultItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 94 changed.
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change inside the item, such as its selection, shows only
        // after setResultItem is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResultItem resultItem = this.resultItem;
        String resultItemValue = null;
        Drawable resultItemDrawable = null;
        boolean resultItemSelected = false;
        int resultItemLabel = 0;
        int resultItemImage = 0;
        int thumbnailTint = 0;
        int containerColor = 0;
        int titleTextColor = 0;
        int subtitleTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item keeps the defaults of not selected, no image, no label and no value, so
            // the row shows unselected colors and empty texts.
            if (resultItem != null) {
                // read resultItem.isSelected()
                resultItemSelected = resultItem.isSelected();
                // read resultItem.image
                resultItemImage = resultItem.getImage();
                // read resultItem.value
                resultItemValue = resultItem.getValue();
                // read resultItem.label
                resultItemLabel = resultItem.getLabel();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (resultItemSelected) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // Example: a selected item gives a white tint and white texts; an unselected item
            // gives black for all three.
            if (resultItemSelected) {
                thumbnailTint = ViewDataBinding.getColorFromResource(thumbnail, R.color.whiteColor);
            } else {
                thumbnailTint = ViewDataBinding.getColorFromResource(thumbnail, R.color.blackColor);
            }
            containerColor = ViewDataBinding.getColorFromResource(container, resultItemSelected ? R.color.primary : R.color.light_gray_background);
            if (resultItemSelected) {
                subtitleTextColor = ViewDataBinding.getColorFromResource(subtitleText, R.color.whiteColor);
            } else {
                subtitleTextColor = ViewDataBinding.getColorFromResource(subtitleText, R.color.blackColor);
            }
            if (resultItemSelected) {
                titleTextColor = ViewDataBinding.getColorFromResource(titleText, R.color.whiteColor);
            } else {
                titleTextColor = ViewDataBinding.getColorFromResource(titleText, R.color.blackColor);
            }
            // Image 0 means no drawable, which clears the thumbnail instead of loading resource 0.
            resultItemDrawable = resultItemImage != 0 ? getRoot().getContext().getDrawable(resultItemImage) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lf.lfvtandroid.utils.BindingAdapters.setTintCompat(this.thumbnail, thumbnailTint);
            this.thumbnail.setImageDrawable(resultItemDrawable);
            // A new ColorDrawable is created on every pass through this block.
            this.container.setBackground(new ColorDrawable(containerColor));
            // Label 0 is not a valid string resource, so the title is cleared instead of passing 0
            // to setText.
            if (resultItemLabel != 0) {
                this.titleText.setText(resultItemLabel);
            } else {
                this.titleText.setText(null);
            }
            this.titleText.setTextColor(titleTextColor);
            // The adapter skips the write when the text is unchanged, and null clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, resultItemValue);
            this.subtitleText.setTextColor(subtitleTextColor);
        }
    }
}
