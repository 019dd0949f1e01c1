/*
 * Binds a summary card made of an icon and three texts from four variables. The setters mark bits
 * 1 title, 2 subtitle, 4 description and 8 icon, and invalidateAll sets 16. executeBindings
 * snapshots and clears the bits under the lock and updates each view whose mask, its own bit ORed
 * with 16, matches. The description fills titleView, the title fills subtitleView and the subtitle
 * fills descriptionView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import app.equipment.ViewBindingsKt;

public class SummaryCardBinding extends CardInfoBinding {
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 16.
     */
    public long dirtyFlags = -1L;

    public SummaryCardBinding(DataBindingComponent bindingComponent, View root) {
        // No VIEW_IDS map: all five slots, 0 to 4, are found by binding tags, with slot 0 being
        // the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // Receives the views found by mapBindings, indexed by their binding position
    private SummaryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4]);
        icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        descriptionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_Copy;
        synchronized (this) {
            dirtyFlags_Copy = dirtyFlags;
            // Cleared before any view is touched, so a setter called during binding schedules
            // another pass.
            dirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        Integer iconRes = this.iconRes;
        String description = this.description;
        // Example: setTitle sets 1. 1 & 17 is nonzero, but 1 & 18, 1 & 20 and 1 & 24 are zero, so
        // only subtitleView gets new text.
        long dirtyFlags_AND_17 = dirtyFlags_Copy & 17L;
        long dirtyFlags_AND_18 = dirtyFlags_Copy & 18L;
        long dirtyFlags_AND_20 = dirtyFlags_Copy & 20L;
        // 24 is the icon bit 8 plus the full-rebind bit 16.
        if ((dirtyFlags_Copy & 24) != 0) {
            ViewBindingsKt.setImageRes(icon, iconRes);
        }
        if ((dirtyFlags_AND_20 != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, description);
        }
        if ((dirtyFlags_AND_17 != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, title);
        }
        if ((dirtyFlags_AND_18 != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionView, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock the setters use when setting bits.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone satisfies every mask tested in executeBindings.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean variableSet = true;
        // Ids 119, 125, 128 and 48 route to their setters; any other id returns false. A value of
        // the wrong type fails the cast.
        if (119 == variableId) {
            setTitle((String) data);
        } else if (125 == variableId) {
            setSubtitle((String) data);
        } else if (128 == variableId) {
            setDescription((String) data);
        } else if (48 == variableId) {
            setIconRes((Integer) data);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            // Bit 8 reaches only the icon, through mask 24.
            dirtyFlags |= (long) 8;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= (long) 1;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= (long) 2;
        }
        notifyPropertyChanged(125);
        requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= (long) 4;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }
}
