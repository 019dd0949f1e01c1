/*
 * Binds a location row from seven plain variables, none of them observable. Each setter stores its
 * value, marks a dirty bit and requests a rebind; executeBindings later reads every value and
 * updates only the views whose bits are set. The row shows an optional icon, a label, a subtitle
 * and a title resolved from a string resource id. It also aligns its container by the enabled flag
 * and sets the root's margins from the selected and favorite flags.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

import androidx.appcompat.content.res.AppCompatResources;

import com.lf.lfvtandroid.utils.BindingAdapters;

public class LocationItemBinding extends PresetDetailsBinding2 {

    @NonNull
    public final ConstraintLayout root;
    /**
     * Dirty bits: 0x1 iconRes, 0x2 isSelected, 0x4 isEnabled, 0x8 subtitle, 0x10 isFavorite, 0x20
     * label, 0x40 progress, 0x80 full rebind. Bits from 0x100 up are set only on the local copy
     * inside executeBindings, to record which branch was taken. Starting at -1 makes the first
     * pass bind everything.
     */
    public long mDirtyFlags = -1L;


    public LocationItemBinding(final DataBindingComponent component, final View view) {
        // Six slots, with no included layouts and no id-only views; slot 0 is the root
        // ConstraintLayout.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }

    private LocationItemBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // There are zero observable local fields, which is why onFieldChange always returns false.
        super(component, view, 0, (ImageView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1]);
        icon.setTag(null);
        container.setTag(null);
        root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        labelText.setTag(null);
        subtitleText.setTag(null);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Each setter follows the same order: store the value, mark its bit under the lock, notify the
     * property id that setVariable maps back to this setter, then request a rebind.
     */
    @Override
    public void setProgress(@Nullable final Integer progress) {
        this.progress = progress;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(119);
        this.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(128);
        this.requestRebind();
    }

    @Override
    public void setIsFavorite(@Nullable final Boolean isFavorite) {
        this.isFavorite = isFavorite;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(79);
        this.requestRebind();
    }

    @Override
    public void setIsEnabled(@Nullable final Boolean isEnabled) {
        this.isEnabled = isEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }

    @Override
    public void setIconRes(@Nullable final Integer iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(50);
        this.requestRebind();
    }

    @Override
    public void setLabel(@Nullable final String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(71);
        this.requestRebind();
    }

    @Override
    public void setIsSelected(@Nullable final Boolean isSelected) {
        this.isSelected = isSelected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(78);
        this.requestRebind();
    }

    /**
     * Snapshots and clears the bits first; each mask then tests one variable's bit together with
     * 0x80. For example, setIsSelected(true) sets 0x2, which only the 0x92 mask matches. Only the
     * root margins are recomputed, with spacing_2 as the selected margin and the favorite margin
     * taken from the current isFavorite.
     */
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Integer iconRes = this.iconRes;
        final Boolean isSelected = this.isSelected;
        final Boolean isEnabled = this.isEnabled;
        final String subtitle = this.subtitle;
        final Boolean isFavorite = this.isFavorite;
        final String label = this.label;
        final Integer progress = this.progress;
        int gravity = 0;
        float selectedMargin = 0.0f;
        boolean hasIcon = false;
        float favoriteMargin = 0.0f;
        int visibility = 0;
        String progressText = null;
        Drawable shownDrawable = null;
        Drawable iconDrawable = null;
        long changed = mDirtyFlags & 0x81L;
        if (changed != 0x0L) {
            // An icon counts as present whenever iconRes is non-null; the id itself is not
            // checked.
            if (iconRes != null) {
                hasIcon = true;
            }

            if (changed != 0x0L) {
                // Bit 0x200 records that an icon exists and is tested below before loading its
                // drawable.
                mDirtyFlags |= (hasIcon ? 512L : 256L);
                mDirtyFlags |= (hasIcon ? 2048L : 1024L);
            }

            // Without an icon resource, the icon view is GONE.
            visibility = (hasIcon ? View.VISIBLE : View.GONE);
        }

        changed = (mDirtyFlags & 0x92L);
        if (changed != 0x0L) {
            final boolean selected = ViewDataBinding.safeUnbox(isSelected);
            final boolean favorite = ViewDataBinding.safeUnbox(isFavorite);
            if (changed != 0x0L) {
                mDirtyFlags |= (selected ? 8192L : 4096L);
            }

            if ((mDirtyFlags & 0x92L) != 0x0L) {
                mDirtyFlags |= (favorite ? 32768L : 16384L);
            }

            // Each flag separately gives a spacing_2 margin; a null flag unboxes to false and
            // gives 0.
            if (selected) {
                selectedMargin = this.root.getResources().getDimension(R.dimen.spacing_2);
            } else {
                selectedMargin = 0.0f;
            }
            if (favorite) {
                favoriteMargin = this.root.getResources().getDimension(R.dimen.spacing_2);
            }
        }
        changed = (mDirtyFlags & 0x84L);
        if (changed != 0x0L) {
            final boolean enabled = ViewDataBinding.safeUnbox(isEnabled);
            if (changed != 0x0L) {
                mDirtyFlags |= (enabled ? 131072L : 65536L);
            }
            // A null isEnabled gives BOTTOM.
            gravity = (enabled ? Gravity.CENTER : Gravity.BOTTOM);
        }

        final long subtitleFlags = mDirtyFlags & 0x88L;
        final long labelFlags = mDirtyFlags & 0xA0L;
        final long progressFlags = mDirtyFlags & 0xC0L;
        if (progressFlags != 0x0L) {
            // progress is used as a string resource id and resolved with the root's context; the
            // result goes to titleText.
            progressText = getRoot().getContext().getString(ViewDataBinding.safeUnbox(progress));
        }
        if ((mDirtyFlags & 0x200L) != 0x0L) {
            // Loaded only when 0x200 was set above, which happens only when iconRes was non-null.
            iconDrawable = getRoot().getContext().getDrawable(ViewDataBinding.safeUnbox(iconRes));
        }
        changed = (mDirtyFlags & 0x81L);
        if (changed != 0x0L) {
            if (hasIcon) {
                shownDrawable = iconDrawable;
            } else {
                // With no icon resource, the hidden view is still given the GPS placeholder
                // drawable.
                shownDrawable = AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_icon_gps);
            }
        }
        if (changed != 0x0L) {
            this.icon.setVisibility(visibility);
            this.icon.setImageDrawable(shownDrawable);
        }
        if ((mDirtyFlags & 0x84L) != 0x0L) {
            container.setGravity(gravity);
        }
        if ((mDirtyFlags & 0x92L) != 0x0L) {
            // Both margins are passed together, so a change to either flag rewrites both values.
            com.lf.lfvtandroid.utils.BindingAdapters.setMargin(this.root, selectedMargin, favoriteMargin);
        }
        if (labelFlags != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label);
        }
        if (subtitleFlags != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if (progressFlags != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, progressText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets only 0x80, which every variable mask includes, forcing a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Maps each property id back to its setter, and any id not listed returns false. A value of
     * the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (50 == variableId) {
            this.setIconRes((Integer) variable);
        } else if (78 == variableId) {
            this.setIsSelected((Boolean) variable);
        } else if (10 == variableId) {
            this.setIsEnabled((Boolean) variable);
        } else if (128 == variableId) {
            this.setSubtitle((String) variable);
        } else if (79 == variableId) {
            this.setIsFavorite((Boolean) variable);
        } else if (71 == variableId) {
            this.setLabel((String) variable);
        } else {
            if (119 != variableId) {
                return false;
            }
            this.setProgress((Integer) variable);
        }
        return true;
    }
}
