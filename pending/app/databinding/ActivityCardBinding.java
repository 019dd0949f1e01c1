/*
 * Binds a card to five variables: a title string, three strings joined into one spanned line, and
 * a tracking flag that switches visibility and background tint. setVariable stores each value by
 * id, ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the matching views. Bit 0x20 is the full-refresh bit from
 * invalidateAll.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lf.lfvtandroid.R;

public class ActivityCardBinding extends ScreenBinding {

    /**
     * Puts the two guidelines into slots 6 and 7 of the 8-slot array that mapBindings fills.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * Bits under synchronized(this): 0x1 primaryText, 0x2 secondaryView, 0x4 tertiaryView, 0x8
     * trackingBool, 0x10 hintView, 0x20 full refresh. invalidateAll overwrites the starting -1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Slot 0 of the bindings array; its background tint follows the tracking flag.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Slot 5; receives the spanned line built from hintView, tertiaryView and secondaryView.
     */
    public final android.widget.TextView titleView2;

    static {
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.guideline_start, 7);
    }

    public ActivityCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * bindings[1] and bindings[2] must be ImageViews and bindings[3] a TextView, or the casts
     * throw ClassCastException. After the tags are cleared, root is tagged with this binding and a
     * full refresh is scheduled.
     */
    private ActivityCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[7], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]);
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.primaryView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView2 = (android.widget.TextView) bindings[5];
        this.titleView2.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the bits are cleared, and setVariable writes a field before
        // setting its bit. A change that races with this pass therefore leaves a bit behind and
        // triggers another pass.
        java.lang.String titleText = (java.lang.String) primaryText;
        java.lang.String secondaryText = (java.lang.String) secondaryView;
        java.lang.String tertiaryText = (java.lang.String) tertiaryView;
        java.lang.Boolean tracking = (java.lang.Boolean) trackingBool;
        java.lang.String hintText = (java.lang.String) hintView;
        int trackingVisibility = 0;
        int userVisibility = 0;
        int heartrateVisibility = 0;
        int trackingColor = 0;
        // safeUnbox makes a null trackingBool count as false. Example: true gives actionButton
        // VISIBLE, iconView INVISIBLE, primaryView VISIBLE and the textSecondaryInverse tint;
        // false gives GONE, VISIBLE, INVISIBLE and white.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean trackingValue = safeUnbox(tracking);
            // These bits only record the branch in the local copy; no later mask tests them.
            if ((dirtyFlags & 0x28L) != 0) {
                if (trackingValue) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            trackingColor = getColorFromResource(rootLayout, trackingValue ? R.color.textSecondaryInverse : android.R.color.white);
            trackingVisibility = trackingValue ? View.VISIBLE : View.GONE;
            userVisibility = trackingValue ? View.INVISIBLE : View.VISIBLE;
            heartrateVisibility = trackingValue ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.actionButton.setVisibility(trackingVisibility);
            this.iconView.setVisibility(userVisibility);
            this.primaryView.setVisibility(heartrateVisibility);
            // setBackgroundTintList exists only from API 21, so older devices keep their
            // background as it is.
            if (getBuildSdkInt() >= 21) {
                this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(trackingColor));
            }
        }
        // A change to any of hintView, tertiaryView or secondaryView rebuilds the whole spanned
        // line, with null in the other five argument positions.
        if ((dirtyFlags & 0x36L) != 0) {
            com.lf.lfvtandroid.utils.BindingAdapters.setSpannedText(this.titleView2, hintText, null, tertiaryText, null, null, null, secondaryText, null);
        }
        // titleView changes only when primaryText changes or on a full refresh.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x20 instead of ORing it; every mask in executeBindings includes 0x20, so this alone
     * refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so no change callback is handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each known id stores its field, ORs its bit, notifies with the same id and requests a
     * rebind. An unknown id returns false, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (111 == variableId) {
            primaryText = (java.lang.String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(111);
            requestRebind();
        } else if (122 == variableId) {
            secondaryView = (java.lang.String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(122);
            requestRebind();
        } else if (121 == variableId) {
            tertiaryView = (java.lang.String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(121);
            requestRebind();
        } else if (36 == variableId) {
            trackingBool = (java.lang.Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        } else if (112 == variableId) {
            hintView = (java.lang.String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(112);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
