/*
 * Binds a settings row to four String variables and a Boolean that decides whether the tertiary
 * text shows. Each setter stores into a field, sets one dirty bit and requests a rebind. The field
 * names do not match the setter names, so the view each setter reaches is fixed by its bit and the
 * mask that tests it in executeBindings. Bit 0x20 is the full rebind and is part of every mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.lf.lfvtandroid.R;

public class SettingsRowBindingImpl extends ConfirmationBinding {

    /**
     * The guidelines and an inner layout are found by id at slots 5 to 7; the root is also passed
     * as layoutRoot from slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.layout, 7);
    }

    public SettingsRowBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private SettingsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) objects[0]
                , (Guideline) objects[5]
                , (Guideline) objects[6]
                , (ConstraintLayout) objects[7]
                , (TextView) objects[1]
                , (TextView) objects[2]
                , (TextView) objects[3]
                , (TextView) objects[4]
        );
        // Replaced with 0x20 by the invalidateAll call at the end of the constructor, so the first
        // pass sets every text and the visibility.
        this.mDirtyFlags = -1L;
        this.layoutRoot.setTag(null);
        this.tvPrimary.setTag(null);
        this.tvSuffix.setTag(null);
        this.tvSecondary.setTag(null);
        this.tvTertiary.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String mSubtitle = this.mSubtitle;
        String mDescription = this.mDescription;
        String mHint = this.mHint;
        String mTitle = this.mTitle;
        Boolean mEnabled = this.mEnabled;
        int tvTertiaryAndroidVisibility = 0;

        // Mask 0x30 is setEnabled's bit 0x10 or the full rebind; safeUnbox treats a null Boolean
        // as false.
        if ((dirtyFlags & 0x30L) != 0) {
            boolean androidDatabindingViewDataBindingSafeUnboxMEnabled = ViewDataBinding.safeUnbox(mEnabled);
            if ((dirtyFlags & 0x30L) != 0) {
                if (androidDatabindingViewDataBindingSafeUnboxMEnabled) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // For example, setEnabled(null) or setEnabled(false) gives View.GONE, so tvTertiary
            // takes no space; only true makes it VISIBLE.
            tvTertiaryAndroidVisibility = androidDatabindingViewDataBindingSafeUnboxMEnabled ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrimary, mTitle);
        }
        // setDescription stores into mSubtitle and sets 0x1, so its text lands in tvSuffix.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuffix, mSubtitle);
        }
        // setSubtitle stores into mHint and sets 0x4, so its text lands in tvSecondary.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondary, mHint);
        }
        // setHint stores into mDescription and sets 0x2, so its text lands in tvTertiary, whose
        // visibility follows setEnabled.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTertiary, mDescription);
        }
        // The text and visibility of tvTertiary are set by separate masks, so text set while the
        // view is hidden is already in place when enabled becomes true.
        if ((dirtyFlags & 0x30L) != 0) {
            this.tvTertiary.setVisibility(tvTertiaryAndroidVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id equals the one its setter passes to notifyPropertyChanged; any unknown id
        // returns false.
        if (37 == variableId) {
            setDescription((String) variable);
        } else if (115 == variableId) {
            setHint((String) variable);
        } else if (95 == variableId) {
            setSubtitle((String) variable);
        } else if (49 == variableId) {
            setTitle((String) variable);
        } else if (56 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDescription(String description) {
        this.mSubtitle = description;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mHint = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        requestRebind();
    }

    @Override
    public void setHint(String hint) {
        this.mDescription = hint;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change.
        return false;
    }
}
