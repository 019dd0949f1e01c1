/*
 * Binds one heart-rate tile by pushing eight nullable variables onto the views of a
 * ConstraintLayout row: an image resource, a title resource, label and value text, two margin
 * flags, a centring flag and a connect-button flag. Each setter stores its value, sets its own bit
 * in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears the bits in one step and touches only the views whose inputs changed. Bit 0x100 stands
 * for a full refresh, and invalidateAll, which the constructor calls, sets it so the first pass
 * covers every view.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.utils.BindingAdapters;

public class ItemHeartRateBindingImpl extends ItemHeartRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_heart_rate, 7);
        sViewsWithIds.put(R.id.tv_placeholder, 8);
        sViewsWithIds.put(R.id.tv_connect, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the inflated tree into a 10-slot array (indices 0 to
     * 9), and the private constructor casts each slot to its view type.
     */
    public ItemHeartRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemHeartRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parameter order of the superclass constructor; the 0
        // passed first means no observable fields are tracked, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
        );
        this.ivGoalIcon.setTag(null);
        this.llConnectHeartRateMonitor.setTag(null);
        this.llValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoalLabel.setTag(null);
        this.tvGoalValue.setTag(null);
        this.tvParametersTitle.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the single full-refresh bit 0x100, which every mask
            // in executeBindings includes, so the next pass recomputes and reapplies every bound
            // view.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a setter or invalidateAll and the next
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable by its BR id to the typed setter; an unknown id returns false and
        // changes nothing, while a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((java.lang.Integer) variable);
        } else if (BR.marginLeft == variableId) {
            setMarginLeft((java.lang.Boolean) variable);
        } else if (BR.center == variableId) {
            setCenter((java.lang.Boolean) variable);
        } else if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        } else if (BR.marginRight == variableId) {
            setMarginRight((java.lang.Boolean) variable);
        } else if (BR.showConnectButton == variableId) {
            setShowConnectButton((java.lang.Boolean) variable);
        } else if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock (image 0x1,
     * marginLeft 0x2, center 0x4, value 0x8, marginRight 0x10, showConnectButton 0x20, label 0x40,
     * title 0x80), notify listeners, then request a rebind. Bits from several setters accumulate
     * until a pass reads them.
     */
    public void setImage(@Nullable java.lang.Integer Image) {
        this.mImage = Image;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    public void setMarginLeft(@Nullable java.lang.Boolean MarginLeft) {
        this.mMarginLeft = MarginLeft;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.marginLeft);
        super.requestRebind();
    }

    public void setCenter(@Nullable java.lang.Boolean Center) {
        this.mCenter = Center;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.center);
        super.requestRebind();
    }

    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    public void setMarginRight(@Nullable java.lang.Boolean MarginRight) {
        this.mMarginRight = MarginRight;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.marginRight);
        super.requestRebind();
    }

    public void setShowConnectButton(@Nullable java.lang.Boolean ShowConnectButton) {
        this.mShowConnectButton = ShowConnectButton;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showConnectButton);
        super.requestRebind();
    }

    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.Integer Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets its bit again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every variable once into locals, so all views in this pass are built from one
        // snapshot.
        java.lang.Integer image = mImage;
        java.lang.Boolean marginLeft = mMarginLeft;
        java.lang.Boolean center = mCenter;
        java.lang.String value = mValue;
        java.lang.Boolean marginRight = mMarginRight;
        java.lang.Boolean showConnectButton = mShowConnectButton;
        java.lang.String label = mLabel;
        java.lang.Integer title = mTitle;

        boolean imageNotNull = false;
        int ivGoalIconImageVisibility = 0;
        float marginLeftDimension = 0;
        float marginRightDimension = 0;
        int llValueGravity = 0;
        int llConnectHeartRateMonitorVisibility = 0;
        int llValueVisibility = 0;
        java.lang.String titleString = null;
        android.graphics.drawable.Drawable imageDrawable = null;
        android.graphics.drawable.Drawable ivGoalIconDrawable = null;

        // Mask 0x101 is the image bit 0x1 or the full-refresh bit 0x100. A non-null image adds bit
        // 0x4000, which later decides whether the image drawable is loaded at all.
        if ((dirtyFlags & 0x101L) != 0) {
            imageNotNull = image != null;
            if ((dirtyFlags & 0x101L) != 0) {
                if (imageNotNull) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
            }
            // image != null ? VISIBLE : GONE
            ivGoalIconImageVisibility = imageNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Both margins share mask 0x112 (marginLeft 0x2, marginRight 0x10, full 0x100) because
        // setMargin takes both values, so changing either one reapplies both. A null or false flag
        // gives 0f; true gives the spacing_2 dimension in pixels from getDimension.
        if ((dirtyFlags & 0x112L) != 0) {
            boolean safeUnboxMarginLeft = ViewDataBinding.safeUnbox(marginLeft);
            boolean safeUnboxMarginRight = ViewDataBinding.safeUnbox(marginRight);
            if ((dirtyFlags & 0x112L) != 0) {
                dirtyFlags |= safeUnboxMarginLeft ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x112L) != 0) {
                dirtyFlags |= safeUnboxMarginRight ? 0x100000L : 0x80000L;
            }
            marginLeftDimension = safeUnboxMarginLeft ? mboundView0.getResources().getDimension(R.dimen.spacing_2) : 0f;
            marginRightDimension = safeUnboxMarginRight ? mboundView0.getResources().getDimension(R.dimen.spacing_2) : 0f;
        }
        // A null center unboxes to false, so the value row defaults to bottom gravity.
        if ((dirtyFlags & 0x104L) != 0) {
            boolean safeUnboxCenter = ViewDataBinding.safeUnbox(center);
            if ((dirtyFlags & 0x104L) != 0) {
                dirtyFlags |= safeUnboxCenter ? 0x400000L : 0x200000L;
            }
            // center ? CENTER : BOTTOM
            llValueGravity = safeUnboxCenter ? android.view.Gravity.CENTER : android.view.Gravity.BOTTOM;
        }
        // A null or false flag keeps the value row visible and the connect row gone; the two
        // visibilities are always opposite.
        if ((dirtyFlags & 0x120L) != 0) {
            boolean safeUnboxShowConnectButton = ViewDataBinding.safeUnbox(showConnectButton);
            if ((dirtyFlags & 0x120L) != 0) {
                if (safeUnboxShowConnectButton) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
            // the connect button replaces the value
            llConnectHeartRateMonitorVisibility = safeUnboxShowConnectButton ? android.view.View.VISIBLE : android.view.View.GONE;
            llValueVisibility = safeUnboxShowConnectButton ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // safeUnbox turns a null title into resource id 0 before the string lookup.
            titleString = getRoot().getContext().getString(ViewDataBinding.safeUnbox(title));
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Bit 0x4000 is added above only for a non-null image, so this lookup runs only when
            // there is a real resource id to unbox.
            imageDrawable = getRoot().getContext().getDrawable(ViewDataBinding.safeUnbox(image));
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // falls back to the GPS icon when no image is set
            ivGoalIconDrawable = imageNotNull ? imageDrawable : AppCompatResources.getDrawable(this.ivGoalIcon.getContext(), R.drawable.ic_icon_gps);
        }
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {
            this.ivGoalIcon.setVisibility(ivGoalIconImageVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivGoalIcon, ivGoalIconDrawable);
        }
        // Every view write is gated by the same mask as its computation, and all values are
        // computed before any view is touched.
        if ((dirtyFlags & 0x120L) != 0) {
            this.llConnectHeartRateMonitor.setVisibility(llConnectHeartRateMonitorVisibility);
            this.llValue.setVisibility(llValueVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.llValue.setGravity(llValueGravity);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            // setMargin receives both margins in pixels for the root layout.
            BindingAdapters.setMargin(mboundView0, marginLeftDimension, marginRightDimension);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoalLabel, label);
        }
        // Example: setValue alone sets 0x8. Of all the masks only 0x108 matches, so this pass
        // rewrites tvGoalValue and leaves every other view untouched.
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoalValue, value);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.tvParametersTitle, titleString);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
