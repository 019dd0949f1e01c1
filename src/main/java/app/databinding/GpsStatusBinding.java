/*
 * Binds a goal or status row to seven variables: an icon resource, a title resource, label and
 * value strings, a centering flag and two margin flags. Each typed setter goes through
 * setVariable, which stores the value, sets one dirty bit and requests a rebind. executeBindings
 * swaps the bits out under the lock. It tests each group of views against a mask that joins its
 * variables' bits with the full-rebind bit 128, and updates only those groups. The icon and the
 * title are resolved from resource ids through the root's Context at bind time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class GpsStatusBinding extends com.lf.lfvtandroid.databinding.ItemPresetsDetailsBinding {
    // Bits 1 to 64 mark changed variables, 128 requests a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout, which receives the left and right margins.
     */
    public final ConstraintLayout mboundView0;

    public GpsStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Six views found by their layout tags, with no id map; slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private GpsStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (LinearLayout) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[1]);
        // Clears the tags mapBindings used to find these views, then stores this binding on the
        // root under R.id.dataBinding.
        this.ivGoalIcon.setTag((Object)null);
        this.llValue.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object)null);
        this.tvGoalLabel.setTag((Object)null);
        this.tvGoalValue.setTag((Object)null);
        this.tvParametersTitle.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 128 is part of every mask in executeBindings (129, 146, 132, 136, 160, 192), so
            // this refreshes all views.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Unknown ids return false, and a value of the wrong type throws ClassCastException. Variable
     * ids and dirty bits are separate: BR.value sets bit 8, not the full-rebind bit.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.image == variableId) {
            this.mImage = (Integer)variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(BR.image);
            this.requestRebind();
            return true;
        } else if (BR.marginLeft == variableId) {
            this.mMarginLeft = (Boolean)variable;
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(BR.marginLeft);
            this.requestRebind();
            return true;
        } else if (BR.center == variableId) {
            this.mCenter = (Boolean)variable;
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(BR.center);
            this.requestRebind();
            return true;
        } else if (BR.value == variableId) {
            this.mValue = (String)variable;
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            this.notifyPropertyChanged(BR.value);
            this.requestRebind();
            return true;
        } else if (BR.marginRight == variableId) {
            this.mMarginRight = (Boolean)variable;
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            this.notifyPropertyChanged(BR.marginRight);
            this.requestRebind();
            return true;
        } else if (BR.label == variableId) {
            this.mLabel = (String)variable;
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            this.notifyPropertyChanged(BR.label);
            this.requestRebind();
            return true;
        } else if (BR.title == variableId) {
            this.mTitle = (Integer)variable;
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            this.notifyPropertyChanged(BR.title);
            this.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setTitle(Integer title) {
        // Each typed setter forwards to setVariable, so notification, dirty bit and rebind request
        // follow one path.
        setVariable(BR.title, title);
    }

    @Override
    public void setImage(Integer image) {
        setVariable(BR.image, image);
    }

    @Override
    public void setValue(String value) {
        setVariable(BR.value, value);
    }

    @Override
    public void setLabel(String label) {
        setVariable(BR.label, label);
    }

    @Override
    public void setMarginRight(Boolean marginRight) {
        setVariable(BR.marginRight, marginRight);
    }

    @Override
    public void setMarginLeft(Boolean marginLeft) {
        setVariable(BR.marginLeft, marginLeft);
    }

    @Override
    public void setCenter(Boolean center) {
        setVariable(BR.center, center);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, the local field count being 0, so field changes never
        // cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a change made during this pass for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integer resourceEndDrawableStart = (Integer)this.mImage;
        Boolean subtitle = (Boolean)this.mMarginLeft;
        Boolean resourceEndDrawableStartDrawable = (Boolean)this.mCenter;
        String status = (String)this.mValue;
        Boolean resourceEndDrawableEnd = (Boolean)this.mMarginRight;
        String placeholder = (String)this.mLabel;
        Integer resourceEndDrawableEndTint = (Integer)this.mTitle;
        // 129 = 1 | 128: the icon is rebound when the image changes or on a full rebind.
        long iconFlags = dirtyFlags & 129L;
        int gravity = 0;
        boolean hasIcon;
        int iconVisibility;
        if (iconFlags != 0L) {
            // A null icon resource hides the header.
            hasIcon = resourceEndDrawableStart != null;

            if (iconFlags != 0L) {
                if (hasIcon) {
                    // Bit 512 is set only in this pass and only when an icon id exists, so the
                    // drawable lookup below never runs for a null image.
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                }
            }

            iconVisibility = hasIcon ? View.VISIBLE : View.GONE;
        } else {
            // Placeholder values: the icon view is updated only when iconFlags is non-zero, and in
            // that case the branch above sets both.
            iconVisibility = 0;
            hasIcon = false;
        }

        // 146 = 2 | 16 | 128: either margin flag or a full rebind recomputes both spacings, since
        // setMargin takes them together.
        long spacingFlags = dirtyFlags & 146L;
        float firstSpacing;
        float secondSpacing;
        if (spacingFlags != 0L) {
            boolean subtitleValue = ViewDataBinding.safeUnbox(subtitle);
            boolean resourceEndDrawableEndValue = ViewDataBinding.safeUnbox(resourceEndDrawableEnd);
            if (spacingFlags != 0L) {
                if (subtitleValue) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }

            if ((dirtyFlags & 146L) != 0L) {
                if (resourceEndDrawableEndValue) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }

            // safeUnbox makes null false. Example: marginLeft true and marginRight null give
            // spacing_2 in pixels on the left and 0 on the right.
            firstSpacing = subtitleValue ? this.mboundView0.getResources().getDimension(R.dimen.spacing_2) : 0.0F;
            secondSpacing = resourceEndDrawableEndValue ? this.mboundView0.getResources().getDimension(R.dimen.spacing_2) : 0.0F;
        } else {
            firstSpacing = 0.0F;
            secondSpacing = 0.0F;
        }

        // 132 = 4 | 128. center true gives Gravity.CENTER; false or null gives Gravity.BOTTOM.
        long gravityFlags = dirtyFlags & 132L;
        if (gravityFlags != 0L) {
            boolean centered = ViewDataBinding.safeUnbox(resourceEndDrawableStartDrawable);
            if (gravityFlags != 0L) {
                if (centered) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }

            gravity = centered ? Gravity.CENTER : Gravity.BOTTOM;
        }

        // 136 = 8 | 128 for value, 160 = 32 | 128 for label, 192 = 64 | 128 for title.
        long statusFlags = dirtyFlags & 136L;
        long placeholderFlags = dirtyFlags & 160L;
        long titleFlags = dirtyFlags & 192L;
        String title;
        if (titleFlags != 0L) {
            // A null title unboxes to 0, which getString cannot resolve, so title must hold a
            // string resource id before any full rebind runs.
            int titleRes = ViewDataBinding.safeUnbox(resourceEndDrawableEndTint);
            title = this.getRoot().getContext().getString(titleRes);
        } else {
            title = null;
        }

        Drawable iconDrawable;
        if ((dirtyFlags & 512L) != 0L) {
            int iconRes = ViewDataBinding.safeUnbox(resourceEndDrawableStart);
            // Context.getDrawable resolves the id against the root's theme.
            iconDrawable = this.getRoot().getContext().getDrawable(iconRes);
        } else {
            iconDrawable = null;
        }

        long iconBindFlags = dirtyFlags & 129L;
        // With no icon the header view is GONE but still receives the ic_icon_gps drawable; with
        // an icon it shows the drawable resolved above.
        Drawable headerDrawable = iconBindFlags != 0L
                ? hasIcon ? iconDrawable : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivGoalIcon.getContext(), R.drawable.ic_icon_gps)
                : null;
        if (iconBindFlags != 0L) {
            this.ivGoalIcon.setVisibility(iconVisibility);
            this.ivGoalIcon.setImageDrawable(headerDrawable);
        }

        if ((dirtyFlags & 132L) != 0L) {
            this.llValue.setGravity(gravity);
        }

        if ((dirtyFlags & 146L) != 0L) {
            // Both spacings are passed together, so a change to one margin flag re-applies the
            // other as well.
            com.lf.lfvtandroid.utils.BindingAdapters.setMargin(this.mboundView0, firstSpacing, secondSpacing);
        }

        if (placeholderFlags != 0L) {
            // Label and value strings, null included, go to the adapter as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalLabel, placeholder);
        }

        if (statusFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalValue, status);
        }

        if (titleFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParametersTitle, title);
        }

    }
}
