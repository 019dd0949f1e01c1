/*
 * Fills the subscription feature row from two inputs. isPremiumOnly picks the standard column's
 * icon and tint, and text fills the rule text. Each setter sets a bit in mDirtyFlags and requests
 * a rebind, and executeBindings takes and clears the bits under the lock before touching only the
 * views whose inputs changed.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemSubscriptionFeatureBindingImpl extends ItemSubscriptionFeatureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guidelines and the premium icon carry no expressions, so they are found by id into
        // slots 3 to 7. Slots 0 to 2 are the root, the rule text and the standard icon, found by
        // tag.
        sViewsWithIds.put(R.id.guideline_start, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.guideline_end_two, 5);
        sViewsWithIds.put(R.id.guideline_end_three, 6);
        sViewsWithIds.put(R.id.iv_premium, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSubscriptionFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4 is guidelineEnd, 6
        // guidelineEndThree, 5 guidelineEndTwo and 3 guidelineStart.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivStandard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRuleMin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 isPremiumOnly, 0x2 text and 0x4 full rebind. Both masks tested
                // below include 0x4, so this value refreshes every bound view.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false without changes, and a value of the wrong type fails its
        // cast.
        boolean variableSet = true;
        if (BR.isPremiumOnly == variableId) {
            setIsPremiumOnly((java.lang.Boolean) variable);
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
    public void setIsPremiumOnly(@Nullable java.lang.Boolean IsPremiumOnly) {
        this.mIsPremiumOnly = IsPremiumOnly;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isPremiumOnly);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a setter called during the pass schedule a
        // fresh one instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPremiumOnly = mIsPremiumOnly;
        int ivStandardContextGetColorSafeUnboxIsPremiumOnlyRColorSecondaryRColorTe = 0;
        java.lang.String text = mText;
        boolean safeUnboxIsPremiumOnly = false;
        android.graphics.drawable.Drawable ivStandardandroidSrcSafeUnboxIsPremiumOnlyContextGetDrawableRDrawableI = null;

        // safeUnbox treats null as false. For example, true tints ivStandard with secondary and
        // shows the check icon, while false or null uses textSecondary and the close icon. Branch
        // bits 0x8 to 0x40 are set only on the local copy.
        if ((dirtyFlags & 0x5L) != 0) {
                        // read safeUnbox(isPremiumOnly)
                        safeUnboxIsPremiumOnly = androidx.databinding.ViewDataBinding.safeUnbox(isPremiumOnly);
                if((dirtyFlags & 0x5L) != 0) {
                    if(safeUnboxIsPremiumOnly) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                        // read getColorFromResource(ivStandard, safeUnbox(isPremiumOnly) ? R.color.secondary : R.color.textSecondary)
                        ivStandardContextGetColorSafeUnboxIsPremiumOnlyRColorSecondaryRColorTe = getColorFromResource(ivStandard, ((safeUnboxIsPremiumOnly) ? (R.color.secondary) : (R.color.textSecondary)));
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStandard.getContext(), safeUnbox(isPremiumOnly) ? R.drawable.ic_baseline_check_24 : R.drawable.ic_baseline_close_24)
                        ivStandardandroidSrcSafeUnboxIsPremiumOnlyContextGetDrawableRDrawableI = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStandard.getContext(), ((safeUnboxIsPremiumOnly) ? (R.drawable.ic_baseline_check_24) : (R.drawable.ic_baseline_close_24)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Tint and drawable share the 0x5 mask because both derive from the same unboxed flag.
            com.lf.lfvtandroid.utils.BindingAdapters.setTintCompat(this.ivStandard, ivStandardContextGetColorSafeUnboxIsPremiumOnlyRColorSecondaryRColorTe);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStandard, ivStandardandroidSrcSafeUnboxIsPremiumOnlyContextGetDrawableRDrawableI);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when text changed or on a full rebind. A null text is passed through unchanged
            // to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRuleMin, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
