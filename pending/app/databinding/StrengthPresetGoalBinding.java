/*
 * Binds a preset goal row made of a goal icon, three texts, root margins and three click targets
 * that each call reset on the view model. Setters and setVariable store values in inherited
 * fields, OR a bit into dirtyFlags under the lock and request a rebind; executeBindings takes and
 * clears the mask and refreshes only matching views. The bits are labelRes 0x1, hideGoalIcon 0x2,
 * subtitle 0x8, text 0x10, selected 0x20, iconRes 0x80, viewModel 0x100 and full rebind 0x200.
 * Higher bits set during executeBindings record which branch a null check took, and one of them
 * gates loading the goal drawable.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel;

@SuppressWarnings("all")
public class StrengthPresetGoalBinding extends PresetDetailsBinding implements ItemClickCallback {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The three listeners, with ids 3, 2 and 1, route clicks on primaryText, secondaryText and
     * rootLayout back to onItemClick.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;

    /**
     * Starts with all bits set until invalidateAll in the constructor replaces the mask with
     * 0x200.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // container_goal_value has no expressions and takes slot 5; slots 0 to 4 are the tagged
        // views.
        viewIdMap.put(R.id.container_goal_value, 5);
    }

    public StrengthPresetGoalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private StrengthPresetGoalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listeners are created once here and attached only on a full rebind, since they never
        // change.
        this.firstClickListener = new ItemClickListener(this, 3);
        this.secondClickListener = new ItemClickListener(this, 2);
        this.thirdClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int flag, android.view.View viewArg) {
        // Every id currently leads to reset on the view model. The model is read at click time, so
        // a click before one is set does nothing.
        switch(flag) {
            case 1: {
                // localize variables for thread safety
                final StrengthPresetDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.reset();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final StrengthPresetDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.reset();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                final StrengthPresetDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.reset();
                }
                break;
            }
        }
    }

    @Override
    public void setGoalValue(@Nullable final Integer GoalValue) {
        // Stores the value in labelRes; executeBindings uses it as a drawable resource id for the
        // icon.
        this.labelRes = GoalValue;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLabelResId(@Nullable final Integer LabelResId) {
        // Stored in iconRes and used as a string resource id for tertiaryText.
        this.iconRes = LabelResId;
        synchronized(this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable final String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable final String Description) {
        this.text = Description;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the mask under the lock, so setters running during the pass mark
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Integer goalValue = this.labelRes;
        final Boolean hideGoalIcon = this.hideGoalIcon;
        final String subtitle = this.subtitle;
        final String description = this.text;
        final Boolean selected = this.selected;
        final Integer labelResId = this.iconRes;

        boolean goalValueNonNull = false;
        int iconVisibility = 0;
        float startMargin = 0;
        float endMargin = 0;
        boolean subtitleNonNull = true;
        int primaryTextVisibility = 0;
        String labelText = null;
        Drawable goalValueDrawable = null;
        Drawable iconDrawable = null;

        // For example, setGoalValue with a drawable id leaves 0x1; the value is non-null, so 0x800
        // and 0x2000 are added and the icon is shown. With null, 0x400 and 0x1000 are added
        // instead and the icon is hidden.
        if ((dirtyFlags & 0x201L) != 0) {
            goalValueNonNull = (goalValue) != (null);
            if((dirtyFlags & 0x201L) != 0) {
                dirtyFlags |= goalValueNonNull
                    ? 0x800L | 0x2000L
                    : 0x400L | 0x1000L;
            }
            iconVisibility = goalValueNonNull
                ? View.VISIBLE
                : View.GONE;
        }
        // Both margins are recomputed together, so a change to either flag rewrites both sides; a
        // null flag unboxes to false and gives a zero margin.
        if ((dirtyFlags & 0x222L) != 0) {
            boolean hideGoalIconValue = ViewDataBinding.safeUnbox(hideGoalIcon);
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x222L) != 0) {
                dirtyFlags |= hideGoalIconValue
                    ? 0x20000L
                    : 0x10000L;
            }
            if((dirtyFlags & 0x222L) != 0) {
                dirtyFlags |= selectedValue
                    ? 0x80000L
                    : 0x40000L;
            }
            // hideGoalIcon true adds spacing_2 at the start, and selected true adds it at the end.
            startMargin = hideGoalIconValue
                ? rootLayout.getResources().getDimension(R.dimen.spacing_2)
                : 0;
            endMargin = selectedValue
                ? rootLayout.getResources().getDimension(R.dimen.spacing_2)
                : 0;
        }
        if ((dirtyFlags & 0x208L) != 0) {
            subtitleNonNull = (subtitle) != (null);
            if((dirtyFlags & 0x208L) != 0) {
                dirtyFlags |= subtitleNonNull
                    ? 0x8000L
                    : 0x4000L;
            }
            // primaryText is hidden when subtitle is null and shown otherwise.
            primaryTextVisibility = subtitleNonNull
                ? View.VISIBLE
                : View.GONE;
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // iconRes is unboxed and looked up as a string resource, and the resulting text goes
            // to tertiaryText.
            labelText = getRoot().getContext().getString(ViewDataBinding.safeUnbox(labelResId));
        }
        // Depends on 0x800, which is set above only when labelRes is non-null, so the drawable is
        // fetched only when a value is present.
        if ((dirtyFlags & 0x800L) != 0) {
            goalValueDrawable = getRoot().getContext().getDrawable(ViewDataBinding.safeUnbox(goalValue));
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // With no goal value the icon falls back to ic_icon_gps, although the same pass hides
            // it.
            iconDrawable = goalValueNonNull
                ? goalValueDrawable
                : AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_icon_gps);
        }

        if ((dirtyFlags & 0x201L) != 0) {
            this.icon.setImageDrawable(iconDrawable);
            this.icon.setVisibility(iconVisibility);
        }
        // These listeners depend on no variable, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            this.rootLayout.setOnClickListener(this.thirdClickListener);
            this.primaryText.setOnClickListener(this.firstClickListener);
            this.secondaryText.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            // Applies both margins to the root in one call.
            com.lf.lfvtandroid.utils.BindingAdapters.setMargin(this.rootLayout, startMargin, endMargin);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            app.util.BindingAdapters.setText(this.primaryText, subtitle);
            this.primaryText.setVisibility(primaryTextVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            app.util.BindingAdapters.setText(this.secondaryText, description);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            app.util.BindingAdapters.setText(this.tertiaryText, labelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask with 0x200, which every update block in executeBindings includes.
            this.dirtyFlags = 0x200L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 78, 79 and 129 have no setter and are stored inline with the same bit, notify and
        // rebind steps; ids 10 and 71 return true but store nothing.
        if (50 == variableId) {
            this.setGoalValue((java.lang.Integer) variable);
        } else if (78 == variableId) {
            this.hideGoalIcon = (java.lang.Boolean) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        } else if (10 == variableId) {
            // bound in the layout but not used by it
            java.lang.Boolean flag = (java.lang.Boolean) variable;
        } else if (127 == variableId) {
            this.setSubtitle((java.lang.String) variable);
        } else if (128 == variableId) {
            this.setDescription((java.lang.String) variable);
        } else if (79 == variableId) {
            this.selected = (java.lang.Boolean) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(79);
            super.requestRebind();
        } else if (71 == variableId) {
            // bound in the layout but not used by it
            java.lang.String value = (java.lang.String) variable;
        } else if (119 == variableId) {
            this.setLabelResId((java.lang.Integer) variable);
        } else if (129 == variableId) {
            // No view block tests 0x100, because the click handler reads viewModel when clicked; a
            // new model therefore takes effect without any view update.
            this.viewModel = (StrengthPresetDetailsViewModel) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(129);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this returns false for every change.
        return false;
    }
}
