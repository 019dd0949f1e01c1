/*
 * Shows one TelsatoFilterItemDetail as a row with an image, a label and a description. setItem
 * stores the item, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings reads the item's name, value, icon and icon URL, then sets the label and
 * description text and the visibility of the description and the image. No LiveData is observed,
 * so the views change only when a new item is set or everything is invalidated.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail;

public class FilterItemDetailBinding extends TelsatoFilterItemBinding {
    public long mDirtyFlags;

    /**
     * mapBindings gets no id map here, so all four views (root, image, label, description) are
     * located without one.
     */
    public FilterItemDetailBinding(DataBindingComponent dataBindingComponent, View rootView) {
        this(dataBindingComponent, rootView,
                mapBindings(dataBindingComponent, rootView, 4, null, null));
    }

    // The views are mapped once and handed to the super constructor.
    private FilterItemDetailBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(dataBindingComponent, rootView, 0, (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        mDirtyFlags = -1L;
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        this.description.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean hasDescription;
        String descriptionText;
        int hasIcon;
        String labelText;
        Drawable iconDrawable;

        int branchBit;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TelsatoFilterItemDetail item = this.mItem;
        int descriptionVisibility;
        // Mask 3 covers bit 1 (new item) and bit 2 (full invalidation); with a null item every
        // value stays null, so the label and description are cleared.
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                descriptionText = item.getDetailValue();
            } else {
                descriptionText = null;
            }
            if (item != null) {
                iconDrawable = item.getDetailIcon();
            } else {
                iconDrawable = null;
            }
            if (item != null) {
                labelText = item.getDetailName();
            } else {
                labelText = null;
            }
            // Only null counts as missing: an empty detail value is still non-null and keeps the
            // description visible.
            hasDescription = descriptionText != null;
            hasIcon = iconDrawable != null ? 1 : 0;
            // Bits 4 and above are added to the local copy only, to record which branch was taken:
            // 128 or 64 for description present or absent, 8 or 4 for icon present or absent, and
            // 32 or 16 for image shown or hidden.
            if ((dirtyFlags & 3L) != 0L) {
                if (hasDescription) {
                    branchBit = 128;
                } else {
                    branchBit = 64;
                }
                dirtyFlags |= branchBit;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasIcon != 0) {
                    branchBit = 8;
                } else {
                    branchBit = 4;
                }
                dirtyFlags |= branchBit;
            }
            // A null value removes the text from the layout.
            if (hasDescription) {
                descriptionVisibility = View.VISIBLE;
            } else {
                descriptionVisibility = View.GONE;
            }
        } else {
            labelText = null;
            descriptionText = null;
            descriptionVisibility = 0;
            hasIcon = 0;
        }
        boolean hasImage;
        // The icon URL is consulted only when bit 4 marks a missing drawable. Example: no drawable
        // but a URL gives bit 4, hasImage true and a visible image; a drawable sets bit 8 instead,
        // so the URL is skipped and hasIcon makes hasImage true below.
        if ((4L & dirtyFlags) != 0L && (item != null ? item.getDetailIconUrl() : null) != null) {
            hasImage = true;
        } else {
            hasImage = false;
        }
        // The drawable and the URL decide only visibility; this method never sets the image's
        // content.
        int imageVisibility = View.VISIBLE;
        if ((dirtyFlags & 3L) != 0L) {
            if (hasIcon != 0) {
                hasImage = true;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasImage) {
                    branchBit = 32;
                } else {
                    branchBit = 16;
                }
                dirtyFlags |= branchBit;
            }
            // With neither a drawable nor a URL, the image keeps its space but is not drawn.
            if (!hasImage) {
                imageVisibility = View.INVISIBLE;
            }
        }
        // All four view updates share mask 3, so they are applied together and never from the else
        // branch's placeholder values.
        if ((dirtyFlags & 3L) != 0L) {
            this.image.setVisibility(imageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
            this.description.setVisibility(descriptionVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of ORing, but bit 2 alone passes mask 3, so a full refresh still
            // happens.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 70 is the only one accepted; other ids return false.
        if (70 == variableId) {
            setItem((TelsatoFilterItemDetail) value);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(TelsatoFilterItemDetail item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 1 alone is enough for a full refresh, since every view update in executeBindings
            // is guarded by mask 3.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }
}
