/*
 * Binds a badge layout to two variables: a Boolean that picks the icon and its tint for tvThird,
 * and a String shown in tvFifth. setVariable stores a value, sets its dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * whose bits are set. Bit 1 marks the Boolean, bit 2 the String and bit 4 a full rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public class PremiumBadgeBinding extends GroupItemBinding  {
    /**
     * Maps view ids to slots in the array mapBindings returns; slots 0 to 2 are not in this map
     * and are found by their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so a pending check reports true even before invalidateAll narrows
     * the bits to 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.guideline_start, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.guideline_end_two, 5);
        sViewsWithIds.put(R.id.guideline_end_three, 6);
        sViewsWithIds.put(R.id.iv_premium, 7);
    }

    public PremiumBadgeBinding(DataBindingComponent bindingComponent, View root) {
        // Collects 8 views: slot 0 is the root ConstraintLayout, 1 and 2 are the bound views and 3
        // to 7 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PremiumBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline) bindings[4], (Guideline) bindings[6], (Guideline) bindings[5], (Guideline) bindings[3], (ImageView) bindings[7], (ImageView) bindings[2], (TextView) bindings[1]);
        // Clears the tags mapBindings used to find these views, then stores this binding on the
        // root under R.id.dataBinding so it can be looked up from the view.
        this.tvThird.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.tvFifth.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, which masks 5 (1 | 4) and 6 (2 | 4) in
            // executeBindings both include, so every bound view is refreshed.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 64 and 111 return false; a value of another type throws
        // ClassCastException.
        if (64 == variableId) {
            this.resourceFilteredColor = (Boolean)variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(64);
            this.requestRebind();
            return true;
        } else if (111 == variableId) {
            this.resourceFilterGrouped = (String)variable;
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(111);
            this.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setVariable that runs during this pass
            // sets a fresh bit for the next rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean variableResourceFilteredColor = (Boolean)this.resourceFilteredColor;
        String variableResourceFilterGrouped = (String)this.resourceFilterGrouped;
        boolean flagIvThirdViewResourceDrawableNull = (dirtyFlags & 5L) != 0L;
        Drawable ivThirdGetContextDrawableVariableResourceFilteredColor = null;
        int meters = 0;
        if (flagIvThirdViewResourceDrawableNull) {
            // safeUnbox turns null into false. Example: true gives ic_baseline_check_24 tinted
            // with R.color.secondary; false or null gives ic_baseline_close_24 tinted with
            // R.color.icon_and_textSecondary.
            boolean variableResourceFilteredColorBoolean = ViewDataBinding.safeUnbox(variableResourceFilteredColor);
            if (flagIvThirdViewResourceDrawableNull) {
                if (variableResourceFilteredColorBoolean) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }

            ivThirdGetContextDrawableVariableResourceFilteredColor = androidx.appcompat.content.res.AppCompatResources.getDrawable(((ImageView) this.tvThird).getContext(), variableResourceFilteredColorBoolean ? R.drawable.ic_baseline_check_24 : R.drawable.ic_baseline_close_24);
            int strInstructorNameGetContextColorVariableResourceFilteredColor = variableResourceFilteredColorBoolean ? R.color.secondary : R.color.icon_and_textSecondary;
            meters = ViewDataBinding.getColorFromResource((ImageView) this.tvThird, strInstructorNameGetContextColorVariableResourceFilteredColor);
        }

        boolean flagIvThirdViewResourceDrawable = (dirtyFlags & 5L) != 0L;
        if (flagIvThirdViewResourceDrawable) {
            // The tint and the drawable both come from the same Boolean computed above, so they
            // always change together.
            com.lf.lfvtandroid.utils.BindingAdapters.setTintCompat((ImageView) this.tvThird, meters);
            ((ImageView) this.tvThird).setImageDrawable(ivThirdGetContextDrawableVariableResourceFilteredColor);
        }

        // Mask 6 is the String's bit 2 joined with the full-rebind bit 4.
        boolean flagTvFifthViewResourceDrawable = (dirtyFlags & 6L) != 0L;
        if (flagTvFifthViewResourceDrawable) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.tvFifth, variableResourceFilterGrouped);
        }

    }
}
